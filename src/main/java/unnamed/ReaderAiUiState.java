/*
 * Snapshot of an AI chat in the reader: the request, conversation id, message list, text streamed
 * so far with its streaming flag, tool status, execution steps and error. New states are derived
 * from an existing one through copyWith, which keeps the request and keeps or replaces each other
 * field according to a bit mask. equals and hashCode compare all eight fields by value, so two
 * snapshots with the same contents are equal.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReaderAiUiState {
    public final ReaderAiRequest request;
    public final Long conversationId;
    public final List messages;
    public final String streamingText;
    public final boolean isStreaming;
    public final String toolStatus;
    public final List executionSteps;
    public final String error;

    /**
     * No null checks here; copyWith checks the lists, and the two-argument constructor passes
     * empty lists.
     */
    public ReaderAiUiState(ReaderAiRequest readerAiRequest, Long l, List list, String str, boolean z, String str2, List list2, String str3) {
        this.request = readerAiRequest;
        this.conversationId = l;
        this.messages = list;
        this.streamingText = str;
        this.isStreaming = z;
        this.toolStatus = str2;
        this.executionSteps = list2;
        this.error = str3;
    }

    /**
     * Each set bit of keepMask keeps the current value instead of the argument: 2 conversationId, 4
     * messages, 8 streamingText, 16 isStreaming, 32 toolStatus, 64 executionSteps, 128 error.
     * request is always taken from the source state. For example, keepMask = 6 keeps conversationId and
     * messages and takes every other field from the arguments.
     */
    public static ReaderAiUiState copyWith(ReaderAiUiState source, Long conversationId, ArrayList messages, String streamingText, boolean isStreaming, String toolStatus, List executionSteps, String error, int keepMask) {
        // The request never changes through copyWith.
        ReaderAiRequest request = source.request;
        Long newConversationId = (keepMask & 2) != 0 ? source.conversationId : conversationId;
        List newMessages = (keepMask & 4) != 0 ? source.messages : messages;
        String newStreamingText = (keepMask & 8) != 0 ? source.streamingText : streamingText;
        boolean newIsStreaming = (keepMask & 16) != 0 ? source.isStreaming : isStreaming;
        String newToolStatus = (keepMask & 32) != 0 ? source.toolStatus : toolStatus;
        List newExecutionSteps = (keepMask & 64) != 0 ? source.executionSteps : executionSteps;
        String newError = (keepMask & 128) != 0 ? source.error : error;
        // getClass forces a NullPointerException for a null source, or for null messages or
        // executionSteps after the mask choice; for example, passing null messages with bit 4
        // clear throws.
        source.getClass();
        newMessages.getClass();
        newExecutionSteps.getClass();
        return new ReaderAiUiState(request, newConversationId, newMessages, newStreamingText, newIsStreaming, newToolStatus, newExecutionSteps, newError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderAiUiState)) {
            return false;
        }
        ReaderAiUiState readerAiUiState = (ReaderAiUiState) obj;
        // Object fields go through the null-safe areEqual; isStreaming is compared directly.
        if (!Intrinsics.areEqual(this.request, readerAiUiState.request) || !Intrinsics.areEqual(this.conversationId, readerAiUiState.conversationId) || !Intrinsics.areEqual(this.messages, readerAiUiState.messages) || !Intrinsics.areEqual(this.streamingText, readerAiUiState.streamingText) || this.isStreaming != readerAiUiState.isStreaming || !Intrinsics.areEqual(this.toolStatus, readerAiUiState.toolStatus) || !Intrinsics.areEqual(this.executionSteps, readerAiUiState.executionSteps) || !Intrinsics.areEqual(this.error, readerAiUiState.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ReaderAiRequest readerAiRequest = this.request;
        // Fields are folded in declaration order with multiplier 31, each null counting as 0; the
        // lists and the boolean go through PlatformUtils helpers.
        int hashCode = (readerAiRequest == null ? 0 : readerAiRequest.hashCode()) * 31;
        Long l = this.conversationId;
        int hashCombine = PlatformUtils.hashCombineList((hashCode + (l == null ? 0 : l.hashCode())) * 31, 31, this.messages);
        String str = this.streamingText;
        int hashCombine2 = PlatformUtils.hashCombineBoolean((hashCombine + (str == null ? 0 : str.hashCode())) * 31, 31, this.isStreaming);
        String str2 = this.toolStatus;
        int hashCombine3 = PlatformUtils.hashCombineList((hashCombine2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.executionSteps);
        String str3 = this.error;
        return hashCombine3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        return "ReaderAiUiState(request=" + this.request + ", conversationId=" + this.conversationId + ", messages=" + this.messages + ", streamingText=" + this.streamingText + ", isStreaming=" + this.isStreaming + ", toolStatus=" + this.toolStatus + ", executionSteps=" + this.executionSteps + ", error=" + this.error + ")";
    }

    public ReaderAiUiState(ReaderAiRequest readerAiRequest, int i) {
        // Bit 1 of i drops readerAiRequest for null: i = 1 gives no request, i = 0 keeps it. All
        // other fields start empty: no id or texts, empty lists and not streaming.
        this((i & 1) != 0 ? null : readerAiRequest, null, EmptyList.INSTANCE, null, false, null, EmptyList.INSTANCE, null);
    }
}
