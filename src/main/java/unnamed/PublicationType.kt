package unnamed

/**
 * A publication's format: the traits it conforms to (its container, manifest and protection
 * kinds), its media type and its file extension.
 */
class PublicationType(
    @JvmField val traits: Set<FormatTrait>,
    @JvmField val mediaType: Any,
    @JvmField val fileExtension: String,
)

/** One trait a format can have, such as a container, manifest or protection kind. */
interface FormatTrait
