package unnamed

/** A titled item (LambdaDispatcher kind 27 shows its title). */
class TitleHolder(
    @JvmField val title: String,
)
