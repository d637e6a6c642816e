/*
 * Holds one shared MutableScatterSet, created empty with capacity argument 0 when the class loads.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
public abstract class Constants {
   public static final MutableScatterSet INSTANCE;

   static {
      INSTANCE = new MutableScatterSet(0);
   }
}
