/*
 * Accumulates five field values and a presence mask, then produces a JvmPropertySignature or an
 * Effect protobuf-lite message; every overridden method branches on kind into the matching
 * partial-build and merge helpers. The two factories seed the fields with default message
 * instances or default enum values and leave presenceBits at zero. build and clone both go through
 * buildFirstPartial or buildSecondPartial, and both mergeFrom overloads, stream parsing included,
 * end in mergeFromFirst or mergeFromSecond. Bits 1, 2, 4, 8 and 16 of presenceBits track valueA to
 * valueE, except that for Effect bit 2 records whether valueB is a private list that may be
 * appended to.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * kind selects the message type: 0 works on JvmPropertySignature, and any other value works on Effect. valueA to
 * valueE hold the five fields.
 */
public final class ProtoBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.Builder implements xg3 {
   public final int kind;
   public Serializable valueA;
   public Object valueB;
   /**
    * Builder-side bit field, translated into the message's k field at build time.
    */
   public int presenceBits;
   public kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite valueC;
   public Serializable valueD;
   public Serializable valueE;

   public ProtoBuilder(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Kind 0 starts with the default field signature in valueA and one shared default method
    * signature in valueB to valueE; presenceBits is zero, so the first merge of each field
    * replaces the default instead of combining with it.
    */
   public static ProtoBuilder newDefault() {
      ProtoBuilder builder = new ProtoBuilder(0);
      builder.valueA = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmFieldSignature.getDefaultInstance();
      kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature defaultInstance = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.getDefaultInstance();
      builder.valueB = defaultInstance;
      builder.valueC = defaultInstance;
      builder.valueD = defaultInstance;
      builder.valueE = defaultInstance;
      return builder;
   }

   /**
    * Kind 1 starts from the Effect defaults: a RETURNS_CONSTANT type, an empty immutable list, the
    * default Expression and two default enums; mergeFromSecond replaces an empty list instead of
    * appending to it, so EMPTY_LIST is never modified.
    */
   public static ProtoBuilder newAlternate() {
      ProtoBuilder builder = new ProtoBuilder(1);
      builder.valueA = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.EffectType.RETURNS_CONSTANT;
      builder.valueB = Collections.EMPTY_LIST;
      builder.valueC = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression.getDefaultInstance();
      builder.valueD = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.InvocationKind.AT_MOST_ONCE;
      builder.valueE = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.EffectConditionKind.CONCLUSION_CONDITION;
      return builder;
   }

   @Override
   public final kotlin.reflect.jvm.internal.impl.protobuf.MessageLite build() {
      switch (this.kind) {
         case 0: {
            kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature first = this.buildFirstPartial();
            // A built message whose isInitialized() check fails is rejected with UninitializedMessageException instead of being
            // returned.
            if (!first.isInitialized()) {
               throw new kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException();
            }

            return first;
         }
         default: {
            // Effect gets the same isInitialized check; buildSecondPartial also freezes valueB as
            // a side effect.
            kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect second = this.buildSecondPartial();
            if (!second.isInitialized()) {
               throw new kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException();
            }

            return second;
         }
      }
   }

   @Override
   public final Object clone() {
      switch (kind) {
         case 0: {
            ProtoBuilder result = ProtoBuilder.newDefault();
            result.mergeFromFirst(buildFirstPartial());
            return result;
         }
         default: {
            ProtoBuilder result = ProtoBuilder.newAlternate();
            result.mergeFromSecond(buildSecondPartial());
            return result;
         }
      }
   }

   @Override
   public final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.Builder mergeFrom(kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream input, kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite extensionRegistry) {
      switch (kind) {
         case 0: {
            kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature parsedMsg = null;
            try {
               // PARSER.getClass() only acts as a null check; the message itself comes from the
               // parsing constructor.
               kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature.PARSER.getClass();
               parsedMsg = new kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature(input, extensionRegistry);
            } catch (Throwable e) {
               // A parse failure still merges the partially read message.
               if (e instanceof kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException) {
                  parsedMsg = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature) ((kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
               }
               // Throws the original exception unchanged, checked or not; the finally block still
               // merges whatever was parsed before it propagates.
               throw rethrow(e);
            } finally {
               if (parsedMsg != null) {
                  // Runs on success and after InvalidProtocolBufferException; other failures leave
                  // parsedMsg null and merge nothing.
                  mergeFromFirst(parsedMsg);
               }
            }
            return this;
         }
         default: {
            kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect parsedMsg = null;
            try {
               kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.PARSER.getClass();
               parsedMsg = new kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect(input, extensionRegistry);
            } catch (Throwable e) {
               // Effect parsing follows the same merge-then-rethrow order.
               if (e instanceof kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException) {
                  parsedMsg = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect) ((kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
               }
               throw rethrow(e);
            } finally {
               if (parsedMsg != null) {
                  mergeFromSecond(parsedMsg);
               }
            }
            return this;
         }
      }
   }

   @Override
   public final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.Builder mergeFrom(kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite other) {
      switch (kind) {
         case 0:
            mergeFromFirst((kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature) other);
            return this;
         default:
            mergeFromSecond((kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect) other);
            return this;
      }
   }

   public kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature buildFirstPartial() {
      // Copies the five values into a new JvmPropertySignature and maps presence bits one to one
      // into its k field; values are copied even when unset, so absent fields carry their
      // defaults.
      kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature result = new kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature(this);
      int from_bitField0_ = presenceBits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }
      result.l = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmFieldSignature) valueA;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }
      result.m = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature) valueB;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }
      result.n = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature) valueC;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }
      result.o = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature) valueD;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }
      result.p = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature) valueE;
      result.k = to_bitField0_;
      return result;
   }

   public kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect buildSecondPartial() {
      // Builds an Effect whose k bits are packed: builder bits 1, 4, 8 and 16 become message bits
      // 1, 2, 4 and 8, since the list has no presence bit. With presenceBits 31 the message gets k
      // 15 and presenceBits drops to 29.
      kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect result = new kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect(this);
      int from_bitField0_ = presenceBits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }
      result.l = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.EffectType) valueA;
      if ((from_bitField0_ & 2) == 2) {
         // Wraps a privately owned list as unmodifiable and clears bit 2, so the built message and
         // the builder share it and any later append must copy first.
         valueB = Collections.unmodifiableList((List) valueB);
         presenceBits &= ~2;
      }
      result.m = (List) valueB;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 2;
      }
      result.n = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression) valueC;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 4;
      }
      result.o = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.InvocationKind) valueD;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 8;
      }
      result.p = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.EffectConditionKind) valueE;
      result.k = to_bitField0_;
      return result;
   }

   public void mergeFromFirst(kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature other) {
      // Merging the default instance does nothing; the test is by identity.
      if (other == kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature.getDefaultInstance()) return;
      if ((other.k & 1) == 1) {
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmFieldSignature incoming = other.l;
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmFieldSignature current;
         // A field already present and not the default is passed with the incoming value through a
         // gn2 builder whose result becomes the new value; otherwise the incoming message is taken
         // as is.
         if ((presenceBits & 1) == 1 && (current = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmFieldSignature) valueA) != kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmFieldSignature.getDefaultInstance()) {
            gn2 b = new gn2(0);
            b.h(current);
            b.h(incoming);
            valueA = b.f();
         } else {
            valueA = incoming;
         }
         presenceBits |= 1;
      }

      if ((other.k & 2) == 2) {
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature incoming = other.m;
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature current;
         if ((presenceBits & 2) == 2 && (current = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature) valueB) != kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.getDefaultInstance()) {
            gn2 b = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.newBuilder(current);
            b.i(incoming);
            valueB = b.g();
         } else {
            valueB = incoming;
         }
         presenceBits |= 2;
      }

      if (other.hasGetter()) {
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature incoming = other.n;
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature current;
         if ((presenceBits & 4) == 4 && (current = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature) valueC) != kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.getDefaultInstance()) {
            gn2 b = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.newBuilder(current);
            b.i(incoming);
            valueC = b.g();
         } else {
            valueC = incoming;
         }
         presenceBits |= 4;
      }

      if ((other.k & 8) == 8) {
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature incoming = other.o;
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature current;
         if ((presenceBits & 8) == 8 && (current = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature) valueD) != kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.getDefaultInstance()) {
            gn2 b = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.newBuilder(current);
            b.i(incoming);
            valueD = b.g();
         } else {
            valueD = incoming;
         }
         presenceBits |= 8;
      }

      if ((other.k & 16) == 16) {
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature incoming = other.p;
         kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature current;
         if ((presenceBits & 16) == 16 && (current = (kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature) valueE) != kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.getDefaultInstance()) {
            gn2 b = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.newBuilder(current);
            b.i(incoming);
            valueE = b.g();
         } else {
            valueE = incoming;
         }
         presenceBits |= 16;
      }

      j = j.f(other.j);
   }

   public void mergeFromSecond(kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect other) {
      if (other == kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.getDefaultInstance()) return;
      // Enum fields are overwritten, not merged; getClass() throws NullPointerException for a null
      // enum.
      if ((other.k & 1) == 1) {
         kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.EffectType value = other.l;
         value.getClass();
         this.presenceBits = 1 | this.presenceBits;
         this.valueA = value;
      }
      // Appends other's list: an empty builder list is simply replaced by other's list and bit 2
      // cleared, because that list is shared; a non-empty one is first copied into a new ArrayList
      // unless bit 2 says it is already private. For example [a] merged with [b, c] gives [a, b,
      // c].
      if (!other.m.isEmpty()) {
         if (((List) this.valueB).isEmpty()) {
            this.valueB = other.m;
            this.presenceBits &= ~2;
         } else {
            if ((this.presenceBits & 2) != 2) {
               this.valueB = new ArrayList<>((List) this.valueB);
               this.presenceBits |= 2;
            }
            ((List) this.valueB).addAll(other.m);
         }
      }
      // Other's bit 2 is the Expression, stored in valueC under builder bit 4; an existing
      // non-default value is merged with the incoming one through Expression.Builder, and
      // buildPartial skips the initialization check.
      if ((other.k & 2) == 2) {
         kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression incoming = other.n;
         kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression current;
         if ((this.presenceBits & 4) == 4 && (current = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression) this.valueC) != kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression.getDefaultInstance()) {
            kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression.Builder b = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Expression.newBuilder();
            b.mergeFrom(current);
            b.mergeFrom(incoming);
            this.valueC = b.buildPartial();
         } else {
            this.valueC = incoming;
         }
         this.presenceBits |= 4;
      }
      // Message bits 4 and 8 map to builder bits 8 and 16.
      if ((other.k & 4) == 4) {
         kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.InvocationKind value = other.o;
         value.getClass();
         this.presenceBits |= 8;
         this.valueD = value;
      }
      if ((other.k & 8) == 8) {
         kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.EffectConditionKind value = other.p;
         value.getClass();
         this.presenceBits |= 16;
         this.valueE = value;
      }
      this.j = this.j.f(other.j);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
