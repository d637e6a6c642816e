package unnamed

/**
 * The reader's colours for one theme (packed Compose colours, as ColorPacker makes them): the page
 * background and text, the dimmer secondary text, the panel and card surfaces, the divider (the text
 * at low alpha, used for borders), the accent, the accent tint over the background, the colour drawn
 * on the accent, the scrim, and whether the palette is dark.
 */
class ReaderColors(
    @JvmField val background: Long,
    @JvmField val text: Long,
    @JvmField val secondaryText: Long,
    @JvmField val panel: Long,
    @JvmField val card: Long,
    @JvmField val divider: Long,
    @JvmField val accent: Long,
    @JvmField val accentContainer: Long,
    @JvmField val onAccent: Long,
    @JvmField val scrim: Long,
    @JvmField val isDark: Boolean,
)
