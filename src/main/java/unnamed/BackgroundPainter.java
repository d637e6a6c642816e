/*
 * Draws one radially shaded circle on the DrawScope it is invoked with, and returns Unit. The
 * circle and its gradient share one center and one radius, so the tint fades out across the disc.
 * Apart from the scope's width and density, only color and emphasized change the result.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class BackgroundPainter implements Function1 {
    public final long color;
    public final boolean emphasized;

    @Override
    public final Object invoke(Object obj) {
        // getClass serves as a null check: a null scope throws NullPointerException before
        // anything is drawn.
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // Alpha is 0.2 when emphasized, otherwise 0.14. The gradient fades from that tint to
        // ColorPacker.transparent.
        float alpha = this.emphasized ? 0.2f : 0.14f;
        Color[] colors = new Color[2];
        colors[0] = ColorPacker.box(ColorPacker.copy(this.color, alpha, 0.0f, 0.0f, 0.0f, 14));
        colors[1] = ColorPacker.box(ColorPacker.transparent);
        List listD = CollectionsKt.listOf(colors);
        // The center sits 40 units past the width taken from the high 32 bits of the size, and 60 units
        // above the top. Each unit is scaled through toPx.
        float centerX = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32)) + DrawScopes.toPx(drawScope, 40.0f);
        float centerY = DrawScopes.toPx(drawScope, -60.0f);
        // The center is packed with centerX's raw bits in the high 32 bits and centerY's in the
        // low 32, the same layout the size is read with above. The radius is 190 units passed
        // through toPx.
        Brush brush = GradientBrush.radial(listD, (Float.floatToRawIntBits(centerY) & 4294967295L) | (((long) Float.floatToRawIntBits(centerX)) << 32), DrawScopes.toPx(drawScope, 190.0f));
        float width = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32));
        float circleX = DrawScopes.toPx(drawScope, 40.0f) + width;
        float circleY = DrawScopes.toPx(drawScope, -60.0f);
        // circleCenter is packed exactly like the brush center, so the disc and the gradient line
        // up. Changing one offset without the other would shift the fade off the circle.
        long circleCenter = (((long) Float.floatToRawIntBits(circleX)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(circleY)));
        DrawScopes.drawCircle(drawScope, brush, DrawScopes.toPx(drawScope, 190.0f), circleCenter, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE);
        return Unit.INSTANCE;
    }

    public BackgroundPainter(long color, boolean emphasized) {
        this.color = color;
        this.emphasized = emphasized;
    }
}
