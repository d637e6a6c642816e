/*
 * Holds one snapshot of a companion chat screen. It covers personas and the active persona, the
 * current conversation id and the conversation list, the messages, in-progress streamed text with
 * its flag, tool status, execution steps, embedding progress, suggestions and an error message.
 * The five list fields must be non-null at construction, and the other references may be null.
 * equals, hashCode and toString each walk the fields in constructor order, so snapshots with equal
 * contents compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class CompanionChatUiState {
    public final List personas;
    public final Persona activePersona;
    public final Long conversationId;
    public final List conversations;
    public final List messages;
    public final String streamingText;
    public final boolean isStreaming;
    public final String toolStatus;
    public final List executionSteps;
    public final EmbeddingProgress embeddingProgress;
    public final List suggestions;
    public final String error;

    public CompanionChatUiState(List personas, Persona activePersona, Long conversationId, List conversations, List messages, String streamingText, boolean isStreaming, String toolStatus, List executionSteps, EmbeddingProgress embeddingProgress, List suggestions, String error) {
        // Only the list fields are checked here, and a null list throws NullPointerException. This
        // is what lets hashCode call hashCode on them without a null guard.
        Objects.requireNonNull(personas);
        Objects.requireNonNull(conversations);
        Objects.requireNonNull(messages);
        Objects.requireNonNull(executionSteps);
        Objects.requireNonNull(suggestions);
        this.personas = personas;
        // activePersona, conversationId, streamingText, toolStatus, embeddingProgress and error
        // may all be null.
        this.activePersona = activePersona;
        this.conversationId = conversationId;
        this.conversations = conversations;
        this.messages = messages;
        this.streamingText = streamingText;
        this.isStreaming = isStreaming;
        this.toolStatus = toolStatus;
        this.executionSteps = executionSteps;
        this.embeddingProgress = embeddingProgress;
        this.suggestions = suggestions;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early, so comparing a snapshot with itself skips the walk
        // over every list.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanionChatUiState)) {
            return false;
        }
        CompanionChatUiState companionChatUiState = (CompanionChatUiState) obj;
        // Intrinsics.areEqual is null-safe, so two null nullable fields count as equal without a
        // NullPointerException.
        if (!Intrinsics.areEqual(this.personas, companionChatUiState.personas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activePersona, companionChatUiState.activePersona)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, companionChatUiState.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversations, companionChatUiState.conversations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, companionChatUiState.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamingText, companionChatUiState.streamingText)) {
            return false;
        }
        // isStreaming is the only primitive field, so it is compared directly.
        if (this.isStreaming != companionChatUiState.isStreaming) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolStatus, companionChatUiState.toolStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executionSteps, companionChatUiState.executionSteps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embeddingProgress, companionChatUiState.embeddingProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestions, companionChatUiState.suggestions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, companionChatUiState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates with multiplier 31: each step multiplies the running hash by 31 and adds the
        // next field's hash, with null contributing 0.
        int hash = this.personas.hashCode() * 31;
        Persona activePersona = this.activePersona;
        int withPersona = (hash + (activePersona == null ? 0 : activePersona.hashCode())) * 31;
        Long conversationId = this.conversationId;
        // Both list fields go through PlatformUtils.hashCombineList, with the conversations step
        // nested inside the messages step.
        int withMessages = PlatformUtils.hashCombineList(PlatformUtils.hashCombineList((withPersona + (conversationId == null ? 0 : conversationId.hashCode())) * 31, 31, this.conversations), 31, this.messages);
        String streamingText = this.streamingText;
        int withStreaming = PlatformUtils.hashCombineBoolean((withMessages + (streamingText == null ? 0 : streamingText.hashCode())) * 31, 31, this.isStreaming);
        String toolStatus = this.toolStatus;
        int withSteps = PlatformUtils.hashCombineList((withStreaming + (toolStatus == null ? 0 : toolStatus.hashCode())) * 31, 31, this.executionSteps);
        EmbeddingProgress embeddingProgress = this.embeddingProgress;
        int withSuggestions = PlatformUtils.hashCombineList((withSteps + (embeddingProgress == null ? 0 : embeddingProgress.hashCode())) * 31, 31, this.suggestions);
        String error = this.error;
        // error is added last without a final multiply by 31.
        return withSuggestions + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and null fields print as "null".
        return "CompanionChatUiState(personas=" + this.personas + ", activePersona=" + this.activePersona + ", conversationId=" + this.conversationId
                + ", conversations=" + this.conversations + ", messages=" + this.messages + ", streamingText=" + this.streamingText + ", isStreaming=" + this.isStreaming
                + ", toolStatus=" + this.toolStatus + ", executionSteps=" + this.executionSteps + ", embeddingProgress=" + this.embeddingProgress + ", suggestions=" + this.suggestions
                + ", error=" + this.error + ")";
    }
}
