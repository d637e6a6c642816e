package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapDescriptor extends d0 {
   public final o53 mapDescriptor = new o53(jn5.b, gk2.b);

   @Override
   public void c(af1 encoder, Object value) {
      this.h(value);
      o53 descriptor = this.mapDescriptor;
      eo0 composite = encoder.c(descriptor);
      Iterator iterator = this.g(value);
      int index = 0;

      // Keys and values are written alternately at consecutive indices.
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object key = entry.getKey();
         Object entryValue = entry.getValue();
         int valueIndex = index + 1;
         composite.t(descriptor, index, jn5.a, key);
         index += 2;
         composite.t(descriptor, valueIndex, gk2.a, entryValue);
      }

      composite.a(descriptor);
   }

   @Override
   public qb5 d() {
      return this.mapDescriptor;
   }

   @Override
   public Object e() {
      return new LinkedHashMap();
   }

   @Override
   public int f(Object builder) {
      AbstractMap map = (LinkedHashMap)builder;
      map.getClass();
      return map.size() * 2;
   }

   @Override
   public Iterator g(Object value) {
      Map map = (Map)value;
      map.getClass();
      return map.entrySet().iterator();
   }

   @Override
   public int h(Object value) {
      Map map = (Map)value;
      map.getClass();
      return map.size();
   }

   @Override
   public void j(do0 decoder, int index, Object builder) {
      Map map = (Map)builder;
      map.getClass();
      jn5 keySerializer = jn5.a;
      o53 descriptor = this.mapDescriptor;
      Object key = decoder.x(descriptor, index, keySerializer, null);
      int valueIndex = decoder.k(descriptor);
      if (valueIndex != index + 1) {
         Logger3.b(FloatUtil.h(index, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
      } else {
         map.put(key, map.containsKey(key) && !(gk2.b.b instanceof ce4) ? decoder.x(descriptor, valueIndex, gk2.a, rc3.M(map, key)) : decoder.x(descriptor, valueIndex, gk2.a, null));
      }
   }

   @Override
   public Object k(Object value) {
      throw null;
   }

   @Override
   public Object l(Object builder) {
      LinkedHashMap map = (LinkedHashMap)builder;
      map.getClass();
      return map;
   }
}
