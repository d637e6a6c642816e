package unnamed;

import kotlin.Unit;

/**
 * The read-aloud engine segmented buttons' clicks (ComposeBlockLambda's last case): kind 0 selects
 * the system engine, kind 1 the AI engine (the buttons are drawn in that order, selected when
 * engineType is SYSTEM / AI).
 */
public final class SourceSelectAction implements ValueSupplier {
    public final TtsSettingsViewModel viewModel;
    public final int kind;

    public SourceSelectAction(TtsSettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.viewModel.setEngineType(this.kind == 0 ? TtsEngineType.SYSTEM : TtsEngineType.AI);
        return Unit.INSTANCE;
    }
}
