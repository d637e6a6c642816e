package com.brimetec.reader.feature.importer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.brimetec.reader.ReaderApplication
import kotlinx.coroutines.CancellationException
import unnamed.BookStorage
import unnamed.EpubVerifier
import unnamed.EpubWriter
import unnamed.ExportEnvironment
import unnamed.ExportEpubCoroutine
import unnamed.ExportProgress
import unnamed.ProgressSink
import unnamed.TaskBlock
import unnamed.TxtImportSessionStore

/**
 * Imports a TXT book in the background: enqueued by the import preview (DispatchTask) as unique work
 * "txt-import-<session_id>" with input "session_id", "title" and "author" (trimmed). Each
 * [ExportProgress] of the export is published as progress data ([buildProgressData]) and as the
 * foreground notification ([createForegroundInfo]) by TaskBlock kind 20.
 */
class TxtImportWorker(
    @JvmField val context: Context,
    @JvmField val params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Runs the export step (ExportEpubCoroutine(env, sessionId, title, author, progress =
     * TaskBlock(20, this, title))) with an environment built from the app's component: writes the
     * session's chapters as an EPUB, verifies it, adds the book and stores its text. Success carries
     * the new book's id ("book_id"); a failed step fails the work with its message ("message");
     * missing input fails at once.
     */
    override suspend fun doWork(): Result {
        val sessionId = inputData.getString(KEY_SESSION_ID) ?: return Result.failure()
        val title = inputData.getString(KEY_TITLE) ?: return Result.failure()
        val author = inputData.getString(KEY_AUTHOR).orEmpty()
        val component = (applicationContext as ReaderApplication).component
        val env = ExportEnvironment(
            sessionStore = component.txtImportSessionStore.get() as TxtImportSessionStore,
            context = applicationContext,
            epubWriter = EpubWriter(),
            verifier = EpubVerifier(),
            storage = component.bookStorage.get() as BookStorage,
        )
        @Suppress("UNCHECKED_CAST")
        val progress = TaskBlock(20, this, title) as ProgressSink
        return try {
            val bookId = ExportEpubCoroutine(env, sessionId, title, author, progress = progress).export()
                ?: return Result.failure()
            Result.success(Data.Builder().putLong(KEY_BOOK_ID, bookId).build())
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            Result.failure(Data.Builder().putString(KEY_MESSAGE, cause.message ?: cause.toString()).build())
        }
    }

    /** The ongoing notification for [state]: [label] as title, the step's message and progress. */
    fun createForegroundInfo(label: String, state: ExportProgress): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(label)
            .setContentText(state.message)
            .setProgress(state.total, state.current, state.total <= 0)
            .setOngoing(true)
            .build()
        return ForegroundInfo(params.id.hashCode(), notification)
    }

    companion object {
        const val KEY_SESSION_ID = "session_id"
        const val KEY_TITLE = "title"
        const val KEY_AUTHOR = "author"
        const val KEY_BOOK_ID = "book_id"
        const val KEY_MESSAGE = "message"
        private const val CHANNEL_ID = "txt-import"

        /** The progress data of one step: its message, current and total. */
        @JvmStatic
        fun buildProgressData(state: ExportProgress): Data = Data.Builder()
            .putString("message", state.message)
            .putInt("current", state.current)
            .putInt("total", state.total)
            .build()
    }
}
