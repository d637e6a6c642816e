package unnamed;

public final class ConfigInvokeLambda implements BinaryOperation {
    public final PageInfo scope;
    public final ArcSpec dispatcher;
    public final UnaryFunction onLoad, onSave, onError, onReset, onClose, onOpen, onRetry, onDone, onStart, onStop;

    public ConfigInvokeLambda(PageInfo scope, ArcSpec dispatcher,
                              UnaryFunction onLoad, UnaryFunction onSave, UnaryFunction onError,
                              UnaryFunction onReset, UnaryFunction onClose, UnaryFunction onOpen,
                              UnaryFunction onRetry, UnaryFunction onDone, UnaryFunction onStart,
                              UnaryFunction onStop, int i2) {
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
    public final Object combine(Object obj, Object obj2) {
        xw1 composer = (xw1) obj;
        int flags = ze2.N(9);
        ReadSettingsUi.showReadSettingsPage(
                this.scope, this.dispatcher, this.onLoad, this.onSave, this.onError, this.onReset,
                this.onClose, this.onOpen, this.onRetry, this.onDone, this.onStart, this.onStop,
                composer, flags);
        return na6.a;
    }
}
