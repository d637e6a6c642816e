/*
 * Builds a ChatRequest from the current values of several Compose State holders and an optional
 * provider entity, then passes it to eventSink on every getValue call and returns Unit. The
 * prompt-options JSON is parsed, rewritten and serialized twice. The first pass sets or drops the
 * reasoning key from the chosen effort, and the second sets the cache keys from the chosen cache
 * policy. A parse failure in either pass is caught as a Result failure, and that rewrite is
 * skipped, leaving the string as it was.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatRequestFactory implements ValueSupplier {
    public final Function1 eventSink;
    public final AiProviderEntity settings;
    public final State modelName;
    public final State systemPrompt;
    public final State chatMode;
    public final State samplingConfig;
    public final State promptJson;
    public final State reasoningEffort;
    public final State cachePolicy;
    public final State extraJson;

    public ChatRequestFactory(Function1 eventSink, AiProviderEntity settings, State modelName, State systemPrompt, State chatMode, State samplingConfig, State promptJson, State reasoningEffort, State cachePolicy, State extraJson) {
        this.eventSink = eventSink;
        this.settings = settings;
        this.modelName = modelName;
        this.systemPrompt = systemPrompt;
        this.chatMode = chatMode;
        this.samplingConfig = samplingConfig;
        this.promptJson = promptJson;
        this.reasoningEffort = reasoningEffort;
        this.cachePolicy = cachePolicy;
        this.extraJson = extraJson;
    }

    @Override
    public final Object getValue() {
        AiProviderEntity aiProviderEntity = this.settings;
        // A missing provider gives id 0L here and, below, ModelKind.CHAT; a provider whose type is
        // null also gets CHAT.
        long providerId = aiProviderEntity != null ? aiProviderEntity.id : 0L;
        String model = (String) this.modelName.getValue();
        String str = (String) this.systemPrompt.getValue();
        ModelKind modelKind;
        if (aiProviderEntity == null || (modelKind = aiProviderEntity.type) == null) {
            modelKind = ModelKind.CHAT;
        }
        String name = ((ModelName) this.chatMode.getValue()).name();
        ApiAdapter param = (ApiAdapter) this.samplingConfig.getValue();
        String promptJsonValue = (String) this.promptJson.getValue();
        ReasoningEffort reasoningEffort = (ReasoningEffort) this.reasoningEffort.getValue();
        List systemMessages = kotlin.collections.EmptyList.INSTANCE;

        // The prompt-options string must be non-null, and a null value throws before any parsing.
        if (promptJsonValue == null) throw new NullPointerException();
        Object result;
        try {
            // A blank string is parsed as {}, so whitespace alone still comes out as an object
            // with the new keys. Non-object JSON such as [1] makes getJsonObject throw, and the
            // catch turns that into a failure.
            String jsonToParse = StringsKt.isBlank(promptJsonValue) ? "{}" : promptJsonValue;
            result = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(jsonToParse));
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        // Set or drop the "reasoning" entry of the prompt options
        JsonObject root = result instanceof kotlin.Result.Failure ? null : (JsonObject) result;
        if (root != null) {
            // A LinkedHashMap keeps the original key order: a replaced key stays in place and a
            // new key is appended last.
            Map mutableMap = new LinkedHashMap(root);
            if (reasoningEffort == null) {
                mutableMap.remove("reasoning");
            } else {
                mutableMap.put("reasoning", JsonElementKt.JsonPrimitive(reasoningEffort.apiValue));
            }
            JsonObject newRoot = new JsonObject(mutableMap);
            // The rewritten text replaces promptJsonValue, so the cache pass below parses the
            // reasoning-adjusted JSON.
            promptJsonValue = newRoot.toString();
        }

        CachePolicy cachePolicy = (CachePolicy) this.cachePolicy.getValue();

        Object deferredResult2 = null;
        try {
            String jsonToParse = StringsKt.isBlank(promptJsonValue) ? "{}" : promptJsonValue;
            deferredResult2 = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(jsonToParse));
        } catch (Throwable t) {
            deferredResult2 = ResultKt.createFailure(t);
        }

        JsonObject root2 = (deferredResult2 instanceof kotlin.Result.Failure) ? null : (JsonObject) deferredResult2;
        if (root2 != null) {
            Map mutableMap2 = new LinkedHashMap(root2);
            // With no policy, caching is switched off explicitly, so
            // {"cache_prompt":true,"cache_ttl":"x"} becomes {"cache_prompt":false}. Any policy
            // removes cache_prompt. FIVE_MINUTES also drops cache_ttl, and every other policy
            // writes its apiValue there.
            if (cachePolicy == null) {
                mutableMap2.put("cache_prompt", JsonElementKt.JsonPrimitive(Boolean.FALSE));
                mutableMap2.remove("cache_ttl");
            } else {
                mutableMap2.remove("cache_prompt");
                if (cachePolicy == CachePolicy.FIVE_MINUTES) {
                    mutableMap2.remove("cache_ttl");
                } else {
                    mutableMap2.put("cache_ttl", JsonElementKt.JsonPrimitive(cachePolicy.apiValue));
                }
            }
            JsonObject newRoot2 = new JsonObject(mutableMap2);
            promptJsonValue = newRoot2.toString();
        }

        String jsonString = (String) this.extraJson.getValue();

        // The ModelName enum is passed by its name() string, while the sampling adapter and
        // extraJson go through untouched.
        ChatRequest request = new ChatRequest(providerId, model, str, modelKind, name, param, promptJsonValue, jsonString);
        this.eventSink.invoke(request);
        return Unit.INSTANCE;
    }
}
