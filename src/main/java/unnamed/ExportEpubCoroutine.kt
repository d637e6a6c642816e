/*
 * Turns an import session's sections into an EPUB file and a stored book. export first checks the
 * session, title, author and section list, logging an error and returning null on any failure. It
 * then writes the EPUB under filesDir/books while reporting progress, verifies it, inserts the
 * book with its chapters, writes the section text, and finally drops the session and its files.
 * Any exception after the file name is chosen deletes that file and is rethrown.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.withContext

class ExportEpubCoroutine(
    private val env: ExportEnvironment,
    private val sessionId: String,
    private val title: String,
    private val author: String,
    private val progress: ProgressSink,
) {
    suspend fun export(): Long? {
        val session = env.sessionStore.getSession(sessionId) ?: run {
            Logger3.error("导入会话已失效")
            return null
        }
        // isBlank also rejects a title made only of spaces.
        if (title.isBlank()) {
            Logger3.error("书名不能为空")
            return null
        }
        // Limits apply to the untrimmed text, so a 201-character title padded by one space is
        // rejected even though it trims to 200.
        if (title.length > 200) {
            Logger3.error("书名不能超过 200 个字符")
            return null
        }
        if (author.length > 120) {
            Logger3.error("作者不能超过 120 个字符")
            return null
        }
        if (session.document.sections.isEmpty()) {
            Logger3.error("没有可导入的章节")
            return null
        }
        val booksDirectory = File(env.context.filesDir, "books").also(File::mkdirs)
        // A random UUID name keeps each export in its own file instead of reusing an earlier
        // book's path.
        val epubFile = File(booksDirectory, "${UUID.randomUUID()}.epub")
        try {
            // The first report counts zero of all sections; the writer's callback then forwards
            // its own per-chapter progress.
            progress(ExportProgress("正在生成 EPUB", 0, session.document.sections.size))
            val generated = env.epubWriter.write(
                output = epubFile,
                title = title.trim(),
                author = author.trim(),
                chapters = session.document.sections,
            ) { chapterProgress -> progress(chapterProgress) }
            // From here on both counts equal the generated chapter count, so progress stays full
            // through verification and storage.
            progress(ExportProgress(
                "正在校验 EPUB",
                generated.chapters.size,
                generated.chapters.size
            ))
            // The wrapper keeps the verifier's exception as the cause under a specific message;
            // the outer catch still removes the file.
            val verified = try {
                env.verifier.verify(generated.file)
            } catch (cause: Throwable) {
                throw IllegalStateException("生成的 EPUB 校验失败", cause)
            }
            // The verified result is only closed; reaching this line means verification did not
            // throw.
            verified.close()
            progress(ExportProgress(
                "正在写入书架",
                generated.chapters.size,
                generated.chapters.size
            ))
            val storage = env.storage
            // The stored path is the writer's returned file, and the chapter count comes from the
            // generated chapters, not the session's sections.
            val book = BookEntity(
                0L,
                title.trim(),
                author.trim(),
                null,
                generated.file.absolutePath,
                BookSourceType.TXT,
                System.currentTimeMillis(),
                generated.chapters.size,
                null, 0, 0, 0L, 0, "", false
            )
            val chapters = generated.chapters
            // Only the insert runs on the storage dispatcher; writeBookText below runs in the
            // caller's context.
            val createdBookId: Long = withContext(storage.dispatcher) {
                storage.insertBook(book, chapters)
            }
            progress(ExportProgress(
                "正在写入文本",
                generated.chapters.size,
                generated.chapters.size
            ))
            // The text chunks are built from the session sections by their own index, not from the
            // generated chapters.
            env.storage.writeBookText(
                createdBookId,
                session.document.sections.map { TextChunk(it.index, it.content) },
                replaceExisting = true
            )
            val sessionStore = env.sessionStore
            // Holding the store's lock keeps the map removal and file deletions together for other
            // code that synchronizes on the same store.
            synchronized(sessionStore) {
                sessionStore.sessions.remove(sessionId)
                // Session files are named after the session's UUID; an id that is no UUID has none.
                runCatching { File(sessionStore.directory, "${UUID.fromString(sessionId)}.json") }
                    .getOrNull()
                    ?.delete()
                runCatching { File(sessionStore.directory, "${UUID.fromString(sessionId)}.txt") }
                    .getOrNull()
                    ?.delete()
            }
            return createdBookId
        } catch (cause: Throwable) {
            // Catching Throwable covers cancellation too, and rethrowing lets it propagate after
            // the possibly partial EPUB is deleted.
            epubFile.delete()
            throw cause
        }
    }
}
