/*
 * Callback contract for writing into positions a placement for each entry of sizes within
 * totalSize, with a fill weight that defaults to zero.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface ArrangementCallback {
   void arrange(Density owner, int totalSize, int[] sizes, LayoutDirection direction, int[] positions);

   default float getFillWeight() {
      return 0.0F;
   }
}
