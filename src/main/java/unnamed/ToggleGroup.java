package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.activity.BackEventCompat;

public abstract class ToggleGroup {

    public final ArrayList<ForwardingObserver> children;
    /**
     * Copy-on-write, so iterating the list tolerates adds and removes made meanwhile.
     */
    public final CopyOnWriteArrayList<AutoCloseable> listeners;
    public boolean enabled;

    public abstract void update();

    public void onAttach() {}
    public void onEvent(BackEventCompat event) {}
    public void onDetach(BackEventCompat event) {}

    public ToggleGroup(boolean enabled) {
        this.enabled = enabled;
        this.children = new ArrayList();
        this.listeners = new CopyOnWriteArrayList();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (ForwardingObserver child : this.children) {
            // A child is active only if both it and the group are. The child keeps its own flag and
            // reads the group's, so re-enabling the group turns its children back on.
            child.setEnabled(child.enabled);
        }

    }
}
