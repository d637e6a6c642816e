/*
 * Key for a stack trace frame built from groupKey and an optional groupOffset; equals, hashCode
 * and toString use only those two, with the source info part always null.
 */
package unnamed;
import androidx.compose.runtime.tooling.SourceInformation;

import kotlin.jvm.internal.Intrinsics;

public final class StackTraceFrameKey {
   public final int groupKey;
   public final Integer groupOffset;

   // The source info argument is not retained.
   public StackTraceFrameKey(int groupKey, SourceInformation sourceInfo, Integer groupOffset) {
      super();
      this.groupKey = groupKey;
      this.groupOffset = groupOffset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StackTraceFrameKey)) {
         return false;
      } else {
         StackTraceFrameKey that = (StackTraceFrameKey) other;
         if (groupKey != that.groupKey) {
            return false;
         } else if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
         } else {
            return Intrinsics.areEqual(groupOffset, that.groupOffset);
         }
      }
   }

   @Override
   public int hashCode() {
      // Keeps a zero slot where the source info hash would go: groupKey 5 and offset 2 give (5 *
      // 31 + 0) * 31 + 2 = 4807, and a null offset adds 0.
      int result = (Integer.hashCode(groupKey) * 31 + 0) * 31;
      Integer offset = groupOffset;
      return result + (offset != null ? offset.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "ComposeStackTraceFrame(groupKey=" + groupKey + ", sourceInfo=" + (String) null + ", groupOffset=" + groupOffset + ')';
   }
}
