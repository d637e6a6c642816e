/*
 * Composable slot body that draws its stored text with padding, or skips its group when the
 * composer reports nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A slot showing its text (ReaderComposeLambda case 6: a suggestion chip's label). */
public final class TextContentLambda implements Function2 {
    public final String text;
    public final int kind;

    public TextContentLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mean the caller saw no change, so the composer may skip. The else
        // branch must still close the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposables.text(this.text, PaddingModifiers.padding(androidx.compose.ui.Modifier.Companion, 12.0f, 7.0f), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 48, 0, 16380);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
