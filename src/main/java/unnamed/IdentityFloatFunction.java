/*
 * Compose easing that returns its input unchanged, giving linear progress.
 */
package unnamed;
import androidx.compose.animation.core.Easing;

public final class IdentityFloatFunction implements Easing {
   @Override
   public float transform(float value) {
      return value;
   }
}
