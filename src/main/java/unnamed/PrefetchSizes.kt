// Bridge to foundation's PrefetchResultScope: getSize's JVM name carries a value-class suffix
// (IntSize), so Java callers cannot call it directly.
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

object PrefetchSizes {
    /** The size of the premeasured placeable at index, packed (width in the high 32 bits, height in the low 32) */
    @JvmStatic fun sizeAt(scope: LazyLayoutPrefetchState.PrefetchResultScope, index: Int): Long {
        val size = scope.getSize(index)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }
}
