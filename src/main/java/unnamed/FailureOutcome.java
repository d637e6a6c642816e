package unnamed;

public final class FailureOutcome extends s73 {
   public final ew0 outputData;

   public FailureOutcome() {
      this(ew0.b);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean same;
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
      return FailureOutcome.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Failure {mOutputData=");
      builder.append(this.outputData);
      builder.append('}');
      return builder.toString();
   }

   public FailureOutcome(ew0 outputData) {
      this.outputData = outputData;
   }
}
