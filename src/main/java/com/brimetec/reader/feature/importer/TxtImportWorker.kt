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
import unnamed.ExportProgress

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
     * The export step (ExportEpubCoroutine(env, sessionId, title, author, progress =
     * TaskBlock(20, this, title))) is not in the build yet (its ExportEnvironment and ProgressSink
     * are missing), so a session can't be exported here: the work fails; missing input fails at once.
     */
    override suspend fun doWork(): Result {
        inputData.getString(KEY_SESSION_ID) ?: return Result.failure()
        inputData.getString(KEY_TITLE) ?: return Result.failure()
        return Result.failure()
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
