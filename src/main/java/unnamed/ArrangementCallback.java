package unnamed;

public interface ArrangementCallback {
   void arrange(o21 owner, int totalSize, int[] sizes, sw2 direction, int[] positions);

   /**
    * Returns zero unless an implementation overrides it.
    */
   default float getFillWeight() {
      return 0.0F;
   }
}
