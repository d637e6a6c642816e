/*
 * Serializes maps from String keys to JsonElement values as a kotlinx map structure, writing and
 * reading each entry as a key element followed by its value at the next index. The shared
 * descriptor describes that layout. On decoding, e creates an empty LinkedHashMap builder, j adds
 * one entry per call and l hands the builder back as the result. On encoding, c writes entries
 * taken from g's iterator, and h and f report the size as entries and as elements.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlin.collections.MapsKt;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapDescriptor extends d0 {
   /**
    * One descriptor instance serves every encode and decode, so element indices always refer to
    * the same layout.
    */
   public final LinkedHashMapClassDesc mapDescriptor = new LinkedHashMapClassDesc(StringSerializer.INSTANCE.getDescriptor(), JsonElementSerializer.INSTANCE.getDescriptor());

   @Override
   public void c(Encoder encoder, Object value) {
      this.h(value);
      LinkedHashMapClassDesc descriptor = this.mapDescriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Iterator iterator = this.g(value);
      int index = 0;

      // Keys and values are written alternately at consecutive indices.
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object key = entry.getKey();
         Object entryValue = entry.getValue();
         // For entries a and b, key a goes to index 0 and its value to 1, then key b to 2 and its
         // value to 3.
         int valueIndex = index + 1;
         composite.encodeSerializableElement(descriptor, index, StringSerializer.INSTANCE, (String) key);
         index += 2;
         composite.encodeSerializableElement(descriptor, valueIndex, JsonElementSerializer.INSTANCE, (JsonElement) entryValue);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor d() {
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
      // Element count of the built map, two per entry, so 3 entries give 6.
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
   public void j(CompositeDecoder decoder, int index, Object builder) {
      Map map = (Map)builder;
      map.getClass();
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      LinkedHashMapClassDesc descriptor = this.mapDescriptor;
      Object key = decoder.decodeSerializableElement(descriptor, index, keySerializer, null);
      int valueIndex = decoder.decodeElementIndex(descriptor);
      // The value index must be exactly the key index plus one. Otherwise the mismatch goes to
      // Logger3 and nothing is stored for that key.
      if (valueIndex != index + 1) {
         Logger3.fail(FloatUtil.h(index, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
      } else {
         // For a key already present, the old value is passed to the decoder as a starting point
         // only when the value kind is not primitive; otherwise the value is decoded from scratch.
         // Either way put replaces the stored value, so a repeated key keeps its last value.
         map.put(key, map.containsKey(key) && !(JsonElementSerializer.INSTANCE.getDescriptor().getKind() instanceof PrimitiveKind) ? decoder.decodeSerializableElement(descriptor, valueIndex, JsonElementSerializer.INSTANCE, MapsKt.getValue(map, key)) : decoder.decodeSerializableElement(descriptor, valueIndex, JsonElementSerializer.INSTANCE, null));
      }
   }

   @Override
   public Object k(Object value) {
      throw null;
   }

   @Override
   public Object l(Object builder) {
      // The builder is already the result map, so it is returned as is, without copying.
      LinkedHashMap map = (LinkedHashMap)builder;
      map.getClass();
      return map;
   }
}
