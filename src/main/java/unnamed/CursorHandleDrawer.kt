package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * The onDrawWithContent block of the text cursor handle (DatabaseCallable case 5): draws the
 * content, then the round handle image tinted by colorFilter, moved right by radius and turned 45
 * degrees about the top-left corner, so its pointed corner sits on top in the middle.
 */
class CursorHandleDrawer(
    @JvmField val radius: Float,
    @JvmField val handleImage: ImageBitmap,
    @JvmField val colorFilter: ColorFilter,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.withTransform({
            translate(left = radius)
            rotate(degrees = 45f, pivot = Offset.Zero)
        }) {
            drawImage(handleImage, colorFilter = colorFilter)
        }
    }
}
