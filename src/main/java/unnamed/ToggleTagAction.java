package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tag chip's click (kind 1): passes the chip's tag key to the toggle callback. */
public final class ToggleTagAction implements ValueSupplier {
    public final Function1 callback;
    public final String tag;
    public final int kind;

    public ToggleTagAction(Function1 callback, String tag, int kind) {
        this.callback = callback;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.callback.invoke(this.tag);
        return Unit.INSTANCE;
    }
}
