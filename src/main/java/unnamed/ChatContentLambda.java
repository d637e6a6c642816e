/*
 * Runs one of several composable or menu-building bodies from a single two-argument function
 * object, with the body chosen by the caseId fixed at construction. Most bodies take a Composer
 * and an Integer of change flags. Some call a screen or theme composable directly with new flags.
 * Others check composer.shouldExecute and then emit buttons, text, a lazy column, or hand-built
 * row and column layout nodes, caching their click actions in the composer's remembered slots.
 * Case 11 takes a text context menu builder scope and an Android Context instead and fills in text
 * field menu items. The captured fields are final, so one instance can be invoked again on each
 * recomposition.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRightKt;
import androidx.compose.material.icons.Icons;

/**
 * One Function2 implementation serving fifteen different bodies. caseId picks the body, and first and
 * second hold the two values that body captured. Each case casts them to its own types, so the
 * pair must match the caseId, or invoke throws ClassCastException.
 */
public final class ChatContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. It is set once in a constructor, and any value outside 0 to 14
     * runs the default branch.
     */
    public final int caseId;

    /**
     * First captured value. Its runtime type depends on caseId: a ChatViewModel for cases 0 and 1,
     * a DialogController for case 2, an AiProviderEntity for case 7, and a TtsSettingsViewModel
     * for the default branch.
     */
    public final Object first;

    /**
     * Second captured value, cast per case. It is a MutableState for cases 0, 2 and 6 and the
     * default branch, and the models ArrayList for case 7.
     */
    public final Object second;

    /**
     * Stores the case id and both captures unchanged, in the order given.
     */
    public ChatContentLambda(int i, Object obj, Object obj2) {
        caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Only the second int, i2, becomes caseId. The first int is not stored.
     */
    public ChatContentLambda(int i, int i2, Object obj, Object obj2) {
        caseId = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always builds a case 1 instance. The view model goes into first and the callback into
     * second, which is the reverse of the parameter order but matches the casts in case 1. The int
     * argument is not read.
     */
    public ChatContentLambda(Function0 callback, ChatViewModel chatViewModel, int i) {
        caseId = 1;
        this.second = callback;
        this.first = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        // Start arrangement shared by the row measure policies built in cases 5 and 7.
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet. Comparing against it detects the first composition of that slot.
        Object empty = Composer.Companion.getEmpty();
        // Every branch returns this shared unit value, except the fallback paths in case 7, which
        // throw NoWhenBranchMatchedException.
        Unit unit = Unit.INSTANCE;
        // Fields are copied into locals once, so every branch works from the same pair.
        Object second = this.second;
        Object first = this.first;
        // Any caseId other than 0 to 14 falls through to the default branch, which expects a
        // TtsSettingsViewModel and a MutableState.
        switch (caseId) {
            case 0: {
                ChatViewModel chatViewModel = (ChatViewModel) first;
                MutableState state = (MutableState) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.shouldExecute returns true. It gets whether bits 0 and 1 of
                // changed differ from 2, and bit 0, so changed = 2 passes (false, 0). Otherwise
                // composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // changedInstance is true when a different view model instance arrives than on
                    // the last pass. In that case a new click action is built. Otherwise the
                    // remembered one is reused, so TextButton keeps receiving the same onClick
                    // object.
                    boolean changedViewModel = composer.changedInstance(chatViewModel);
                    Object action = composer.rememberedValue();
                    if (changedViewModel || action == empty) {
                        // The action captures both the view model and the state. Only a new view
                        // model or a first pass rebuilds it, because the state is not checked for
                        // change here.
                        action = new ViewModelActionLambda(10, chatViewModel, state);
                        composer.updateRememberedValue(action);
                    }
                    // The composable slot is CoroutineBuilders.iconContent. The enabled argument
                    // is a constant here, unlike case 6 and the default branch, which compute it
                    // from text.
                    ButtonKt.TextButton((Function0) action, null, false, null, null, null, null, null, null, CoroutineBuilders.iconContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Function0 action = (Function0) second;
                ChatViewModel chatViewModel = (ChatViewModel) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ChatScreen is called on every invocation with no shouldExecute check in this
                // branch, so any skipping is left to ChatScreen itself.
                ChatScreenKt.ChatScreen(action, chatViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                DialogController controller = (DialogController) first;
                MutableState state = (MutableState) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Limits the list's height to a range from 0 up to 420 through
                    // SizeModifiers.heightIn.
                    Modifier modifier = SizeModifiers.heightIn(Modifier.Companion, 0.0F, 420.0F, 1);
                    // The non-short-circuit | makes both composer.changedInstance and composer.changed run on every
                    // pass. With || the second call would be skipped whenever the first returned
                    // true.
                    boolean invalid = composer.changedInstance(controller) | composer.changed(state);
                    Object onAction = composer.rememberedValue();
                    if (invalid || onAction == empty) {
                        // This lambda becomes the LazyColumn's content builder. It is rebuilt when
                        // the controller instance or the state reports a change, and otherwise the
                        // remembered one is reused.
                        onAction = new DialogItemsLambda(22, controller, state);
                        composer.updateRememberedValue(onAction);
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) onAction, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                AiModelEntity aiModelEntity = (AiModelEntity) first;
                AiProviderEntity aiProviderEntity = (AiProviderEntity) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The title has two forms. With no model (null), it is a fixed prefix followed
                    // by the provider's name, so a provider named "P" gives the prefix plus "P".
                    // With a model present, it is a fixed label. aiProviderEntity is read only in
                    // the null branch, so only that branch needs it to be non-null.
                    TextComposables.text(aiModelEntity == null ? StringFormat.concat("添加模型到 ", aiProviderEntity.name) : "配置模型",
                            null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ReaderAiUiState readerAiUiState = (ReaderAiUiState) first;
                ArcSpec colors = (ArcSpec) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The placeholder text switches on whether readerAiUiState.messages is empty,
                    // with one string for the first question and another once messages exist. It
                    // is drawn in colors.content.
                    TextComposables.text(readerAiUiState.messages.isEmpty() ? "就这段文字提问…" : "继续追问…", null, colors.content,
                            0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16378);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ArcSpec colors = (ArcSpec) first;
                Attachment attachment = (Attachment) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier padding = PaddingModifiers.padding(modifierCompanion, 8.0F, 6.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    // The 64-bit composite key hash is folded to an int by Long.hashCode, because
                    // the composite-key setter below receives it boxed as an Integer.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed modifiers in the padded chain against this composer
                    // before the result is set on the layout node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Node sequence: startReusableNode opens the node, then either createNode(factory) or useNode runs
                    // depending on composer.getInserting(), then the setters run. The matching endNode() closes
                    // it, so every startReusableNode here must be paired with exactly one endNode().
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node is created or reused, so they apply to that
                    // node. NodeUpdater.set is called with each ComposeUiNode setter and its
                    // value.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyValue = compositeKey;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    ImageVector icon = androidx.compose.material.icons.outlined.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                    long iconColor = colors.content;
                    // Attachment icon at size 14, tinted with the same colors.content as the label
                    // that follows.
                    TextComposables.icon(icon, null, SizeModifiers.size(modifierCompanion, 14.0F), iconColor, composer, 432, 0);
                    String name = attachment.name;
                    // A null attachment name falls back to a fixed label, so the text call never
                    // gets a null string.
                    String label = name == null ? "附件" : name;
                    // The label uses the labelSmall style from the typography read out of the
                    // current composition locals.
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    long textColor = colors.content;
                    TextComposables.text(label, PaddingModifiers.padding(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, null, 0L,
                            0, 0L, 2, false, 1, 0, style, composer, 805306416, 48, 5624);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Function1 onValue = (Function1) first;
                MutableState state = (MutableState) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // composer.changed compares the callback by equality, while cases 0 and 2 use
                    // changedInstance. Only onValue is tracked, so a new state object alone does
                    // not rebuild the action.
                    boolean changedCallback = composer.changed(onValue);
                    Object action = composer.rememberedValue();
                    if (changedCallback || action == empty) {
                        // The remembered click action captures both the callback and the text
                        // state. InputActionLambda's third argument is 1.
                        action = new InputActionLambda(onValue, state, 1);
                        composer.updateRememberedValue(action);
                    }
                    // The button's enabled flag is the negation of StringsKt.isBlank on the current text
                    // state.
                    ButtonKt.TextButton((Function0) action, null, !StringsKt.isBlank((String) state.getValue()), null, null, null, null, null, null,
                            MutableStateOwner.iconContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                AiProviderEntity aiProviderEntity = (AiProviderEntity) first;
                ArrayList models = (ArrayList) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifierCompanion = Modifier.Companion;
                    // The whole provider row is padded by 16 before its children are laid out with
                    // the start arrangement and vertical centering.
                    Modifier padding = PaddingModifiers.padding(modifierCompanion, 16.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer row node, closed by the endNode() at the end of this case. The
                    // column opened below is nested inside it and closed first.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyValue = compositeKey;
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setCompositeKey, composer, keyValue);
                    Function1 setKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The avatar is a 44-size Surface with corners rounded by 12, using the
                    // primaryContainer and onPrimaryContainer colors from the theme's color
                    // scheme.
                    RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
                    ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    long containerColor = ColorSchemes.primaryContainer((ColorScheme) composer.consume(localColors));
                    long contentColor = ColorSchemes.onPrimaryContainer((ColorScheme) composer.consume(localColors));
                    Modifier avatarSize = SizeModifiers.size(modifierCompanion, 44.0F);
                    // rememberComposableLambda keeps one lambda instance under the key 557209549
                    // across recompositions. ProviderContentLambda, built with the provider and 1,
                    // supplies the avatar surface's content.
                    ComposableLambda avatarContent = ComposableLambdaKt.rememberComposableLambda(557209549, true, new ProviderContentLambda(aiProviderEntity, 1), composer, 54);
                    Surfaces.surface(avatarSize, shape, containerColor, contentColor, 0.0F, 0.0F, null, (Function2) avatarContent, composer,
                            12582918, 112);
                    // A LayoutWeightElement with weight 1 and fill true makes the text column take
                    // the row width left after the avatar, the model badge and the arrow. A 12
                    // padding is added on its leading side.
                    Modifier columnModifier = PaddingModifiers.padding(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // The column reuses the row's factory and setters. It is closed by the endNode()
                    // after the summary text, before the avatar list and arrow are added to the
                    // row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                    NodeUpdater.set(setCompositeKey, composer, columnKey);
                    NodeUpdater.reconcile(composer, setKeyHash);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    // The name is shown in the titleMedium style. The adapter type drives both the
                    // summary's type label and the dialect rules below.
                    String providerName = aiProviderEntity.name;
                    ApiAdapter providerType = aiProviderEntity.adapter;
                    TextComposables.text(providerName, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 8190);
                    // This group stays open across the summary building and is closed by the
                    // endReplaceGroup() just after sb.toString().
                    composer.startReplaceGroup(-634632788);
                    // Builds the summary line as type label, " · ", dialect label, and then
                    // optionally " · " and the model kinds. For example, type label T, dialect
                    // label D and kinds a and b give "T · D · a/b", with each kind passed through
                    // the transform.
                    StringBuilder sb = new StringBuilder(ProviderLabels.typeLabel(providerType));
                    sb.append(" · ");
                    String dialectName = aiProviderEntity.apiFormat;
                    ModelName.Companion.getClass();
                    // The stored apiFormat text is turned into a ModelName. The result can still
                    // be replaced below when it is not allowed for this provider type.
                    ModelName dialect = ModelName.fromName(dialectName);
                    int ordinal = providerType.ordinal();
                    ModelName openAiResponses = ModelName.OPENAI_RESPONSES;
                    ModelName gemini = ModelName.GEMINI;
                    ModelName claude = ModelName.CLAUDE;
                    ModelName openAi = ModelName.OPENAI;
                    List supported;
                    // Dialects each provider ordinal accepts. Ordinal 0 accepts all, 1 accepts
                    // OpenAI, Responses and Claude, 2 accepts OpenAI and Responses, 3 only Claude,
                    // 4 only Gemini, 5 and 6 only OpenAI. Any other ordinal makes invoke throw NoWhenBranchMatchedException.
                    switch (ordinal) {
                        case 0:
                            supported = ModelName.all;
                            break;
                        case 1:
                            supported = CollectionsKt.listOf(new ModelName[]{openAi, openAiResponses, claude});
                            break;
                        case 2:
                            supported = CollectionsKt.listOf(new ModelName[]{openAi, openAiResponses});
                            break;
                        case 3:
                            supported = CollectionsKt.listOf(claude);
                            break;
                        case 4:
                            supported = CollectionsKt.listOf(gemini);
                            break;
                        case 5:
                        case 6:
                            supported = CollectionsKt.listOf(openAi);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // A stored dialect that this provider ordinal does not allow is dropped. For
                    // example, ordinal 3 with a stored GEMINI is not in the Claude-only list, so
                    // it becomes null and the fallback below picks CLAUDE.
                    if (!supported.contains(dialect)) {
                        dialect = null;
                    }
                    // Fall back to the provider type's default dialect
                    if (dialect == null) {
                        switch (providerType.ordinal()) {
                            case 0:
                            case 1:
                            case 2:
                            case 5:
                            case 6:
                                dialect = openAi;
                                break;
                            case 3:
                                dialect = claude;
                                break;
                            case 4:
                                dialect = gemini;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    sb.append(ProviderLabels.dialectLabel(dialect));
                    // The list is presized to the model count through collectionSizeOrDefault,
                    // with 10 used only when the size is unknown.
                    ArrayList kinds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
                    for (AiModelEntity model : (ArrayList<AiModelEntity>) models) {
                        kinds.add(model.type);
                    }
                    // Converting through a mutable set removes duplicate model types while keeping
                    // the order each first appears. For example, types A, B, A become A, B.
                    Collection distinctKinds = CollectionsKt.toList(CollectionsKt.toMutableSet(kinds));
                    // The empty and non-empty branches each open their own replace group with a
                    // distinct key, so switching between them replaces that group rather than
                    // misaligning the slots after it.
                    if (distinctKinds.isEmpty()) {
                        composer.startReplaceGroup(72050954);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(71905843);
                        sb.append(" · ");
                        // The label transform is remembered with no key, so it is created once per
                        // slot and reused on every later pass.
                        Object transform = composer.rememberedValue();
                        if (transform == empty) {
                            transform = new LabelLambda(26);
                            composer.updateRememberedValue(transform);
                        }
                        // Kinds are joined with "/" and no prefix or suffix. A limit of -1 means
                        // no limit, so the "..." truncation marker is never added.
                        sb.append(CollectionsKt.joinToString(distinctKinds, "/", "", "", -1, "...", (Function1) transform));
                        composer.endReplaceGroup();
                    }
                    String summary = sb.toString();
                    composer.endReplaceGroup();
                    TextStyle summaryStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    long secondaryColor = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(localColors));
                    // The summary sits 3 below the title and uses labelMedium in the
                    // onSurfaceVariant color.
                    Modifier summaryPadding = PaddingModifiers.padding(modifierCompanion, 0.0F, 3.0F, 0.0F, 0.0F, 13);
                    TextComposables.text(summary, summaryPadding, secondaryColor, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0,
                            summaryStyle, composer, 805306416, 48, 5624);
                    // Closes the column node, so the badge surface and the arrow that follow
                    // become children of the outer row.
                    composer.endNode();
                    // A circle-shaped badge whose container color is a copy of
                    // surfaceContainerHigh adjusted by 0.8 through ColorPacker.copy. Its content
                    // comes from a remembered SettingsScreenLambda that captures the models list.
                    Surfaces.surface(null, RoundedCornerShapeKt.getCircleShape(), ColorPacker.copy(ColorSchemes.surfaceContainerHigh((ColorScheme) composer.consume(localColors)), 0.8F, 0.0F, 0.0F, 0.0F, 14),
                            ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(localColors)), 0.0F, 0.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1077913980, true, new SettingsScreenLambda(5, models), composer, 54), composer, 12582912, 113);
                    // Arrow icon vector is built once and cached
                    ImageVector arrowIcon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Outlined.INSTANCE);
                    // KeyboardArrowRightKt.getKeyboardArrowRight is a static cache, so the path is built on first use and every later
                    // call reuses the same vector.
                    if (arrowIcon == null) {
                        // The builder uses a 24 by 24 size and viewport, filled with solid black
                        // using the default fill type. The path-node list is presized to 32
                        // entries.
                        ImageVector.Builder builder = ImageVectorBuilder.create("AutoMirrored.Outlined.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F,
                                true);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = SolidBrush.of(ColorPacker.black);
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new PathNode.MoveTo(8.59F, 16.59F));
                        pathNodes.add(new PathNode.LineTo(13.17F, 12.0F));
                        pathNodes.add(new PathNode.LineTo(8.59F, 7.41F));
                        pathNodes.add(new PathNode.LineTo(10.0F, 6.0F));
                        pathNodes.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                        pathNodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                        pathNodes.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                        pathNodes.add(PathNode.Close.INSTANCE);
                        ImageVectorBuilder.addPath(builder, pathNodes, fill);
                        arrowIcon = builder.build();
                    }
                    long arrowColor = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(localColors));
                    // The arrow sits 6 after the badge, tinted onSurfaceVariant.
                    TextComposables.icon(arrowIcon, null, PaddingModifiers.padding(modifierCompanion, 6.0F, 0.0F, 0.0F, 0.0F, 14), arrowColor, composer,
                            432, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                AiModelEntity aiModelEntity = (AiModelEntity) first;
                Long selectedId = (Long) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long id = aiModelEntity.id;
                    // The null check comes before longValue, so a null selectedId never unboxes.
                    // For example, model id 5 with selectedId 5 shows the check icon, while a null
                    // selectedId or selectedId 7 emits an empty group.
                    if (selectedId == null || id != selectedId.longValue()) {
                        // The two branches use different group keys, so toggling selection swaps
                        // the group instead of reusing the check icon's slots.
                        composer.startReplaceGroup(-1727545204);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1727665329);
                        TextComposables.icon(androidx.compose.material.icons.outlined.CheckKt.getCheck(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                m24 content = (m24) first;
                km5 state = (km5) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UnresolvedContent.e(content, state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                DrawableHost painterHost = (DrawableHost) first;
                Drawable drawable = (Drawable) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is ignored, and flags from updateChangedFlags(49) are
                // passed with the drawable.
                painterHost.e(drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 11: {
                androidx.compose.foundation.text.selection.TextFieldSelectionManager manager = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) first;
                CoroutineScope scope = (CoroutineScope) second;
                // Here the two invoke arguments are the menu builder scope and an Android Context,
                // not a Composer and flags, so this case must be called with those types or the
                // casts throw.
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope menuScope = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) obj;
                Context context = (Context) obj2;
                // The editable flag is passed to the processed-text items as their enabled state.
                boolean enabled = manager.getEditable();
                AnnotatedString text = manager.getTransformedText$foundation();
                String selectedText;
                // Holds the whole transformed text, not only the selected part. It is null when
                // the manager has no transformed text.
                if (text != null) {
                    selectedText = text.getText();
                } else {
                    selectedText = null;
                }
                // With no latest selection, range stays null. The processed-text items are then
                // skipped on both paths.
                androidx.compose.ui.text.TextRange selection = TextFieldMenus.latestSelection(manager);
                androidx.compose.ui.text.TextRange range;
                if (selection != null) {
                    long packed = TextRanges.packed(selection);
                    androidx.compose.ui.text.input.OffsetMapping density = manager.getOffsetMapping$foundation();
                    // The packed selection keeps the start in the high 32 bits and the end in the
                    // low 32 bits. For example, (3L << 32) | 7 gives 3 and 7. Each half passes
                    // through density.originalToTransformed and is repacked by TextRangeKt.TextRange.
                    long converted = androidx.compose.ui.text.TextRangeKt.TextRange(density.originalToTransformed((int) (packed >> 32)), density.originalToTransformed((int) (packed & 0xffffffffL)));
                    // The converted packed range is boxed back into a TextRange object, so the
                    // checks below can test it against null.
                    range = (androidx.compose.ui.text.TextRange) TextRanges.box(converted);
                } else {
                    range = null;
                }
                androidx.compose.foundation.text.selection.PlatformSelectionBehaviors service = manager.getPlatformSelectionBehaviors$foundation();
                BasicTextFieldMenuItems fallback = new BasicTextFieldMenuItems(manager, scope, context, 2);
                ProvidableCompositionLocal compositionLocal = androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt.getLocalTextClassifierCoroutineContext();
                // The androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl path needs API 28 or later, non-null selected text and range, and a
                // service of that type. fallback is handed to it rather than applied directly.
                if (Build.VERSION.SDK_INT >= 28 && selectedText != null && range != null && service instanceof androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl) {
                    androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl platformService = (androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl) service;
                    // On this path the smart-selection items receive fallback, and the
                    // processed-text items are added afterwards.
                    TextFieldMenus.addSmartSelectionItems(platformService, menuScope, selectedText, range, fallback);
                    TextFieldMenus.addProcessedTextItems(menuScope, context, enabled, selectedText, range);
                } else {
                    // Otherwise the fallback items are applied straight to the menu scope. The
                    // processed-text items are added only when both text and range exist.
                    fallback.invoke(menuScope);
                    if (selectedText != null && range != null) {
                        TextFieldMenus.addProcessedTextItems(menuScope, context, enabled, selectedText, range);
                    }
                }
                return unit;
            }
            case 12: {
                ColorScheme colorScheme = (ColorScheme) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Wraps the content in MaterialTheme with the passed color scheme and the
                    // app's shapes and typography.
                    Typography typography = AppThemeKt.AppTypography;
                    MaterialThemeKt.MaterialTheme(colorScheme, AppThemeKt.AppShapes, typography, (Function2) content, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                AppearanceSettings appearanceSettings = (AppearanceSettings) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the appearance settings and content to AppTheme with flags from
                // updateChangedFlags(49). The incoming Integer is only checked for null.
                AppThemeKt.AppTheme(appearanceSettings, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 14: {
                Function0 action = (Function0) first;
                TtsSettingsViewModel settingsStore2 = (TtsSettingsViewModel) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the callback and settings view model to SettingsScreen with flags from
                // updateChangedFlags(1).
                SettingsScreenKt.SettingsScreen(action, settingsStore2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                TtsSettingsViewModel settingsStore2 = (TtsSettingsViewModel) first;
                MutableState state = (MutableState) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean changedStore = composer.changedInstance(settingsStore2);
                    Object action = composer.rememberedValue();
                    if (changedStore || action == empty) {
                        // The action is rebuilt only when a different settings view model instance
                        // arrives, or on the first pass. Changes to the state alone reuse the
                        // remembered action.
                        action = new SettingsActionLambda(settingsStore2, state, 1);
                        composer.updateRememberedValue(action);
                    }
                    // The state value is cast to String, so the MutableState must hold a String,
                    // or the cast throws.
                    ButtonKt.TextButton((Function0) action, null, !StringsKt.isBlank((String) state.getValue()), null, null, null, null, null, null,
                            SettingsIcons.iconContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
