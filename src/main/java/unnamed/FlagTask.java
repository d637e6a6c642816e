package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Recomposition callback that calls jq5.b again with the captured arguments.
 */
public final class FlagTask implements hv1 {
    public final DragMode reporter;
    public final gq5 scope;
    public final Model settings;
    public final sd5 config;
    public final int flags;
    public final boolean verbose;
    public final boolean debug;

    public FlagTask(Model settings, boolean verbose, boolean debug, gq5 scope, DragMode reporter, sd5 config, int flags) {
        this.settings = settings;
        this.verbose = verbose;
        this.debug = debug;
        this.scope = scope;
        this.reporter = reporter;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags with bit 0 set, passed through ze2.N, become the changed mask for jq5.b.
        int changed = ze2.N(this.flags | 1);
        jq5.b(this.settings, this.verbose, this.debug, this.scope, this.reporter, this.config, composer, changed);
        return Unit.INSTANCE;
    }
}
