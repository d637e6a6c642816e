/*
 * Runs one of six suspending actions chosen by variant, casting owner and input to the types that
 * action needs and using sessionId as its numeric argument. Variant 0 loads chapter text through
 * an EmbeddingIndexWorker and returns it; every other branch returns Unit. Variant 2 stores a user
 * message and refreshes, variant 3 resets RequestViewModel state and streams a reply, variant 4
 * speaks text through either a synthesis API or system TTS, and the last case fetches a resource.
 * In variants 3 and 4, failures become UI state or a message, while CancellationException is
 * rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

class MultiStepContinuation(
    private val variant: Int,
    private val owner: Any?,
    private val sessionId: Long,
    private val input: Any?
) {

    suspend fun run(argument: Any?): Any? {
        when (variant) {
            0 -> {
                // argument is read only in this branch; a mismatched owner, input or argument type
                // fails with ClassCastException.
                val entry = argument as ChapterEntity
                val worker = input as EmbeddingIndexWorker
                return worker.documentRepository.loadChapterText(sessionId, entry)
            }
            // sessionId is passed straight to Offset as its packed Long value, so the caller must
            // encode both coordinates in it.
            1 -> (input as DraggableNode).onDragStarted(Offset(sessionId))
            2 -> {
                val viewModel = owner as RequestViewModel
                var content = input as String
                val request = viewModel.target
                val messages = viewModel.state.value.messages
                // Before the first user message, an ASK request puts its prompt in front of the question.
                if (!messages.any { (it as MessageEntity).role == "user" } && request != null && request.mode == ReaderAiMode.ASK) {
                    content = StringFormat.concat(
                        PromptTemplates.build(ReaderAiMode.ASK, request.selection, request.context),
                        "\n\n\u3010\u95ee\u9898\u3011\n",
                        content
                    )
                }
                viewModel.apiService.insertUserMessage(sessionId, content, emptyList())
                viewModel.refresh(sessionId)
            }
            3 -> {
                val viewModel = owner as RequestViewModel
                val uiState = viewModel.state
                // Clears messages and streamingText and sets isStreaming before any request is
                // made, so the UI shows an empty streaming view while the reply arrives.
                uiState.value = ReaderAiUiState.copyWith(
                    uiState.value, null,
                    /* messages = */ ArrayList<Any?>(),
                    /* streamingText = */ "",
                    /* isStreaming = */ true,
                    /* toolStatus = */ null, null,
                    /* error = */ null,
                    66
                )
                try {
                    // A null input skips buildSteps and streams with an empty history.
                    val firstId = input as Long?
                    val found = if (firstId != null) {
                        viewModel.handle.buildSteps(firstId, null, null, null)
                    } else {
                        null
                    }
                    val history = found ?: emptyList<Any?>()
                    val builder = viewModel.chatMessageBuilder
                    val onToken = ChatModelRequest(builder)
                    // Each emission of the channel flow goes to RequestCollector, and collect
                    // returns only after the flow completes.
                    val replyFlow = channelFlow(ChatLoopContinuation(builder, sessionId, null, onToken, history, null))
                    replyFlow.collect(RequestCollector(viewModel))
                    // Reached only when collect finishes normally; it turns isStreaming off.
                    uiState.value = ReaderAiUiState.copyWith(
                        uiState.value, null, null,
                        /* streamingText = */ null,
                        /* isStreaming = */ false,
                        /* toolStatus = */ null, null, null,
                        198
                    )
                } catch (e: Throwable) {
                    // Rethrowing cancellation lets the coroutine stop; any other failure ends
                    // streaming and stores errorMessageOf(e) as the error.
                    if (e is CancellationException) throw e
                    uiState.value = ReaderAiUiState.copyWith(
                        uiState.value, null, null, null,
                        /* isStreaming = */ false,
                        /* toolStatus = */ null, null,
                        /* error = */ RequestViewModel.errorMessageOf(e),
                        78
                    )
                }
            }
            4 -> {
                val text = input as String
                val viewModel = owner as AudioPlayerViewModel
                val events = viewModel._events
                val player = viewModel.playback
                val uiState = viewModel._uiState
                // first() suspends until the settings flow emits, then uses only that single
                // snapshot.
                val settings: TtsSettings = viewModel.settingsRepository.ttsSettings.first()
                // Any engine other than SYSTEM goes through synthesisApi and returns early; only
                // SYSTEM reaches the local speak path below.
                if (settings.engineType != TtsEngineType.SYSTEM) {
                    uiState.value = uiState.value.copy(
                        statusText = "\u6b63\u5728\u5408\u6210\u9009\u533a\u8bed\u97f3\u2026",
                        isBusy = true
                    )
                    try {
                        val api = viewModel.synthesisApi
                        // Default settings are sent as null: a blank voice, speed or volume of
                        // 1.0f, and pitch 0. For example, speed 1.0f sends null and 1.25f sends
                        // 1.25f.
                        val voice = if (settings.aiVoice.isBlank()) null else settings.aiVoice
                        val speed = if (settings.aiSpeed == 1.0f) null else settings.aiSpeed
                        val volume = if (settings.aiVolume == 1.0f) null else settings.aiVolume
                        val pitch = if (settings.aiPitch != 0) settings.aiPitch else null
                        val result = api.synthesize(sessionId, text, voice, speed, volume, pitch, null)
                        SwitchDispatcher(1, viewModel, AudioPlayerViewModel::class.java, "playFile", "playFile(Ljava/lang/String;)V", 0, 2).invoke(result.path)
                    } catch (e: Throwable) {
                        // On a non-cancellation failure, the busy and playing flags are cleared
                        // before the message is sent, so the UI is reset even if send suspends.
                        if (e is CancellationException) throw e
                        uiState.value = uiState.value.copy(statusText = null, isBusy = false, isPlaying = false)
                        events.send(ShowMessage(AudioPlayerViewModel.errorMessage("\u8bed\u97f3\u5408\u6210\u5931\u8d25", e)))
                    }
                    return Unit
                }
                if (player.currentItem.value != null) {
                    player.stop()
                }
                uiState.value = uiState.value.copy(
                    statusText = "\u6b63\u5728\u542f\u52a8\u7cfb\u7edf\u6717\u8bfb\u2026",
                    isBusy = true
                )
                // isPlaying is set before speak and rolled back when speak returns false; that
                // path also clears the busy status and sends a message.
                viewModel.isPlaying = true
                val started = viewModel.playlist.speak(text, settings)
                if (!started) {
                    viewModel.isPlaying = false
                    uiState.value = uiState.value.copy(statusText = null, isBusy = false, isPlaying = false)
                    events.send(ShowMessage("\u7cfb\u7edf TTS \u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u5728\u8bbe\u7f6e \u203a \u8bed\u97f3\u6717\u8bfb\u4e2d\u68c0\u67e5\u5f15\u64ce"))
                }
            }
            else -> {
                val source = input as RequestSource
                val holder = owner as ClientHolder
                // sessionId is wrapped as a ResourceId, and the options come from the
                // RequestSource input.
                val response = holder.client.fetch(ResourceId(sessionId), source.options)
                response.body
            }
        }
        return Unit
    }
}
