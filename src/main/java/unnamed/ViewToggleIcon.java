package unnamed;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Content lambda with two variants: a nonzero variant draws a text label for the layout, and zero
 * draws an icon.
 */
public final class ViewToggleIcon implements hv1 {
   public final int variant;
   public final LibraryItem layout;

   public ViewToggleIcon(LibraryItem layout, int variant) {
      this.variant = variant;
      this.layout = layout;
   }

   @Override
   public final Object B(Object composerArg, Object changedArg) {
      Composer composer;
      int changed;
      if (this.variant != 0) {
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         // When S returns false the body is skipped and composer.skipToGroupEnd() runs instead.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int ordinal = this.layout.ordinal();
            String label;
            // Only ordinals 0 and 1 are handled. Any other ordinal goes to q80.e and returns null.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  q80.e();
                  return null;
               }

               label = "\u5217\u8868";
            } else {
               label = "\u7f51\u683c";
            }

            qv5.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon;
            // GRID shows the list icon, and every other layout shows the grid icon.
            if (this.layout == LibraryItem.GRID) {
               icon = hg2.d;
               // Built on first use and cached in hg2.d; later calls reuse the cached icon.
               if (icon == null) {
                  j92 listBuilder = new j92("AutoMirrored.Outlined.List", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int fillType = VectorKt.getDefaultFillType();
                  sj5 listFill = new sj5(yg0.b);
                  qm listPath = new qm(5, (byte)0);
                  listPath.n(3.0F, 13.0F);
                  listPath.k(2.0F);
                  listPath.t(-2.0F);
                  listPath.l(3.0F, 11.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(3.0F, 17.0F);
                  listPath.k(2.0F);
                  listPath.t(-2.0F);
                  listPath.l(3.0F, 15.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(3.0F, 9.0F);
                  listPath.k(2.0F);
                  listPath.l(5.0F, 7.0F);
                  listPath.l(3.0F, 7.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(7.0F, 13.0F);
                  listPath.k(14.0F);
                  listPath.t(-2.0F);
                  listPath.l(7.0F, 11.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(7.0F, 17.0F);
                  listPath.k(14.0F);
                  listPath.t(-2.0F);
                  listPath.l(7.0F, 15.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(7.0F, 7.0F);
                  listPath.t(2.0F);
                  listPath.k(14.0F);
                  listPath.l(21.0F, 7.0F);
                  listPath.l(7.0F, 7.0F);
                  listPath.g();
                  listPath.n(3.0F, 13.0F);
                  listPath.k(2.0F);
                  listPath.t(-2.0F);
                  listPath.l(3.0F, 11.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(3.0F, 17.0F);
                  listPath.k(2.0F);
                  listPath.t(-2.0F);
                  listPath.l(3.0F, 15.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(3.0F, 9.0F);
                  listPath.k(2.0F);
                  listPath.l(5.0F, 7.0F);
                  listPath.l(3.0F, 7.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(7.0F, 13.0F);
                  listPath.k(14.0F);
                  listPath.t(-2.0F);
                  listPath.l(7.0F, 11.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(7.0F, 17.0F);
                  listPath.k(14.0F);
                  listPath.t(-2.0F);
                  listPath.l(7.0F, 15.0F);
                  listPath.t(2.0F);
                  listPath.g();
                  listPath.n(7.0F, 7.0F);
                  listPath.t(2.0F);
                  listPath.k(14.0F);
                  listPath.l(21.0F, 7.0F);
                  listPath.l(7.0F, 7.0F);
                  listPath.g();
                  j92.a(listBuilder, listPath.b, listFill);
                  icon = listBuilder.b();
                  hg2.d = icon;
               }
            } else {
               icon = oy0.t;
               // Built on first use and cached in oy0.t; later calls reuse the cached icon.
               if (icon == null) {
                  j92 gridBuilder = new j92("Outlined.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorKt.getDefaultFillType();
                  sj5 gridFill = new sj5(yg0.b);
                  qm gridPath = new qm(5, (byte)0);
                  gridPath.n(3.0F, 3.0F);
                  gridPath.t(8.0F);
                  gridPath.k(8.0F);
                  gridPath.s(3.0F);
                  gridPath.j(3.0F);
                  gridPath.g();
                  gridPath.n(9.0F, 9.0F);
                  gridPath.j(5.0F);
                  gridPath.s(5.0F);
                  gridPath.k(4.0F);
                  gridPath.s(9.0F);
                  gridPath.g();
                  gridPath.n(3.0F, 13.0F);
                  gridPath.t(8.0F);
                  gridPath.k(8.0F);
                  gridPath.t(-8.0F);
                  gridPath.j(3.0F);
                  gridPath.g();
                  gridPath.n(9.0F, 19.0F);
                  gridPath.j(5.0F);
                  gridPath.t(-4.0F);
                  gridPath.k(4.0F);
                  gridPath.s(19.0F);
                  gridPath.g();
                  gridPath.n(13.0F, 3.0F);
                  gridPath.t(8.0F);
                  gridPath.k(8.0F);
                  gridPath.s(3.0F);
                  gridPath.j(13.0F);
                  gridPath.g();
                  gridPath.n(19.0F, 9.0F);
                  gridPath.k(-4.0F);
                  gridPath.s(5.0F);
                  gridPath.k(4.0F);
                  gridPath.s(9.0F);
                  gridPath.g();
                  gridPath.n(13.0F, 13.0F);
                  gridPath.t(8.0F);
                  gridPath.k(8.0F);
                  gridPath.t(-8.0F);
                  gridPath.j(13.0F);
                  gridPath.g();
                  gridPath.n(19.0F, 19.0F);
                  gridPath.k(-4.0F);
                  gridPath.t(-4.0F);
                  gridPath.k(4.0F);
                  gridPath.s(19.0F);
                  gridPath.g();
                  j92.a(gridBuilder, gridPath.b, gridFill);
                  icon = gridBuilder.b();
                  oy0.t = icon;
               }
            }

            // Both icons use the same content description string.
            o72.a(icon, "\u5207\u6362\u4e66\u67b6\u5e03\u5c40", null, 0L, composer, 48, 12);
         } else {
            composer.skipToGroupEnd();
         }
      }

      // Both variants and both branches return na6.a, except the unhandled-ordinal path above.
      return Unit.INSTANCE;
   }
}
