package unnamed

import android.content.Context
import android.content.Intent
import java.io.File

/** Writes a book's notes out as Markdown, to a file or into a share intent. */
class NotesExporter(private val context: Context) {

    /**
     * Writes the notes to exports/<title>-<time>.md in the app's external files folder (the
     * internal one when there is none) and returns the file's path, or null when writing fails.
     */
    fun exportToFile(title: String, notes: List<ReadingNote>): String? = runCatching {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "exports").apply { mkdirs() }
        // Characters that file names cannot hold become "_".
        val name = title.replace(Regex("[\\\\/:*?\"<>|]"), "_").trim().ifBlank { "notes" }
        val file = File(dir, "$name-${System.currentTimeMillis()}.md")
        file.writeText(markdown(title, notes))
        file.absolutePath
    }.getOrNull()

    /** A plain-text ACTION_SEND intent carrying the notes as Markdown, with the title as subject. */
    fun createShareIntent(title: String, notes: List<ReadingNote>): Intent =
        Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, markdown(title, notes))

    /** The book title as the heading, then each note's title and content in list order. */
    private fun markdown(title: String, notes: List<ReadingNote>): String = buildString {
        append("# ").append(title).append('\n')
        for (note in notes) {
            append("\n## ").append(note.title).append("\n\n")
            append(note.content.trim()).append('\n')
        }
    }
}
