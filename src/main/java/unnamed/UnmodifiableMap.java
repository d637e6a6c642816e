/*
 * Read-only Map view over a PropertyMapBuilder. Reads go to the delegate, and every mutating Map
 * method declared here throws UnsupportedOperationException. get and containsKey accept only
 * String keys and answer null or false for anything else without asking the delegate.
 * containsValue answers false for null. size, isEmpty, entrySet, keySet and values return whatever
 * the delegate returns.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class UnmodifiableMap implements Map, KMappedMarker {
   /**
    * Typed as Map while the constructor accepts only a PropertyMapBuilder, so that builder must
    * itself be a Map for the assignment to compile.
    */
   public final Map delegate;

   public UnmodifiableMap(PropertyMapBuilder delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void clear() {
      // Throws instead of forwarding. The same message is used by every mutating method below.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object compute(Object key, BiFunction remappingFunction) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfAbsent(Object key, Function mappingFunction) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean contains;
      // For example, containsKey(5) returns false without a lookup. Only String keys reach the
      // delegate.
      if (!(key instanceof String)) {
         contains = false;
      } else {
         contains = this.delegate.containsKey((String)key);
      }

      return contains;
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean contains;
      // A null value is reported as absent without asking the delegate, so the delegate never
      // receives null here.
      if (value == null) {
         contains = false;
      } else {
         contains = this.delegate.containsValue(value);
      }

      return contains;
   }

   @Override
   public final Set entrySet() {
      return this.delegate.entrySet();
   }

   @Override
   public final Object get(Object key) {
      Object value;
      // A non-String key gives null, just as a missing key does, so callers cannot tell the two
      // cases apart.
      if (!(key instanceof String)) {
         value = null;
      } else {
         value = this.delegate.get((String)key);
      }

      return value;
   }

   @Override
   public final boolean isEmpty() {
      // Emptiness and size come from the delegate directly, so they agree with entrySet, keySet
      // and values.
      return this.delegate.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.delegate.keySet();
   }

   @Override
   public final Object merge(Object key, Object value, BiFunction remappingFunction) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map from) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final Collection values() {
      return this.delegate.values();
   }
}
