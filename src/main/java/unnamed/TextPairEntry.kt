package unnamed

/** One example dialog of a persona: a name and a value, both typed in the editor. */
data class TextPairEntry(
    @JvmField val name: String,
    @JvmField val value: String,
)
