package unnamed

/** The chat screen's header for the open conversation: its title and its persona's name. */
data class SessionHeader(
    @JvmField val title: String,
    @JvmField val subtitle: String,
)
