package unnamed

/** A provider with its models (LambdaDispatcher kind 22's header: "name · N 个模型"). */
class ModelGroup(
    @JvmField val provider: AiProviderEntity,
    @JvmField val models: List<AiModelEntity>,
)
