/*
 * A type substitution that replaces nothing: get returns null for every type, and toString returns
 * a fixed label for debugging output.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public final class EmptyTypeSubstitutionImpl extends TypeSubstitution {
    @Override
    public final TypeProjection get(KotlinType dbContents) {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
