/*
 * Renders one settings section as a Compose column body, choosing the section by the int passed at
 * construction: task model assignments, embedding status, suggestion replies, appearance, or
 * storage for any other value. Each branch reads its data from the current PrefBackup in the
 * captured State. It builds callbacks as method references bound to the captured view model,
 * caches them in the composer, and hands the data and callbacks to a section composable. When the
 * composer allows skipping, the whole body is skipped.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;
import com.brimetec.reader.core.datastore.ShelfLayout;

public final class SettingsActionFunction implements Function3 {
    /**
     * Picks the branch in invoke: 0 through 3 select a section, and anything else selects storage.
     */
    public final int $action$autoSaver$inlined;
    public final AiProvidersViewModel $vm;
    /**
     * Read through getValue on each executed pass, so a recomposition renders the latest
     * PrefBackup.
     */
    public final State $state$delegate;

    public SettingsActionFunction(AiProvidersViewModel settingsViewModel, State valueHolder, int i) {
        this.$action$autoSaver$inlined = i;
        this.$vm = settingsViewModel;
        this.$state$delegate = valueHolder;
    }

    // Each case remembers its method reference and only recreates it when the view model changed.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue;
        int i = this.$action$autoSaver$inlined;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that holds nothing yet, which forces
        // the first reference to be built.
        Object empty = Composer.Companion.getEmpty();
        State valueHolder = this.$state$delegate;
        switch (i) {
            case 0: {
                // A null scope throws NullPointerException through getClass().
                androidx.compose.foundation.layout.ColumnScope layoutScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // changedArg must be a boxed Integer, or the cast fails.
                intValue = ((Integer) changedArg).intValue();
                layoutScope.getClass();
                // The masked test is false only when bit 4 is set and bit 0 is clear: 16 gives
                // false and the composer may skip, while 17 or 0 give true. Bit 0 is passed on as
                // its own argument.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The State is read only inside the executed branch, so a skipped pass does
                    // not read it.
                    List models = ((PrefBackup) valueHolder.getValue()).models;
                    List providers = ((PrefBackup) valueHolder.getValue()).providers;
                    Map assignments = ((PrefBackup) valueHolder.getValue()).assignments;
                    AiProvidersViewModel settingsViewModel = this.$vm;
                    // changed records the view model in its own slot and returns true when it
                    // differs from the one stored last time.
                    boolean changed = composer.changed(settingsViewModel);
                    Object assignModel = composer.rememberedValue();
                    if (changed || assignModel == empty) {
                        // The first argument is the arity: 2 here, 1 for ReaderFunctionAdapter and
                        // 0 for NullaryMethodReference. It must match the parameter count in the
                        // signature string.
                        BinaryMethodReference reference = new BinaryMethodReference(2, settingsViewModel, AiProvidersViewModel.class, "assignModel",
                                "assignModel(Lcom/brimetec/reader/core/database/entity/ModelRole;Ljava/lang/Long;)V", 0, 6);
                        // Storing the reference lets later recompositions hand the same callback
                        // instance to the section.
                        composer.updateRememberedValue(reference);
                        assignModel = reference;
                    }
                    // The trailing 0 is the callee's change-flag argument and carries no knowledge
                    // of which inputs changed.
                    SettingsSectionBodies.renderTaskSettings(models, providers, assignments, (Function2) assignModel, composer, 0);
                } else {
                    // Skipping leaves the previously emitted section in place without reading
                    // State or touching the remembered slots.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope layoutScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    EmbeddingProgress embeddingStatus = ((PrefBackup) valueHolder.getValue()).embeddingStatus;
                    AiProvidersViewModel settingsViewModel = this.$vm;
                    boolean changed = composer.changed(settingsViewModel);
                    Object retry = composer.rememberedValue();
                    if (changed || retry == empty) {
                        // A no-argument reference, cast to ValueSupplier where it is used.
                        NullaryMethodReference reference = new NullaryMethodReference(0, settingsViewModel, AiProvidersViewModel.class, "retryEmbedding", "retryEmbedding()V", 0, 9);
                        composer.updateRememberedValue(reference);
                        retry = reference;
                    }
                    ValueSupplier onRetry = (ValueSupplier) retry;
                    // A second changed-and-remember pair follows. The slots are positional, so
                    // this order must stay the same on every pass, or the cached retry and rebuild
                    // callbacks would be swapped.
                    boolean changedAgain = composer.changed(settingsViewModel);
                    Object rebuild = composer.rememberedValue();
                    if (changedAgain || rebuild == empty) {
                        NullaryMethodReference reference = new NullaryMethodReference(0, settingsViewModel, AiProvidersViewModel.class, "rebuildEmbedding", "rebuildEmbedding()V", 0, 10);
                        composer.updateRememberedValue(reference);
                        rebuild = reference;
                    }
                    // Retry and rebuild are passed in that order as the two no-argument callbacks.
                    SettingsSections.embeddingSection(embeddingStatus, onRetry, (ValueSupplier) rebuild, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScope layoutScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean suggestionReplies = ((PrefBackup) valueHolder.getValue()).suggestionReplies;
                    AiProvidersViewModel settingsViewModel = this.$vm;
                    boolean changed = composer.changed(settingsViewModel);
                    Object setSuggestionReplies = composer.rememberedValue();
                    if (changed || setSuggestionReplies == empty) {
                        // A one-argument reference, so it is cast to Function1 below; its arity
                        // must agree with that cast.
                        ReaderFunctionAdapter reference = new ReaderFunctionAdapter(1, settingsViewModel, AiProvidersViewModel.class, "setSuggestionReplies", "setSuggestionReplies(Z)V", 0, 18);
                        composer.updateRememberedValue(reference);
                        setSuggestionReplies = reference;
                    }
                    // The section gets the current flag and the setter to call with a new value.
                    SettingsSections.suggestionRepliesSection(suggestionReplies, (Function1) setSuggestionReplies, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.layout.ColumnScope layoutScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    AppearanceSettings appearance = ((PrefBackup) valueHolder.getValue()).appearance;
                    AiProvidersViewModel settingsViewModel = this.$vm;
                    boolean changed = composer.changed(settingsViewModel);
                    Object setThemeMode = composer.rememberedValue();
                    if (changed || setThemeMode == empty) {
                        ReaderFunctionAdapter reference = new ReaderFunctionAdapter(1, settingsViewModel, AiProvidersViewModel.class, "setThemeMode",
                                "setThemeMode(Lcom/brimetec/reader/ui/theme/ThemeMode;)V", 0, 19);
                        composer.updateRememberedValue(reference);
                        setThemeMode = reference;
                    }
                    // All three callbacks depend only on the view model, so they are rebuilt
                    // together when it changes, each in its own slot.
                    Function1 onThemeMode = (Function1) setThemeMode;
                    boolean changedAccent = composer.changed(settingsViewModel);
                    Object setAccentPreset = composer.rememberedValue();
                    if (changedAccent || setAccentPreset == empty) {
                        ReaderFunctionAdapter reference = new ReaderFunctionAdapter(1, settingsViewModel, AiProvidersViewModel.class, "setAccentPreset",
                                "setAccentPreset(Lcom/brimetec/reader/ui/theme/AccentPreset;)V", 0, 20);
                        composer.updateRememberedValue(reference);
                        setAccentPreset = reference;
                    }
                    Function1 onAccentPreset = (Function1) setAccentPreset;
                    boolean changedCustom = composer.changed(settingsViewModel);
                    Object setCustomAccent = composer.rememberedValue();
                    if (changedCustom || setCustomAccent == empty) {
                        ReaderFunctionAdapter reference = new ReaderFunctionAdapter(1, settingsViewModel, AiProvidersViewModel.class, "setCustomAccent", "setCustomAccent(I)V", 0, 21);
                        composer.updateRememberedValue(reference);
                        setCustomAccent = reference;
                    }
                    // The theme mode, accent preset and custom accent setters follow the
                    // appearance data in that order.
                    SettingsSectionBodies.renderAppearance(appearance, onThemeMode, onAccentPreset, (Function1) setCustomAccent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any action value other than 0 to 3 lands here and renders the storage section.
            default: {
                androidx.compose.foundation.layout.ColumnScope layoutScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ShelfLayout shelfLayout = ((PrefBackup) valueHolder.getValue()).shelfLayout;
                    // Both cache sizes are boxed Longs and are passed on as read, so a null value
                    // reaches the section unchanged.
                    Long coverCacheBytes = ((PrefBackup) valueHolder.getValue()).coverCacheBytes;
                    Long contentCacheBytes = ((PrefBackup) valueHolder.getValue()).contentCacheBytes;
                    AiProvidersViewModel settingsViewModel = this.$vm;
                    boolean changed = composer.changed(settingsViewModel);
                    Object setShelfLayout = composer.rememberedValue();
                    if (changed || setShelfLayout == empty) {
                        ReaderFunctionAdapter reference = new ReaderFunctionAdapter(1, settingsViewModel, AiProvidersViewModel.class, "setShelfLayout",
                                "setShelfLayout(Lcom/brimetec/reader/core/datastore/ShelfLayout;)V", 0, 17);
                        composer.updateRememberedValue(reference);
                        setShelfLayout = reference;
                    }
                    Function1 onShelfLayout = (Function1) setShelfLayout;
                    boolean changedClear = composer.changed(settingsViewModel);
                    Object clearCoverCache = composer.rememberedValue();
                    if (changedClear || clearCoverCache == empty) {
                        // Only the cover cache gets a clear callback; the content cache size is
                        // passed without a matching callback.
                        NullaryMethodReference reference = new NullaryMethodReference(0, settingsViewModel, AiProvidersViewModel.class, "clearCoverCache", "clearCoverCache()V", 0, 8);
                        composer.updateRememberedValue(reference);
                        clearCoverCache = reference;
                    }
                    // The arguments follow the section's order: layout, the two sizes, the layout
                    // setter, the clear action, the composer and the flags.
                    SettingsSections.storageSection(shelfLayout, coverCacheBytes, contentCacheBytes, onShelfLayout, (ValueSupplier) clearCoverCache, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
