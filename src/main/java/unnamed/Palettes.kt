package unnamed

import com.brimetec.reader.core.datastore.ReaderTheme

/**
 * The built-in reader themes' palettes. [paletteFor] is the same function as
 * AbstractEncoder.themeColors (same parameters, same [ArcSpec]); the colours below are that
 * function's table. It is kept here as well because AbstractEncoder is not in the build yet.
 */
object Palettes {
    /** The palette of [theme]; [dark] is the system's dark mode (used by SYSTEM); [accent] packed. */
    @JvmStatic
    fun paletteFor(theme: ReaderTheme, dark: Boolean, accent: Long): ArcSpec {
        val isDark = theme == ReaderTheme.DARK || (theme == ReaderTheme.SYSTEM && dark)
        // AMOLED is checked first, so it has its own palette and never falls into the dark branch.
        if (theme == ReaderTheme.AMOLED) {
            return of(4278190080L, 4290295992L, 4285427310L, 3860338712L, 4061665304L, 536870911L, accent, 0.24f, 4279900698L, 2566914048L, true)
        }
        if (isDark) {
            return of(4279505940L, 4291611852L, 4287335307L, 3676644645L, 4062586406L, 620756991L, accent, 0.26f, 4280690214L, 2567506185L, true)
        }
        if (theme == ReaderTheme.EYE_CARE) {
            return of(4294047465L, 4281086250L, 4285625965L, 3656710383L, 4294047468L, 573847601L, accent, 0.16f, 4294047465L, 1713842725L, false)
        }
        if (theme == ReaderTheme.PAPER) {
            return of(4294636518L, 4281479210L, 4286939247L, 3875140841L, 4294504933L, 525025589L, accent, 0.16f, 4294636518L, 1715484718L, false)
        }
        if (theme == ReaderTheme.MIST) {
            return of(4293587180L, 4280954926L, 4285231984L, 3874288366L, 4293718766L, 523385143L, accent, 0.16f, 4293587180L, 1714040878L, false)
        }
        return of(4294769914L, 4280953386L, 4286085240L, 3858496505L, 4294506742L, 523514932L, accent, 0.14f, 4294769914L, 1545938213L, false)
    }

    /**
     * The reader's palette for [settings], as AbstractEncoder.resolveColors: the custom theme named
     * by selectedCustomThemeId (the first with that id) gives its own colours, lifted for the panels
     * as there; otherwise (no selection, or an unknown id) the built-in theme's [paletteFor].
     */
    @JvmStatic
    fun resolve(settings: ReaderPreferences, dark: Boolean, accent: Long): ArcSpec {
        val selectedId = settings.selectedCustomThemeId
        val custom = settings.customThemes.firstOrNull { selectedId != null && it.id == selectedId }
            ?: return paletteFor(settings.theme, dark, accent)
        val background = ColorPacker.fromArgb(custom.backgroundColor)
        val text = ColorPacker.fromArgb(custom.textColor)
        val customAccent = ColorPacker.fromArgb(custom.accentColor)
        val isDark = ColorPacker.luminance(background) < 0.5f
        val panel = ColorPacker.lerp(background, ColorPacker.white, if (isDark) 0.07f else 0.42f)
        val card = ColorPacker.lerp(background, ColorPacker.white, if (isDark) 0.1f else 0.55f)
        return ArcSpec(
            background, text, ColorPacker.compositeOver(ColorPacker.copy(text, 0.55f, 0.0f, 0.0f, 0.0f, 14), background),
            ColorPacker.copy(panel, if (isDark) 0.88f else 0.9f, 0.0f, 0.0f, 0.0f, 14),
            ColorPacker.copy(card, if (isDark) 0.95f else 0.97f, 0.0f, 0.0f, 0.0f, 14),
            ColorPacker.copy(text, 0.13f, 0.0f, 0.0f, 0.0f, 14), customAccent,
            ColorPacker.compositeOver(ColorPacker.copy(customAccent, if (isDark) 0.26f else 0.16f, 0.0f, 0.0f, 0.0f, 14), background),
            if (ColorPacker.luminance(customAccent) > 0.5f) ColorPacker.black else ColorPacker.white,
            ColorPacker.copy(ColorPacker.black, if (isDark) 0.6f else 0.42f, 0.0f, 0.0f, 0.0f, 14), isDark,
        )
    }

    /**
     * A palette from ARGB values and the packed accent; the accent surface is the accent at
     * [accentAlpha] over [accentBase]. The colour on the accent: AbstractEncoder derives it with a
     * helper still unnamed there (h61.b); here black on light accents, white on dark ones.
     */
    private fun of(
        background: Long, content: Long, secondaryContent: Long, panel: Long, surface: Long, outline: Long,
        accent: Long, accentAlpha: Float, accentBase: Long, scrim: Long, dark: Boolean,
    ): ArcSpec = ArcSpec(
        ColorPacker.fromArgb(background), ColorPacker.fromArgb(content), ColorPacker.fromArgb(secondaryContent),
        ColorPacker.fromArgb(panel), ColorPacker.fromArgb(surface), ColorPacker.fromArgb(outline), accent,
        ColorPacker.compositeOver(ColorPacker.copy(accent, accentAlpha, 0.0f, 0.0f, 0.0f, 14), ColorPacker.fromArgb(accentBase)),
        if (ColorPacker.luminance(accent) > 0.5f) ColorPacker.black else ColorPacker.white,
        ColorPacker.fromArgb(scrim), dark,
    )
}
