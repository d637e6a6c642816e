/*
 * Stateless singleton subclass of KeyEventUtils whose clear override has an empty body.
 */
package unnamed;

public final class NoOpHandler extends KeyEventUtils {
   public static final NoOpHandler INSTANCE = new NoOpHandler();

   // Intentionally does nothing.
   @Override
   public final void clear() {
   }
}
