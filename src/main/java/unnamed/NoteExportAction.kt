/*
 * Runs one of two note actions for a BookViewModel as a suspend function. Variant 0 writes the
 * notes to a file, and any other variant builds a share Intent. Both read the notes and the book
 * title from the current UI state and call the exporter on Dispatchers.IO. Each path reports its
 * outcome by sending an event on the view model's event channel.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import android.content.Intent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class NoteExportAction(
    private val viewModel: BookViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** DispatchTask's launch call passes (view model, completion, variant). */
    constructor(viewModel: BookViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) : this(viewModel, variant)

    /**
     * The scope argument is ignored, so both ways of invoking run the same code.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only 0 selects export, so variants 1 and -1 both share.
        if (variant == 0) exportNotes() else shareNotes()
    }

    /** 导出笔记 */
    private suspend fun exportNotes() {
        val notes = viewModel.uiState.value.notes
        // An empty note list sends a message and returns early, so the exporter is never called.
        if (notes.isEmpty()) {
            viewModel.eventChannel.send(BaseEvent("还没有可导出的笔记"))
            return
        }

        val exporter = viewModel.notesExporter
        // A missing book gives an empty title rather than skipping the export.
        val title = viewModel.uiState.value.book?.title ?: ""
        val path: String? = withContext(Dispatchers.IO) {
            exporter.exportToFile(title, notes)
        }

        viewModel.eventChannel.send(
            BaseEvent(if (path != null) "已导出到 $path" else "导出失败")
        )
    }

    /** 通过系统分享发送笔记 */
    private suspend fun shareNotes() {
        val notes = viewModel.uiState.value.notes
        if (notes.isEmpty()) {
            viewModel.eventChannel.send(BaseEvent("还没有可分享的笔记"))
            return
        }

        val exporter = viewModel.notesExporter
        val title = viewModel.uiState.value.book?.title ?: ""
        val shareIntent: Intent? = withContext(Dispatchers.IO) {
            exporter.createShareIntent(title, notes)
        }

        // A null Intent from the exporter becomes a failure message instead of an IntentEvent.
        if (shareIntent != null) {
            viewModel.eventChannel.send(
                IntentEvent(shareIntent)
            )
        } else {
            viewModel.eventChannel.send(BaseEvent("分享失败"))
        }
    }
}
