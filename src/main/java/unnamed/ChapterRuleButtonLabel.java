/*
 * Content lambda for the chapter-rule button label. When the composer has to run, it hands the
 * import preview to ChapterRuleViews.currentRule; otherwise it skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The chapter-rule picker button's content lambda (RowScope): shows the rule in use. */
public final class ChapterRuleButtonLabel implements Function3 {
    public final ImportPreview preview;
    public final int kind;

    public ChapterRuleButtonLabel(ImportPreview preview, int kind) {
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Same skip test as the other content lambdas: a masked value of 16 lets Compose skip when
        // it can, and bit 0 forces the body to run.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // A changed mask of 0 makes currentRule compare the preview itself.
            ChapterRuleViews.currentRule(this.preview, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
