package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The custom adapter chip's click (kind 5): selects ApiAdapter.CUSTOM through the callback. */
public final class CustomAdapterAction implements ValueSupplier {
    public final Function1 onSelect;
    public final int kind;

    public CustomAdapterAction(Function1 onSelect, int kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.onSelect.invoke(ApiAdapter.CUSTOM);
        return Unit.INSTANCE;
    }
}
