/*
 * Builds a class descriptor for a name that was not found. The constructor creates typeParamCount
 * invariant type parameters with default bounds, then a type constructor whose only supertype is
 * the module's built-in Any. The remaining overrides return fixed values, except that isInner
 * reports the nullable flag and toString includes the name.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.collections.SetsKt;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Describes a class reported as not found: final, of kind CLASS, with empty scopes and
 * annotations, and with every boolean query false except isInner().
 */
public final class UnresolvedClassDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase {
    /**
     * Set from the constructor's nullable argument and reported only through isInner().
     */
    public final boolean markedNullable;
    /**
     * Filled once in the constructor, in index order.
     */
    public final ArrayList typeParameters;
    public final kotlin.reflect.jvm.internal.impl.types.ClassTypeConstructorImpl supertypeList;

    public UnresolvedClassDescriptor(LockBasedStorageManager storage,
                                     DeclarationDescriptor container, Name name, boolean nullable,
                                     int typeParamCount) {
        super(storage, container, name, SourceElement.NO_SOURCE);
        this.markedNullable = nullable;

        // A count of 0 or less gives an empty range, so no type parameters are created.
        IntRange range = RangesKt.until(0, typeParamCount);
        // IntRange is not a Collection, so this yields the default 10, which is used only as the
        // starting capacity.
        int count = CollectionsKt.collectionSizeOrDefault(range, 10);
        ArrayList list = new ArrayList(count);

        Iterator it = range.iterator();
        while (it.hasNext()) {
            int i = ((kotlin.collections.IntIterator) it).nextInt();
            // Parameters are named by index: a count of 3 gives T0, T1 and T2, with indices 0, 1
            // and 2.
            Name paramName = Name.identifier("T" + i);
            list.add(kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl.createWithDefaultBound(this, Variance.INVARIANT, paramName, i, storage));
        }
        // Assigned before the type constructor is built, because the computation below runs on
        // this descriptor and getDeclaredTypeParameters returns this field.
        this.typeParameters = list;

        // The list computed here from this descriptor becomes the type constructor's parameter
        // list, whatever its variable name says.
        List supertypes = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt.computeConstructorTypeParameters(this);
        int ignored = e51.a;

        kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getModule(this);
        // The supertype set holds one type, the built-in Any of this descriptor's module.
        Collection anyTypes = (Collection) SetsKt.setOf(module.getBuiltIns().getAnyType());
        this.supertypeList = new kotlin.reflect.jvm.internal.impl.types.ClassTypeConstructorImpl(this, supertypes, anyTypes, storage);
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.types.TypeConstructor getTypeConstructor() {
        // Returns the instance built in the constructor on every call.
        return supertypeList;
    }

    /**
     * Both scope queries return MemberScope.Empty.INSTANCE, whatever refiner is given.
     */
    @Override
    public final MemberScope getStaticScope() {
        return MemberScope.Empty.INSTANCE;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return typeParameters;
    }

    @Override
    public final DescriptorVisibility getVisibility() {
        return DescriptorVisibilities.PUBLIC;
    }

    @Override
    public final boolean isInner() {
        // True only when the constructor received nullable as true.
        return markedNullable;
    }

    @Override
    public final String toString() {
        // A class named Foo prints as "class Foo (not found)".
        return "class " + getName() + " (not found)";
    }

    @Override
    public final Collection getConstructors() {
        // No constructors are reported.
        return EmptySet.INSTANCE;
    }

    @Override
    public final ClassKind getKind() {
        return ClassKind.CLASS;
    }

    @Override
    public final Annotations getAnnotations() {
        return Annotations.Companion.getEMPTY();
    }

    @Override
    public final MemberScope getUnsubstitutedMemberScope(KotlinTypeRefiner refiner) {
        return MemberScope.Empty.INSTANCE;
    }

    @Override
    public final Modality getModality() {
        return Modality.FINAL;
    }

    /**
     * All eight boolean overrides, from S through z0, return false.
     */
    @Override
    public final boolean S() {
        return false;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final boolean h0() {
        return false;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final boolean w0() {
        return false;
    }

    @Override
    public final boolean x0() {
        return false;
    }

    @Override
    public final boolean y0() {
        return false;
    }

    @Override
    public final boolean z0() {
        return false;
    }

    @Override
    public final hd0 u0() {
        // u0 and v0 both return null.
        return null;
    }

    @Override
    public final jd6 v0() {
        return null;
    }
}
