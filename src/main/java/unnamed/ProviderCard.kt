package unnamed

/** A card for a provider preset (LambdaDispatcher kind 23 shows the preset's label as a bold badge). */
class ProviderCard(
    @JvmField val item: Status,
)
