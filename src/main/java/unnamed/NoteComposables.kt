package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** The book page's note editor is open on [note] (null: a new note). */
data class NoteEditorTarget(val note: ReadingNote?)

/** One note of the book page's list: NoteCardContent's card (any kind past 2). */
@Composable
fun NoteCard(note: ReadingNote, modifier: Modifier) {
    Box(modifier) { NoteCardContent(note, 3).invoke(currentComposer, 0) }
}

/**
 * The note editor: NoteCardContent kind 2's heading ("新建读书笔记" / "编辑读书笔记"), the title and the
 * Markdown body (their labels are BookScreenLambda cases 18 and 19); [onSave] gets them as typed
 * once the body is not blank.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NoteEditor(note: ReadingNote?, onDismiss: () -> Unit, onSave: (String, String) -> Unit) {
    var title by remember(note) { mutableStateOf(note?.title ?: "") }
    var content by remember(note) { mutableStateOf(note?.content ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { NoteCardContent(note, 2).invoke(currentComposer, 0) },
        text = {
            Column {
                OutlinedTextField(value = title, onValueChange = { title = it }, label = BookScreenLambda(18) as @Composable () -> Unit, singleLine = true)
                OutlinedTextField(value = content, onValueChange = { content = it }, label = BookScreenLambda(19) as @Composable () -> Unit, minLines = 4)
            }
        },
        confirmButton = { TextButton(onClick = { onSave(title, content) }, enabled = content.isNotBlank(), content = ContentRenderer(17) as @Composable RowScope.() -> Unit) },
        dismissButton = { TextButton(onClick = onDismiss, content = ContentRenderer(18) as @Composable RowScope.() -> Unit) },
    )
}
