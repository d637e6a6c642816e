/*
 * Runs a plot-summary job for a ChatViewModel. The first entry marks the UI state as streaming,
 * builds tool steps from sourceClient and asks sessionApi for a system prompt. It then runs a chat
 * loop as a channelFlow, collected into the view model by TaskEventCollector. The job can suspend
 * at the prompt and again at collection. label records which of these it resumes from, and result
 * keeps the steps across the first suspension. Afterwards it checks the save tool, queues memory
 * consolidation, ends streaming and replaces syncJob; any error other than cancellation is written
 * into uiState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.channelFlow

import java.util.AbstractList
import java.util.concurrent.CancellationException

/**
 * 剧情摘要后台任务的协程包装类
 * 用于异步执行剧情摘要的生成和保存操作
 */
class SummaryTaskContinuation(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val sessionId: Long,
    @JvmField val persona: Persona,
    @JvmField val sourceId: Long,
    @JvmField val tags: Set<String>,
    @JvmField val publication: String,
    @JvmField val plotId: String,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * This holds the steps list only between the prompt request and its resume.
     */
    @JvmField
    var result: AbstractList<*>? = null

    /**
     * Holds 0 on the first entry, 1 after the prompt request and 2 after collection; any other
     * value throws.
     */
    @JvmField
    var label = 0

    /**
     * invoke starts a fresh copy made by create with Unit as the resume value.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(coroutineScope, completion as Continuation<*>) as SummaryTaskContinuation).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope argument is dropped; every captured value is copied into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val summaryTask = SummaryTaskContinuation(viewModel, sessionId, persona, sourceId, tags, publication, plotId, completion)
        return summaryTask
    }

    /**
     * 执行摘要后台任务
     * 包含摘要构建、保存、刷新的完整流程
     */
    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val persona = this.persona
        val viewModel = this.viewModel
        // uiState serves as a mutable holder, and each update copies the current ChatUiState, so
        // fields that are not named keep their values.
        val mutableMessageSummary = viewModel.uiState
        val label = this.label
        val tags = this.tags
        val sourceId = this.sourceId
        val suspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                resumeValue.throwOnFailure()
                // One shared empty list clears both executionSteps and suggestions from the
                // previous run.
                val empty = emptyList<Nothing>()
                // 设置保存状态
                mutableMessageSummary.value =
                    (mutableMessageSummary.value as ChatUiState).copy(
                        streamingText = "",
                        isStreaming = true,
                        toolStatus = null,
                        executionSteps = empty,
                        suggestions = empty,
                        error = null
                    )
            }

            // Resumed entries skip the reset, so the streaming state set on the first entry stays
            // in place.
            1, 2 -> {}

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            // Label 2 means collection has finished, and only the checks after the if remain.
            if (label != 2) {
                val steps: AbstractList<*>
                val saveSummary: Any?
                if (label == 0) {
                    // 构建剧情摘要结果
                    steps = viewModel.sourceClient.buildSteps(
                        sessionId,
                        persona.id,
                        sourceId,
                        LinkedHashSet(((PersonaMapper.traitList(persona)).toSet()).plus(tags))
                    )

                    // 异步保存摘要内容
                    val sessionApi = viewModel.sessionApi
                    // Each step is cast to ConfigProvider to read its handler name; a failed cast
                    // lands in the catch below and is shown as an error.
                    val toolNames = steps.map { (it as ConfigProvider).handler.name }
                    this.result = steps
                    this.label = 1
                    // A blank publication is passed as null. If the call suspends, the prompt
                    // string arrives later as resumeValue with label 1.
                    saveSummary = (suspend {
                        sessionApi.buildSystemPrompt(
                            persona,
                            sessionId,
                            publication.takeUnless { it.isBlank() },
                            plotId,
                            toolNames
                        )
                    }).startCoroutineUninterceptedOrReturn(this as Continuation<String>)
                    if (saveSummary === suspended) {
                        return suspended
                    }
                } else {
                    // This relies on the steps stored in result before the prompt call suspended.
                    steps = this.result!!
                    resumeValue.throwOnFailure()
                    saveSummary = resumeValue.value
                }

                // 运行对话循环并收集状态
                val summaryText = saveSummary as String
                val database = viewModel.database
                val chatMessageBuilder = ChatModelRequest(database)
                val chatLoopContinuation = ChatLoopContinuation(
                    database,
                    sourceId,
                    summaryText,
                    chatMessageBuilder,
                    steps,
                    null
                )
                val chatFlow = channelFlow(chatLoopContinuation)
                val collector = TaskEventCollector(viewModel, 3)
                // result is cleared before collection starts, so the frame does not hold the steps
                // while the chat loop runs.
                this.result = null
                this.label = 2
                // Collection runs until the flow completes; if it suspends, the job resumes with
                // label 2 and goes straight to the checks.
                if ((suspend { chatFlow.collect(collector) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            } else {
                resumeValue.throwOnFailure()
            }

            // 检查摘要保存工具是否调用成功
            if (tags.contains("save_plot_summary")) {
                // When tags include save_plot_summary, executionSteps must contain a step with
                // that name and status SUCCEEDED. Otherwise the exception below is caught and
                // turned into the error state.
                val toolResults = (mutableMessageSummary.value as ChatUiState).executionSteps
                if (!toolResults.any {
                        val record = it as StepEntry
                        record.name == "save_plot_summary" && record.status == StepStatus.SUCCEEDED
                    }
                ) {
                    throw IllegalStateException("模型没有调用保存工具，剧情梗概尚未入库；可重试或换用支持工具调用的模型")
                }
            }

            // Consolidation is queued only after the save-tool check has passed.
            JsonBridge.enqueueMemoryConsolidation(viewModel.prefs.context, sourceId, false)
            // 更新状态为非保存状态
            mutableMessageSummary.value =
                (mutableMessageSummary.value as ChatUiState).copy(
                    streamingText = null,
                    isStreaming = false,
                    toolStatus = null
                )

            // 重新启动刷新任务
            val currentPersona = this.persona
            val currentSourceId = this.sourceId
            // The previous syncJob gets cancel(null) before it is replaced, so only the newest refresh
            // job is held.
            viewModel.syncJob?.cancel(null)
            viewModel.syncJob = viewModel.viewModelScope.launch(block = SummaryRefreshTask(viewModel, currentSourceId, currentPersona, null))
        } catch (e: Throwable) {
            // 捕获所有异常并处理
            if (e is CancellationException) throw e
            // Cancellation has already been rethrown, so this handles only other failures: it
            // stops streaming and shows ChatViewModel.errorMessage(e).
            mutableMessageSummary.value =
                (mutableMessageSummary.value as ChatUiState).copy(
                    isStreaming = false,
                    toolStatus = null,
                    error = ChatViewModel.errorMessage(e)
                )
        }
        // Every path that does not suspend returns Unit, including one where an error was handled.
        return Unit
    }
}
