/*
 * Carries one chat completion request: a model name, a message list, an optional temperature,
 * token limit, reasoning effort and tool list, and a streaming flag. Equality, hashing and
 * toString cover all seven fields. The seven-argument constructor builds a request directly. The
 * eight-argument one takes a bitmask of the fields that were read, rejects a request lacking model
 * or messages, and fills absent optional fields with null or false. The static block creates
 * Companion and the per-field serializer table.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChatCompletionRequest {
    public final String model;
    public final List messages;
    public final Float temperature;
    public final Integer maxTokens;
    public final String reasoningEffort;
    public final List tools;
    public final boolean stream;
    /**
     * Indexed in field order; only index 1 (messages) and index 5 (tools) hold serializers, each
     * built lazily by a SerializerSupplier on first use.
     */
    public static final Lazy[] $childSerializers;
    public static final SerializerHolder2 Companion;

    public ChatCompletionRequest(String model, ArrayList messages, Float temperature, Integer maxTokens, String reasoningEffort, ArrayList tools, boolean stream) {
        this.model = model;
        this.messages = messages;
        this.temperature = temperature;
        this.maxTokens = maxTokens;
        this.reasoningEffort = reasoningEffort;
        this.tools = tools;
        this.stream = stream;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatCompletionRequest)) return false;
        ChatCompletionRequest other2 = (ChatCompletionRequest) other;
        if (!Intrinsics.areEqual(this.model, other2.model)) return false;
        if (!Intrinsics.areEqual(this.messages, other2.messages)) return false;
        if (!Intrinsics.areEqual(this.temperature, other2.temperature)) return false;
        if (!Intrinsics.areEqual(this.maxTokens, other2.maxTokens)) return false;
        if (!Intrinsics.areEqual(this.reasoningEffort, other2.reasoningEffort)) return false;
        if (!Intrinsics.areEqual(this.tools, other2.tools)) return false;
        // stream is compared as a primitive after the null-aware checks of the other six fields.
        return this.stream == other2.stream;
    }

    @java.lang.Override
    public int hashCode() {
        var result = this.model.hashCode();
        result = result * 31;
        result = PlatformUtils.hashCombineList(result, 31, this.messages);
        // An absent optional field adds 0 before the next multiply by 31.
        result = result + (this.temperature == null ? 0 : this.temperature.hashCode());
        result = result * 31;
        result = result + (this.maxTokens == null ? 0 : this.maxTokens.hashCode());
        result = result * 31;
        result = result + (this.reasoningEffort == null ? 0 : this.reasoningEffort.hashCode());
        result = result * 31;
        result = result + (this.tools == null ? 0 : this.tools.hashCode());
        result = result * 31;
        result = result + Boolean.hashCode(this.stream);
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "ChatCompletionRequest(model=" + this.model + ", messages=" + this.messages + ", temperature=" + this.temperature + ", maxTokens=" + this.maxTokens + ", reasoningEffort=" + this.reasoningEffort + ", tools=" + this.tools + ", stream=" + this.stream + ")";
    }

    static {
        Companion = new SerializerHolder2();
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(9)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(10)), null};
    }

    /**
     * Each seen1 bit flags one field in declaration order: 1 model, 2 messages, 4 temperature, 8
     * maxTokens, 16 reasoningEffort, 32 tools, 64 stream.
     */
    public ChatCompletionRequest(int seen1, String model, List messages, Float temperature, Integer maxTokens, String reasoningEffort, List tools, boolean stream) {
        // Both required bits must be set; for seen1 = 5 (model and temperature), 5 & 3 = 1, so the
        // missing-field exception is raised.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, ChatCompletionRequestSerializer.INSTANCE.getDescriptor());
            // Not reached because the helper throws; it keeps the field assignments below off this
            // path.
            throw null;
        }
        this.model = model;
        this.messages = messages;
        if ((seen1 & 4) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
        if ((seen1 & 8) == 0) {
            this.maxTokens = null;
        } else {
            this.maxTokens = maxTokens;
        }
        if ((seen1 & 16) == 0) {
            this.reasoningEffort = null;
        } else {
            this.reasoningEffort = reasoningEffort;
        }
        if ((seen1 & 32) == 0) {
            this.tools = null;
        } else {
            this.tools = tools;
        }
        if ((seen1 & 64) == 0) {
            // A missing stream bit leaves the request non-streaming.
            this.stream = false;
        } else {
            this.stream = stream;
        }
    }

}
