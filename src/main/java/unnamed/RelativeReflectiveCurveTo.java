/*
 * Immutable path node holding two relative points, (dx1, dy1) and (dx2, dy2), with value equality,
 * hashing and a text form over its four floats. The constructor passes the constant 2 to the
 * superclass.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends androidx.compose.ui.graphics.vector.PathNode {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof RelativeReflectiveCurveTo)) {
         return false;
      } else {
         RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo)other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
         // which matches the Float.hashCode values used in hashCode.
         if (Float.compare(this.dx1, curve.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, curve.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, curve.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, curve.dy2) == 0;
         }
      }
   }

   public int hashCode() {
      // Folds the fields in the order dx1, dy1, dx2, dy2 with multiplier 31 through
      // FloatUtil.mixHash, and adds dy2's hash last.
      return Float.hashCode(this.dy2) + FloatUtil.mixHash(this.dx2, FloatUtil.mixHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
      builder.append(this.dx1);
      builder.append("");
      builder.append(this.dy1);
      builder.append("");
      builder.append(this.dx2);
      builder.append("");
      return FloatUtil.appendAndClose(builder, this.dy2, ')');
   }
}
