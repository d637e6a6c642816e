/*
 * Shared look constants held as static fields: two colors built from packed ARGB long values and a
 * corner shape made with radius 999.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorTokens {
    public static final long SurfaceColor = ColorKt.Color(4289741867L);
    public static final long OutlineColor = ColorKt.Color(4292441434L);

    public static final RoundedCornerShape CornerRadius = RoundedShapes.rounded(999.0f);
}
