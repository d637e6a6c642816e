/*
 * Compose lambda for a shelf-layout toggle that draws a text label when variant is nonzero and an
 * icon when variant is 0, both chosen by the stored ShelfLayout. Each call first asks the composer
 * whether to run the body and calls skipToGroupEnd when it should not. The icon branch shows the
 * list icon when the layout is GRID and the grid icon otherwise. Each icon comes from its Material
 * accessor and is built from path commands when that accessor gives null. The text branch picks
 * one of two fixed labels by enum ordinal.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.automirrored.outlined.ListKt;
import androidx.compose.material.icons.outlined.GridViewKt;
import androidx.compose.material.icons.Icons;
import com.brimetec.reader.core.datastore.ShelfLayout;

public final class ViewToggleIcon implements Function2 {
   /**
    * 0 selects the icon branch, and any other value selects the text branch.
    */
   public final int variant;
   /**
    * Final and read on every invocation, so showing a different layout takes a new instance.
    */
   public final ShelfLayout layout;

   public ViewToggleIcon(ShelfLayout layout, int variant) {
      this.variant = variant;
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both branches cast the two arguments the same way. changedArg must be an Integer, or the
      // cast throws ClassCastException.
      Composer composer;
      int changed;
      if (this.variant != 0) {
         composer = (Composer)composerArg;
         // The first shouldExecute argument is true unless the low two bits of changed equal 2. So
         // changed 2 or 6 gives false, while 0, 1 or 3 gives true. Bit 0 is passed separately as
         // the second argument.
         changed = (Integer)changedArg;
         // When shouldExecute returns false the body is skipped and composer.skipToGroupEnd() runs instead.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int ordinal = this.layout.ordinal();
            String label;
            // Only ordinals 0 and 1 are handled. Any other ordinal throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }

               label = "\u5217\u8868";
            } else {
               label = "\u7f51\u683c";
            }

            // Only the label and the composer carry real values. Every other parameter is zero,
            // null or false, followed by the trailing integer arguments.
            TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         // Uses the same shouldExecute test as the text branch, so both variants skip under the
         // same changed values.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon;
            // Compares by identity with GRID instead of by ordinal, so any layout other than GRID
            // gets the grid icon here rather than an exception.
            if (this.layout == ShelfLayout.GRID) {
               icon = ListKt.getList(Icons.AutoMirrored.Outlined.INSTANCE);
               // Built on first use and cached in ListKt.getList; later calls reuse the cached icon.
               if (icon == null) {
                  // Viewport and size are both 24 by 24. The last argument is true here and false
                  // for the grid icon.
                  ImageVector.Builder listBuilder = ImageVectorBuilder.create("AutoMirrored.Outlined.List", 24.0F, 24.0F, 24.0F, 24.0F, true);
                  int fillType = VectorKt.getDefaultFillType();
                  // Both icons fill their single path with the same solid black brush.
                  SolidColor listFill = SolidBrush.of(ColorPacker.black);
                  PathBuilder listPath = new PathBuilder();
                  // Draws three 2-by-2 squares between x 3 and 5, on rows y 11 to 13, then 15 to
                  // 17, then 7 to 9.
                  listPath.moveTo(3.0F, 13.0F);
                  listPath.horizontalLineToRelative(2.0F);
                  listPath.verticalLineToRelative(-2.0F);
                  listPath.lineTo(3.0F, 11.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(3.0F, 17.0F);
                  listPath.horizontalLineToRelative(2.0F);
                  listPath.verticalLineToRelative(-2.0F);
                  listPath.lineTo(3.0F, 15.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(3.0F, 9.0F);
                  listPath.horizontalLineToRelative(2.0F);
                  listPath.lineTo(5.0F, 7.0F);
                  listPath.lineTo(3.0F, 7.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  // Draws three bars from x 7 to 21, each 2 units tall, on the same three rows as
                  // the squares.
                  listPath.moveTo(7.0F, 13.0F);
                  listPath.horizontalLineToRelative(14.0F);
                  listPath.verticalLineToRelative(-2.0F);
                  listPath.lineTo(7.0F, 11.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(7.0F, 17.0F);
                  listPath.horizontalLineToRelative(14.0F);
                  listPath.verticalLineToRelative(-2.0F);
                  listPath.lineTo(7.0F, 15.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(7.0F, 7.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.horizontalLineToRelative(14.0F);
                  listPath.lineTo(21.0F, 7.0F);
                  listPath.lineTo(7.0F, 7.0F);
                  listPath.close();
                  listPath.moveTo(3.0F, 13.0F);
                  listPath.horizontalLineToRelative(2.0F);
                  listPath.verticalLineToRelative(-2.0F);
                  listPath.lineTo(3.0F, 11.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(3.0F, 17.0F);
                  listPath.horizontalLineToRelative(2.0F);
                  listPath.verticalLineToRelative(-2.0F);
                  listPath.lineTo(3.0F, 15.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(3.0F, 9.0F);
                  listPath.horizontalLineToRelative(2.0F);
                  listPath.lineTo(5.0F, 7.0F);
                  listPath.lineTo(3.0F, 7.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(7.0F, 13.0F);
                  listPath.horizontalLineToRelative(14.0F);
                  listPath.verticalLineToRelative(-2.0F);
                  listPath.lineTo(7.0F, 11.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(7.0F, 17.0F);
                  listPath.horizontalLineToRelative(14.0F);
                  listPath.verticalLineToRelative(-2.0F);
                  listPath.lineTo(7.0F, 15.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.close();
                  listPath.moveTo(7.0F, 7.0F);
                  listPath.verticalLineToRelative(2.0F);
                  listPath.horizontalLineToRelative(14.0F);
                  listPath.lineTo(21.0F, 7.0F);
                  listPath.lineTo(7.0F, 7.0F);
                  listPath.close();
                  // Adds every node the builder collected as one path, then build produces the
                  // icon that is drawn below.
                  ImageVectorBuilder.addPath(listBuilder, listPath.getNodes(), listFill);
                  icon = listBuilder.build();
               }
            } else {
               icon = GridViewKt.getGridView(Icons.Outlined.INSTANCE);
               // Built on first use and cached in GridViewKt.getGridView; later calls reuse the cached icon.
               if (icon == null) {
                  // Same 24-unit viewport and size as the list icon, but the last argument is
                  // false.
                  ImageVector.Builder gridBuilder = ImageVectorBuilder.create("Outlined.GridView", 24.0F, 24.0F, 24.0F, 24.0F, false);
                  int fillType = VectorKt.getDefaultFillType();
                  SolidColor gridFill = SolidBrush.of(ColorPacker.black);
                  PathBuilder gridPath = new PathBuilder();
                  // Top-left square, with its outer edge from 3 to 11 on both axes, traced down,
                  // right, up, then left.
                  gridPath.moveTo(3.0F, 3.0F);
                  gridPath.verticalLineToRelative(8.0F);
                  gridPath.horizontalLineToRelative(8.0F);
                  gridPath.verticalLineTo(3.0F);
                  gridPath.horizontalLineTo(3.0F);
                  gridPath.close();
                  // Inner 4-by-4 square from 5 to 9 on both axes, traced left, up, right, then
                  // down, the opposite way to the outer edge.
                  gridPath.moveTo(9.0F, 9.0F);
                  gridPath.horizontalLineTo(5.0F);
                  gridPath.verticalLineTo(5.0F);
                  gridPath.horizontalLineToRelative(4.0F);
                  gridPath.verticalLineTo(9.0F);
                  gridPath.close();
                  // Bottom-left square, with its outer edge from x 3 to 11 and y 13 to 21.
                  gridPath.moveTo(3.0F, 13.0F);
                  gridPath.verticalLineToRelative(8.0F);
                  gridPath.horizontalLineToRelative(8.0F);
                  gridPath.verticalLineToRelative(-8.0F);
                  gridPath.horizontalLineTo(3.0F);
                  gridPath.close();
                  // Its inner square runs from x 5 to 9 and y 15 to 19, again traced the opposite
                  // way to the outer edge.
                  gridPath.moveTo(9.0F, 19.0F);
                  gridPath.horizontalLineTo(5.0F);
                  gridPath.verticalLineToRelative(-4.0F);
                  gridPath.horizontalLineToRelative(4.0F);
                  gridPath.verticalLineTo(19.0F);
                  gridPath.close();
                  // Top-right square, with its outer edge from x 13 to 21 and y 3 to 11.
                  gridPath.moveTo(13.0F, 3.0F);
                  gridPath.verticalLineToRelative(8.0F);
                  gridPath.horizontalLineToRelative(8.0F);
                  gridPath.verticalLineTo(3.0F);
                  gridPath.horizontalLineTo(13.0F);
                  gridPath.close();
                  // Its inner square runs from x 15 to 19 and y 5 to 9.
                  gridPath.moveTo(19.0F, 9.0F);
                  gridPath.horizontalLineToRelative(-4.0F);
                  gridPath.verticalLineTo(5.0F);
                  gridPath.horizontalLineToRelative(4.0F);
                  gridPath.verticalLineTo(9.0F);
                  gridPath.close();
                  // Bottom-right square, with its outer edge from 13 to 21 on both axes.
                  gridPath.moveTo(13.0F, 13.0F);
                  gridPath.verticalLineToRelative(8.0F);
                  gridPath.horizontalLineToRelative(8.0F);
                  gridPath.verticalLineToRelative(-8.0F);
                  gridPath.horizontalLineTo(13.0F);
                  gridPath.close();
                  // Its inner square runs from 15 to 19 on both axes, completing four outlined
                  // 8-by-8 cells with a 2-unit gap between them.
                  gridPath.moveTo(19.0F, 19.0F);
                  gridPath.horizontalLineToRelative(-4.0F);
                  gridPath.verticalLineToRelative(-4.0F);
                  gridPath.horizontalLineToRelative(4.0F);
                  gridPath.verticalLineTo(19.0F);
                  gridPath.close();
                  ImageVectorBuilder.addPath(gridBuilder, gridPath.getNodes(), gridFill);
                  icon = gridBuilder.build();
               }
            }

            // The second argument is one fixed string literal, shared by both icons.
            TextComposables.icon(icon, "\u5207\u6362\u4e66\u67b6\u5e03\u5c40", null, 0L, composer, 48, 12);
         } else {
            composer.skipToGroupEnd();
         }
      }

      // Both variants and both branches return Unit.INSTANCE, except the unhandled-ordinal path above.
      return Unit.INSTANCE;
   }
}
