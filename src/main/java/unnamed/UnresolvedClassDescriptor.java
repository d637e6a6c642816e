package unnamed;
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
                                     wd0 container, yo3 name, boolean nullable,
                                     int typeParamCount) {
        super(storage, container, name, vj5.g);
        this.markedNullable = nullable;

        // Creates one invariant type parameter per index in the range, named "T" plus the index,
        // starting at T0.
        IntRange range = RangesKt.until(0, typeParamCount);
        int count = CollectionsKt.collectionSizeOrDefault(range, 10);
        ArrayList list = new ArrayList(count);

        Iterator it = range.iterator();
        while (it.hasNext()) {
            int i = ((kotlin.collections.IntIterator) it).nextInt();
            yo3 paramName = yo3.e("T" + i);
            list.add(n76.I0(this, td6.INVARIANT, paramName, i, storage));
        }
        this.typeParameters = list;

        List supertypes = id2.n(this);
        int ignored = e51.a;

        gl3 module = c51.c(this);
        Collection anyTypes = (Collection) SharedFunctions.collectionOf(module.f().e());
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
    public final nf3 p0() {
        return mf3.b;
    }

    @Override
    public final List l0() {
        return typeParameters;
    }

    @Override
    public final f51 m() {
        return g51.e;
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
    public final td0 a0() {
        return td0.CLASS;
    }

    @Override
    public final yl getAnnotations() {
        return fw2.k;
    }

    @Override
    public final nf3 t0(xv2 refiner) {
        return mf3.b;
    }

    @Override
    public final mj3 z() {
        return mj3.FINAL;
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
