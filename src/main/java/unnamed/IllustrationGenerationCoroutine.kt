/*
 * Generates an illustration for a selected passage and reports progress through the shared UI
 * state. It composes a Chinese prompt from the book name, chapter title, scene description and
 * part of the selection, and asks a chat model to refine that prompt. It then has synthesisApi
 * render the image and stores the image path and the prompt used. The status text moves through
 * two stages and is then cleared. Any failure except cancellation clears the busy flag and sends
 * an error event.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun IllustrationGenerationCoroutine(
    service: AudioPlayerViewModel,
    selectedText: String,
    bookId: Long,
    pageNumber: Int,
    chapterIndex: Int?,
    sceneDescription: String,
    bookName: String,
    chapterTitle: String,
) {
    val state = service._uiState
    // Clearing imageUrl and prompt at the start keeps an earlier illustration from showing while
    // the new one is generated.
    state.value = state.value.copy(
        statusText = "正在把选段整理成画面…",
        isBusy = true,
        imageUrl = null,
        prompt = null,
    )
    try {
        // The excerpt is trimmed and then capped at 1,200 characters, so a 3,000-character
        // selection sends only its first 1,200.
        val excerpt = selectedText.trim().take(1_200)
        val promptModelPrompt = buildString {
            append("小说插画，忠实表现以下选段；无文字、无水印。")
            // A blank book name or chapter title is left out entirely rather than producing an
            // empty label.
            if (bookName.isNotBlank()) append("书名《").append(bookName).append("》。")
            if (chapterTitle.isNotBlank()) append("章节：").append(chapterTitle).append("。")
            append("画面内容：").append(sceneDescription)
            if (excerpt.isNotBlank()) append("。附近语境：").append(excerpt)
        }
        // Falls back to the locally built prompt when the chat model fails or answers blank.
        val refinedPrompt = try {
            val provider = service.synthesisApi.embeddingModel.embed(EmbeddingTaskType.CHAT)
            provider.client.chat(
                listOf(
                    ChatMessage(
                        ChatRole.SYSTEM,
                        "你是小说插画提示词编辑。只输出一段可直接交给生图模型的中文画面描述；忠实于给定选段，写清人物、环境、构图、光线与氛围；不得添加选段之后的剧情，不要解释，不要 Markdown，不要文字水印。",
                    ),
                    ChatMessage(ChatRole.USER, promptModelPrompt),
                ),
                ChatOptions.create(provider.model),
            ).trim().ifBlank { promptModelPrompt }
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of falling back to the local
            // prompt.
            throw cause
        } catch (cause: Throwable) {
            promptModelPrompt
        }

        state.value = state.value.copy(statusText = "正在生成插图…")
        // pageNumber is passed as the character offset, and the scene description, not the
        // excerpt, is passed as the source text.
        val illustration = service.synthesisApi.generateIllustration(
            bookId = bookId,
            charOffset = pageNumber,
            chapterIndex = chapterIndex,
            sourceText = sceneDescription,
            prompt = refinedPrompt,
            null,
        )
        state.value = state.value.copy(
            statusText = null,
            isBusy = false,
            imageUrl = illustration.imagePath,
            prompt = refinedPrompt,
        )
    } catch (cause: Throwable) {
        // Cancellation is rethrown before the state is reset, so only real failures clear the busy
        // flag and emit an error.
        if (cause is CancellationException) throw cause
        state.value = state.value.copy(statusText = null, isBusy = false)
        service._events.send(PlayerEvent.ErrorEvent(AudioPlayerViewModel.errorMessage("生成插图失败", cause)))
    }
}
