// Bridge to the real Compose type: LayoutCoordinates.size is an IntSize (a value class), whose
// getter's JVM name carries a suffix, so the Java callers cannot call it directly.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

object LayoutCoordinatesSizes {
    /** The packed size of the coordinates (width in the high 32 bits, height in the low 32 bits) */
    @JvmStatic fun size(coordinates: LayoutCoordinates): Long = PackedSize.unbox(coordinates.size)
}
