package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands the listener one item: kind 19 a font (ReaderFont), kind 20 a page-turn
 * animation (PageTurnAnimation); the theme row uses it for a built-in theme (ReaderTheme) and a
 * custom theme's id; kind 8 a chip's action (VoiceSettingsRenderer case 10).
 */
public final class ItemCallback implements ValueSupplier {
    public final int kind;
    public final Function1 listener;
    public final Object item;

    public ItemCallback(int kind, Function1 listener, Object item) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public Object getValue() {
        this.listener.invoke(this.item);
        return Unit.INSTANCE;
    }
}
