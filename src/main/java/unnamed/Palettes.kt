package unnamed

import com.brimetec.reader.core.datastore.ReaderTheme

/**
 * The built-in reader themes' palettes. The code keeps only the themes (ReaderTheme) and that the
 * swatches show each theme's background; the background/text colours below are chosen here. The
 * derived colours (secondary text, outline, surfaces, the text on the accent) follow from the
 * background, the text colour and the accent.
 */
object Palettes {
    /** The palette of [theme]; [dark] is the system's dark mode (used by SYSTEM); [accent] packed. */
    @JvmStatic
    fun paletteFor(theme: ReaderTheme, dark: Boolean, accent: Long): ArcSpec {
        val resolved = if (theme == ReaderTheme.SYSTEM) (if (dark) ReaderTheme.DARK else ReaderTheme.LIGHT) else theme
        val (background, text) = when (resolved) {
            ReaderTheme.DARK -> 0xFF1B1B1D.toInt() to 0xFFD8D8DC.toInt()
            ReaderTheme.PAPER -> 0xFFF4ECD8.toInt() to 0xFF3A3126.toInt()
            ReaderTheme.EYE_CARE -> 0xFFCDE6CF.toInt() to 0xFF243826.toInt()
            ReaderTheme.AMOLED -> 0xFF000000.toInt() to 0xFFBEBEC2.toInt()
            ReaderTheme.MIST -> 0xFFE6EEF0.toInt() to 0xFF22343A.toInt()
            else -> 0xFFFFFFFF.toInt() to 0xFF1F1F21.toInt()
        }
        val isDark = resolved == ReaderTheme.DARK || resolved == ReaderTheme.AMOLED
        return of(ColorPacker.fromArgb(background), ColorPacker.fromArgb(text), accent, isDark)
    }

    /** A palette from a background, a text colour and an accent (all packed). */
    private fun of(background: Long, content: Long, accent: Long, dark: Boolean): ArcSpec = ArcSpec(
        background = background,
        content = content,
        secondaryContent = ColorPacker.copy(content, 0.68f, 0f, 0f, 0f, 14),
        accent = accent,
        onAccent = if (ColorPacker.luminance(accent) > 0.5f) ColorPacker.black else ColorPacker.white,
        accentSurface = ColorPacker.copy(accent, 0.14f, 0f, 0f, 0f, 14),
        outline = ColorPacker.copy(content, 0.2f, 0f, 0f, 0f, 14),
        surface = ColorPacker.compositeOver(ColorPacker.copy(content, 0.06f, 0f, 0f, 0f, 14), background),
        dark = dark,
    )
}
