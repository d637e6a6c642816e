package unnamed

/**
 * The action NoteCardContent kind 1 remembers per note and hands to SheetScaffolds.ModalSheetScaffold
 * (the note's sheet). Nothing constructs kind 1 and the scaffold draws nothing, so nothing shows what
 * the action does: it keeps its merge id ([kind], 10) and note and does nothing.
 */
class IndexedLambda(@JvmField val kind: Int, @JvmField val item: Any?) : () -> Unit {
    override fun invoke() {}
}
