/*
 * Function2 callback that takes a Composer and an Integer, calls jq5.b with six values captured at
 * construction plus that Composer and a changed mask built from flags, and returns Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FlagTask implements Function2 {
    public final DragMode reporter;
    public final gq5 scope;
    public final Modifier settings;
    public final androidx.compose.ui.graphics.Shape config;
    public final int flags;
    public final boolean verbose;
    public final boolean debug;

    /**
     * The parameter order differs from the order in which jq5.b receives the values. Callers must
     * follow this constructor's order, and invoke reorders them.
     */
    public FlagTask(Modifier settings, boolean verbose, boolean debug, gq5 scope, DragMode reporter, androidx.compose.ui.graphics.Shape config, int flags) {
        this.settings = settings;
        this.verbose = verbose;
        this.debug = debug;
        this.scope = scope;
        this.reporter = reporter;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass, which throws if it is null.
        // Its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags with bit 0 set, passed through RecomposeScopeImplKt.updateChangedFlags, become the changed mask for jq5.b.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The arguments must stay in jq5.b's parameter order. Composer and the mask go last.
        jq5.b(this.settings, this.verbose, this.debug, this.scope, this.reporter, this.config, composer, changed);
        return Unit.INSTANCE;
    }
}
