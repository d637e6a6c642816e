/*
 * Implements a captured type constructor for Kotlin reflection's type system around a single type
 * projection. Supertypes come from an optional handler that a lazy value evaluates once. refine
 * builds a copy over a refined projection that points back to the root instance through original,
 * and equality and hashing use that root, so all refined copies of one capture compare equal. It
 * has no parameters and no classifier descriptor, and it is never denotable.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Collection;
import java.util.List;

public final class CapturedType implements CapturedTypeConstructor {
    public final TypeProjection projection;
    /**
     * Read when the lazy value is first evaluated, not at construction, so a value assigned before
     * the first getSupertypes call is the one used; null yields no supertypes.
     */
    public Function0 lazyHandler;
    public final CapturedType original;
    public final TypeParameterDescriptor constructorOwner;
    public final Lazy supertypesLazy;

    public CapturedType(TypeProjection projection, Function0 lazyHandler, CapturedType original, TypeParameterDescriptor constructorOwner) {
        this.projection = projection;
        this.lazyHandler = lazyHandler;
        this.original = original;
        this.constructorOwner = constructorOwner;
        Function0 provider = () -> {
            Function0 computation = this.lazyHandler;
            return computation != null ? computation.invoke() : null;
        };
        // PUBLICATION mode lets concurrent first readers each run the provider, and the first
        // finished result is kept for all later reads.
        this.supertypesLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }

    public CapturedType(TypeProjection projection, Function0 supplier, TypeParameterDescriptor constructorOwner, int mask) {
        // Mask bit 2 drops the supplier and mask bit 8 drops the owner; original is always null
        // here. For example, mask 10 gives a capture with neither.
        this(projection, (mask & 2) != 0 ? null : supplier, null, (mask & 8) != 0 ? null : constructorOwner);
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getSupertypes() {
        List list = (List) this.supertypesLazy.getValue();
        // A null result from the handler, or no handler at all, reads as an empty list.
        return list != null ? list : EmptyList.INSTANCE;
    }

    // Two captured types are equal when they share the same original instance.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> otherClass = obj != null ? obj.getClass() : null;
        if (!CapturedType.class.equals(otherClass)) {
            return false;
        }
        CapturedType other = (CapturedType) obj;
        CapturedType original = this.original;
        CapturedType self = original != null ? original : this;
        CapturedType otherOriginal = other.original;
        // Only the exact class CapturedType qualifies; subclasses and null are unequal.
        return self == (otherOriginal != null ? otherOriginal : obj);
    }

    @Override
    public final int hashCode() {
        CapturedType capturedType = this.original;
        // Hashing the root keeps hashCode consistent with equals; a root falls back to the
        // identity-based Object hash.
        return capturedType != null ? capturedType.hashCode() : super.hashCode();
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        KotlinType type = getProjection().getType();
        return TypeUtilsKt.getBuiltIns(type);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CapturedType(");
        sb.append(this.projection);
        sb.append(')');
        return sb.toString();
    }

    // A copy over the refined projection and supertypes, keeping the original and the owner.
    @Override
    public final CapturedType refine(KotlinTypeRefiner refiner) {
        TypeProjection refined = this.projection.refine(refiner);
        // The copy's supertypes are this capture's supertypes, each cast to UnwrappedType and
        // refined, and they are computed only when first asked for. Without a handler the copy has
        // none.
        Function0 supertypes = this.lazyHandler == null ? null : () -> {
            ArrayList list = new ArrayList();
            for (Object type : getSupertypes()) {
                list.add(((UnwrappedType) type).refine(refiner));
            }
            return list;
        };
        CapturedType original = this.original;
        return new CapturedType(refined, supertypes, original != null ? original : this, this.constructorOwner);
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }
}
