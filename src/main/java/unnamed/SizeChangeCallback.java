package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The font-size row's A− (mode 0) and A＋ (mode 1) buttons. The row shows the size as
 * round(fontScale × 17); a click steps that shown size by one and hands the listener the scale
 * that gives it (size / 17).
 */
public final class SizeChangeCallback implements ValueSupplier {
    public final int fontSize;
    public final int mode;
    public final Function1 listener;

    public SizeChangeCallback(int fontSize, int mode, Function1 listener) {
        this.fontSize = fontSize;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public Object getValue() {
        int next = this.mode == 0 ? this.fontSize - 1 : this.fontSize + 1;
        this.listener.invoke(next / 17.0f);
        return Unit.INSTANCE;
    }
}
