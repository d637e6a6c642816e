package unnamed

/**
 * The reader's colours for one theme (the reader page, its settings panel, its chat and progress
 * parts draw with it). All colours are packed Color longs. Built by [Palettes.paletteFor];
 * The palette parameters of the reader's composables are this type.
 */
class ArcSpec(
    /** The page background. */
    @JvmField val background: Long,
    /** Body text and icons. */
    @JvmField val content: Long,
    /** Secondary text: captions, labels, subtitles. */
    @JvmField val secondaryContent: Long,
    /** The accent: selection, progress, checked controls. */
    @JvmField val accent: Long,
    /** Text and icons drawn on the accent. */
    @JvmField val onAccent: Long,
    /** A selected chip's fill: the accent, faint. */
    @JvmField val accentSurface: Long,
    /** Borders and dividers. */
    @JvmField val outline: Long,
    /** Cards and image placeholders: a little off the background. */
    @JvmField val surface: Long,
    /** True for the dark themes (and for the system theme while the system is dark). */
    @JvmField val dark: Boolean,
)
