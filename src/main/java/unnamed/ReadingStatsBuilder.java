/*
 * Merges the latest values of five flows into one PrefBackup. invoke casts each value, stores it
 * on a new builder and runs invokeSuspend immediately. invokeSuspend turns the role assignments
 * into a role-to-model-id map and takes the shelf mode and enabled flag from ConfigInput. It
 * splits the optional RangeInput into nullable start and end values and passes everything to the
 * PrefBackup constructor.
 */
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

import com.brimetec.reader.core.datastore.ShelfLayout;

/**
 * The settings view model's combine: the providers' state (models, providers, role assignments,
 * index status), the appearance, the shelf options, the loading flag and the cache sizes (null until
 * measured) into one PrefBackup. invoke builds a fresh instance per call.
 */
public final class ReadingStatsBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public ProviderState input;
    public AppearanceSettings context;
    public ConfigInput config;
    public boolean expanded;
    public RangeInput range;

    public ReadingStatsBuilder(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ProviderState snapshot = (ProviderState) obj;
        AppearanceSettings chatState = (AppearanceSettings) obj2;
        ConfigInput configInput = (ConfigInput) obj3;
        // The fourth value must be a non-null Boolean, or unboxing throws.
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
        ProviderState stats = this.input;
        AppearanceSettings findItem = this.context;
        ConfigInput snapshot = this.config;
        boolean charAt = this.expanded;
        RangeInput dateRange = this.range;
        ResultKt.throwOnFailure(obj);

        List items = stats.models;
        List entries = stats.providers;
        Iterable settings = stats.assignments;

        // Sizes the map for the number of assignments, with a floor of 16. For example, three
        // assignments still get capacity 16.
        int maxChars = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(settings, 10));
        if (maxChars < 16) {
            maxChars = 16;
        }
        // LinkedHashMap keeps assignment order. When two assignments share a role, the later
        // modelId overwrites the earlier one.
        Map settingsByType = new LinkedHashMap<>(maxChars);
        for (Object element : settings) {
            ModelAssignment embeddingSetting = (ModelAssignment) element;
            settingsByType.put(embeddingSetting.role, embeddingSetting.modelId);
        }
        EmbeddingProgress detail = stats.embeddingStatus;
        ShelfLayout mode = snapshot.mode;
        boolean enabled = snapshot.enabled;
        Long mp;

        // A null RangeInput makes both of the last two PrefBackup arguments null. Otherwise they
        // carry start and end as boxed longs.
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

        // The argument order must match PrefBackup's constructor: models, providers, role map,
        // index status, appearance, shelf mode, enabled, the boolean, start, end.
        return new PrefBackup(items, entries, settingsByType, detail, findItem, mode, enabled, charAt, mp, valueOf);
    }
}
