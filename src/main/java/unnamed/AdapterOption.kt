package unnamed

/**
 * One provider adapter the provider editor offers as a filter chip: the [adapter] the chip selects
 * (ComposeBlockLambda case 13 compares it with the selected one) and the [name] the chip shows
 * (LambdaDispatcher case 21).
 */
class AdapterOption(
    @JvmField val adapter: ApiAdapter,
    @JvmField val name: String,
)
