/*
 * Member scope for a class deserialized from Kotlin metadata. The class proto's functions,
 * properties, type aliases and nested class names seed the base scope. This subclass adds enum
 * entries, members inherited from supertypes and functions from the additional-class-parts
 * provider. Two lazy values made by the components' storage manager hold the collection returned
 * for descriptor queries and the supertypes used when inherited members are computed. Name lookups
 * pass through recordLookup before delegating. Inherited functions and properties are merged with
 * declared ones by OverridingUtil, which reports to an o51 sink built over the caller's result
 * list.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DeclaredMemberScope extends DeserializedMemberScope {
   public final KotlinTypeRefiner source;
   /**
    * Owning class. It supplies the class id, the enum entries, the type constructor and the
    * deserialization context used throughout.
    */
   public final DeserializedClassDescriptor context;
   /**
    * Lazy value from n51 with selector 0. getContributedDescriptors returns it whole, and it is
    * computed on first invoke, not at construction.
    */
   public final NotNullLazyValue constructorsCache;
   /**
    * Lazy collection of supertypes from n51 with selector 1. Only the two computeNonDeclared
    * methods iterate it; the name-set methods read the type constructor's supertypes directly.
    */
   public final NotNullLazyValue supertypesCache;

   /**
    * Throws NullPointerException on null, so each proto list is checked before it reaches the
    * superclass constructor.
    */
   private static <T> T checkNotNull(T value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         return value;
      }
   }

   /**
    * Resolves each integer index to a Name through the resolver and keeps the input order. The
    * list is presized to the input's size when it is a Collection, and to 10 otherwise.
    */
   private static ArrayList indexedList(NameResolver resolver, Iterable indices) {
      ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));

      for (Object index : indices) {
         result.add(NameResolverUtilKt.getName(resolver, ((Number)index).intValue()));
      }

      return result;
   }

   @Override
   public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
      // Both arguments must be non-null; getClass throws NullPointerException otherwise.
      name.getClass();
      location.getClass();
      this.recordLookup(name, location);
      // Enum entries take precedence over other classifiers with the same name. The base scope
      // resolves the name only when the class has no entry table or no entry matches.
      DeserializedClassDescriptor.EnumEntryClassDescriptors enumEntries = this.context.enumEntries;
      if (enumEntries != null) {
         ClassDescriptor entry = (ClassDescriptor)((MemoizedFunctionToNullable)enumEntries.enumEntryByName).invoke(name);
         if (entry != null) {
            return entry;
         }
      }

      return super.getContributedClassifier(name, location);
   }

   @Override
   public Collection getContributedFunctions(Name name, LookupLocation location) {
      name.getClass();
      this.recordLookup(name, location);
      return super.getContributedFunctions(name, location);
   }

   @Override
   public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      // Neither filter narrows the result; apart from a null check on kindFilter, every call
      // returns the same cached collection.
      kindFilter.getClass();
      return (Collection)this.constructorsCache.invoke();
   }

   @Override
   public Collection getContributedVariables(Name name, LookupLocation location) {
      name.getClass();
      this.recordLookup(name, location);
      return super.getContributedVariables(name, location);
   }

   @Override
   public void addEnumEntryDescriptors(Collection result, Function1 nameFilter) {
      // Collects enum entry descriptors in the insertion order of the entry proto map, skipping
      // names for which the memoized lookup returns null.
      DeserializedClassDescriptor.EnumEntryClassDescriptors enumEntries = this.context.enumEntries;
      Collection entries;
      if (enumEntries != null) {
         Iterable names = (Iterable)((LinkedHashMap)enumEntries.enumEntryProtos).keySet();
         Collection found = new ArrayList();
         Iterator iterator = names.iterator();

         while (true) {
            if (!iterator.hasNext()) {
               entries = found;
               break;
            }

            Name name = (Name)iterator.next();
            name.getClass();
            ClassDescriptor entry = (ClassDescriptor)((MemoizedFunctionToNullable)enumEntries.enumEntryByName).invoke(name);
            if (entry != null) {
               found.add(entry);
            }
         }
      } else {
         entries = null;
      }

      // A class with no enum-entry table leaves entries null, and it becomes the empty list so
      // addAll adds nothing.
      if (entries == null) {
         entries = EmptyList.INSTANCE;
      }

      result.addAll(entries);
   }

   @Override
   public void computeNonDeclaredFunctions(Name name, java.util.List result) {
      // Gathers same-named functions from each supertype's member scope, passing
      // FOR_ALREADY_TRACKED as the lookup location.
      ArrayList fromSupertypes = new ArrayList();

      for (KotlinType supertype : (Collection<KotlinType>)this.supertypesCache.invoke()) {
         fromSupertypes.addAll(supertype.getMemberScope().getContributedFunctions(name, NoLookupLocation.FOR_ALREADY_TRACKED));
      }

      DeserializationContext scopeContext = this.getC();
      // Functions from the additional-class-parts provider are added to result before the
      // snapshot, so they join the existing members that inherited ones are compared with.
      result.addAll(scopeContext.getComponents().getAdditionalClassPartsProvider().getFunctions(name, this.context));
      // The override generator reads this copy, while the o51 sink is built over result itself, so
      // the list being read is separate from the one being written.
      ArrayList current = new ArrayList(result);
      OverridingUtil overridingUtil = scopeContext.getComponents().getKotlinTypeChecker().getOverridingUtil();
      o51 sink = new o51(result, 0);
      // Inherited candidates are compared with the snapshot of existing members, and each member
      // it produces is reported to the sink.
      overridingUtil.generateOverridesInFunctionGroup(name, fromSupertypes, current, this.context, sink);
   }

   @Override
   public void computeNonDeclaredProperties(Name name, java.util.List result) {
      // Follows the function case, except that no provider adds properties before the snapshot.
      ArrayList fromSupertypes = new ArrayList();

      for (KotlinType supertype : (Collection<KotlinType>)this.supertypesCache.invoke()) {
         fromSupertypes.addAll(supertype.getMemberScope().getContributedVariables(name, NoLookupLocation.FOR_ALREADY_TRACKED));
      }

      ArrayList current = new ArrayList(result);
      OverridingUtil overridingUtil = this.getC().getComponents().getKotlinTypeChecker().getOverridingUtil();
      o51 sink = new o51(result, 0);
      overridingUtil.generateOverridesInFunctionGroup(name, fromSupertypes, current, this.context, sink);
   }

   @Override
   public ClassId createClassId(Name name) {
      // Nested class ids are formed under the owner's id, so a name Inner inside Outer gives
      // Outer's id extended by Inner.
      name.getClass();
      return this.context.classId.createNestedClassId(name);
   }

   @Override
   public Set getNonDeclaredClassifierNames() {
      // Unions the classifier names of all supertypes in order. If any supertype's scope returns
      // null for its names, the whole result is null, even when earlier supertypes already added
      // names.
      Iterable supertypes = this.context.getTypeConstructor().getSupertypes();
      LinkedHashSet names = new LinkedHashSet();
      Iterator iterator = supertypes.iterator();

      while (true) {
         if (!iterator.hasNext()) {
            return names;
         }

         KotlinType supertype = (KotlinType)iterator.next();
         Iterable supertypeNames = (Iterable)supertype.getMemberScope().getClassifierNames();
         if (supertypeNames == null) {
            return null;
         }

         CollectionsKt.addAll(names, supertypeNames);
      }
   }

   @Override
   public Set getNonDeclaredFunctionNames() {
      // Unions the function names of every supertype with the provider's names for the owner. The
      // LinkedHashSet drops duplicates and keeps first-seen order.
      DeserializedClassDescriptor owner = this.context;
      Iterable supertypes = owner.getTypeConstructor().getSupertypes();
      Iterator iterator = supertypes.iterator();
      LinkedHashSet names = new LinkedHashSet();

      while (iterator.hasNext()) {
         CollectionsKt.addAll(names, (Iterable)((KotlinType)iterator.next()).getMemberScope().getFunctionNames());
      }

      names.addAll(this.getC().getComponents().getAdditionalClassPartsProvider().getFunctionsNames(owner));
      return names;
   }

   @Override
   public Set getNonDeclaredVariableNames() {
      // Variable names come only from supertypes; no provider adds to them as it does for function
      // names.
      Iterable supertypes = this.context.getTypeConstructor().getSupertypes();
      LinkedHashSet names = new LinkedHashSet();
      Iterator iterator = supertypes.iterator();

      while (iterator.hasNext()) {
         CollectionsKt.addAll(names, (Iterable)((KotlinType)iterator.next()).getMemberScope().getVariableNames());
      }

      return names;
   }

   @Override
   public boolean isDeclaredFunctionAvailable(SimpleFunctionDescriptor descriptor) {
      // The platform's declaration filter decides, per owner, whether a declared function is
      // exposed.
      return this.getC().getComponents().getPlatformDependentDeclarationFilter().isFunctionAvailable(this.context, descriptor);
   }

   // Only verifies that the arguments, the lookup tracker and the owner are present.
   public void recordLookup(Name name, LookupLocation location) {
      name.getClass();
      location.getClass();
      this.getC().getComponents().getLookupTracker().getClass();
      this.context.getClass();
   }

   public DeclaredMemberScope(DeserializedClassDescriptor context, KotlinTypeRefiner source) {
      // The class proto read from the owner supplies four lists, each null-checked. Nested class
      // names are resolved to Names for the base scope.
      this.context = context;
      DeserializationContext scopeContext = context.getC();
      ProtoBuf.Class classProto = context.getClassProto();
      super(scopeContext, checkNotNull(classProto.getFunctionList()), checkNotNull(classProto.getPropertyList()), checkNotNull(classProto.getTypeAliasList()), new m51(0, indexedList(context.getC().getNameResolver(), checkNotNull(classProto.getNestedClassNameList()))));
      DeserializationComponents components = scopeContext.getComponents();
      this.source = source;
      LockBasedStorageManager storage = (LockBasedStorageManager) components.getStorageManager();
      n51 computeAll = new n51(this, 0);
      storage.getClass();
      // Neither lazy value runs here; each computes on its first invoke.
      this.constructorsCache = storage.createLazyValue(computeAll);
      LockBasedStorageManager supertypeStorage = (LockBasedStorageManager) components.getStorageManager();
      n51 computeSupertypes = new n51(this, 1);
      supertypeStorage.getClass();
      this.supertypesCache = supertypeStorage.createLazyValue(computeSupertypes);
   }
}
