/*
 * Draws the Compose UI for several settings screens. Which body runs depends on the int in kind,
 * and each body gets four captured objects. Compose calls invoke with a scope, the Composer and a
 * changed-bits integer. Each body first asks composer.shouldExecute whether it must emit. If not,
 * it calls skipToGroupEnd so the earlier output stays. Callbacks are stored with
 * rememberedValue/updateRememberedValue and rebuilt only when their inputs change or the slot is
 * empty. Kind 2 builds a second instance with kind 13, which runs the default branch, to fill the
 * engine dropdown. The constructors store their arguments into the captured fields in different
 * orders, so each kind must be built with the constructor whose order its branch reads.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.BorderStroke;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.reflect.KFunction;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.EffectsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.brimetec.reader.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Composable lambda bodies shared by several settings screens; {@link #kind} selects the body that runs.
 */
public final class VoiceSettingsRenderer implements Function3 {
    /**
     * Values 0, 2 to 4 and 6 to 11 select a case in invoke (1, 5 and 12, library code, are in
     * VoiceSettingsRendererLibrary); any other value, including the 13 used for the engine dropdown,
     * runs the default branch.
     */
    public final int kind;
    /**
     * What these four fields hold depends on kind and on which constructor stored them. Each
     * branch of invoke casts them to the types it expects, so building an instance with the wrong
     * constructor for its kind fails with a ClassCastException only when Compose first invokes it.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Always produces kind 8, so invoke routes to renderBanner. The four states keep their
     * parameter order and are handed to CardContentLambda in that same order.
     */
    public VoiceSettingsRenderer(final MutableState captured0, final MutableState captured1, final MutableState captured2, final MutableState captured3) {
        this.kind = 8;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Passes the four MutableState states unchanged to CardContentLambda inside the vk6.d card. The change
     * test is the same one used by the other branches.
     */
    private final Object renderBanner(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final MutableState lastFetched = (MutableState)this.captured0;
        final MutableState captured1 = (MutableState)this.captured1;
        final MutableState before = (MutableState)this.captured2;
        final MutableState after = (MutableState)this.captured3;
        final AnimatedVisibilityScope itemScope = (AnimatedVisibilityScope)scopeArg;
        final Composer composer = (Composer)composerArg;
        final int change = (Integer)changedArg;
        // getClass() dereferences the scope, so a null scopeArg throws NullPointerException before
        // anything is emitted. The scope object itself is not used again in this body.
        itemScope.getClass();
        // The first argument is false only when, of the bits 0x11, exactly 0x10 is set. For
        // example, change 0x10 gives false, while 0x11 or 0 give true. The second argument passes
        // the low bit on. When shouldExecute returns false, the else branch skips this group and
        // the composer keeps what it emitted before.
        if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
            // The card fills the width and is padded through PaddingModifiers.padding with 20 and
            // 0. It has a 24-unit rounded shape and a 4.0f value in the fifth argument. Its
            // content is a lambda kept by rememberComposableLambda under key 1958038907, so
            // recompositions reuse one lambda object with updated captures instead of allocating a
            // new one.
            Cards.card(PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 0.0f, 2), RoundedShapes.rounded(24.0f), 0L, 0L, 4.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(1958038907, true, new CardContentLambda(lastFetched, captured1, before, after), composer, 54), composer, 221190, 12);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Kind 10 reads captured2 as a list of MenuAction, captured1 and captured3 as two fixed
     * actions, and captured0 as the callback that receives a chosen action. It emits one circular
     * ActionButton per list entry, in list order, followed by the two fixed buttons. An empty list
     * still shows the two fixed buttons.
     */
    private final Object renderVoiceList(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final List oldVoices = (List)this.captured2;
        final Function0 firstAction = (Function0)this.captured1;
        final Function0 secondAction = (Function0)this.captured3;
        final Function1 onActionSelected = (Function1)this.captured0;
        final androidx.compose.foundation.layout.FlowRowScope columnScope = (androidx.compose.foundation.layout.FlowRowScope)scopeArg;
        final Composer composer = (Composer)composerArg;
        final int change = (Integer)changedArg;
        // This only checks that the flow-row scope is not null; no flow-row feature is used after
        // this point.
        columnScope.getClass();
        if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
            // The loop emits a different number of buttons as the list changes, so it sits in its
            // own replace group. The endReplaceGroup after the loop must match this call; leaving
            // the loop early would unbalance the composer.
            composer.startReplaceGroup(-1987048776);
            // Each element is cast to MenuAction. A list holding any other type fails with
            // ClassCastException partway through the loop, after earlier buttons have already been
            // emitted.
            for (final MenuAction action : (Iterable<MenuAction>)oldVoices) {
                final RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                // The non-short-circuit | makes both change checks run every time. Each check
                // reads and writes its own composer slot, so skipping one would shift the slot
                // order on the next pass.
                final boolean changed = composer.changed(onActionSelected) | composer.changedInstance(action);
                Object onClick = composer.rememberedValue();
                // The click lambda is rebuilt when onActionSelected or this action changes, or
                // when the slot returned Composer.Companion.getEmpty(). Otherwise the stored lambda is reused.
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    // ItemCallback with selector 8 holds both the callback and the current action.
                    // A click therefore refers to the action of this iteration, not to a shared
                    // loop variable.
                    onClick = new ItemCallback(8, onActionSelected, action);
                    composer.updateRememberedValue(onClick);
                }
                // The list buttons fill the same two slots that the fixed buttons fill with
                // FIRST_TEXT and FIRST_ICON. MenuActionContentLambda selector 1 fills the slot
                // where the fixed entries pass text, and selector 2 fills the slot where they pass
                // the icon.
                ActionButton.show((Function0)onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-711836106, true, new MenuActionContentLambda(action, 1), composer, 54), null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(446506449, true, new MenuActionContentLambda(action, 2), composer, 54), shape, null, null, null, composer, 12583302);
            }
            composer.endReplaceGroup();
            final RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // Both fixed entries share the RoundedCornerShapeKt.getCircleShape() shape with the list items.
            ActionButton.show(firstAction, ActionChipSingletons.FIRST_TEXT, null, false, ActionChipSingletons.FIRST_ICON, shape, null, null, null, composer, 24624);
            ActionButton.show(secondAction, ActionChipSingletons.SECOND_TEXT, null, false, ActionChipSingletons.SECOND_ICON, shape, null, null, null, composer, 24624);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Lists format options for providerSettings.kind. The leading entry is marked when StringsKt.isBlank
     * holds for captured1, and each later option is marked when its enum name equals captured1.
     */
    private final Object resolveModifier(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final String isDetailCanShow = (String)this.captured1;
        final Function1 onSelect = (Function1)this.captured2;
        final AiProviderEntity providerSettings = (AiProviderEntity)this.captured3;
        final ModelName captured0 = (ModelName)this.captured0;
        final androidx.compose.foundation.layout.FlowRowScope columnScope = (androidx.compose.foundation.layout.FlowRowScope)scopeArg;
        final Composer composer = (Composer)composerArg;
        final int change = (Integer)changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
            // A blank selection marks the leading chip. For example, "   " is blank, so the
            // leading chip is selected, and no later chip can match because none of the option
            // names shown here is blank.
            final boolean isBlank = StringsKt.isBlank(isDetailCanShow);
            // Only onSelect is checked, because CustomAdapterAction with selector 4 captures
            // nothing else. A new onSelect instance replaces the stored reset callback.
            final boolean changed = composer.changed(onSelect);
            Object onReset = composer.rememberedValue();
            // The empty marker is fetched once and compared with every remembered slot in this
            // body, including the slots inside the option loop.
            final Object empty = Composer.Companion.getEmpty();
            if (changed || onReset == empty) {
                onReset = new CustomAdapterAction(onSelect, 4);
                composer.updateRememberedValue(onReset);
            }
            // The leading chip's label comes from captured0 through OptionLabelLambda selector 1.
            // The options in the loop below use selector 2 with their own ModelName.
            ChipKt.FilterChip(isBlank, (Function0)onReset, (Function2) ComposableLambdaKt.rememberComposableLambda(335751128, true, new OptionLabelLambda(captured0, 1), composer, 54), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            final ApiAdapter providerKind = providerSettings.adapter;
            // A null adapter throws NullPointerException here, after the leading chip has already
            // been emitted but before any option chip.
            providerKind.getClass();
            final int ordinal = providerKind.ordinal();
            final ModelName responses = ModelName.OPENAI_RESPONSES;
            final ModelName claude = ModelName.CLAUDE;
            final ModelName openAi = ModelName.OPENAI;
            // The formats offered depend on the provider kind
            Iterable options;
            // For example, ordinal 1 offers OPENAI, OPENAI_RESPONSES and CLAUDE in that order;
            // ordinals 5 and 6 both offer only OPENAI; ordinal 0 offers ModelName.all.
            switch (ordinal) {
                case 0:
                    options = ModelName.all;
                    break;
                case 1:
                    options = CollectionsKt.listOf(new ModelName[] { openAi, responses, claude });
                    break;
                case 2:
                    options = CollectionsKt.listOf(new ModelName[] { openAi, responses });
                    break;
                case 3:
                    options = CollectionsKt.listOf(claude);
                    break;
                case 4:
                    options = CollectionsKt.listOf(ModelName.GEMINI);
                    break;
                case 5:
                case 6:
                    options = CollectionsKt.listOf(openAi);
                    break;
                default:
                    // An ordinal past 6 reaches the NoWhenBranchMatchedException throw instead of returning Unit.INSTANCE.
                    throw new NoWhenBranchMatchedException();
            }
            // Matching compares option.name() exactly with the selected text. The check is
            // case-sensitive, so a spelling in other letter case selects no chip. Two chips can
            // never both be selected by name, because enum names are unique.
            for (final ModelName option : (Iterable<ModelName>)options) {
                final boolean selected = isDetailCanShow.equals(option.name());
                // The click lambda is keyed on both the callback and the option's ordinal. When
                // the option list for a provider changes, a slot that now holds a different option
                // gets a fresh OptionSelectLambda instead of the previous option's lambda.
                final boolean optionChanged = composer.changed(onSelect) | composer.changed(option.ordinal());
                Object onClick = composer.rememberedValue();
                if (optionChanged || onClick == empty) {
                    onClick = new OptionSelectLambda(onSelect, option, 1);
                    composer.updateRememberedValue(onClick);
                }
                ChipKt.FilterChip(selected, (Function0)onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-130729923, true, new OptionLabelLambda(option, 2), composer, 54), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Kind 2 builds the voice settings page. It has a header row with a back button and a title,
     * then a scrolling column. The column holds the shared segmented row, a block chosen by
     * settings.engineType, and a footer row with a preview button and an optional message. Setters
     * are bound to the TtsSettingsViewModel in captured3, and live state is read from the
     * TtsSettingsUiState held in captured0.
     */
    private final Object renderProviderSettings(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final Function0 onBack = (Function0)this.captured1;
        final TtsSettings settings = (TtsSettings)this.captured2;
        final TtsSettingsViewModel viewModel = (TtsSettingsViewModel)this.captured3;
        final MutableState uiState = (MutableState)this.captured0;
        final BoxScope scope = (BoxScope)scopeArg;
        final Composer composer = (Composer)composerArg;
        final int change = (Integer)changedArg;
        final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // A null scope throws here. The alignment on the line above has already been read by then,
        // but nothing has been emitted.
        scope.getClass();
        if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
            final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            final Modifier columnModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize);
            final Alignment.Horizontal start = Alignment.Companion.getStart();
            final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Long.hashCode folds the 64-bit key into an int as the high half XOR the low half.
            // For example, the key 0x1_00000002 becomes 1 ^ 2 = 3. That int is what
            // setCompositeKeyHash stores on the node.
            final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each node is opened with startReusableNode. It creates a new node on first
            // insertion, or reuses the existing node on later passes. The setters that follow then
            // apply the measure policy, composition locals, key hash, deactivation check and
            // modifier. Every such opening needs exactly one endNode later in the same order, or
            // the node tree ends up out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            final Integer keyHashBoxed = keyHash;
            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            final Function1 setCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, setCompositeKey);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            final Modifier modifier = Modifier.Companion;
            // The header row fills the width, is padded with 4 and 6, and centres its children
            // vertically through the policy built just below.
            final Modifier headerModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 4.0f, 6.0f);
            final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            final int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.set(setKeyHash, composer, rowKeyHash);
            NodeUpdater.reconcile(composer, setCompositeKey);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The back button calls the onBack function from captured1 unchanged; this body keeps
            // no state of its own for navigation.
            IconButtonKt.IconButton(onBack, null, false, null, null, null, TtsSettingsSingletons.BACK_ICON, composer, 1572864, 62);
            final TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            TextComposables.text("\u8bed\u97f3\u6717\u8bfb", null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, composer, 24582, 0, 8174);
            // This closes the header row. The next nodes are added to the outer column, as
            // siblings of the header.
            composer.endNode();
            // The same fillMaxSize base is wrapped with IME padding, then with vertical scrolling,
            // then with padding of 20 and 0. The scroll position comes from rememberScrollState,
            // so it survives recomposition but starts at 0 when this group is first inserted.
            final Modifier scrollModifier = PaddingModifiers.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(fillMaxSize), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0f, 0.0f, 2);
            // spacedBy(14.0f) puts a 14-unit gap between consecutive children of the content
            // column, including between the rows inside each engine block.
            final MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(14.0f), start, composer, 6);
            final int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            final Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocals, composer, contentLocals);
            NodeUpdater.set(setKeyHash, composer, contentKeyHash);
            NodeUpdater.reconcile(composer, setCompositeKey);
            NodeUpdater.set(setModifier, composer, contentModifier);
            // The segmented row is emitted before the engine branch, so it appears for both engine
            // types. Its content comes from ComposeBlockLambda selector 22 with the settings and
            // the view model.
            ReaderComposeParts.segmentedRow(SizeKt.fillMaxWidth(modifier, 1.0f), (Function3) ComposableLambdaKt.rememberComposableLambda(1125182580, true, new ComposeBlockLambda(22, settings, viewModel), composer, 54), composer, 0);
            // These values are read from one settings object before branching. aiPitch is used
            // only in the non-system branch, for its label and slider.
            final TtsEngineType engineType = settings.engineType;
            final int aiPitch = settings.aiPitch;
            final String engineName = settings.engineName;
            final TtsEngineType system = TtsEngineType.SYSTEM;
            final Object empty = Composer.Companion.getEmpty();
            // The two branches use replace groups with different keys. Switching engineType
            // therefore discards everything the other branch remembered. For example, the typed
            // API key and the dropdown flags start fresh when the user comes back.
            if (engineType == system) {
                composer.startReplaceGroup(593445304);
                final TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                TextComposables.text("\u4f7f\u7528\u624b\u673a\u4e0a\u5df2\u5b89\u88c5\u7684\u8bed\u97f3\u5f15\u64ce\u6717\u8bfb\uff08\u5982 Multi TTS\u3001\u7cfb\u7edf\u81ea\u5e26\u5f15\u64ce\uff09\uff0c\u4e0d\u6d88\u8017 API \u989d\u5ea6\u3002", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 8186);
                // The flag starts as Boolean.FALSE and is created only when the slot returned
                // Composer.Companion.getEmpty().
                Object expandedHolder = composer.rememberedValue();
                if (expandedHolder == empty) {
                    expandedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(expandedHolder);
                }
                final MutableState expanded = (MutableState)expandedHolder;
                // Look up the installed engine whose id matches the configured one
                final Iterator iterator = ((TtsSettingsUiState)uiState.getValue()).systemEngines.iterator();
                // The do-while returns the first engine whose packageName equals engineName, or
                // null when the list is empty or has no match. For example, with engines [a, b]
                // and engineName "b", the first pass sets found to a, the test fails, and the
                // second pass stops on b.
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((TtsEngineInfo)found).packageName.equals(engineName));
                final TtsEngineInfo engine = (TtsEngineInfo)found;
                // The label comes from the matched engine's label first. If there is no match, the
                // fixed fallback text is used when StringsKt.isBlank holds for engineName; otherwise the raw
                // engineName is shown. For example, an id "abc.tts" that is not installed shows
                // "abc.tts".
                final String engineLabel = engine != null ? engine.label : StringsKt.isBlank(engineName) ? "\u7cfb\u7edf\u9ed8\u8ba4\u5f15\u64ce" : engineName;
                final boolean isExpanded = (Boolean)expanded.getValue();
                Object onExpandedChange = composer.rememberedValue();
                if (onExpandedChange == empty) {
                    // LayoutStateWriter is built around the expanded state only once, because the
                    // state object itself is remembered and never replaced within this group.
                    onExpandedChange = new LayoutStateWriter(expanded);
                    composer.updateRememberedValue(onExpandedChange);
                }
                // Kind 13 falls to the default case. That case reads captured0 as expanded,
                // captured1 as the label, captured2 as the view model and captured3 as uiState,
                // which matches how the (int, MutableState, ...) constructor stores its arguments.
                ExposedDropdownMenuKt.ExposedDropdownMenuBox(isExpanded, (Function1)onExpandedChange, null, (Function3) ComposableLambdaKt.rememberComposableLambda(439431384, true, new VoiceSettingsRenderer(13, expanded, engineLabel, viewModel, uiState), composer, 54), composer, 3120, 4);
                final String systemLanguage = settings.systemLanguage;
                // changedInstance compares by identity. The setter reference is rebuilt only when
                // a different view model object arrives, not when its contents change.
                final boolean languageChanged = composer.changedInstance(viewModel);
                Object languageSetter = composer.rememberedValue();
                if (languageChanged || languageSetter == empty) {
                    // The trailing integers 0, 1 and 2 on TtsSetterReference tell the language,
                    // rate and pitch setters apart. The other arguments name the view model method
                    // each one targets.
                    languageSetter = new TtsSetterReference(1, viewModel, TtsSettingsViewModel.class, "setSystemLanguage", "setSystemLanguage(Ljava/lang/String;)V", 0, 0);
                    composer.updateRememberedValue(languageSetter);
                }
                final KFunction languageFunction = (KFunction)languageSetter;
                final Modifier languageModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                OutlinedTextFieldKt.OutlinedTextField(systemLanguage, (Function1)languageFunction, languageModifier, false, false, null, TtsSettingsSingletons.LANGUAGE_LABEL, null, null, null, null, null, TtsSettingsSingletons.LANGUAGE_HINT, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                final float systemRate = settings.systemRate;
                // The system rate slider allows 0.5 to 2.5, while the system pitch slider below
                // stops at 2.0. Each range is a new ClosedFloatingPointRange built on every pass.
                final ClosedFloatingPointRange rateRange = RangesKt.rangeTo(0.5f, 2.5f);
                final boolean rateChanged = composer.changedInstance(viewModel);
                Object rateSetter = composer.rememberedValue();
                if (rateChanged || rateSetter == empty) {
                    final TtsSetterReference created = new TtsSetterReference(1, viewModel, TtsSettingsViewModel.class, "setSystemRate", "setSystemRate(F)V", 0, 1);
                    composer.updateRememberedValue(created);
                    rateSetter = created;
                }
                // ValueSlider gets the current rate and a setter bound to the view model. The
                // slider shows the stored value and does not keep a local copy, so the displayed
                // value changes only when settings changes.
                SettingsScreenKt.ValueSlider("\u8bed\u901f", systemRate, rateRange, (Function1)(KFunction)rateSetter, composer, 6);
                final float systemPitch = settings.systemPitch;
                final ClosedFloatingPointRange pitchRange = RangesKt.rangeTo(0.5f, 2.0f);
                final boolean pitchChanged = composer.changedInstance(viewModel);
                Object pitchSetter = composer.rememberedValue();
                if (pitchChanged || pitchSetter == empty) {
                    final TtsSetterReference created = new TtsSetterReference(1, viewModel, TtsSettingsViewModel.class, "setSystemPitch", "setSystemPitch(F)V", 0, 2);
                    composer.updateRememberedValue(created);
                    pitchSetter = created;
                }
                SettingsScreenKt.ValueSlider("\u97f3\u8c03", systemPitch, pitchRange, (Function1)(KFunction)pitchSetter, composer, 6);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(596990433);
                final TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                // This fixed description text is shown only in the non-system branch, in the same
                // small body style and colour as the system branch's description.
                TextComposables.text("\u5728\u6b64\u72ec\u7acb\u914d\u7f6e\u4e91\u7aef\u8bed\u97f3 API\uff08\u4f18\u5148\u751f\u6548\uff09\uff1b\u7559\u7a7a Base URL \u6216\u6a21\u578b\u65f6\uff0c\u56de\u843d\u5230\u300c\u8bbe\u7f6e \u203a \u6a21\u578b\u5206\u914d\u300d\u7684\u8bed\u97f3\u6a21\u578b\u3002Key \u52a0\u5bc6\u5b58\u50a8\u5728\u672c\u673a\u3002", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 8186);
                Object expandedHolder = composer.rememberedValue();
                if (expandedHolder == empty) {
                    expandedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(expandedHolder);
                }
                final MutableState expanded = (MutableState)expandedHolder;
                final boolean isExpanded = (Boolean)expanded.getValue();
                Object onExpandedChange = composer.rememberedValue();
                if (onExpandedChange == empty) {
                    onExpandedChange = new LayoutStateWriter(expanded);
                    composer.updateRememberedValue(onExpandedChange);
                }
                // The API type dropdown uses its own expanded flag. Its menu content comes from
                // ReaderComposeLambda selector 16 with the settings, the flag and the view model.
                ExposedDropdownMenuKt.ExposedDropdownMenuBox(isExpanded, (Function1)onExpandedChange, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1258858321, true, new ReaderComposeLambda(settings, expanded, viewModel, 16), composer, 54), composer, 3120, 4);
                final String aiBaseUrl = settings.aiBaseUrl;
                final boolean baseUrlChanged = composer.changedInstance(viewModel);
                Object baseUrlSetter = composer.rememberedValue();
                if (baseUrlChanged || baseUrlSetter == empty) {
                    final TtsSetterReference created = new TtsSetterReference(1, viewModel, TtsSettingsViewModel.class, "setAiBaseUrl", "setAiBaseUrl(Ljava/lang/String;)V", 0, 3);
                    composer.updateRememberedValue(created);
                    baseUrlSetter = created;
                }
                final KFunction baseUrlFunction = (KFunction)baseUrlSetter;
                final Modifier baseUrlModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                // The hint slot holds TtsHintLambda selector 0, built from settings, where other
                // fields pass a fixed singleton hint. The model field below uses selector 1 of the
                // same lambda.
                OutlinedTextFieldKt.OutlinedTextField(aiBaseUrl, (Function1)baseUrlFunction, baseUrlModifier, false, false, null, TtsSettingsSingletons.BASE_URL_LABEL, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-753862466, true, new TtsHintLambda(settings, 0), composer, 54), false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                // The key field starts as "" and is not seeded from settings. It shows only text
                // typed since this state was created. The stored key is handled through
                // ChatContentLambda and the uiState content passed beside it.
                Object keyHolder = composer.rememberedValue();
                if (keyHolder == empty) {
                    keyHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(keyHolder);
                }
                final MutableState apiKeyInput = (MutableState)keyHolder;
                final String apiKey = (String)apiKeyInput.getValue();
                // A new PasswordVisualTransformation is created on every pass; it is not stored.
                final PasswordVisualTransformation passwordTransformation = new PasswordVisualTransformation();
                final Modifier keyModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                Object onKeyChange = composer.rememberedValue();
                if (onKeyChange == empty) {
                    onKeyChange = new LayoutStateWriter(apiKeyInput);
                    composer.updateRememberedValue(onKeyChange);
                }
                // PasswordVisualTransformation only masks the displayed characters; apiKeyInput
                // still holds the plain typed text. ChatContentLambda selector 15 sits in the slot
                // before the hint slot and receives both the view model and that input state.
                OutlinedTextFieldKt.OutlinedTextField(apiKey, (Function1)onKeyChange, keyModifier, false, false, null, TtsSettingsSingletons.API_KEY_LABEL, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1127400617, true, new ChatContentLambda(15, viewModel, apiKeyInput), composer, 54), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(579756967, true, new StateContentLambda(uiState, 21), composer, 54), false, passwordTransformation, null, null, true, 0, 0, null, null, null, composer, 806879664, 12583296, 0, 8236472);
                // The group ID field appears for every API type except OPENAI_COMPAT. The empty
                // replace group with its own key in the other branch keeps the group layout stable
                // when the type changes.
                if (settings.apiType != TtsApiType.OPENAI_COMPAT) {
                    composer.startReplaceGroup(600814159);
                    final String aiGroupId = settings.aiGroupId;
                    final boolean groupIdChanged = composer.changedInstance(viewModel);
                    Object groupIdSetter = composer.rememberedValue();
                    if (groupIdChanged || groupIdSetter == empty) {
                        // ReaderFunctionAdapter selectors 25 through 29 are assigned in order to
                        // group ID, model, voice, speed and volume.
                        final ReaderFunctionAdapter created = new ReaderFunctionAdapter(1, viewModel, TtsSettingsViewModel.class, "setAiGroupId", "setAiGroupId(Ljava/lang/String;)V", 0, 25);
                        composer.updateRememberedValue(created);
                        groupIdSetter = created;
                    }
                    final KFunction groupIdFunction = (KFunction)groupIdSetter;
                    final Modifier groupIdModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    OutlinedTextFieldKt.OutlinedTextField(aiGroupId, (Function1)groupIdFunction, groupIdModifier, false, false, null, TtsSettingsSingletons.GROUP_ID_LABEL, null, null, null, null, null, TtsSettingsSingletons.GROUP_ID_HINT, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(601245369);
                    composer.endReplaceGroup();
                }
                final String aiModel = settings.aiModel;
                final boolean modelChanged = composer.changedInstance(viewModel);
                Object modelSetter = composer.rememberedValue();
                if (modelChanged || modelSetter == empty) {
                    final ReaderFunctionAdapter created = new ReaderFunctionAdapter(1, viewModel, TtsSettingsViewModel.class, "setAiModel", "setAiModel(Ljava/lang/String;)V", 0, 26);
                    composer.updateRememberedValue(created);
                    modelSetter = created;
                }
                final KFunction modelFunction = (KFunction)modelSetter;
                final Modifier modelModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                OutlinedTextFieldKt.OutlinedTextField(aiModel, (Function1)modelFunction, modelModifier, false, false, null, TtsSettingsSingletons.MODEL_LABEL, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2038187002, true, new TtsHintLambda(settings, 1), composer, 54), false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                final String aiVoice = settings.aiVoice;
                final boolean voiceChanged = composer.changedInstance(viewModel);
                Object voiceSetter = composer.rememberedValue();
                if (voiceChanged || voiceSetter == empty) {
                    final ReaderFunctionAdapter created = new ReaderFunctionAdapter(1, viewModel, TtsSettingsViewModel.class, "setAiVoice", "setAiVoice(Ljava/lang/String;)V", 0, 27);
                    composer.updateRememberedValue(created);
                    voiceSetter = created;
                }
                final KFunction voiceFunction = (KFunction)voiceSetter;
                final Modifier voiceModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                OutlinedTextFieldKt.OutlinedTextField(aiVoice, (Function1)voiceFunction, voiceModifier, false, false, null, TtsSettingsSingletons.VOICE_LABEL, null, null, null, null, null, TtsSettingsSingletons.VOICE_HINT, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                final float aiSpeed = settings.aiSpeed;
                // Speed and volume share the range 0.5 to 2.0, each held in its own ClosedFloatingPointRange instance.
                final ClosedFloatingPointRange speedRange = RangesKt.rangeTo(0.5f, 2.0f);
                final boolean speedChanged = composer.changedInstance(viewModel);
                Object speedSetter = composer.rememberedValue();
                if (speedChanged || speedSetter == empty) {
                    speedSetter = new ReaderFunctionAdapter(1, viewModel, TtsSettingsViewModel.class, "setAiSpeed", "setAiSpeed(F)V", 0, 28);
                    composer.updateRememberedValue(speedSetter);
                }
                // The speed slider reuses the same fixed label text as the system rate slider, but
                // it is bound to aiSpeed and limited to 0.5 to 2.0.
                SettingsScreenKt.ValueSlider("\u8bed\u901f", aiSpeed, speedRange, (Function1)(KFunction)speedSetter, composer, 6);
                final float aiVolume = settings.aiVolume;
                final ClosedFloatingPointRange volumeRange = RangesKt.rangeTo(0.5f, 2.0f);
                final boolean volumeChanged = composer.changedInstance(viewModel);
                Object volumeSetter = composer.rememberedValue();
                if (volumeChanged || volumeSetter == empty) {
                    final ReaderFunctionAdapter created = new ReaderFunctionAdapter(1, viewModel, TtsSettingsViewModel.class, "setAiVolume", "setAiVolume(F)V", 0, 29);
                    composer.updateRememberedValue(created);
                    volumeSetter = created;
                }
                SettingsScreenKt.ValueSlider("\u97f3\u91cf\uff08MiniMax\uff09", aiVolume, volumeRange, (Function1)(KFunction)volumeSetter, composer, 6);
                // This small column stacks the pitch label above its slider, using the plain
                // Modifier and the same top/start policy as the outer column.
                final MeasurePolicy pitchPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                final int pitchKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap pitchLocals = composer.getCurrentCompositionLocalMap();
                final Modifier pitchModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, pitchPolicy);
                NodeUpdater.set(setLocals, composer, pitchLocals);
                NodeUpdater.set(setKeyHash, composer, pitchKeyHash);
                NodeUpdater.reconcile(composer, setCompositeKey);
                NodeUpdater.set(setModifier, composer, pitchModifier);
                // The label is the fixed prefix followed by the integer pitch. For example,
                // aiPitch -3 ends the label with "-3".
                TextComposables.text("\u97f3\u8c03\uff08MiniMax\uff09\uff1a" + aiPitch, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 8190);
                final float pitchValue = aiPitch;
                final boolean pitchChanged = composer.changedInstance(viewModel);
                Object onPitchChange = composer.rememberedValue();
                if (pitchChanged || onPitchChange == empty) {
                    // ViewModelCallbackLambda selector 29 handles slider moves. It is rebuilt only
                    // when the view model instance changes.
                    onPitchChange = new ViewModelCallbackLambda(29, viewModel);
                    composer.updateRememberedValue(onPitchChange);
                }
                // Material Slider's steps counts the stops between the endpoints. So 23 steps plus
                // the two ends gives 25 positions over -12 to 12, one for each integer pitch.
                SliderKt.Slider(pitchValue, (Function1)onPitchChange, null, false, RangesKt.rangeTo(-12.0f, 12.0f), 23, null, null, null, composer, 196608, 460);
                // This closes the pitch column. The note text that follows belongs to the content
                // column.
                composer.endNode();
                final TextStyle noteStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                TextComposables.text("OpenAI \u4f1a\u5ffd\u7565\u97f3\u91cf\u4e0e\u97f3\u8c03\uff1b\u76f8\u540c\u53c2\u6570\u4f1a\u590d\u7528\u672c\u5730\u8bed\u97f3\u7f13\u5b58\u3002", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 8186);
                composer.endReplaceGroup();
            }
            // The footer row is opened after both engine branches, so the preview button and
            // message appear for both engine types.
            final MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            final int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            final Modifier footerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            final Function0 footerConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerConstructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, footerPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, footerLocals);
            final Integer footerKeyHashBoxed = footerKeyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, footerKeyHashBoxed);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, footerModifier);
            final boolean previewChanged = composer.changedInstance(viewModel);
            Object onPreview = composer.rememberedValue();
            if (previewChanged || onPreview == empty) {
                onPreview = new TtsActionReference(0, viewModel, TtsSettingsViewModel.class, "preview", "preview()V", 0, 11);
                composer.updateRememberedValue(onPreview);
            }
            // Preview is disabled while isPreviewing is true in the current ui state. The button's
            // label comes from ComposeContentLambda selector 8, which also receives uiState.
            ButtonKt.TextButton((Function0)(KFunction)onPreview, null, !((TtsSettingsUiState)uiState.getValue()).isPreviewing, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(462706920, true, new ComposeContentLambda(uiState, 8), composer, 54), composer, 805306368, 506);
            final String message = ((TtsSettingsUiState)uiState.getValue()).message;
            // A null message emits only an empty replace group. The two keys differ in their last
            // digit, so showing or hiding the message replaces just this group.
            if (message == null) {
                composer.startReplaceGroup(-1522677478);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1522677477);
                // The style and colour are read directly from LocalTypography and
                // LocalColorScheme, the same composition locals MaterialTheme reads, so they
                // follow the current theme.
                final TextStyle messageStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                final long messageColor = ColorSchemes.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
                // The message is padded through PaddingModifiers.padding with 8 as its first
                // value, and uses labelSmall in the surface-variant colour.
                TextComposables.text(message, PaddingModifiers.padding(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), messageColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 8184);
                composer.endReplaceGroup();
            }
            // These three endNode calls close, in order, the footer row, the scrolling content
            // column and the outer column opened at the top of this method.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final Modifier modifier = Modifier.Companion;
        final Object empty = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final Object captured3 = this.captured3;
        final Object captured2 = this.captured2;
        final Object captured0 = this.captured0;
        final Object captured1 = this.captured1;
        // Always true, so in the default case the second test argument reduces to
        // whether the masked bits differ from 0x12.
        final boolean shouldRender = true;
        switch (kind) {
            // Builds the image generation page: a header row, a scrolling column of provider, URL,
            // key, model and size fields, a block shown only for ImageProvider.NOVELAI, a
            // button row, and an optional image.
            case 0: {
                final Function0 onBack = (Function0)captured1;
                final ImageProviderSettings settings = (ImageProviderSettings)captured2;
                final ImageGenViewModel viewModel = (ImageGenViewModel)captured3;
                final MutableState uiState = (MutableState)captured0;
                final BoxScope scope = (BoxScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int change = (Integer)changedArg;
                // A null scope throws here before any node is opened for the image page.
                scope.getClass();
                if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
                    final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    final Modifier columnModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize);
                    final Alignment.Horizontal start = Alignment.Companion.getStart();
                    final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    final Integer keyHashBoxed = keyHash;
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
                    final Function1 setCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, setCompositeKey);
                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, materialized);
                    final Modifier baseModifier = Modifier.Companion;
                    final Modifier headerModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(baseModifier, 1.0f), 4.0f, 6.0f);
                    final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    final int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                    NodeUpdater.reconcile(composer, setCompositeKey);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // The back button calls the onBack function from captured1; the icon is a
                    // shared singleton.
                    IconButtonKt.IconButton(onBack, null, false, null, null, null, ImageGenSingletons.BACK_ICON, composer, 1572864, 62);
                    final ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                    final TextStyle titleStyle = ((Typography)composer.consume(localTypography)).getTitleLarge();
                    // The title uses the titleLarge style from LocalTypography with medium weight.
                    // The local is fetched once here and reused for every later typography lookup
                    // in this branch.
                    TextComposables.text("\u751f\u56fe API", null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, composer, 24582, 0, 8174);
                    composer.endNode();
                    final Modifier scrollModifier = PaddingModifiers.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(fillMaxSize), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0f, 0.0f, 2);
                    final MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(14.0f), start, composer, 6);
                    final int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                    NodeUpdater.set(setLocals, composer, contentLocals);
                    NodeUpdater.set(setKeyHash, composer, contentKeyHash);
                    NodeUpdater.reconcile(composer, setCompositeKey);
                    NodeUpdater.set(setModifier, composer, contentModifier);
                    // The description is drawn in bodySmall with the surface-variant colour.
                    // LocalColorScheme is kept in a local so the later message text can read the
                    // same colour.
                    final TextStyle bodyStyle = ((Typography)composer.consume(localTypography)).getBodySmall();
                    final ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    TextComposables.text("\u586b\u597d Base URL \u4e0e\u6a21\u578b\u540e\uff0c\u672c\u9875\u914d\u7f6e\u4f18\u5148\u4e8e\u300c\u6a21\u578b\u5206\u914d\u300d\u7684\u751f\u56fe\u6a21\u578b\uff1b\u6e05\u7a7a\u6a21\u578b\u540d\u5373\u53ef\u56de\u843d\u3002API Key \u52a0\u5bc6\u5b58\u50a8\u5728\u672c\u673a\u3002", null, ColorSchemes.onSurfaceVariant((ColorScheme)composer.consume(localColors)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 8186);
                    Object providerExpandedHolder = composer.rememberedValue();
                    if (providerExpandedHolder == empty) {
                        providerExpandedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(providerExpandedHolder);
                    }
                    final MutableState providerExpanded = (MutableState)providerExpandedHolder;
                    final boolean isProviderExpanded = (Boolean)providerExpanded.getValue();
                    Object onProviderExpandedChange = composer.rememberedValue();
                    if (onProviderExpandedChange == empty) {
                        onProviderExpandedChange = new LayoutStateWriter(providerExpanded);
                        composer.updateRememberedValue(onProviderExpandedChange);
                    }
                    // The provider dropdown keeps its own remembered flag. Its menu comes from
                    // ImageGenContentLambda selector 2 with the settings, the flag and the view
                    // model.
                    ExposedDropdownMenuKt.ExposedDropdownMenuBox(isProviderExpanded, (Function1)onProviderExpandedChange, null, (Function3) ComposableLambdaKt.rememberComposableLambda(626172577, true, new ImageGenContentLambda(settings, providerExpanded, viewModel, 2), composer, 54), composer, 3120, 4);
                    final String baseUrl = settings.baseUrl;
                    // steps is read here, although it is only shown later in the NovelAI block, as
                    // part of that block's label.
                    final int steps = settings.steps;
                    final boolean baseUrlChanged = composer.changedInstance(viewModel);
                    Object baseUrlSetter = composer.rememberedValue();
                    if (baseUrlChanged || baseUrlSetter == empty) {
                        // SwitchDispatcher selectors 5 to 8 bind the size, negative prompt, base
                        // URL and model setters on ImageGenViewModel. Kind 7 later uses 21 to 23
                        // on a different view model.
                        baseUrlSetter = new SwitchDispatcher(1, viewModel, ImageGenViewModel.class, "setBaseUrl", "setBaseUrl(Ljava/lang/String;)V", 0, 7);
                        composer.updateRememberedValue(baseUrlSetter);
                    }
                    final KFunction baseUrlFunction = (KFunction)baseUrlSetter;
                    final Modifier baseUrlModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                    OutlinedTextFieldKt.OutlinedTextField(baseUrl, (Function1)baseUrlFunction, baseUrlModifier, false, false, null, ImageGenSingletons.BASE_URL_LABEL, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2069275570, true, new ImageGenHintLambda(settings, 0), composer, 54), false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                    // As in the voice page, the key field starts empty and keeps only what was
                    // typed since this slot was created.
                    Object keyHolder = composer.rememberedValue();
                    if (keyHolder == empty) {
                        keyHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(keyHolder);
                    }
                    final MutableState apiKeyInput = (MutableState)keyHolder;
                    final String apiKey = (String)apiKeyInput.getValue();
                    final PasswordVisualTransformation passwordTransformation = new PasswordVisualTransformation();
                    final Modifier keyModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                    Object onKeyChange = composer.rememberedValue();
                    if (onKeyChange == empty) {
                        onKeyChange = new LayoutStateWriter(apiKeyInput);
                        composer.updateRememberedValue(onKeyChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(apiKey, (Function1)onKeyChange, keyModifier, false, false, null, ImageGenSingletons.API_KEY_LABEL, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1992297735, true, new CapturedPairLambda(15, viewModel, apiKeyInput), composer, 54), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-37760855, true, new StateContentLambda(uiState, 10), composer, 54), false, passwordTransformation, null, null, true, 0, 0, null, null, null, composer, 806879664, 12583296, 0, 8236472);
                    // The clear-key button appears only while the state reports a stored key. It
                    // is bound to clearApiKey through DispatchTask selector 12, and uses the
                    // shared CLEAR_KEY label.
                    if (((ImageGenState)uiState.getValue()).hasApiKey) {
                        composer.startReplaceGroup(-771161972);
                        final boolean clearChanged = composer.changedInstance(viewModel);
                        Object onClear = composer.rememberedValue();
                        if (clearChanged || onClear == empty) {
                            onClear = new DispatchTask(0, viewModel, ImageGenViewModel.class, "clearApiKey", "clearApiKey()V", 0, 12);
                            composer.updateRememberedValue(onClear);
                        }
                        ButtonKt.TextButton((Function0)(KFunction)onClear, null, false, null, null, null, null, null, null, ImageGenSingletons.CLEAR_KEY, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-771059145);
                        composer.endReplaceGroup();
                    }
                    final String model = settings.model;
                    final boolean modelChanged = composer.changedInstance(viewModel);
                    Object modelSetter = composer.rememberedValue();
                    if (modelChanged || modelSetter == empty) {
                        modelSetter = new SwitchDispatcher(1, viewModel, ImageGenViewModel.class, "setModel", "setModel(Ljava/lang/String;)V", 0, 8);
                        composer.updateRememberedValue(modelSetter);
                    }
                    final KFunction modelFunction = (KFunction)modelSetter;
                    final Modifier modelModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                    OutlinedTextFieldKt.OutlinedTextField(model, (Function1)modelFunction, modelModifier, false, false, null, ImageGenSingletons.MODEL_LABEL, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(539434858, true, new ImageGenHintLambda(settings, 1), composer, 54), false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                    // The size menu flag lives outside the Box below, so both the trailing content
                    // of the size field and the dropdown share the same state.
                    Object sizeMenuHolder = composer.rememberedValue();
                    if (sizeMenuHolder == empty) {
                        sizeMenuHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(sizeMenuHolder);
                    }
                    final MutableState sizeMenuExpanded = (MutableState)sizeMenuHolder;
                    // This box stacks the size field and its dropdown at the top start, so the
                    // menu is placed against the field it belongs to.
                    final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    final int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    NodeUpdater.set(setKeyHash, composer, boxKeyHash);
                    NodeUpdater.reconcile(composer, setCompositeKey);
                    NodeUpdater.set(setModifier, composer, boxModifier);
                    final String size = settings.size;
                    final boolean sizeChanged = composer.changedInstance(viewModel);
                    Object sizeSetter = composer.rememberedValue();
                    if (sizeChanged || sizeSetter == empty) {
                        sizeSetter = new SwitchDispatcher(1, viewModel, ImageGenViewModel.class, "setSize", "setSize(Ljava/lang/String;)V", 0, 5);
                        composer.updateRememberedValue(sizeSetter);
                    }
                    final KFunction sizeFunction = (KFunction)sizeSetter;
                    final Modifier sizeModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                    // The size field uses three content lambdas. ImageGenHintLambda selectors 2
                    // and 3 fill two slots, and StateContentLambda selector 11 receives the menu
                    // flag in the slot before the hint slot.
                    OutlinedTextFieldKt.OutlinedTextField(size, (Function1)sizeFunction, sizeModifier, false, false, null, ImageGenSingletons.SIZE_LABEL, (Function2) ComposableLambdaKt.rememberComposableLambda(1342435082, true, new ImageGenHintLambda(settings, 2), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-920091960, true, new StateContentLambda(sizeMenuExpanded, 11), composer, 54), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-778659720, true, new ImageGenHintLambda(settings, 3), composer, 54), false, null, null, null, true, 0, 0, null, null, null, composer, 819462528, 12583296, 0, 8252728);
                    final boolean isSizeMenuExpanded = (Boolean)sizeMenuExpanded.getValue();
                    Object onSizeMenuDismiss = composer.rememberedValue();
                    if (onSizeMenuDismiss == empty) {
                        onSizeMenuDismiss = new StateAction(sizeMenuExpanded, 14);
                        composer.updateRememberedValue(onSizeMenuDismiss);
                    }
                    // Dismissing the menu calls StateAction selector 14 on the size menu flag. The
                    // menu entries come from an ImageGenContentLambda built with the settings, the
                    // view model and the same flag.
                    Menus.dropdown(isSizeMenuExpanded, (Function0)onSizeMenuDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2050907914, true, new ImageGenContentLambda(settings, viewModel, sizeMenuExpanded), composer, 54), composer, 48, 0, 2044);
                    composer.endNode();
                    // ImageProvider.NOVELAI adds a sampler picker, a steps slider from 10 to
                    // 50, a relevance slider from 1 to 10, and a negative prompt field.
                    if (settings.provider == ImageProvider.NOVELAI) {
                        composer.startReplaceGroup(-768306283);
                        Object samplerHolder = composer.rememberedValue();
                        if (samplerHolder == empty) {
                            samplerHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(samplerHolder);
                        }
                        final MutableState samplerExpanded = (MutableState)samplerHolder;
                        final boolean isSamplerExpanded = (Boolean)samplerExpanded.getValue();
                        Object onSamplerExpandedChange = composer.rememberedValue();
                        if (onSamplerExpandedChange == empty) {
                            onSamplerExpandedChange = new LayoutStateWriter(samplerExpanded);
                            composer.updateRememberedValue(onSamplerExpandedChange);
                        }
                        ExposedDropdownMenuKt.ExposedDropdownMenuBox(isSamplerExpanded, (Function1)onSamplerExpandedChange, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1493928563, true, new ImageGenContentLambda(settings, samplerExpanded, viewModel, 1), composer, 54), composer, 3120, 4);
                        final MeasurePolicy stepsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        final int stepsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap stepsLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier stepsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, stepsPolicy);
                        NodeUpdater.set(setLocals, composer, stepsLocals);
                        NodeUpdater.set(setKeyHash, composer, stepsKeyHash);
                        NodeUpdater.reconcile(composer, setCompositeKey);
                        NodeUpdater.set(setModifier, composer, stepsModifier);
                        // The steps label is the fixed prefix plus the integer. For example, 28
                        // steps ends the label with "28".
                        TextComposables.text("\u91c7\u6837\u6b65\u6570\uff1a" + steps, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography)composer.consume(localTypography)).getBodySmall(), composer, 0, 0, 8190);
                        final float stepsValue = steps;
                        final boolean stepsChanged = composer.changedInstance(viewModel);
                        Object onStepsChange = composer.rememberedValue();
                        if (stepsChanged || onStepsChange == empty) {
                            onStepsChange = new SliderCallback(viewModel, 0);
                            composer.updateRememberedValue(onStepsChange);
                        }
                        // The 39 intermediate stops plus the two ends give 41 positions from 10 to
                        // 50, one per integer step count. Slider moves go to SliderCallback
                        // selector 0.
                        SliderKt.Slider(stepsValue, (Function1)onStepsChange, null, false, RangesKt.rangeTo(10.0f, 50.0f), 39, null, null, null, composer, 196608, 460);
                        composer.endNode();
                        final MeasurePolicy scalePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        final int scaleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap scaleLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier scaleModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, scalePolicy);
                        NodeUpdater.set(setLocals, composer, scaleLocals);
                        NodeUpdater.set(setKeyHash, composer, scaleKeyHash);
                        NodeUpdater.reconcile(composer, setCompositeKey);
                        NodeUpdater.set(setModifier, composer, scaleModifier);
                        // Locale.ROOT keeps a dot as the decimal separator on every device locale.
                        // "%.1f" shows one decimal, so a scale of 6.5 gives "6.5" and 7 gives
                        // "7.0".
                        final Locale locale = Locale.ROOT;
                        final Object[] formatArgs = new Object[1];
                        formatArgs[0] = settings.scale;
                        TextComposables.text("\u63d0\u793a\u8bcd\u76f8\u5173\u5ea6\uff1a".concat(String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1))), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography)composer.consume(localTypography)).getBodySmall(), composer, 0, 0, 8190);
                        final float scale = settings.scale;
                        final boolean scaleChanged = composer.changedInstance(viewModel);
                        Object onScaleChange = composer.rememberedValue();
                        if (scaleChanged || onScaleChange == empty) {
                            onScaleChange = new SliderCallback(viewModel, 1);
                            composer.updateRememberedValue(onScaleChange);
                        }
                        // The scale slider passes 0 steps, so it moves continuously over 1 to 10.
                        // Its moves go to SliderCallback selector 1.
                        SliderKt.Slider(scale, (Function1)onScaleChange, null, false, RangesKt.rangeTo(1.0f, 10.0f), 0, null, null, null, composer, 0, 492);
                        composer.endNode();
                        final String negativePrompt = settings.negativePrompt;
                        final boolean negativeChanged = composer.changedInstance(viewModel);
                        Object negativeSetter = composer.rememberedValue();
                        if (negativeChanged || negativeSetter == empty) {
                            negativeSetter = new SwitchDispatcher(1, viewModel, ImageGenViewModel.class, "setNegativePrompt", "setNegativePrompt(Ljava/lang/String;)V", 0, 6);
                            composer.updateRememberedValue(negativeSetter);
                        }
                        final KFunction negativeFunction = (KFunction)negativeSetter;
                        final Modifier negativeModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                        // The negative prompt field takes its label and hint from singletons, and
                        // its text changes go to SwitchDispatcher selector 6.
                        OutlinedTextFieldKt.OutlinedTextField(negativePrompt, (Function1)negativeFunction, negativeModifier, false, false, null, ImageGenSingletons.NEGATIVE_LABEL, null, null, null, null, null, ImageGenSingletons.NEGATIVE_HINT, false, null, null, null, false, 0, 2, null, null, null, composer, 1573248, 805306752, 0, 7860152);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-765321417);
                        composer.endReplaceGroup();
                    }
                    // The button row holds the test button and, when there is one, the message. It
                    // closes before the optional image is added below it.
                    final MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    final int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
                    NodeUpdater.set(setLocals, composer, buttonRowLocals);
                    NodeUpdater.set(setKeyHash, composer, buttonRowKeyHash);
                    NodeUpdater.reconcile(composer, setCompositeKey);
                    NodeUpdater.set(setModifier, composer, buttonRowModifier);
                    final boolean testChanged = composer.changedInstance(viewModel);
                    Object onTest = composer.rememberedValue();
                    if (testChanged || onTest == empty) {
                        onTest = new DispatchTask(0, viewModel, ImageGenViewModel.class, "testGenerate", "testGenerate()V", 0, 11);
                        composer.updateRememberedValue(onTest);
                    }
                    // The test button is bound to testGenerate through DispatchTask selector 11.
                    // It is disabled while isGenerating is true, and its label comes from
                    // ComposeContentLambda selector 3.
                    ButtonKt.TextButton((Function0)(KFunction)onTest, null, !((ImageGenState)uiState.getValue()).isGenerating, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1090518508, true, new ComposeContentLambda(uiState, 3), composer, 54), composer, 805306368, 506);
                    final String message = ((ImageGenState)uiState.getValue()).message;
                    if (message == null) {
                        composer.startReplaceGroup(1905100406);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(1905100407);
                        final TextStyle messageStyle = ((Typography)composer.consume(localTypography)).getLabelSmall();
                        final long messageColor = ColorSchemes.onSurfaceVariant((ColorScheme)composer.consume(localColors));
                        TextComposables.text(message, PaddingModifiers.padding(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), messageColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 8184);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // The image path is read from the current state at this point. A null path
                    // emits an empty group, and a non-null path shows the file scaled with Fit, at
                    // most 320 high, with 24 as the fourth padding value.
                    final String imagePath = ((ImageGenState)uiState.getValue()).imagePath;
                    if (imagePath == null) {
                        composer.startReplaceGroup(-764000663);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-764000662);
                        FileImage.render(imagePath, "\u6d4b\u8bd5\u751f\u6210\u7684\u56fe\u7247", PaddingModifiers.padding(SizeModifiers.heightIn(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.0f, 320.0f, 1), 0.0f, 0.0f, 0.0f, 24.0f, 7), ContentScale.Companion.getFit(), composer, 1573296, 1976);
                        composer.endReplaceGroup();
                    }
                    // These two calls close the scrolling content column and then the outer column
                    // of the image page.
                    composer.endNode();
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                return this.renderProviderSettings(scopeArg, composerArg, changedArg);
            }
            // Shows three group counts. The click lambdas are created only when their slots are
            // empty, so each one keeps the MutableState flag it was first built with.
            case 3: {
                final androidx.compose.runtime.State groupsState = (androidx.compose.runtime.State)captured1;
                final MutableState firstFlag = (MutableState)captured0;
                final MutableState secondFlag = (MutableState)captured2;
                final MutableState thirdFlag = (MutableState)captured3;
                final AnimatedVisibilityScope itemScope = (AnimatedVisibilityScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int change = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
                    // The three counts come from three separate getValue reads of the same State.
                    // Each read records a dependency, so a change to the groups recomposes this
                    // body.
                    final int firstCount = ((ListGroups)groupsState.getValue()).firstGroup.size();
                    final int secondCount = ((ListGroups)groupsState.getValue()).secondGroup.size();
                    final int thirdCount = ((ListGroups)groupsState.getValue()).thirdGroup.size();
                    Object onFirst = composer.rememberedValue();
                    if (onFirst == empty) {
                        onFirst = new StateAction(firstFlag, 15);
                        composer.updateRememberedValue(onFirst);
                    }
                    final Function0 onFirstClick = (Function0)onFirst;
                    Object onSecond = composer.rememberedValue();
                    if (onSecond == empty) {
                        onSecond = new StateAction(secondFlag, 16);
                        composer.updateRememberedValue(onSecond);
                    }
                    final Function0 onSecondClick = (Function0)onSecond;
                    Object onThird = composer.rememberedValue();
                    if (onThird == empty) {
                        onThird = new StateAction(thirdFlag, 17);
                        composer.updateRememberedValue(onThird);
                    }
                    // The group counts are padded with 20 and 0 and passed together with the three
                    // click lambdas built above.
                    SettingsCards.groupCounts(firstCount, secondCount, thirdCount, onFirstClick, onSecondClick, (Function0)onThird, PaddingModifiers.padding(modifier, 20.0f, 0.0f, 2), composer, 1797120);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kind 4 draws one tile. Its colours come from the TileStyle in captured1, and its
                // click uses the coroutine scope, the selection state and the LazyListState held
                // in the other fields.
                final TileStyle style = (TileStyle)captured1;
                final MutableState selectedState = (MutableState)captured0;
                final CoroutineScope coroutineScope = (CoroutineScope)captured2;
                final androidx.compose.foundation.lazy.LazyListState target = (androidx.compose.foundation.lazy.LazyListState)captured3;
                final androidx.compose.foundation.lazy.LazyItemScope animatedScope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int change = (Integer)changedArg;
                animatedScope.getClass();
                if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
                    final long containerColor = style.containerColor;
                    final RoundedCornerShape shape = RoundedShapes.rounded(18.0f);
                    // The border is 1.0f wide in the style's border colour. The shape is an
                    // 18-unit rounded corner.
                    final BorderStroke border = Borders.stroke(1.0f, style.borderColor);
                    // The click lambda is rebuilt when the selection state, the coroutine scope
                    // instance or the list state changes. The | operator keeps all three slot
                    // checks running on each pass.
                    final boolean clickChanged = composer.changed(selectedState) | composer.changedInstance(coroutineScope) | composer.changed(target);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new TileClickLambda(coroutineScope, selectedState, target, 9);
                        composer.updateRememberedValue(onClick);
                    }
                    // ClickModifiers.clickable wraps the plain Modifier with the remembered click
                    // lambda. The tile's content comes from TileContentLambda selector 6 with the
                    // style.
                    Surfaces.surface(ClickModifiers.clickable(modifier, false, null, (Function0)onClick, 15), shape, containerColor, 0L, 0.0f, 0.0f, border, (Function2) ComposableLambdaKt.rememberComposableLambda(-1905359568, true, new TileContentLambda(style, 6), composer, 54), composer, 12582912, 56);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Kind 6 is built with the four-Object constructor, so its fourth argument, the
                // second action, ends up in captured0. The texts sit in captured1 and captured3.
                final String firstText = (String)captured1;
                final Function1 firstAction = (Function1)captured2;
                final String secondText = (String)captured3;
                final Function1 secondAction = (Function1)captured0;
                final AnimatedVisibilityScope itemScope = (AnimatedVisibilityScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int change = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
                    // The card fills the width with a 30-unit rounded shape and 10.0f in its fifth
                    // argument. CardContentLambda selector 3 gets both texts and both actions.
                    Cards.card(SizeKt.fillMaxWidth(modifier, 1.0f), RoundedShapes.rounded(30.0f), 0L, 0L, 10.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(1486250759, true, new CardContentLambda(firstText, firstAction, secondText, secondAction, 3), composer, 54), composer, 221190, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final ManagedActivityResultLauncher firstLauncher = (ManagedActivityResultLauncher)captured1;
                final ManagedActivityResultLauncher secondLauncher = (ManagedActivityResultLauncher)captured2;
                final PersonaEditorViewModel viewModel = (PersonaEditorViewModel)captured3;
                // captured0 is cast to MutableState but used only through the State type.
                final androidx.compose.runtime.State editorState = (MutableState)captured0;
                final AnimatedVisibilityScope itemScope = (AnimatedVisibilityScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int change = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
                    // The editor state is read once per pass, and that one snapshot is passed to
                    // personaHeader.
                    final PersonaEditorState state = (PersonaEditorState)editorState.getValue();
                    final boolean firstChanged = composer.changedInstance(firstLauncher);
                    Object onFirst = composer.rememberedValue();
                    if (firstChanged || onFirst == empty) {
                        // Each launcher gets its own LaunchLambda, with selector 1 or 2. Each is
                        // rebuilt only when a different launcher instance arrives.
                        onFirst = new LaunchLambda(firstLauncher, 1);
                        composer.updateRememberedValue(onFirst);
                    }
                    final Function0 onFirstClick = (Function0)onFirst;
                    final boolean secondChanged = composer.changedInstance(secondLauncher);
                    Object onSecond = composer.rememberedValue();
                    if (secondChanged || onSecond == empty) {
                        onSecond = new LaunchLambda(secondLauncher, 2);
                        composer.updateRememberedValue(onSecond);
                    }
                    final Function0 onSecondClick = (Function0)onSecond;
                    final boolean nameChanged = composer.changedInstance(viewModel);
                    Object nameSetter = composer.rememberedValue();
                    if (nameChanged || nameSetter == empty) {
                        nameSetter = new SwitchDispatcher(1, viewModel, PersonaEditorViewModel.class, "setName", "setName(Ljava/lang/String;)V", 0, 21);
                        composer.updateRememberedValue(nameSetter);
                    }
                    final Function1 onNameChange = (Function1)(KFunction)nameSetter;
                    final boolean subtitleChanged = composer.changedInstance(viewModel);
                    Object subtitleSetter = composer.rememberedValue();
                    if (subtitleChanged || subtitleSetter == empty) {
                        subtitleSetter = new SwitchDispatcher(1, viewModel, PersonaEditorViewModel.class, "setSubtitle", "setSubtitle(Ljava/lang/String;)V", 0, 22);
                        composer.updateRememberedValue(subtitleSetter);
                    }
                    final Function1 onSubtitleChange = (Function1)(KFunction)subtitleSetter;
                    final boolean roleplayChanged = composer.changedInstance(viewModel);
                    Object roleplaySetter = composer.rememberedValue();
                    if (roleplayChanged || roleplaySetter == empty) {
                        // The roleplay setter takes a boolean, unlike the two string setters, and
                        // uses SwitchDispatcher selector 23 on PersonaEditorViewModel.
                        roleplaySetter = new SwitchDispatcher(1, viewModel, PersonaEditorViewModel.class, "setRoleplay", "setRoleplay(Z)V", 0, 23);
                        composer.updateRememberedValue(roleplaySetter);
                    }
                    SettingsCards.personaHeader(state, onFirstClick, onSecondClick, onNameChange, onSubtitleChange, (Function1)(KFunction)roleplaySetter, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                return this.renderBanner(scopeArg, composerArg, changedArg);
            }
            case 9: {
                final ListItemModel model = (ListItemModel)captured2;
                final Function0 firstAction = (Function0)captured1;
                final Function0 secondAction = (Function0)captured3;
                final Function1 onChange = (Function1)captured0;
                final AnimatedVisibilityScope itemScope = (AnimatedVisibilityScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int change = (Integer)changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((change & 0x11) != 0x10, change & 0x1)) {
                    // Kind 9 passes only model.item from the ListItemModel, together with the two
                    // actions and the change callback, straight to SettingsCards.listItem.
                    SettingsCards.listItem(model.item, firstAction, secondAction, onChange, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                return this.renderVoiceList(scopeArg, composerArg, changedArg);
            }
            case 11: {
                return this.resolveModifier(scopeArg, composerArg, changedArg);
            }
            default: {
                // The default branch reads the four fields in the same order the kind-13 instance
                // uses in renderProviderSettings. The label is a String and the view model a
                // TtsSettingsViewModel, so other kinds that reach this branch fail their casts.
                final String currentLabel = (String)captured1;
                final MutableState expanded = (MutableState)captured0;
                final TtsSettingsViewModel viewModel = (TtsSettingsViewModel)captured2;
                final MutableState uiState = (MutableState)captured3;
                final androidx.compose.material3.ExposedDropdownMenuBoxScope boxScope = (androidx.compose.material3.ExposedDropdownMenuBoxScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                int change = (Integer)changedArg;
                boxScope.getClass();
                // When neither bit 0x2 nor 0x4 is set, the scope is checked and the result is
                // recorded as 4 for changed or 2 for unchanged. Bit 0x8 picks identity comparison
                // over equality. For example, change 0x10 with an unchanged scope becomes 0x12,
                // and the test below then passes false.
                if ((change & 0x6) == 0x0) {
                    change |= ((change & 0x8) == 0x0 ? composer.changed(boxScope) : composer.changedInstance(boxScope)) ? 4 : 2;
                }
                if (composer.shouldExecute((change & 0x13) == 0x12 ? false : shouldRender, change & 0x1)) {
                    // menuAnchor ties the full-width text field to the surrounding dropdown box,
                    // so the menu opens against this field.
                    final Modifier anchorModifier = boxScope.menuAnchor(SizeKt.fillMaxWidth(modifier, 1.0f));
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        // SchemaFunction selector 25 captures no state from this body, and the
                        // field's text comes only from currentLabel, which is rebuilt from
                        // settings on each pass.
                        onValueChange = new SchemaFunction(25);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The trailing content is ComposableStateLambda selector 20 over the expanded
                    // flag, so it can reflect whether the menu is open.
                    OutlinedTextFieldKt.OutlinedTextField(currentLabel, (Function1)onValueChange, anchorModifier, false, true, null, TtsSettingsSingletons.ENGINE_LABEL, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-508068479, true, new ComposableStateLambda(expanded, 20), composer, 54), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
                    final boolean isExpanded = (Boolean)expanded.getValue();
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        // The dismiss callback, StateAction selector 6, is built once around the
                        // expanded flag. It cannot go stale, because the flag is the same
                        // remembered object.
                        onDismiss = new StateAction(expanded, 6);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The menu entries come from ReaderComposeLambda selector 17 with the view
                    // model, the flag and uiState, and exposedMenu shows them only while
                    // isExpanded is true.
                    ReaderComposeParts.exposedMenu(boxScope, isExpanded, (Function0)onDismiss, (Function3) ComposableLambdaKt.rememberComposableLambda(-465984934, true, new ReaderComposeLambda(viewModel, expanded, uiState, 17), composer, 54), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * kind comes first here. The MutableState goes to captured0, and first, second and third go to
     * captured1 through captured3. A call with the int last picks the Object overload below, which
     * uses a different field order.
     */
    public VoiceSettingsRenderer(final int kind, final MutableState state, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.captured1 = first;
        this.captured0 = state;
        this.captured2 = second;
        this.captured3 = third;
    }

    /**
     * Java overload resolution picks this constructor over the all-Object one whenever the second,
     * third and fourth arguments are typed as Function0, Function0 and Function1. The stored
     * order, first action in captured1, second in captured3 and callback in captured0, matches
     * what kinds 9 and 10 read.
     */
    public VoiceSettingsRenderer(final Object target, final Function0 firstAction, final Function0 secondAction, final Function1 onChange, final int kind) {
        this.kind = kind;
        this.captured2 = target;
        this.captured1 = firstAction;
        this.captured3 = secondAction;
        this.captured0 = onChange;
    }

    /**
     * The fourth argument goes to captured0 and the first three go to captured1 through captured3.
     * This matches kind 6, which takes its second action from captured0, and kind 11, which takes
     * its ModelName from captured0.
     */
    public VoiceSettingsRenderer(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured0 = fourth;
    }
}
