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
 * annotations, and with every boolean query false except p().
 */
public final class UnresolvedClassDescriptor extends ld0 {
    public final boolean markedNullable;
    public final ArrayList typeParameters;
    public final zd0 supertypeList;

    public UnresolvedClassDescriptor(LockBasedStorageManager storage,
                                     DeclarationDescriptor container, Name name, boolean nullable,
                                     int typeParamCount) {
        super(storage, container, name, SourceElement.NO_SOURCE);
        this.markedNullable = nullable;

        // Creates one invariant type parameter per index in the range, named "T" plus the index,
        // starting at T0.
        IntRange range = RangesKt.until(0, typeParamCount);
        int count = CollectionsKt.collectionSizeOrDefault(range, 10);
        ArrayList list = new ArrayList(count);

        Iterator it = range.iterator();
        while (it.hasNext()) {
            int i = ((kotlin.collections.IntIterator) it).nextInt();
            Name paramName = Name.identifier("T" + i);
            list.add(n76.I0(this, Variance.INVARIANT, paramName, i, storage));
        }
        this.typeParameters = list;

        List supertypes = id2.n(this);
        int ignored = e51.a;

        gl3 module = c51.c(this);
        Collection anyTypes = (Collection) SetsKt.setOf(module.f().e());
        this.supertypeList = new zd0(this, supertypes, anyTypes, storage);
    }

    @Override
    public final t66 l() {
        return supertypeList;
    }

    /**
     * Both scope queries return mf3.b, whatever refiner is given.
     */
    @Override
    public final MemberScope p0() {
        return MemberScope.Empty.INSTANCE;
    }

    @Override
    public final List l0() {
        return typeParameters;
    }

    @Override
    public final DescriptorVisibility m() {
        return DescriptorVisibilities.PUBLIC;
    }

    @Override
    public final boolean p() {
        return markedNullable;
    }

    @Override
    public final String toString() {
        // Prints as "class <name> (not found)".
        return "class " + getName() + " (not found)";
    }

    @Override
    public final Collection O() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final ClassKind a0() {
        return ClassKind.CLASS;
    }

    @Override
    public final Annotations getAnnotations() {
        return Annotations.Companion.getEMPTY();
    }

    @Override
    public final MemberScope t0(KotlinTypeRefiner refiner) {
        return MemberScope.Empty.INSTANCE;
    }

    @Override
    public final Modality z() {
        return Modality.FINAL;
    }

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

    /**
     * Both u0 and v0 always return null, so callers must handle that.
     */
    @Override
    public final hd0 u0() {
        return null;
    }

    @Override
    public final jd6 v0() {
        return null;
    }
}
