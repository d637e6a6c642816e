package unnamed;

import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings screen's repository row click (kind 26, SettingsScreenLambda): opens the row's
 * address through the composition's UriHandler.
 */
public final class NullaryLambda implements Function0 {
    public final int kind;
    public final Object captured;

    public NullaryLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        ((UriHandler) this.captured).openUri(SettingsScreenLambda.REPOSITORY_URL);
        return Unit.INSTANCE;
    }
}
