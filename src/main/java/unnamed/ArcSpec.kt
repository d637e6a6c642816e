package unnamed

/**
 * The reader's colours for one theme (the reader page, its bars and panels, its settings panel, its
 * chat and progress parts draw with it). All colours are packed Color longs (as ColorPacker makes
 * them). Built by [AbstractEncoder.resolveColors] / [AbstractEncoder.themeColors]; the fields are
 * in the constructor's order those builders pass them.
 * The palette parameters of the reader's composables are this type.
 */
class ArcSpec(
    /** The page background. */
    @JvmField val background: Long,
    /** Body text and icons. */
    @JvmField val content: Long,
    /** Secondary text: captions, labels, subtitles (the text, dimmer). */
    @JvmField val secondaryContent: Long,
    /** The floating panels and bars over the page: the background lifted, a little translucent. */
    @JvmField val panel: Long,
    /** Cards, round buttons and image placeholders: a little off the background, nearly opaque. */
    @JvmField val surface: Long,
    /** Borders and dividers: the text at low alpha. */
    @JvmField val outline: Long,
    /** The accent: selection, progress, checked controls. */
    @JvmField val accent: Long,
    /** A selected chip's fill: the accent, faint, over the background. */
    @JvmField val accentSurface: Long,
    /** Text and icons drawn on the accent. */
    @JvmField val onAccent: Long,
    /** The scrim behind sheets and dialogs: black (near black) at partial alpha. */
    @JvmField val scrim: Long,
    /** True for the dark themes (and for the system theme while the system is dark). */
    @JvmField val dark: Boolean,
)
