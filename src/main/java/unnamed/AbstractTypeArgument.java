/*
 * Gives Kotlin type projections value semantics: subclasses supply the type, projection kind, star
 * flag and refinement, while the final equals, hashCode and toString are built only from those
 * accessors. Two arguments are equal when the star flag, projection kind and type all match,
 * whatever their concrete class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
public abstract class AbstractTypeArgument implements TypeProjection {
    public abstract KotlinType getType();

    public abstract Variance getProjectionKind();

    public abstract boolean isStarProjection();

    public abstract AbstractTypeArgument refine(KotlinTypeRefiner typeRefiner);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AbstractTypeArgument) {
            AbstractTypeArgument other = (AbstractTypeArgument) obj;
            if (isStarProjection() == other.isStarProjection() && getProjectionKind() == other.getProjectionKind() && getType().equals(other.getType())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = getProjectionKind().hashCode();
        // Starts from the projection kind's hash times 31, then adds 19 when the type is the
        // no-expected-type marker, 17 for a star projection, or otherwise the type's own hash.
        return TypeUtils.noExpectedType(getType()) ? (hashCode * 31) + 19 : (hashCode * 31) + (isStarProjection() ? 17 : getType().hashCode());
    }

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        Variance variance = getProjectionKind();
        Variance invariant = Variance.INVARIANT;
        // Star projections print as an asterisk, invariant ones as the bare type, and others as
        // the kind's string form, a space, then the type.
        return variance == invariant ? getType().toString() : String.valueOf(getProjectionKind()).concat(" ").concat(String.valueOf(getType()));
    }
}
