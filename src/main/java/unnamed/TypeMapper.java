/*
 * Maps Kotlin JVM reference objects to reflection types. Function and property references are
 * returned unchanged, because each one already implements the requested interface. Classes are
 * wrapped in ClassReference or PackageReference. Types are built as TypeReference with a flags
 * word: bit 1 for an array and bit 2 set by withFlagsSet. Lambdas and function objects are named
 * from their first generic interface.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KType;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KClassifier;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.TypeReference;
import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;

public class TypeMapper {
    public KFunction mapFunction(FunctionReference reference) {
        return reference;
    }

    public KClass createNamedType(Class c) {
        return new ClassReference(c);
    }

    public KDeclarationContainer createClassType(Class c) {
        return new PackageReference(c, "");
    }

    public KType createListType(KClass classifier, List arguments, boolean isArray) {
        // Throws NullPointerException when classifier or arguments is null. isArray true gives
        // flags 1, and false gives 0.
        return new TypeReference(Objects.requireNonNull(classifier), Objects.requireNonNull(arguments), null, isArray ? 1 : 0);
    }

    // Copies the type with flag bit 2 set.
    public KType withFlagsSet(KType type) {
        // Throws ClassCastException when type is not a TypeReference.
        TypeReference reference = (TypeReference) type;
        KClassifier owner = type.getClassifier();
        List arguments = type.getArguments();
        // Keeps the classifier and arguments and ORs in 2. For example, flags 0 become 2, 1 become
        // 3, and 3 stay 3.
        TypeReference newDescription = new TypeReference(owner, arguments, null, (reference.getFlags$kotlin_stdlib() | 2));
        return newDescription;
    }

    public KProperty mapSequence(PropertyReference au) {
        return au;
    }

    public KProperty mapEnum(PropertyReference eg) {
        return eg;
    }

    public KProperty mapFunctionType(PropertyReference gn) {
        return gn;
    }

    public KMutableProperty1 mapProperty(MutablePropertyReference1Impl prop) {
        return prop;
    }

    public String nameOfType(Lambda lambda) {
        return nameOfFunction(lambda);
    }

    // Names a function by its first generic interface, without the "kotlin.jvm.functions." prefix.
    public String nameOfFunction(FunctionBase function) {
        Class klass = function.getClass();
        // Throws ArrayIndexOutOfBoundsException if the class has no generic interface. Index 21 is
        // the length of the prefix, so "kotlin.jvm.functions.Function1<java.lang.String,
        // kotlin.Unit>" becomes "Function1<java.lang.String, kotlin.Unit>".
        String s = klass.getGenericInterfaces()[0].toString();
        String typeName = s.startsWith("kotlin.jvm.functions.") ? s.substring(21) : s;
        return typeName;
    }
}
