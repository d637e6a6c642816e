/*
 * Creates one composition local at class load from a jy3 built with 29.
 */
package unnamed;

public abstract class DefaultConfigs {
   public static final androidx.compose.runtime.ProvidableCompositionLocal provider;

   static {
      jy3 defaultFactory = new jy3(29);
      provider = new ub1(0, defaultFactory);
   }
}
