package unnamed;

public final class ChapterContinuation extends ts0 {
   public vu4 state;
   public Object result;
   public int label;

   public ChapterContinuation(ss0 completion) {
      super(completion);
   }

   @Override
   public final Object y(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering nc2.P with this continuation.
      this.label |= Integer.MIN_VALUE;
      Object outcome = nc2.P(0L, null, this);
      return outcome;
   }
}
