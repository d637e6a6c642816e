package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/** Java-callable bridge to `ImageVector.Builder`: its constructors take Dp (a value class) and are
 *  private or synthetic for Java, and `addPath` is mangled. */
object ImageVectorBuilder {
    /** `ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
     *  autoMirror = autoMirror)`; tint color and blend mode keep their defaults. */
    @JvmStatic
    fun create(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        autoMirror: Boolean,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        autoMirror = autoMirror,
    )

    /** A filled path as material-icons' `materialPath` adds it (no stroke, bevel joins, default fill type). */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData, pathFillType = DefaultFillType, fill = fill, strokeLineJoin = StrokeJoin.Bevel)
}
