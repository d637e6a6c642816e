/*
 * A function reference to the ReflectJavaField constructor, usable as a one-argument function that
 * wraps a java.lang.reflect.Field.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.lang.reflect.Field;

public final class FieldWrapperFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1, the owner, the constructor name and the JVM signature describe the referenced
     * constructor; the flags value 0 is passed as given.
     */
    public static final FieldWrapperFactory FIELD_CONSTRUCTOR = new FieldWrapperFactory(1,
            ReflectJavaField.class,
            "<init>",
            "<init>(Ljava/lang/reflect/Field;)V",
            0);

    public FieldWrapperFactory(int arity,
                        Class owner,
                        String name,
                        String signature,
                        int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Field throws ClassCastException.
        Field field = (Field) o;
        return new ReflectJavaField(field);
    }
}
