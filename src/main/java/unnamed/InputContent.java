/*
 * A Compose content lambda for the chat input bar: it keeps the view model, palette, book id and
 * four shared states, and hands them all, unchanged, to ChatInputParts.input on each
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The chat input bar's input (ComposeDispatcher): ChatInputParts.input; tag is the chat's book id. */
public final class InputContent implements Function2 {
    public final ChatViewModel viewModel;
    public final ArcSpec palette;
    public final MutableState inputState;
    public final MutableState styleState;
    public final MutableState tagsState;
    public final String tag;
    public final MutableState chipsState;

    public InputContent(ChatViewModel viewModel, ArcSpec palette, MutableState inputState, MutableState styleState, MutableState tagsState, String tag, MutableState chipsState) {
        this.viewModel = viewModel;
        this.palette = palette;
        this.inputState = inputState;
        this.styleState = styleState;
        this.tagsState = tagsState;
        this.tag = tag;
        this.chipsState = chipsState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags passed on are 0 whatever the caller passed, so the callee gets no hint
        // about which arguments are stable and checks them itself.
        ChatInputParts.input(this.viewModel, this.palette, this.inputState, this.styleState, this.tagsState, this.tag, this.chipsState, (Composer) composer, 0);
        // Function2 must return an object, so the Kotlin Unit instance stands in for no result.
        return Unit.INSTANCE;
    }
}
