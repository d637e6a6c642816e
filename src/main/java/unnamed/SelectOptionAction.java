package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An adapter chip's click (kind 9, ComposeBlockLambda case 13): selects the option's adapter through
 * the callback (the chip is shown selected when the selected adapter is option.adapter).
 */
public final class SelectOptionAction implements ValueSupplier {
    public final int kind;
    public final Function1 onSelect;
    public final AdapterOption option;

    public SelectOptionAction(int kind, Function1 onSelect, AdapterOption option) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public final Object getValue() {
        this.onSelect.invoke(this.option.adapter);
        return Unit.INSTANCE;
    }
}
