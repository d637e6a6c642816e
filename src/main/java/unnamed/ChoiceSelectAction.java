package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A speech API type menu item's click (kind 27, ComposeBlockLambda case 21): selects the item's
 * type and closes the menu (the state is the menu's expanded flag).
 */
public final class ChoiceSelectAction implements ValueSupplier {
    public final TtsSettingsViewModel viewModel;
    public final TtsApiType type;
    public final MutableState expanded;
    public final int kind;

    public ChoiceSelectAction(TtsSettingsViewModel viewModel, TtsApiType type, MutableState expanded, int kind) {
        this.viewModel = viewModel;
        this.type = type;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.viewModel.setApiType(this.type);
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
