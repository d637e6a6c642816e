package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A preset chip's click (kind 9, ComposeBlockLambda case 13): hands the preset to the callback
 * (StateDispatcher case 10 fills the form from it; the chip is shown selected when the selected
 * adapter is option.adapter).
 */
public final class SelectOptionAction implements ValueSupplier {
    public final int kind;
    public final Function1 onSelect;
    public final Status option;

    public SelectOptionAction(int kind, Function1 onSelect, Status option) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public final Object getValue() {
        this.onSelect.invoke(this.option);
        return Unit.INSTANCE;
    }
}
