/*
 * Draws a fixed text label through the given composer, picked by the constructor's variant: 0 and
 * 1 draw the same literal in palette.accent, and every other value draws another literal in
 * palette.secondaryContent with a PaddingModifiers.padding(Modifier.Companion, 12.0F) modifier.
 * invoke casts its second and third arguments to Composer and Integer, then either draws or calls
 * skipToGroupEnd, and returns Unit.INSTANCE in every branch.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

// Shared composable lambda body: retry labels and the deleted-comment notice.
public final class CommentActionComposable implements Function3 {
    public final int variant;
    public final ArcSpec palette;

    public CommentActionComposable(ArcSpec palette, int variant) {
        this.variant = variant;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Always false, so each ternary below reduces to (intValue & 0x11) != 16.
        boolean otherwise = false;
        ArcSpec palette = this.palette;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Masks bits 0 and 4, not bits 0 and 1 as in StringLabelComposable: 16 and 48
                    // each give 16 and so false, while 0 and 17 give true. The final 16378 is 4
                    // below the 16382 used there, and this call passes a colour as its third
                    // argument.
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u91cd\u8bd5", null, palette.accent, 0L, null, null, 0L, 0, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 16378);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Identical to case 0, literal and colour included.
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u91cd\u8bd5", null, palette.accent, 0L, null, null, 0L, 0, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 16378);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : otherwise, intValue & 1)) {
                        // Read only when drawing; this call ends in 16376, which is 6 below 16382,
                        // and it fills both the second and third arguments.
                        long color = palette.secondaryContent;
                        // Also passes PaddingModifiers.padding(Modifier.Companion, 12.0F) as the second argument, with 54 and
                        // 262136 in place of 6 and 262138.
                        TextComposables.text("\u8fd9\u6bb5\u6279\u6ce8\u5df2\u5220\u9664\u3002", PaddingModifiers.padding(Modifier.Companion, 12.0F), color, 0L, null,
                                null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 54, 0, 16376);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
