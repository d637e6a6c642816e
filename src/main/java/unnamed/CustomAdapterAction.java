package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The custom adapter chip's click (kind 5): hands no preset (null) to the callback, which selects CUSTOM. */
public final class CustomAdapterAction implements ValueSupplier {
    public final Function1 onSelect;
    public final int kind;

    public CustomAdapterAction(Function1 onSelect, int kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.onSelect.invoke(null);
        return Unit.INSTANCE;
    }
}
