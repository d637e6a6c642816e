package unnamed

import androidx.compose.material3.FilterChipDefaults

// Bridge: FilterChipDefaults.IconSize's getter has a value-class (Dp) suffix in its JVM name, so
// Java callers read the raw Dp float here.
object ChipSizes {
    /** FilterChipDefaults.IconSize (a filter chip's leading icon size), as a raw Dp float. */
    @JvmStatic fun filterChipIconSize(): Float = FilterChipDefaults.IconSize.value
}
