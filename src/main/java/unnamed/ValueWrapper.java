package unnamed;
import androidx.core.view.ViewStructureCompat;

public final class ValueWrapper {
    /**
     * Holds one pf5, set only in the constructor.
     */
    public final ViewStructureCompat value;

    public ValueWrapper(ViewStructureCompat value) {
        this.value = value;
    }
}
