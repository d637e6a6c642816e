/*
 * A polymorphic serializer for PolymorphicPayload that forwards every operation to a
 * SealedClassSerializer built lazily. The descriptor and both serializer lookups read the same
 * lazy delegate, so the sealed serializer is created when the first of them runs rather than when
 * this class loads.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazySerializer extends AbstractPolymorphicSerializer {

   public static final LazySerializer INSTANCE = new LazySerializer();

   public static final Lazy serializerDelegate;

   @Override
   public KClass getBaseClass() {
      return TypeProviders.forClass(PolymorphicPayload.class);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return ((SealedClassSerializer) serializerDelegate.getValue()).getDescriptor();
   }

   @Override
   public SerializationStrategy findPolymorphicSerializerOrNull(Encoder encoder, Object value) {
      // Encoding a value that is not a PolymorphicPayload fails with ClassCastException before any
      // lookup.
      PolymorphicPayload payload = (PolymorphicPayload) value;
      return ((SealedClassSerializer) serializerDelegate.getValue()).findPolymorphicSerializerOrNull(encoder, payload);
   }

   @Override
   public DeserializationStrategy findPolymorphicSerializerOrNull(CompositeDecoder decoder, String name) {
      return ((SealedClassSerializer) serializerDelegate.getValue()).findPolymorphicSerializerOrNull(decoder, name);
   }

   static {
      // The supplier is only created here. It is not invoked until the delegate is first read.
      SerializerSupplier supplier = new SerializerSupplier(6);
      // In PUBLICATION mode, concurrent first callers may each run the supplier, but only the
      // first value stored is kept and returned to all of them.
      serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, supplier);
   }
}
