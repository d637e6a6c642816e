/*
 * A composable body that renders the read-settings page by passing its captured preferences,
 * ArcSpec and ten callbacks to ReadSettingsUi.showReadSettingsPage together with the Composer it
 * receives.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigInvokeLambda implements Function2 {
    public final ReaderPreferences scope;
    public final ArcSpec dispatcher;
    /**
     * The ten callbacks are passed to showReadSettingsPage in exactly this declaration order.
     */
    public final Function1 onLoad, onSave, onError, onReset, onClose, onOpen, onRetry, onDone, onStart, onStop;

    public ConfigInvokeLambda(ReaderPreferences scope, ArcSpec dispatcher,
                              Function1 onLoad, Function1 onSave, Function1 onError,
                              Function1 onReset, Function1 onClose, Function1 onOpen,
                              Function1 onRetry, Function1 onDone, Function1 onStart,
                              Function1 onStop, int i2) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.onError = onError;
        this.onReset = onReset;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onDone = onDone;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed-flags argument is always updateChangedFlags(9), whatever obj2 holds, so the
        // caller's own change flags are never consulted.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        ReadSettingsUi.showReadSettingsPage(
                this.scope, this.dispatcher, this.onLoad, this.onSave, this.onError, this.onReset,
                this.onClose, this.onOpen, this.onRetry, this.onDone, this.onStart, this.onStop,
                composer, flags);
        return Unit.INSTANCE;
    }
}
