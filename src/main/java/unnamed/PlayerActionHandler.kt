package unnamed

/** A dependency of [AudioPlayerViewModel]; nothing in the code calls a member of it. */
interface PlayerActionHandler
