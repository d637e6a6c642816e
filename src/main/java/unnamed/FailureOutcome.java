/*
 * Value type for a failed work outcome that carries output Data, empty by default. Equality and
 * hashing depend only on that data.
 */
package unnamed;
import androidx.work.Data;

public final class FailureOutcome extends s73 {
   public final Data outputData;

   public FailureOutcome() {
      this(Data.EMPTY);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean same;
         // Requires exactly this class, then compares output data with Data's own equals.
         if (other != null && FailureOutcome.class == other.getClass()) {
            FailureOutcome failure = (FailureOutcome)other;
            same = this.outputData.equals(failure.outputData);
         } else {
            same = false;
         }

         return same;
      }
   }

   public int hashCode() {
      // Seeds with the class name's hash times 31 and adds the data's hash, so equal data gives
      // equal hashes.
      return FailureOutcome.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Failure {mOutputData=");
      builder.append(this.outputData);
      builder.append('}');
      return builder.toString();
   }

   public FailureOutcome(Data outputData) {
      this.outputData = outputData;
   }
}
