/*
 * Keeps the four values one attachment chip needs, and when Compose invokes it with a composer,
 * draws them through ChatInputParts.chip. The result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An attachment chip's content in the chat input bar (ComposeDispatcher): ChatInputParts.chip. */
public final class ChipContent implements Function2 {
    public final PendingAttachment chip;
    public final ArcSpec palette;
    public final int index;
    public final MutableState chipsState;

    public ChipContent(PendingAttachment chip, ArcSpec palette, int index, MutableState chipsState) {
        this.chip = chip;
        this.palette = palette;
        this.index = index;
        this.chipsState = chipsState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is never read. Passing 0 as the changed flags gives no
        // skipping hints, so the chip recomposes from the stored fields each time.
        ChatInputParts.chip(this.chip, this.palette, this.index, this.chipsState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
