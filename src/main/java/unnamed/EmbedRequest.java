/*
 * A serializable wrapper around one Content value, with equality and hashing on that field alone.
 * The seen1 constructor is the deserialization path: seen1 is a bit mask of the fields present,
 * and bit 0 (content) must be set.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmbedRequest {

   public final Content content;
   public static final SerializableCompanion Companion = new SerializableCompanion();

   public EmbedRequest(Content content) {
      this.content = content;
   }

   public EmbedRequest(int seen1, Content content) {
      // For seen1 = 0 the missing-field exception is thrown. The throw null after it is never
      // reached, because that helper always throws.
      if (1 != (seen1 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, EmbedRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } 

      this.content = content;
   }

   @Override
   public String toString() {
      return "EmbedRequest(content=" + this.content + ')';
   }

   @Override
   public int hashCode() {
      return this.content.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmbedRequest)) {
         return false;
      } else {
         EmbedRequest that = (EmbedRequest)other;
         return Intrinsics.areEqual(this.content, that.content);
      }
   }
}
