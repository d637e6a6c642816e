package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DeclaredMemberScope extends b61 {
   public final KotlinTypeRefiner source;
   public final r51 context;
   public final s93 constructorsCache;
   public final s93 supertypesCache;

   private static <T> T checkNotNull(T value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         return value;
      }
   }

   private static ArrayList indexedList(zo3 resolver, Iterable indices) {
      ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));

      for (Object index : indices) {
         result.add(ad2.w(resolver, ((Number)index).intValue()));
      }

      return result;
   }

   @Override
   public ClassifierDescriptor a(Name name, LookupLocation location) {
      name.getClass();
      location.getClass();
      this.checkAccess(name, location);
      k enumEntries = this.context.y;
      if (enumEntries != null) {
         el3 entry = (el3)((t93)enumEntries.l).F(name);
         if (entry != null) {
            return entry;
         }
      }

      return super.a(name, location);
   }

   @Override
   public Collection b(Name name, LookupLocation location) {
      name.getClass();
      this.checkAccess(name, location);
      return super.b(name, location);
   }

   @Override
   public Collection c(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      kindFilter.getClass();
      return (Collection)this.constructorsCache.f();
   }

   @Override
   public Collection d(Name name, LookupLocation location) {
      name.getClass();
      this.checkAccess(name, location);
      return super.d(name, location);
   }

   @Override
   public void h(ArrayList result, Function1 nameFilter) {
      k enumEntries = this.context.y;
      Collection entries;
      if (enumEntries != null) {
         Iterable names = (Iterable)((LinkedHashMap)enumEntries.k).keySet();
         Collection found = new ArrayList();
         Iterator iterator = names.iterator();

         while (true) {
            if (!iterator.hasNext()) {
               entries = found;
               break;
            }

            Name name = (Name)iterator.next();
            name.getClass();
            el3 entry = (el3)((t93)enumEntries.l).F(name);
            if (entry != null) {
               found.add(entry);
            }
         }
      } else {
         entries = null;
      }

      if (entries == null) {
         entries = EmptyList.INSTANCE;
      }

      result.addAll(entries);
   }

   @Override
   public void j(Name name, ArrayList result) {
      ArrayList fromSupertypes = new ArrayList();

      for (sv2 supertype : (Collection<sv2>)this.supertypesCache.f()) {
         fromSupertypes.addAll(supertype.j0().b(name, NoLookupLocation.FOR_ALREADY_TRACKED));
      }

      s03 scopeContext = this.b;
      result.addAll(((h51)scopeContext.a).n.d(name, this.context));
      ArrayList current = new ArrayList(result);
      r14 overridingUtil = ((zr3)((h51)scopeContext.a).q).d;
      o51 sink = new o51(result, 0);
      overridingUtil.h(name, fromSupertypes, current, this.context, sink);
   }

   @Override
   public void k(Name name, ArrayList result) {
      ArrayList fromSupertypes = new ArrayList();

      for (sv2 supertype : (Collection<sv2>)this.supertypesCache.f()) {
         fromSupertypes.addAll(supertype.j0().d(name, NoLookupLocation.FOR_ALREADY_TRACKED));
      }

      ArrayList current = new ArrayList(result);
      r14 overridingUtil = ((zr3)((h51)this.b.a).q).d;
      o51 sink = new o51(result, 0);
      overridingUtil.h(name, fromSupertypes, current, this.context, sink);
   }

   @Override
   public rd0 l(Name name) {
      name.getClass();
      return this.context.q.d(name);
   }

   @Override
   public Set n() {
      Iterable supertypes = this.context.w.e();
      LinkedHashSet names = new LinkedHashSet();
      Iterator iterator = supertypes.iterator();

      while (true) {
         if (!iterator.hasNext()) {
            return names;
         }

         sv2 supertype = (sv2)iterator.next();
         Iterable supertypeNames = (Iterable)supertype.j0().g();
         if (supertypeNames == null) {
            return null;
         }

         xg0.g0(names, supertypeNames);
      }
   }

   @Override
   public Set o() {
      r51 owner = this.context;
      Iterable supertypes = owner.w.e();
      Iterator iterator = supertypes.iterator();
      LinkedHashSet names = new LinkedHashSet();

      while (iterator.hasNext()) {
         xg0.g0(names, (Iterable)((sv2)iterator.next()).j0().e());
      }

      names.addAll(((h51)this.b.a).n.g(owner));
      return names;
   }

   @Override
   public Set p() {
      Iterable supertypes = this.context.w.e();
      LinkedHashSet names = new LinkedHashSet();
      Iterator iterator = supertypes.iterator();

      while (iterator.hasNext()) {
         xg0.g0(names, (Iterable)((sv2)iterator.next()).j0().f());
      }

      return names;
   }

   @Override
   public boolean r(e61 descriptor) {
      return ((h51)this.b.a).o.e(this.context, descriptor);
   }

   // Only verifies that the arguments, the lookup tracker and the owner are present.
   public void checkAccess(Name name, LookupLocation location) {
      name.getClass();
      location.getClass();
      ((h51)this.b.a).i.getClass();
      this.context.getClass();
   }

   public DeclaredMemberScope(r51 context, KotlinTypeRefiner source) {
      this.context = context;
      s03 scopeContext = context.u;
      qg4 classProto = context.n;
      super(scopeContext, checkNotNull(classProto.z), checkNotNull(classProto.A), checkNotNull(classProto.B), new m51(0, indexedList((zo3)context.u.b, checkNotNull(classProto.t))));
      h51 components = (h51)scopeContext.a;
      this.source = source;
      LockBasedStorageManager storage = components.a;
      n51 computeAll = new n51(this, 0);
      storage.getClass();
      this.constructorsCache = new s93(storage, computeAll);
      LockBasedStorageManager supertypeStorage = components.a;
      n51 computeSupertypes = new n51(this, 1);
      supertypeStorage.getClass();
      this.supertypesCache = new s93(supertypeStorage, computeSupertypes);
   }
}
