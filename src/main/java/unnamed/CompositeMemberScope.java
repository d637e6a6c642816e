package unnamed;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Merges several member scopes; every lookup visits them in array order.
 */
public final class CompositeMemberScope implements ScopeMembers {
    public final String debugName;
    public final ScopeMembers[] scopes;

    public CompositeMemberScope(String debugName, ScopeMembers[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public final Collection getContributedVariables(SymbolName name, LookupSite location) {
        name.getClass();
        int index = 0;
        ScopeMembers[] scopeArray = this.scopes;
        // Zero scopes give an empty list, one scope is returned directly without merging, more are
        // concatenated in order.
        switch (scopeArray.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopeArray[0].getContributedVariables(name, location);
            default:
                int length = scopeArray.length;
                Collection collection = null;
                while (index < length) {
                    collection = ScopeCollections.concatInOrder(collection, scopeArray[index].getContributedVariables(name, location));
                    index++;
                }
                // A null accumulator after the loop becomes the shared empty set, so callers never
                // get null; the zero-scope path returns an empty list instead.
                return collection == null ? EmptySet.INSTANCE : collection;
        }
    }

    @Override
    public final Collection getContributedFunctions(SymbolName name, LookupSite location) {
        name.getClass();
        int index = 0;
        ScopeMembers[] scopeArray = this.scopes;
        switch (scopeArray.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopeArray[0].getContributedFunctions(name, location);
            default:
                int length = scopeArray.length;
                Collection collection = null;
                while (index < length) {
                    collection = ScopeCollections.concatInOrder(collection, scopeArray[index].getContributedFunctions(name, location));
                    index++;
                }
                return collection == null ? EmptySet.INSTANCE : collection;
        }
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        int index = 0;
        ScopeMembers[] scopeArray = this.scopes;
        switch (scopeArray.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopeArray[0].getContributedDescriptors(kindFilter, nameFilter);
            default:
                int length = scopeArray.length;
                Collection collection = null;
                while (index < length) {
                    collection = ScopeCollections.concatInOrder(collection, scopeArray[index].getContributedDescriptors(kindFilter, nameFilter));
                    index++;
                }
                return collection == null ? EmptySet.INSTANCE : collection;
        }
    }

    /**
     * The first non-expect classifier wins at once; otherwise the first expect one found is
     * returned, or null if no scope has the name.
     */
    @Override
    public final ClassifierRef getContributedClassifier(SymbolName name, LookupSite location) {
        name.getClass();
        location.getClass();
        ClassifierRef firstExpect = null;
        for (ScopeMembers scope : this.scopes) {
            ClassifierRef contributedClassifier = scope.getContributedClassifier(name, location);
            if (contributedClassifier != null) {
                // Prefer a non-expect classifier; remember the first expect one as fallback
                if (!(contributedClassifier instanceof ParameterizedClassifier) || !((ExpectAware) contributedClassifier).isExpect()) {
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
        // LinkedHashSet keeps first-seen order and drops names repeated across scopes.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (ScopeMembers scope : this.scopes) {
            CollectionsKt.addAll(linkedHashSet, (Iterable) scope.getFunctionNames());
        }
        return linkedHashSet;
    }

    @Override
    public final Set getVariableNames() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (ScopeMembers scope : this.scopes) {
            CollectionsKt.addAll(linkedHashSet, (Iterable) scope.getVariableNames());
        }
        return linkedHashSet;
    }

    @Override
    public final Set getClassifierNames() {
        ScopeMembers[] scopeArray = this.scopes;
        scopeArray.getClass();
        // An empty scope array hands collectNames the shared empty list.
        return MemberScopeKt.flatMapClassifierNamesOrNull(scopeArray.length == 0 ? EmptyList.INSTANCE : new ArrayIterable(0, scopeArray));
    }

    @Override
    public final String toString() {
        // Prints only the debug name, not the contained scopes.
        return this.debugName;
    }
}
