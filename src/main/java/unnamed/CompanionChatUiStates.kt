package unnamed

/**
 * The chat screen's state: the personas with the active one (the persona whose id the settings
 * hold, null when none matches), the view model's own [ChatUiState] fields, and the book's index
 * progress.
 */
internal fun buildCompanionChatUiState(
    personaState: Pair<List<Persona>, Long?>,
    uiState: ChatUiState,
    embeddingProgress: EmbeddingProgress?,
): CompanionChatUiState {
    val (personas, activeId) = personaState
    return CompanionChatUiState(
        personas,
        personas.firstOrNull { it.id == activeId },
        uiState.conversationId,
        uiState.conversations,
        uiState.messages,
        uiState.streamingText,
        uiState.isStreaming,
        uiState.toolStatus,
        uiState.executionSteps,
        embeddingProgress,
        uiState.suggestions,
        uiState.error,
    )
}
