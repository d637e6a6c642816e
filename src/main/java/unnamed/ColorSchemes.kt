/*
 * Gives Java code packed Long reads of material3 colours, in two ways: colorOf reads a role from
 * the scheme the composer currently provides, and each getter reads one property from a scheme the
 * caller already holds. Every result is the Color's value bits reinterpreted from ULong to Long
 * with no change, so ColorPacker.box turns it back into the same Color. The file-level
 * suppressions let this file reach material3's internal LocalColorScheme, fromToken and
 * ColorSchemeKeyTokens, and the opt-in is needed for Composer.consume. Because the top bits carry
 * alpha for sRGB colours, opaque colours come out negative: opaque white, 0xFFFFFFFF00000000,
 * becomes -4294967296.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Java-callable reads of material3 `ColorScheme` colours: the real getters are mangled
 * (`getPrimary-0d7_KjU`: Color is a value class), so Java reads the packed Color long through these.
 * `local` is material3's `LocalColorScheme`; `colorOf(token, composer)` is the internal
 * `ColorSchemeKeyTokens.value` read (composer passed by hand, R8 dropped its `$changed`).
 */
object ColorSchemes {
    /**
     * This is the same CompositionLocal object, not a copy, so a scheme provided through it is
     * exactly what colorOf and any consume of LocalColorScheme will see below that point in the
     * tree.
     */
    @JvmField
    val local: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /**
     * This must run during composition with the composer that is currently composing, because
     * consume looks up the scheme at that composer's position. The colour follows the nearest
     * provider of LocalColorScheme above the caller.
     */
    @JvmStatic
    fun colorOf(token: ColorSchemeKeyTokens, composer: Composer): Long =
        composer.consume(LocalColorScheme).fromToken(token).value.toLong()

    /**
     * Unlike colorOf, these getters need no composer and read only the scheme they are given, so
     * they also work outside composition on a scheme kept from earlier.
     */
    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

    @JvmStatic
    fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

    @JvmStatic
    fun inversePrimary(scheme: ColorScheme): Long = scheme.inversePrimary.value.toLong()

    @JvmStatic
    fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

    @JvmStatic
    fun onSecondary(scheme: ColorScheme): Long = scheme.onSecondary.value.toLong()

    @JvmStatic
    fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

    @JvmStatic
    fun onSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()

    @JvmStatic
    fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

    @JvmStatic
    fun onTertiary(scheme: ColorScheme): Long = scheme.onTertiary.value.toLong()

    @JvmStatic
    fun tertiaryContainer(scheme: ColorScheme): Long = scheme.tertiaryContainer.value.toLong()

    @JvmStatic
    fun onTertiaryContainer(scheme: ColorScheme): Long = scheme.onTertiaryContainer.value.toLong()

    /**
     * The Long is not an Android ARGB int. For sRGB the ARGB value sits in the upper 32 bits, so
     * opaque black 0xFF000000 becomes 0xFF00000000000000. Pass the result to ColorPacker.toArgb to
     * get an int for Android APIs.
     */
    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun surfaceTint(scheme: ColorScheme): Long = scheme.surfaceTint.value.toLong()

    @JvmStatic
    fun inverseSurface(scheme: ColorScheme): Long = scheme.inverseSurface.value.toLong()

    @JvmStatic
    fun inverseOnSurface(scheme: ColorScheme): Long = scheme.inverseOnSurface.value.toLong()

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun onError(scheme: ColorScheme): Long = scheme.onError.value.toLong()

    @JvmStatic
    fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

    @JvmStatic
    fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()

    @JvmStatic
    fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

    @JvmStatic
    fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

    @JvmStatic
    fun scrim(scheme: ColorScheme): Long = scheme.scrim.value.toLong()

    /**
     * These surface roles are plain property reads like the ones above, and reading one never
     * falls back to surface or background.
     */
    @JvmStatic
    fun surfaceBright(scheme: ColorScheme): Long = scheme.surfaceBright.value.toLong()

    @JvmStatic
    fun surfaceDim(scheme: ColorScheme): Long = scheme.surfaceDim.value.toLong()

    @JvmStatic
    fun surfaceContainer(scheme: ColorScheme): Long = scheme.surfaceContainer.value.toLong()

    @JvmStatic
    fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

    @JvmStatic
    fun surfaceContainerHighest(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()

    @JvmStatic
    fun surfaceContainerLow(scheme: ColorScheme): Long = scheme.surfaceContainerLow.value.toLong()

    @JvmStatic
    fun surfaceContainerLowest(scheme: ColorScheme): Long = scheme.surfaceContainerLowest.value.toLong()
}
