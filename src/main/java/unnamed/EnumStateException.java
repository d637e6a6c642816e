package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumStateException extends av4 {
    public final Enum enumValue;

    /**
     * Passes source on to av4 and keeps enumValue alongside it.
     */
    public EnumStateException(Name source, Enum enumValue) {
        super(source);
        this.enumValue = enumValue;
    }
}
