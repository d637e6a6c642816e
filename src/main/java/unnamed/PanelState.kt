package unnamed

/**
 * The state Helpers.render shows (LambdaDispatcher kind 4 restarts it). Nothing in the tree reads
 * or builds one, so it carries no fields.
 */
class PanelState

/**
 * The state Helpers.show shows (LambdaDispatcher kind 6 restarts it). Nothing in the tree reads or
 * builds one, so it carries no fields.
 */
class DialogState

/**
 * A receiver LambdaDispatcher kind 7 marks dirty before it stores the new float value (the only
 * thing the tree does with it).
 */
fun interface LayerScope {
    fun markDirty()
}
