package unnamed;

import android.view.View;

/** Tracks views while they are in a composition: attached when the effect starts, detached on dispose. */
public interface ViewTracker {
    void attach(View view);

    void detach(View view);
}
