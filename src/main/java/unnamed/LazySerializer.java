package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazySerializer extends SerializerFactory {

   public static final LazySerializer INSTANCE = new LazySerializer();

   public static final Lazy serializerDelegate;

   @Override
   public ClassRef kotlinClass() {
      // The base type is PolymorphicPayload, and all subtype lookups go through the sealed
      // serializer.
      return TypeProviders.provider.forClass(PolymorphicPayload.class);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return ((SealedSerializer) serializerDelegate.getValue()).getDescriptor();
   }

   @Override
   public Serializer findEncoder(Encoder encoder, Object value) {
      PolymorphicPayload payload = (PolymorphicPayload) value;
      return ((SealedSerializer) serializerDelegate.getValue()).findEncoder(encoder, payload);
   }

   @Override
   public Serializer findDecoder(CompositeDecoder decoder, String name) {
      return ((SealedSerializer) serializerDelegate.getValue()).findDecoder(decoder, name);
   }

   static {
      SerializerSupplier supplier = new SerializerSupplier(6);
      // The sealed serializer is built on first use, not during class initialisation. Every method
      // above delegates to it.
      serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, supplier);
   }
}
