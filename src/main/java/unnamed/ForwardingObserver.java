package unnamed;

/**
 * Forwards back-gesture events to a ToggleGroup. It starts active only if the group is enabled,
 * while its own enabled flag starts true.
 */
public final class ForwardingObserver extends BackCallback {
    public final ToggleGroup delegate;
    public boolean enabled;

    public ForwardingObserver(ToggleGroup group, EventChannel channel) {
        super();
        this.channel = channel;
        this.active = group.enabled;
        this.delegate = group;

        this.enabled = true;
    }

    @Override
    public final void handleBack() {
        delegate.onAttach();
    }

    @Override
    public final void handleCancel() {
        delegate.update();
    }

    @Override
    public final void handleStarted(BackEvent other) {
        // Each back event is wrapped before it is handed to the group.
        delegate.register(new BackEventWrapper(other));
    }

    @Override
    public final void handleProgress(BackEvent other) {
        delegate.onDetach(new BackEventWrapper(other));
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Active only when this observer and the delegate group are both enabled. The group flag
        // is read at call time.
        setActive(enabled && this.delegate.enabled);
    }
}
