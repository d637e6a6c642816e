/*
 * Serializes a function call as a two-element structure, name then args, using the
 * kotlinx.serialization plugin protocol. deserialize loops over element indices, records which
 * elements arrived in a bitmask, and passes the mask and the raw values to FunctionCall. serialize
 * writes each element unless it holds its default value ("" or null) and the encoder allows
 * defaults to be skipped. Both directions share one descriptor built in the static block, and its
 * element order fixes the indices 0 and 1 used throughout.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionCallSerializer implements GeneratedSerializer {
   public static final FunctionCallSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      FunctionCallSerializer instance = new FunctionCallSerializer();
      INSTANCE = instance;
      // The true flag on each element marks it optional, so input may omit name, args or both.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.GeminiClient.FunctionCall", instance, 2);
      generated.addElement("name", true);
      generated.addElement("args", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order must match the descriptor: index 0 is a plain String and index 1 is a nullable
      // JsonObject.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      String name = null;
      // Bit 0 is set once name is read and bit 1 once args is read. For example, input holding
      // only args yields 2, and input holding both yields 3.
      int seenFields = 0;
      JsonObject args = null;

      while(true) {
         if (!reading) {
            break;
         }

         int index = input.decodeElementIndex(desc);
         // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The args read so far is passed as the previous value, so a repeated args key is
               // decoded with the earlier one available.
               args = (JsonObject)input.decodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, args);
               seenFields |= 2;
            } else {
               name = input.decodeStringElement(desc, 0);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      // Elements that never arrived reach FunctionCall as null, and their bits in the mask stay
      // clear.
      return new FunctionCall(seenFields, name, args);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FunctionCall call = (FunctionCall)value;
      JsonObject args = call.args;
      String name = call.name;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Only the decision for element 0 is taken here; element 1 gets its own query below.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      boolean writeArgs = false;
      // name is skipped only when it equals "" and output.shouldEncodeElementDefault(desc, 0) is false.
      if (encodeDefaults || !Intrinsics.areEqual(name, "")) {
         output.encodeStringElement(desc, 0, name);
      }

      // args is skipped only when it is null and output.shouldEncodeElementDefault(desc, 1) is false.
      if (output.shouldEncodeElementDefault(desc, 1) || args != null) {
         writeArgs = true;
      }

      if (writeArgs) {
         output.encodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, args);
      }

      // Closes the structure opened by beginStructure; both calls take the same descriptor.
      output.endStructure(desc);
   }
}
