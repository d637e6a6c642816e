package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * kind selects the message type: 0 works on kn2, and any other value works on zg4. valueA to
 * valueE hold the five fields.
 */
public final class ProtoBuilder extends hz1 implements xg3 {
   public final int kind;
   public Serializable valueA;
   public Object valueB;
   /**
    * There is one bit per field: 1, 2, 4, 8 and 16. For kind 1, bit 2 means valueB is a list this
    * builder owns and may change.
    */
   public int presenceBits;
   public qz1 valueC;
   public Serializable valueD;
   public Serializable valueE;

   public ProtoBuilder(int kind) {
      super();
      this.kind = kind;
   }

   public static ProtoBuilder newDefault() {
      ProtoBuilder builder = new ProtoBuilder(0);
      builder.valueA = hn2.p;
      in2 defaultInstance = in2.p;
      builder.valueB = defaultInstance;
      builder.valueC = defaultInstance;
      builder.valueD = defaultInstance;
      builder.valueE = defaultInstance;
      return builder;
   }

   public static ProtoBuilder newAlternate() {
      ProtoBuilder builder = new ProtoBuilder(1);
      builder.valueA = xg4.RETURNS_CONSTANT;
      builder.valueB = Collections.EMPTY_LIST;
      builder.valueC = eh4.u;
      builder.valueD = yg4.AT_MOST_ONCE;
      builder.valueE = wg4.CONCLUSION_CONDITION;
      return builder;
   }

   @Override
   public final b1 c() {
      switch (this.kind) {
         case 0: {
            kn2 first = this.buildFirstPartial();
            // A built message whose b() check fails is rejected with rk0 instead of being
            // returned.
            if (!first.b()) {
               throw new rk0();
            }

            return first;
         }
         default: {
            zg4 second = this.buildSecondPartial();
            if (!second.b()) {
               throw new rk0();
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
   public final hz1 d(hg0 input, ll1 extensionRegistry) {
      switch (kind) {
         case 0: {
            kn2 parsedMsg = null;
            try {
               kn2.t.getClass();
               parsedMsg = new kn2(input, extensionRegistry);
            } catch (Throwable e) {
               // A parse failure still merges the partially read message.
               if (e instanceof dh2) {
                  parsedMsg = (kn2) ((dh2) e).j;
               }
               throw rethrow(e);
            } finally {
               if (parsedMsg != null) {
                  mergeFromFirst(parsedMsg);
               }
            }
            return this;
         }
         default: {
            zg4 parsedMsg = null;
            try {
               zg4.t.getClass();
               parsedMsg = new zg4(input, extensionRegistry);
            } catch (Throwable e) {
               if (e instanceof dh2) {
                  parsedMsg = (zg4) ((dh2) e).j;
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
   public final hz1 e(qz1 other) {
      switch (kind) {
         case 0:
            mergeFromFirst((kn2) other);
            return this;
         default:
            mergeFromSecond((zg4) other);
            return this;
      }
   }

   public kn2 buildFirstPartial() {
      kn2 result = new kn2(this);
      int from_bitField0_ = presenceBits;
      int to_bitField0_ = 0;
      // Presence bits 1 to 16 are copied one to one into the message's k.
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }
      result.l = (hn2) valueA;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }
      result.m = (in2) valueB;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }
      result.n = (in2) valueC;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }
      result.o = (in2) valueD;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }
      result.p = (in2) valueE;
      result.k = to_bitField0_;
      return result;
   }

   public zg4 buildSecondPartial() {
      zg4 result = new zg4(this);
      int from_bitField0_ = presenceBits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }
      result.l = (xg4) valueA;
      // The list is frozen and bit 2 is cleared, so the built message and the builder share a list
      // that is never changed in place. A later merge copies the list first.
      if ((from_bitField0_ & 2) == 2) {
         valueB = Collections.unmodifiableList((List) valueB);
         presenceBits &= ~2;
      }
      result.m = (List) valueB;
      // The list has no presence bit in the message, so bits 4, 8 and 16 move down to 2, 4 and 8.
      // For example, presenceBits 0b11101 gives k = 15.
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 2;
      }
      result.n = (eh4) valueC;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 4;
      }
      result.o = (yg4) valueD;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 8;
      }
      result.p = (wg4) valueE;
      result.k = to_bitField0_;
      return result;
   }

   public void mergeFromFirst(kn2 other) {
      // Merging the default instance changes nothing.
      if (other == kn2.s) return;
      if ((other.k & 1) == 1) {
         hn2 incoming = other.l;
         hn2 current;
         // When both sides are set and the current value is not the default, the two are merged
         // field by field. Otherwise the incoming value replaces the current one.
         if ((presenceBits & 1) == 1 && (current = (hn2) valueA) != hn2.p) {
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
         in2 incoming = other.m;
         in2 current;
         if ((presenceBits & 2) == 2 && (current = (in2) valueB) != in2.p) {
            gn2 b = in2.i(current);
            b.i(incoming);
            valueB = b.g();
         } else {
            valueB = incoming;
         }
         presenceBits |= 2;
      }

      if (other.i()) {
         in2 incoming = other.n;
         in2 current;
         if ((presenceBits & 4) == 4 && (current = (in2) valueC) != in2.p) {
            gn2 b = in2.i(current);
            b.i(incoming);
            valueC = b.g();
         } else {
            valueC = incoming;
         }
         presenceBits |= 4;
      }

      if ((other.k & 8) == 8) {
         in2 incoming = other.o;
         in2 current;
         if ((presenceBits & 8) == 8 && (current = (in2) valueD) != in2.p) {
            gn2 b = in2.i(current);
            b.i(incoming);
            valueD = b.g();
         } else {
            valueD = incoming;
         }
         presenceBits |= 8;
      }

      if ((other.k & 16) == 16) {
         in2 incoming = other.p;
         in2 current;
         if ((presenceBits & 16) == 16 && (current = (in2) valueE) != in2.p) {
            gn2 b = in2.i(current);
            b.i(incoming);
            valueE = b.g();
         } else {
            valueE = incoming;
         }
         presenceBits |= 16;
      }

      j = j.f(other.j);
   }

   public void mergeFromSecond(zg4 other) {
      if (other == zg4.s) return;
      if ((other.k & 1) == 1) {
         xg4 value = other.l;
         // getClass() throws NullPointerException if the field is null, before any state changes.
         value.getClass();
         this.presenceBits = 1 | this.presenceBits;
         this.valueA = value;
      }
      if (!other.m.isEmpty()) {
         // An empty list here adopts the other list as it is, and bit 2 is cleared so that it is
         // copied before any later addAll.
         if (((List) this.valueB).isEmpty()) {
            this.valueB = other.m;
            this.presenceBits &= ~2;
         } else {
            // The list is copied on the first write, so a list shared with a built message is
            // never changed.
            if ((this.presenceBits & 2) != 2) {
               this.valueB = new ArrayList<>((List) this.valueB);
               this.presenceBits |= 2;
            }
            ((List) this.valueB).addAll(other.m);
         }
      }
      if ((other.k & 2) == 2) {
         eh4 incoming = other.n;
         eh4 current;
         if ((this.presenceBits & 4) == 4 && (current = (eh4) this.valueC) != eh4.u) {
            ch4 b = ch4.g();
            b.h(current);
            b.h(incoming);
            this.valueC = b.f();
         } else {
            this.valueC = incoming;
         }
         this.presenceBits |= 4;
      }
      if ((other.k & 4) == 4) {
         yg4 value = other.o;
         value.getClass();
         this.presenceBits |= 8;
         this.valueD = value;
      }
      if ((other.k & 8) == 8) {
         wg4 value = other.p;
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
