/*
 * Keeps a section title's arguments, including its nested content lambda, so that Compose can call
 * showSectionTitle again with them when it invokes this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restarts ReadSettingsUi.showSectionTitle with the same title, palette, content and caller bits. */
public final class ShowSectionTitleRecompose implements Function2 {
    public final String title;
    public final ArcSpec palette;
    public final Function3 content;
    public final int changed;

    public ShowSectionTitleRecompose(String title, ArcSpec palette, Function3 content, int changed, int id) {
        this.title = title;
        this.palette = palette;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The lowest bit is set on the stored caller bits so that the restarted call does not
        // skip. The incoming flags are unboxed and then dropped.
        ReadSettingsUi.showSectionTitle(this.title, this.palette, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
