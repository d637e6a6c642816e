package unnamed

/**
 * The provider presets offered as chips before the custom one (ComposeBlockLambda case 13; a pick
 * fills the form's adapter, label, endpoint and model, StateDispatcher case 10). Only presets whose
 * values the tree shows belong here; no preset's label, endpoint and model appear anywhere in it
 * (OPENROUTER's endpoint included), so the list is empty and the custom chip is the only one.
 */
object AdapterOptions {
    @JvmField
    val options: List<Status> = emptyList()
}
