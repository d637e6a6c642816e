package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click handlers that set a Boolean MutableState, merged into one class; kind picks the value.
 * 26 opens the chat input's overflow menu (ComposeDispatcher: the IconButton's click) and 27 closes
 * it (the DropdownMenu's dismiss). 13 is the book page's chapter-count row click (ComposeBlockLambda
 * case 1); its state is the one that shows the chapter list, so the click sets it.
 * 5 and 6 are exposed dropdowns' dismiss (ReaderComposeLambda case 16, VoiceSettingsRenderer) and
 * 14 the size menu's dismiss (VoiceSettingsRenderer) and 18 the book page's edit dialog dismiss
 * (ContentPane): they clear the flag. 23 is a collapsible
 * card's header click (ReaderComposeLambda case 12): it flips the flag. 11 and 12 (ReaderComposeLambda
 * case 2) open what their state shows, as do 15, 16 and 17 (VoiceSettingsRenderer case 3's three
 * lists) and 26 where ComposeContentLambda case 5's "手动添加" opens its form.
 */
public final class StateAction implements ValueSupplier {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 5:
            case 6:
            case 14:
            case 18:
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
