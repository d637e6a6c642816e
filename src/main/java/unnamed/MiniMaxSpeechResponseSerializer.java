/*
 * kotlinx.serialization serializer for MiniMaxSpeechResponse, which has three optional, nullable
 * elements: data, trace_id and base_resp at indices 0, 1 and 2. The descriptor built in the static
 * block fixes these names and indices. deserialize accepts the elements in whatever order the
 * decoder reports them and records which were present in a bitmask. serialize writes them back in
 * index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MiniMaxSpeechResponseSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is assigned before the static block runs, because static initializers execute in
    * source order. This means the descriptor is constructed with a non-null serializer.
    */
   public static final MiniMaxSpeechResponseSerializer INSTANCE = new MiniMaxSpeechResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The array order must match the element indices 0 to 2. Each serializer is wrapped as
      // nullable, so an explicit null in the input decodes to null instead of failing.
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(MiniMaxSpeechDataSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(MiniMaxBaseResponseSerializer.INSTANCE)
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      // Bit i is set when element i is decoded: data sets 1, trace_id sets 2 and base_resp sets 4.
      // For example, input carrying only trace_id and base_resp ends with 6. The mask is passed as
      // the first constructor argument.
      int seenMask = 0;
      MiniMaxSpeechData data = null;
      MiniMaxBaseResponse baseResp = null;
      String traceId = null;

      while (reading != 0) {
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0, 1 or 2
         // throws UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The current value is passed as the previous value. If a key appears twice, it
                  // is decoded again with the earlier result available, and the newer result
                  // replaces it.
                  baseResp = (MiniMaxBaseResponse)composite.decodeNullableSerializableElement(desc, 2, MiniMaxBaseResponseSerializer.INSTANCE, baseResp);
                  seenMask |= 4;
                  continue;
               }

               traceId = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, traceId);
               seenMask |= 2;
               continue;
            }
            data = (MiniMaxSpeechData)composite.decodeNullableSerializableElement(desc, 0, MiniMaxSpeechDataSerializer.INSTANCE, data);
            seenMask |= 1;
         } else {
            reading = 0;
         }
      }

      // endStructure is called only after DECODE_DONE, so the decoder finishes the structure once
      // every element has been consumed.
      composite.endStructure(desc);
      return new MiniMaxSpeechResponse(seenMask, data, traceId, baseResp);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      MiniMaxSpeechResponse response = (MiniMaxSpeechResponse)value;
      MiniMaxBaseResponse baseResp = response.baseResp;
      String traceId = response.traceId;
      MiniMaxSpeechData data = response.data;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // An element is written when composite.shouldEncodeElementDefault(desc, 0) is true or its value is non-null. Otherwise a
      // null field is left out of the output.
      if (composite.shouldEncodeElementDefault(desc, 0) || data != null) {
         composite.encodeNullableSerializableElement(desc, 0, MiniMaxSpeechDataSerializer.INSTANCE, data);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || traceId != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, traceId);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || baseResp != null) {
         composite.encodeNullableSerializableElement(desc, 2, MiniMaxBaseResponseSerializer.INSTANCE, baseResp);
      }

      composite.endStructure(desc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
         "com.brimetec.reader.ai.client.OpenAiMediaClient.MiniMaxSpeechResponse", INSTANCE, 3
      );
      // The true flag marks each element as optional. A missing key does not fail decoding; the
      // field stays null and its bit stays clear in seenMask.
      generated.addElement("data", true);
      generated.addElement("trace_id", true);
      generated.addElement("base_resp", true);
      descriptor = generated;
   }
}
