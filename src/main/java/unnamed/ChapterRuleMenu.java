/*
 * Content lambda for the chapter-rule dropdown. When the composer has to run, it hands the import
 * preview, the pick callback and the expanded state to ChapterRuleViews.ruleItems. Those items can
 * then both report the chosen rule and close the menu. Otherwise it skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The chapter-rule picker menu's content lambda (ColumnScope): one item per rule; a pick closes the menu and calls onPick. */
public final class ChapterRuleMenu implements Function3 {
    public final ImportPreview preview;
    public final Function1 onPick;
    /**
     * Whether the menu is open; ruleItems receives it so a pick can close the menu.
     */
    public final MutableState expanded;
    public final int kind;

    public ChapterRuleMenu(ImportPreview preview, Function1 onPick, MutableState expanded, int kind) {
        this.preview = preview;
        this.onPick = onPick;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Runs unless bits 0 and 4 read as 16 and the composer is skipping; bit 0 forces the body.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // A changed mask of 0 leaves ruleItems to compare its own arguments.
            ChapterRuleViews.ruleItems(this.preview, this.onPick, this.expanded, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
