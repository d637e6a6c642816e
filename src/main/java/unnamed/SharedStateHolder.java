/*
 * Holds a fixed enabled flag, an atomic reference starting at null, and a snapshot float state
 * starting at 0 that Compose readers observe.
 */
package unnamed;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateHolder {
    public final boolean enabled;
    public final AtomicReference reference;
    public final MutableFloatState progress;

    public SharedStateHolder(boolean enabled) {
        this.enabled = enabled;
        this.reference = new AtomicReference(null);
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
