package unnamed

/**
 * A publication's format: the traits it conforms to (formats: its container, manifest and
 * protection kinds), its media type (extensions) and its file extension (name), as
 * PublicationTypeSniffer names them.
 */
class PublicationType(
    @JvmField val formats: Set<FormatTrait>,
    @JvmField val extensions: Any,
    @JvmField val name: String,
) {
    /** True when this format has a trait other than [traits] (so it is more than they make). */
    fun hasMissingItems(vararg traits: FormatTrait): Boolean = formats.any { it !in traits }

    /** True when this format does not have [trait]. */
    fun lacks(trait: FormatTrait): Boolean = trait !in formats

    /** This format with [trait] added. */
    fun plusAll(trait: FormatTrait): PublicationType = PublicationType(formats + trait, extensions, name)
}

/** One trait a format can have, such as a container, manifest or protection kind. */
interface FormatTrait
