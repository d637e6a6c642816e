/*
 * Builds material3 SwitchColors from sixteen packed color longs. There is one for each of thumb,
 * track, border and icon in the checked, unchecked, disabled checked and disabled unchecked
 * states. Each long is turned back into a Color and passed in the same position, so the arguments
 * must follow that order: swapping two of them swaps those colors without any error.
 */
package unnamed

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

/**
 * Java-callable `SwitchColors` constructor (synthetic for Java: its parameters are Color value
 * classes). Colours are packed Color longs, in SwitchColors' parameter order.
 */
object SwitchStyles {
    /**
     * toULong keeps every bit, so a long from Color.value.toLong() gives back the same color. A
     * widened ARGB int does not, because packed sRGB colors are stored in the high 32 bits.
     */
    @JvmStatic
    fun palette(
        checkedThumbColor: Long,
        checkedTrackColor: Long,
        checkedBorderColor: Long,
        checkedIconColor: Long,
        uncheckedThumbColor: Long,
        uncheckedTrackColor: Long,
        uncheckedBorderColor: Long,
        uncheckedIconColor: Long,
        disabledCheckedThumbColor: Long,
        disabledCheckedTrackColor: Long,
        disabledCheckedBorderColor: Long,
        disabledCheckedIconColor: Long,
        disabledUncheckedThumbColor: Long,
        disabledUncheckedTrackColor: Long,
        disabledUncheckedBorderColor: Long,
        disabledUncheckedIconColor: Long,
    ): SwitchColors = SwitchColors(
        Color(checkedThumbColor.toULong()),
        Color(checkedTrackColor.toULong()),
        Color(checkedBorderColor.toULong()),
        Color(checkedIconColor.toULong()),
        Color(uncheckedThumbColor.toULong()),
        Color(uncheckedTrackColor.toULong()),
        Color(uncheckedBorderColor.toULong()),
        Color(uncheckedIconColor.toULong()),
        Color(disabledCheckedThumbColor.toULong()),
        Color(disabledCheckedTrackColor.toULong()),
        Color(disabledCheckedBorderColor.toULong()),
        Color(disabledCheckedIconColor.toULong()),
        Color(disabledUncheckedThumbColor.toULong()),
        Color(disabledUncheckedTrackColor.toULong()),
        Color(disabledUncheckedBorderColor.toULong()),
        Color(disabledUncheckedIconColor.toULong()),
    )
}
