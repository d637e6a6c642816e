/*
 * Presents an ordered array of member scopes as a single scope. Variable, function and descriptor
 * queries ask every inner scope in array order and fold the answers together with
 * ScopeUtilsKt.concat, with shortcuts for zero or one scope. Classifier lookup walks the same
 * order but stops at the first classifier that is not an expect declaration. Name queries merge
 * the inner name sets, and toString reports the debug name given at construction.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositeMemberScope implements MemberScope {
    public final String debugName;
    /**
     * Array order decides the order of results and which classifier wins; the constructor keeps
     * the given array itself, not a copy.
     */
    public final MemberScope[] scopes;

    public CompositeMemberScope(String debugName, MemberScope[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public final Collection getContributedVariables(Name name, LookupLocation location) {
        // Only name is null-checked here; location goes to the inner scopes as is.
        name.getClass();
        int index = 0;
        MemberScope[] scopeArray = this.scopes;
        // With no scopes the result is an empty list, and with one scope that scope's collection
        // is returned directly. Otherwise results are concatenated starting from null, and a null
        // at the end becomes the empty set.
        switch (scopeArray.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopeArray[0].getContributedVariables(name, location);
            default:
                int length = scopeArray.length;
                Collection collection = null;
                while (index < length) {
                    // Each step combines the running result with the next scope's answer, so
                    // contributions keep array order.
                    collection = ScopeUtilsKt.concat(collection, scopeArray[index].getContributedVariables(name, location));
                    index++;
                }
                return collection == null ? EmptySet.INSTANCE : collection;
        }
    }

    @Override
    public final Collection getContributedFunctions(Name name, LookupLocation location) {
        name.getClass();
        int index = 0;
        MemberScope[] scopeArray = this.scopes;
        // Uses the same zero, one and many-scope handling as getContributedVariables, applied to
        // functions.
        switch (scopeArray.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopeArray[0].getContributedFunctions(name, location);
            default:
                int length = scopeArray.length;
                Collection collection = null;
                while (index < length) {
                    collection = ScopeUtilsKt.concat(collection, scopeArray[index].getContributedFunctions(name, location));
                    index++;
                }
                return collection == null ? EmptySet.INSTANCE : collection;
        }
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        int index = 0;
        MemberScope[] scopeArray = this.scopes;
        // Uses the same shape again; kindFilter and nameFilter are handed unchanged to each inner
        // scope, so filtering happens inside them.
        switch (scopeArray.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopeArray[0].getContributedDescriptors(kindFilter, nameFilter);
            default:
                int length = scopeArray.length;
                Collection collection = null;
                while (index < length) {
                    collection = ScopeUtilsKt.concat(collection, scopeArray[index].getContributedDescriptors(kindFilter, nameFilter));
                    index++;
                }
                return collection == null ? EmptySet.INSTANCE : collection;
        }
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        name.getClass();
        location.getClass();
        ClassifierDescriptor firstExpect = null;
        // Example: if scope A yields an expect class, B yields null and C yields a regular class,
        // C's class is returned. If C also yielded nothing, A's expect class would be the result,
        // and with no hits at all the result is null.
        for (MemberScope scope : this.scopes) {
            ClassifierDescriptor contributedClassifier = scope.getContributedClassifier(name, location);
            if (contributedClassifier != null) {
                // Prefer a non-expect classifier; remember the first expect one as fallback
                if (!(contributedClassifier instanceof ClassifierDescriptorWithTypeParameters) || !((MemberDescriptor) contributedClassifier).isExpect()) {
                    return contributedClassifier;
                }
                if (firstExpect == null) {
                    firstExpect = contributedClassifier;
                }
            }
        }
        return firstExpect;
    }

    @Override
    public final Set getFunctionNames() {
        // LinkedHashSet keeps each name once, in the order it first appears across the scopes; a
        // new set is built on every call.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (MemberScope scope : this.scopes) {
            CollectionsKt.addAll(linkedHashSet, (Iterable) scope.getFunctionNames());
        }
        return linkedHashSet;
    }

    @Override
    public final Set getVariableNames() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (MemberScope scope : this.scopes) {
            CollectionsKt.addAll(linkedHashSet, (Iterable) scope.getVariableNames());
        }
        return linkedHashSet;
    }

    @Override
    public final Set getClassifierNames() {
        MemberScope[] scopeArray = this.scopes;
        scopeArray.getClass();
        // An empty scope array is turned into an empty list first; the result of
        // MemberScopeKt.flatMapClassifierNamesOrNull is returned unchanged.
        return MemberScopeKt.flatMapClassifierNamesOrNull(scopeArray.length == 0 ? EmptyList.INSTANCE : ArraysKt.asIterable(scopeArray));
    }

    @Override
    public final String toString() {
        return this.debugName;
    }

    @Override
    public final void recordLookup(Name name, LookupLocation location) {
        // Delegates to the ResolutionScope default implementation, passing this composite as the
        // receiver.
        kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope.DefaultImpls.recordLookup(this, name, location);
    }
}
