package unnamed

/**
 * The app's colours (read through [ColorLocal.KEY]), as packed Color longs: the accent and the
 * content drawn on it, secondary text and muted (hint) text.
 */
class ColorPalette(
    @JvmField val accent: Long,
    @JvmField val onAccent: Long,
    @JvmField val secondaryText: Long,
    @JvmField val mutedText: Long,
)
