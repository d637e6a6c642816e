/*
 * The file-level suppression lets colorsFor reach a slider-defaults member that material3 keeps
 * internal. Callers can take a scheme's defaults from colorsFor, read any colour out as a Long,
 * and build a changed set with palette. Every colour crosses the boundary as Color.value
 * reinterpreted as a Long, and palette turns it back with toULong. The bits never change, so a
 * colour read out and passed back in is identical.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.graphics.Color

/**
 * Java-callable pieces of material3 `SliderDefaults.colors(...)`, which the app's code has inlined:
 * `colorsFor(scheme)` is `SliderDefaults.defaultSliderColors` (the cached defaults of a ColorScheme),
 * `palette(...)` the `SliderColors` constructor (synthetic for Java), and one reader per colour (the
 * real getters are mangled). Colours are packed Color longs, in SliderColors' parameter order.
 */
object SliderStyles {
    /**
     * defaultSliderColors is an extension on ColorScheme declared inside SliderDefaults, so run
     * makes SliderDefaults the receiver and brings the extension into scope.
     */
    @JvmStatic
    fun colorsFor(scheme: ColorScheme): SliderColors = SliderDefaults.run { scheme.defaultSliderColors }

    /**
     * All ten parameters are plain Longs, so two swapped arguments still compile but swap the two
     * colours. Keep SliderColors' parameter order exactly.
     */
    @JvmStatic
    fun palette(
        thumbColor: Long,
        activeTrackColor: Long,
        activeTickColor: Long,
        inactiveTrackColor: Long,
        inactiveTickColor: Long,
        disabledThumbColor: Long,
        disabledActiveTrackColor: Long,
        disabledActiveTickColor: Long,
        disabledInactiveTrackColor: Long,
        disabledInactiveTickColor: Long,
    ): SliderColors = SliderColors(
        Color(thumbColor.toULong()),
        Color(activeTrackColor.toULong()),
        Color(activeTickColor.toULong()),
        Color(inactiveTrackColor.toULong()),
        Color(inactiveTickColor.toULong()),
        Color(disabledThumbColor.toULong()),
        Color(disabledActiveTrackColor.toULong()),
        Color(disabledActiveTickColor.toULong()),
        Color(disabledInactiveTrackColor.toULong()),
        Color(disabledInactiveTickColor.toULong()),
    )

    /**
     * Color.value is the packed ULong, and toLong keeps its bits. For example, opaque sRGB black
     * packs its alpha into the top byte, so its Long is negative, and palette restores it exactly.
     */
    @JvmStatic
    fun thumbColor(colors: SliderColors): Long = colors.thumbColor.value.toLong()

    @JvmStatic
    fun activeTrackColor(colors: SliderColors): Long = colors.activeTrackColor.value.toLong()

    @JvmStatic
    fun activeTickColor(colors: SliderColors): Long = colors.activeTickColor.value.toLong()

    @JvmStatic
    fun inactiveTrackColor(colors: SliderColors): Long = colors.inactiveTrackColor.value.toLong()

    @JvmStatic
    fun inactiveTickColor(colors: SliderColors): Long = colors.inactiveTickColor.value.toLong()

    @JvmStatic
    fun disabledThumbColor(colors: SliderColors): Long = colors.disabledThumbColor.value.toLong()

    @JvmStatic
    fun disabledActiveTrackColor(colors: SliderColors): Long = colors.disabledActiveTrackColor.value.toLong()

    @JvmStatic
    fun disabledActiveTickColor(colors: SliderColors): Long = colors.disabledActiveTickColor.value.toLong()

    @JvmStatic
    fun disabledInactiveTrackColor(colors: SliderColors): Long = colors.disabledInactiveTrackColor.value.toLong()

    /**
     * This reader matches palette's last parameter. Reading all ten colours and passing them back
     * in the same order rebuilds the same colours.
     */
    @JvmStatic
    fun disabledInactiveTickColor(colors: SliderColors): Long = colors.disabledInactiveTickColor.value.toLong()
}
