package com.brimetec.reader.feature.importer

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.brimetec.reader.ReaderApplication
import java.io.File
import kotlinx.coroutines.CancellationException
import unnamed.BookEntity
import unnamed.BookStorage
import unnamed.CoverBackfill
import unnamed.CoverBackfillHost
import unnamed.EpubPackage
import unnamed.TextChunk

/**
 * Stores the text of books added before the text store (textVersion below 2: chapter rows with no
 * byte range, no text.mz) in their text.mz: each chapter's text is read again from the book's EPUB
 * (the TXT import writes one too) by the chapter's href, and BookStorage.writeBookText with
 * replaceExisting = true writes the file, the chapters' byte map and textVersion 2. Enqueued when
 * the app starts ([UNIQUE_WORK_NAME], kept while one runs). MaterializeContinuation is its frame in
 * the first commit. The same pass then runs CoverBackfill (no first-commit caller survives).
 */
class BookTextMaterializeWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * A book whose EPUB can't be read keeps its version and is tried again at the next start; the
     * other books are still stored.
     */
    override suspend fun doWork(): Result {
        val storage = (applicationContext as ReaderApplication).component.bookStorage.get() as BookStorage
        for (book in storage.bookDao.booksNeedingText()) {
            try {
                materialize(storage, book)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                continue
            }
        }
        // Then the one-time pass that gives books imported before covers were stored their cover.
        CoverBackfill(CoverBackfillHost(applicationContext, storage)).backfill()
        return Result.success()
    }

    private suspend fun materialize(storage: BookStorage, book: BookEntity) {
        val chapters = storage.loadChapters(book.id)
        val chunks = EpubPackage.open(File(book.epubPath)).use { epub ->
            chapters.map { TextChunk(it.chapterIndex, epub.chapter(it.href).text) }
        }
        storage.writeBookText(book.id, chunks, true)
    }

    companion object {
        const val UNIQUE_WORK_NAME = "book-text-materialize"

        /** Starts a pass over the books still without text.mz, unless one is already running. */
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequest.Builder(BookTextMaterializeWorker::class.java).build()
            WorkManager.getInstance(context).enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.KEEP, request)
        }
    }
}
