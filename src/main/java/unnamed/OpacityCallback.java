package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A line-spacing (mode 0) or margin (mode 1) option chip: a click hands the listener the option's
 * value. The two modes differ only in which row built them.
 */
public final class OpacityCallback implements ValueSupplier {
    public final Function1 listener;
    public final float value;
    public final int mode;

    public OpacityCallback(Function1 listener, float value, int mode) {
        this.listener = listener;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public Object getValue() {
        this.listener.invoke(this.value);
        return Unit.INSTANCE;
    }
}
