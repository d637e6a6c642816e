package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Combines the latest stats, chat state, config, expanded flag and optional range into one
 * SettingsState. v builds a fresh instance per call.
 */
public final class ReadingStatsBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public StatsInput input;
    public ChatUiState context;
    public ConfigInput config;
    public boolean expanded;
    public RangeInput range;

    public ReadingStatsBuilder(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        StatsInput snapshot = (StatsInput) obj;
        ChatUiState chatState = (ChatUiState) obj2;
        ConfigInput configInput = (ConfigInput) obj3;
        boolean charAt = ((Boolean) obj4).booleanValue();
        RangeInput rangeInput = (RangeInput) obj5;
        Continuation continuation = (Continuation) obj6;

        ReadingStatsBuilder builder = new ReadingStatsBuilder(continuation);
        builder.input = snapshot;
        builder.context = chatState;
        builder.config = configInput;
        builder.expanded = charAt;
        builder.range = rangeInput;

        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatsInput stats = this.input;
        ChatUiState findItem = this.context;
        ConfigInput snapshot = this.config;
        boolean charAt = this.expanded;
        RangeInput dateRange = this.range;
        ResultKt.throwOnFailure(obj);

        List items = stats.items;
        List entries = stats.entries;
        Iterable settings = stats.settings;

        // Sized from the settings count, with a floor of 16 entries.
        int maxChars = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(settings, 10));
        if (maxChars < 16) {
            maxChars = 16;
        }
        Map settingsByType = new LinkedHashMap<>(maxChars);
        for (Object element : settings) {
            EmbeddingSetting embeddingSetting = (EmbeddingSetting) element;
            // A later setting of the same type overwrites the earlier modelId. A null modelId is
            // stored as a null value.
            settingsByType.put(embeddingSetting.type, embeddingSetting.modelId);
        }
        StatsDetail detail = stats.detail;
        ConfigMode mode = snapshot.mode;
        boolean enabled = snapshot.enabled;
        Long mp;

        // With no range, both the start and the end passed on are null.
        if (dateRange != null) {
            mp = Long.valueOf(dateRange.start);
        } else {
            mp = null;
        }

        Long valueOf;

        if (dateRange != null) {
            valueOf = Long.valueOf(dateRange.end);
        } else {
            valueOf = null;
        }

        return new SettingsState(items, entries, settingsByType, detail, findItem, mode, enabled, charAt, mp, valueOf);
    }
}
