package unnamed

/**
 * The provider form's subject (SaveThemeButton kind 3, LambdaDispatcher kind 19): isEditable when
 * the provider is new, so the preset selector is offered (otherwise only "适配：" and the adapter
 * are shown); isSet when an API key is already stored, so the key field may stay empty
 * ("API Key" instead of "API Key（留空保持不变）").
 */
class StateFlowHolder(
    val isEditable: Boolean,
    val isSet: Boolean,
)
