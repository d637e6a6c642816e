/*
 * Immutable value for one part of a message, holding any mix of text, inline data, a function call
 * and a function response, each of which may be null. One constructor takes a presence mask, where
 * a clear bit forces the field to null. The other takes a defaults mask, where a set bit forces
 * the field to null. In both, bit 1 is text, 2 is inlineData, 4 is functionCall and 8 is
 * functionResponse. equals, hashCode and toString use all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Part {
   /**
    * PartCompanion gives access to this type's serializer.
    */
   public static final PartCompanion Companion = new PartCompanion();
   public final String text;
   public final InlineData inlineData;
   public final FunctionCall functionCall;
   public final FunctionResponse functionResponse;

   public Part(int presentFields, String text, InlineData inlineData, FunctionCall functionCall, FunctionResponse functionResponse) {
      // For example, presentFields 5 (bits 1 and 4) keeps text and functionCall and nulls the
      // other two, whatever values were passed.
      if ((presentFields & 1) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }

      if ((presentFields & 2) == 0) {
         this.inlineData = null;
      } else {
         this.inlineData = inlineData;
      }

      if ((presentFields & 4) == 0) {
         this.functionCall = null;
      } else {
         this.functionCall = functionCall;
      }

      if ((presentFields & 8) == 0) {
         this.functionResponse = null;
      } else {
         this.functionResponse = functionResponse;
      }
   }

   public Part(String text, InlineData inlineData, FunctionCall functionCall, FunctionResponse functionResponse, int defaultsMask) {
      // For example, defaultsMask 6 (bits 2 and 4) drops inlineData and functionCall and keeps the
      // given text and functionResponse. A mask of 0 keeps all four arguments.
      if ((defaultsMask & 1) != 0) {
         text = null;
      }

      if ((defaultsMask & 2) != 0) {
         inlineData = null;
      }

      if ((defaultsMask & 4) != 0) {
         functionCall = null;
      }

      if ((defaultsMask & 8) != 0) {
         functionResponse = null;
      }

      this.text = text;
      this.inlineData = inlineData;
      this.functionCall = functionCall;
      this.functionResponse = functionResponse;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Part)) {
         return false;
      } else {
         Part part = (Part)other;
         // Intrinsics.areEqual treats two nulls as equal, so two parts with every field null are
         // equal.
         if (!Intrinsics.areEqual(this.text, part.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.inlineData, part.inlineData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.functionCall, part.functionCall)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.functionResponse, part.functionResponse);
         }
      }
   }

   @Override
   public final int hashCode() {
      String text = this.text;
      // Each field is folded in with a 31 multiplier, and a null field contributes 0. A part with
      // all fields null hashes to 0.
      int hash = (text == null ? 0 : text.hashCode()) * 31;
      InlineData inlineData = this.inlineData;
      hash = (hash + (inlineData == null ? 0 : inlineData.hashCode())) * 31;
      FunctionCall functionCall = this.functionCall;
      hash = (hash + (functionCall == null ? 0 : functionCall.hashCode())) * 31;
      FunctionResponse functionResponse = this.functionResponse;
      return hash + (functionResponse != null ? functionResponse.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Part(text=" + this.text + ", inlineData=" + this.inlineData + ", functionCall=" + this.functionCall + ", functionResponse=" + this.functionResponse + ")";
   }
}
