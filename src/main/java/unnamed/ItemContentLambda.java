/*
 * A composable lambda that draws one voice option's label as plain text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A voice menu item's text (ReaderComposeLambda case 10): the voice's label. */
public final class ItemContentLambda implements Function2 {
    public final int kind;
    public final VoiceOption voice;

    public ItemContentLambda(int kind, VoiceOption voice) {
        this.kind = kind;
        this.voice = voice;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mean the caller reports no parameter changed; shouldExecute then
        // lets the composer skip drawing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Mask 16382 sets bits 1 to 13, so only the label is passed and every other text
            // parameter takes its default.
            TextComposables.text(this.voice.label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
