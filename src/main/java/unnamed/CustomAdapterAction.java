package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A leading chip's click that hands the callback "no choice": kind 5 the custom adapter chip (null:
 * no preset, which selects CUSTOM); kind 4 the protocol chips' first (VoiceSettingsRenderer case 11:
 * "", the provider's own protocol).
 */
public final class CustomAdapterAction implements ValueSupplier {
    public final Function1 onSelect;
    public final int kind;

    public CustomAdapterAction(Function1 onSelect, int kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.onSelect.invoke(this.kind == 4 ? "" : null);
        return Unit.INSTANCE;
    }
}
