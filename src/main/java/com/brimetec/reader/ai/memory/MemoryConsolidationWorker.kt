/*
 * Runs one memory consolidation pass for a conversation as a WorkManager job. It reads the
 * conversation id and a force flag from the input data and gets a MemoryConsolidator through the
 * Hilt entry point. It then maps the consolidator's outcome onto a WorkManager result.
 */
package com.brimetec.reader.ai.memory

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import unnamed.AppComponentImpl
import unnamed.ConsolidatorEntryPoint
import unnamed.MemoryConsolidator
import unnamed.NetworkException
import unnamed.RateLimitedException
import unnamed.ServiceUnavailableException

/**
 * 记忆合并 Worker
 *
 * 在后台线程执行记忆合并。
 */
class MemoryConsolidationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Resolved lazily from the application component, so the lookup happens only when doWork first
     * needs it.
     */
    private val entryPoint: ConsolidatorEntryPoint by lazy {
        EntryPointAccessors.fromApplication(applicationContext, ConsolidatorEntryPoint::class.java)
    }

    override suspend fun doWork(): Result {
        val inputData = inputData
        val conversationId = inputData.getLong("conversation_id", 0L)

        // getLong returns 0 when the key is absent, so missing input fails the job at once and is
        // never retried.
        if (conversationId == 0L) {
            return Result.failure()
        }

        // 入口接口由单例组件实现，直接从其 Provider 取合并器
        val consolidator = (entryPoint as AppComponentImpl).memoryConsolidatorProvider.get()
        val mode = inputData.getBoolean("force_on_close", false)
        val result = consolidator.consolidateConversationIfDue(conversationId, mode)

        // Success, Skipped and Unavailable all finish as success, so none of them is rescheduled.
        return when (result) {
            is MemoryConsolidator.ConsolidationState.Success,
            MemoryConsolidator.ConsolidationState.Skipped,
            is MemoryConsolidator.ConsolidationState.Unavailable -> {
                Result.success(Data.EMPTY)
            }
            is MemoryConsolidator.ConsolidationState.Failed -> {
                val error = result.error
                // Only these three error types count as transient and lead WorkManager to
                // reschedule the job; any other error ends it as failed.
                if (error is NetworkException || error is RateLimitedException || error is ServiceUnavailableException) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        }
    }
}
