package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumStateException extends kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationArgument {
    public final Enum enumValue;

    /**
     * Passes source on to ReflectJavaAnnotationArgument and keeps enumValue alongside it.
     */
    public EnumStateException(Name source, Enum enumValue) {
        super(source);
        this.enumValue = enumValue;
    }
}
