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
)

/** One trait a format can have, such as a container, manifest or protection kind. */
interface FormatTrait
