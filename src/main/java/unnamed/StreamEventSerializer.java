/*
 * kotlinx.serialization serializer for StreamEvent, which has three optional, nullable elements:
 * delta, response and message at indices 0, 1 and 2. The static block builds the descriptor that
 * fixes those names. deserialize loops until the decoder signals the end and tracks which elements
 * arrived. serialize emits the non-null elements, plus any the encoder asks to keep as defaults.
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

public final class StreamEventSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is assigned before the static block runs in source order, so it is non-null when the
    * descriptor is built.
    */
   public static final StreamEventSerializer INSTANCE = new StreamEventSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One StringSerializer is shared by delta and message. The array positions must match
      // element indices 0 to 2, and each serializer is made nullable so null values decode.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ResponsesReplySerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      // delta sets bit 1, response sets bit 2 and message sets bit 4. An event carrying only delta
      // and message ends with 5, and this mask becomes the first StreamEvent constructor argument.
      int seenMask = 0;
      String delta = null;
      ResponsesReply response = null;
      String message = null;

      while (reading != 0) {
         // An index of -1 means the structure is finished. An index outside 0 to 2 raises
         // UnknownFieldException instead of being skipped.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The previous message is passed in, so if the key repeats, the later value is
                  // the one kept.
                  message = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
                  seenMask |= 4;
                  continue;
               }

               response = (ResponsesReply)composite.decodeNullableSerializableElement(desc, 1, ResponsesReplySerializer.INSTANCE, response);
               seenMask |= 2;
               continue;
            }
            delta = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, delta);
            seenMask |= 1;
         } else {
            reading = 0;
         }
      }

      // The structure is closed only after the loop ends, so every element the decoder reported
      // has been read first.
      composite.endStructure(desc);
      return new StreamEvent(seenMask, delta, response, message);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      StreamEvent event = (StreamEvent)value;
      String message = event.message;
      ResponsesReply response = event.response;
      String delta = event.delta;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Null fields are skipped unless composite.shouldEncodeElementDefault(desc, 0) is true. The write order must follow the
      // element indices.
      if (composite.shouldEncodeElementDefault(desc, 0) || delta != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, delta);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || response != null) {
         composite.encodeNullableSerializableElement(desc, 1, ResponsesReplySerializer.INSTANCE, response);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || message != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
      }

      composite.endStructure(desc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
         "com.brimetec.reader.ai.client.OpenAiResponsesClient.StreamEvent", INSTANCE, 3
      );
      // All three elements are declared optional. Absent keys decode as null with their bits
      // clear, instead of raising a missing-field error.
      generated.addElement("delta", true);
      generated.addElement("response", true);
      generated.addElement("message", true);
      descriptor = generated;
   }
}
