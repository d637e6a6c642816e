/*
 * Back-navigation handler that passes each gesture callback to a ToggleGroup, wrapping started and
 * progressed events in BackEventCompat. Back handling is on only while both its own flag and the
 * group's enabled flag are true.
 */
package unnamed;

import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventInfo;
import androidx.activity.BackEventCompat;
import androidx.navigationevent.NavigationEvent;

public final class ForwardingObserver extends NavigationEventHandler<NavigationEventInfo> {
    public final ToggleGroup delegate;
    public boolean enabled;

    public ForwardingObserver(ToggleGroup group, NavigationEventInfo channel) {
        super(channel, group.enabled);
        this.delegate = group;

        this.enabled = true;
    }

    @Override
    public final void onBackCancelled() {
        delegate.onAttach();
    }

    @Override
    public final void onBackCompleted() {
        delegate.update();
    }

    @Override
    public final void onBackStarted(NavigationEvent other) {
        delegate.onEvent(new BackEventCompat(other));
    }

    @Override
    public final void onBackProgressed(NavigationEvent other) {
        delegate.onDetach(new BackEventCompat(other));
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The group's flag is read only here, so a later change to it takes effect at the next
        // setEnabled call.
        setBackEnabled(enabled && this.delegate.enabled);
    }
}
