package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateHolder {
    public final boolean enabled;
    public final AtomicReference reference;
    public final FloatState progress;

    public SharedStateHolder(boolean enabled) {
        this.enabled = enabled;
        // The reference starts empty and progress starts at zero.
        this.reference = new AtomicReference(null);
        this.progress = new FloatState(0.0f);
    }
}
