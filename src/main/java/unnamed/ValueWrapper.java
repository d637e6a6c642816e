package unnamed;
import androidx.core.view.ViewStructureCompat;

public final class ValueWrapper {
    /**
     * Holds one ViewStructureCompat, set only in the constructor.
     */
    public final ViewStructureCompat value;

    public ValueWrapper(ViewStructureCompat value) {
        this.value = value;
    }
}
