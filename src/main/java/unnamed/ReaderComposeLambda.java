/*
 * Renders one of eighteen Compose screen fragments from a single Function3, chosen by caseIndex.
 * The fragments are a navigation host, an illustration gallery, action rows, several dropdown
 * menus, chat banners and status lines, persona editor rows, the read settings page and the speech
 * provider and engine selectors. invoke receives a composition scope, a Composer and an int of
 * change bits. Each branch casts the three captured objects to the types it needs and asks
 * Composer.shouldExecute whether to emit or to skip to the group end. Click handlers are cached in
 * the composer's remembered slots and rebuilt only when their keyed inputs change. Case 16 goes to
 * renderProviderSelector, and every other index outside 0 to 16 runs the speech engine menu.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.BorderStroke;

// One class holds several composable lambda bodies; caseIndex selects which one runs.
public final class ReaderComposeLambda implements Function3 {
    /**
     * Set once at construction and never changed. It fixes which branch invoke runs, and therefore
     * how the three captures are cast, so a capture of the wrong type for its index fails with
     * ClassCastException on the first invoke.
     */
    public final int caseIndex;
    /**
     * Each capture has no meaning of its own; the case decides. For example, case 1 reads
     * capturedA as the gallery State, case 3 reads it as the selection callback and case 15 reads
     * it as the ArcSpec colors.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    /**
     * Stores the captures in argument order: first goes to capturedA, second to capturedB and
     * third to capturedC, with no reordering.
     */
    public ReaderComposeLambda(Object first, Object second, Object third, int index) {
        this.caseIndex = index;
        this.capturedA = first;
        this.capturedB = second;
        this.capturedC = third;
    }

    /**
     * This constructor fills the same three fields as the other one, but it stores the action as
     * the third capture. Cases 0, 2, 4, 11 and 14 cast the third capture to Function0, so callers of
     * those cases must keep this argument order.
     */
    public ReaderComposeLambda(Function0 action, Object first, Object second, int index) {
        this.caseIndex = index;
        this.capturedC = action;
        this.capturedA = first;
        this.capturedB = second;
    }

    /**
     * Emits the anchor field and menu of the speech provider dropdown. capturedA is the settings
     * whose apiType picks the field text, capturedB holds the menu's expanded flag, and capturedC
     * is the view model handed on to the menu items.
     */
    private final Object renderProviderSelector(Object scopeArg, Object composerArg, Object flagsArg) {
        TtsSettings settings = (TtsSettings) this.capturedA;
        MutableState expandedState = (MutableState) this.capturedB;
        TtsSettingsViewModel viewModel = (TtsSettingsViewModel) this.capturedC;
        ExposedDropdownMenuBoxScope scope = (ExposedDropdownMenuBoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // Calling getClass forces a null check, so a null scope throws NullPointerException before
        // any composition work starts.
        scope.getClass();
        // When bits 1 and 2 carry no state, it asks the composer about the scope itself: changed
        // when bit 3 is clear, changedInstance when bit 3 is set. It then ORs in 4 for a change
        // and 2 for none. For example, an incoming value of 0 with a changed scope gives flags 4,
        // and an incoming 6 is kept as it is.
        int flags = (intValue & 6) == 0
                ? intValue | (((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
                : intValue;
        // The first argument is false only when bits 1 and 4 are set and bit 0 is clear, for
        // example flags 18 gives 18 & 19 = 18. In that case shouldExecute may let the composer
        // skip; flags 19 or 4 always request execution.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            int ordinal = settings.apiType.ordinal();
            String label;
            // Provider ordinals 0, 1 and 2 each map to a fixed label. Any further enum constant
            // throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    label = "OpenAI 兼容";
                } else {
                    label = "MiniMax（海外）";
                }
            } else {
                label = "MiniMax（国内）";
            }
            // The field is the menu anchor and fills the width, so the dropdown opens aligned
            // under it and tracks its size.
            Modifier anchorModifier = scope.menuAnchor(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            // SchemaFunction(25) takes no values from this pass, so it is built on the first
            // composition and reused afterwards. Each rememberedValue call reads the next slot, so
            // the order of these cache checks must stay the same on every pass.
            Object onValueChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onValueChange == empty) {
                onValueChange = new SchemaFunction(25);
                composer.updateRememberedValue(onValueChange);
            }
            // The trailing content is a remembered composable lambda over expandedState. With
            // tracking on, rememberComposableLambda keeps one lambda object across passes and
            // swaps in the new block each time, so the icon always reads the current state.
            OutlinedTextFieldKt.OutlinedTextField(label, (kotlin.jvm.functions.Function1) onValueChange, anchorModifier, false, true, null, TtsSettingsSingletons.PROVIDER_LABEL, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-473252968, true, new ComposableStateLambda(expandedState, 22), composer, 54), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
            // Reading the state value here subscribes this scope, so toggling the flag recomposes
            // the anchor and the menu together.
            boolean expanded = (Boolean) expandedState.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                // There is no change check here. The StateAction stored on the first pass keeps
                // that pass's expandedState even if capturedB is later a different state object.
                onDismiss = new StateAction(expandedState, 5);
                composer.updateRememberedValue(onDismiss);
            }
            // The menu gets no change bits (0): the 6 | ((flags << 3) & 112) of the original call
            // were laid out for ExposedDropdownMenu's own parameters, not for exposedMenu's.
            ReaderComposeParts.exposedMenu(scope, expanded, (Function0) onDismiss, (Function3) ComposableLambdaKt.rememberComposableLambda(1511146161, true, new ComposeBlockLambda(21, viewModel, expandedState), composer, 54), composer, 0);
        } else {
            // On a skip the composer keeps the previous output, and none of the remembered slots
            // above are read or written.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every branch returns Unit. On each pass it either emits its content or calls skipToGroupEnd,
     * so the composer's group structure stays balanced.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int index = this.caseIndex;
        Modifier.Companion base = Modifier.Companion;
        // rememberedValue returns this sentinel for a slot that has never been written; each cache
        // check below compares against it to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The captures are read once into locals. Each case then casts them in its own order,
        // which is not always field order, as cases 4, 11 and 14 show.
        Object third = this.capturedC;
        Object second = this.capturedB;
        Object first = this.capturedA;
        switch (index) {
            case 0: {
                NavHostController navController = (NavHostController) first;
                Uri uri = (Uri) second;
                Function0 action = (Function0) third;
                androidx.compose.foundation.layout.PaddingValues scope = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                // Same fallback as in renderProviderSelector, but without the bit 3 test: the
                // scope is always compared with changed, adding 4 when it differs and 2 when it
                // does not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // Execution is requested unless bits 1 and 4 are set and bit 0 is clear; flags 18
                // may skip, flags 4 always runs.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // The navigation graph starts at the bookshelf route and fills the whole
                    // content area given by the padding scope.
                    String route = Route.Bookshelf.path;
                    Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // True only when bits 1 to 3 hold exactly 4, the value set when the padding
                    // was found changed. For example, flags 4 gives 4 & 14 = 4, which is true,
                    // while flags 2 gives false.
                    boolean scopeChanged = (flags & 14) == 4;
                    // The checks are joined with | rather than ||, so every changed call runs and
                    // records its value in its slot on each pass. Short-circuiting would skip
                    // slots and misalign the ones read later.
                    boolean invalid = composer.changedInstance(uri) | scopeChanged | composer.changed(action) | composer.changedInstance(navController);
                    Object builder = composer.rememberedValue();
                    // The graph builder is rebuilt when the padding, uri, action or controller
                    // changes; otherwise NavHost receives the very same builder object and does
                    // not rebuild its graph.
                    if (invalid || builder == empty) {
                        StateDispatcher created = new StateDispatcher(scope, uri, action, navController, 7);
                        composer.updateRememberedValue(created);
                        builder = created;
                    }
                    // NavHost gets the controller, the start route, the full-size modifier and the
                    // cached builder; the remaining arguments are left to their defaults.
                    NavHostKt.NavHost(navController, route, fillSize, null, null, null, null, null, null, null, (kotlin.jvm.functions.Function1) builder, composer, 432, 0, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // capturedA is the book detail State whose illustration list is shown, capturedB
                // is the view model, and capturedC is the dialog flag passed into each grid item.
                State galleryState = (State) first;
                BookViewModel viewModel = (BookViewModel) second;
                MutableState dialogState = (MutableState) third;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The column fills the full width and 88 percent of the available height
                    // before padding is applied.
                    Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(base, 1.0f), 0.88f), 20.0f, 0.0f, 2);
                    // These steps expand a Column inline. The measure policy stacks children from
                    // the top and aligns them to the start edge.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startNode must be matched by the endNode after the children. createNode runs
                    // only while inserting, on this group's first composition; later passes reuse
                    // the existing node through useNode.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured in this order before any children are emitted:
                    // measure policy, composition locals, composite key hash, then the
                    // materialized modifier.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    // The heading uses titleMedium from the local typography. The subtitle below
                    // uses bodyMedium tinted with onSurfaceVariant, with vertical spacing around
                    // it.
                    TextComposables.text("\u4e66\u7c4d\u63d2\u56fe\u5eca", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(typographyKey)).getTitleMedium(), composer, 6, 0, 8190);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                    long secondaryText = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.local));
                    TextComposables.text("\u9009\u6bb5\u548c\u4f34\u8bfb Agent \u751f\u6210\u7684\u63d2\u56fe\u90fd\u4f1a\u4fdd\u5b58\u5728\u8fd9\u91cc\u3002",
                            PaddingModifiers.padding(base, 0.0f, 4.0f, 0.0f, 12.0f, 5), secondaryText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 54, 0, 8184);
                    // The list is read from state on each pass, so the first illustration added
                    // recomposes this scope and switches it from the hint text to the grid.
                    if (((BookDetailUiState) galleryState.getValue()).getIllustrations().isEmpty()) {
                        // The two branches use different replace-group keys, so switching between
                        // them discards the old branch's slots instead of reading them as the new
                        // one's.
                        composer.startReplaceGroup(664135619);
                        TextComposables.text("还没有插图，可在阅读页划线后选择“生图”。", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(664236059);
                        // The grid state starts at item 0 with offset 0 and is remembered across
                        // passes. The same state object drives both the grid and its scrollbar
                        // modifier.
                        LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
                        // Weight 1 with fill gives the grid all the column height left over after
                        // the two text lines.
                        Modifier gridModifier = ReaderComposeParts.verticalScrollbar(new LayoutWeightElement(1.0f, true), gridState, composer, 0);
                        // The same 12 spacing is passed as both the vertical and horizontal
                        // arrangement, so rows and the two fixed columns have equal gaps.
                        Arrangement.HorizontalOrVertical spacing = SpacedArrangement.spacedBy(12.0f);
                        // Grid content is rebuilt when the gallery state object or the view model
                        // changes. dialogState is captured inside it but is not part of the key.
                        boolean invalid = composer.changed(galleryState) | composer.changedInstance(viewModel);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new GridItemsLambda(galleryState, viewModel, dialogState, 3);
                            composer.updateRememberedValue(content);
                        }
                        LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(2), gridModifier, gridState, null, false, spacing, spacing, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 0, 0, 904);
                        composer.endReplaceGroup();
                    }
                    // This closes the node opened before the heading. Both branches above end
                    // their replace group first, so the nesting stays intact.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // capturedC is the action passed straight to the row. capturedA and capturedB are
                // the states wrapped by the two remembered actions.
                Function0 action = (Function0) third;
                MutableState firstState = (MutableState) first;
                MutableState secondState = (MutableState) second;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Neither action has a change check. Each StateAction is built once, on
                    // the first pass, with the state captured at that time.
                    Object firstAction = composer.rememberedValue();
                    if (firstAction == empty) {
                        firstAction = new StateAction(firstState, 11);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 onFirst = (Function0) firstAction;
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == empty) {
                        secondAction = new StateAction(secondState, 12);
                        composer.updateRememberedValue(secondAction);
                    }
                    // actionRow receives the raw action first, then the two state-backed actions
                    // in the order they were built.
                    ReaderComposeParts.actionRow(action, onFirst, (Function0) secondAction, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // capturedA is the selection callback, capturedB the book it is called with, and
                // capturedC the text shown inside the button.
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) first;
                BookEntity item = (BookEntity) second;
                String label = (String) third;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                    CompositionLocal colorKey = ColorSchemes.local;
                    // Colors are read from the theme's primary and onPrimary on each pass, so a
                    // theme change restyles the button without rebuilding the click handler.
                    ButtonColors colors = ButtonColorDefaults.buttonColors(ColorSchemes.primary((ColorScheme) composer.consume(colorKey)), ColorSchemes.onPrimary((ColorScheme) composer.consume(colorKey)), composer, 0);
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    // The button spans the full width, is fixed at 54 high and is lifted above the
                    // navigation bar insets.
                    Modifier buttonModifier = SizeModifiers.height(WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0f), 20.0f, 0.0f, 2)), 54.0f);
                    // The click handler is rebuilt when the callback or the book changes. A new
                    // label alone does not rebuild it, because only the content lambda uses the
                    // label.
                    boolean invalid = composer.changed(onSelect) | composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ClickLambda(onSelect, item, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The content lambda shows the book and label. rememberComposableLambda keeps
                    // the same object and refreshes its captured values on each pass.
                    ButtonKt.Button((Function0) onClick, buttonModifier, false, shape, colors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(493132814, true, new ComposeBlockLambda(2, item, label), composer, 54),
                            composer, 805306368, 484);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // capturedC is the dismiss callback, and capturedA and capturedB are the two item
                // actions, matching the action-first constructor.
                Function0 onDismiss = (Function0) third;
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Function2 firstText = MenuSingletons.READER_FIRST_TEXT;
                    // Each item handler pairs dismiss with its own action and is rebuilt when
                    // either one changes. The two handlers differ only in the final int given to
                    // MenuActionLambda.
                    boolean firstInvalid = composer.changed(onDismiss) | composer.changed(firstAction);
                    Object firstClick = composer.rememberedValue();
                    if (firstInvalid || firstClick == empty) {
                        firstClick = new MenuActionLambda(onDismiss, firstAction, 0);
                        composer.updateRememberedValue(firstClick);
                    }
                    // Fixed text and icon singletons fill the text and leading icon slots, so only
                    // the click handlers vary between compositions.
                    AndroidMenu_androidKt.DropdownMenuItem(firstText, (Function0) firstClick, null, MenuSingletons.READER_FIRST_ICON, null, false, null, null, null, composer, 3078, 500);
                    Function2 secondText = MenuSingletons.READER_SECOND_TEXT;
                    boolean secondInvalid = composer.changed(onDismiss) | composer.changed(secondAction);
                    Object secondClick = composer.rememberedValue();
                    if (secondInvalid || secondClick == empty) {
                        secondClick = new MenuActionLambda(onDismiss, secondAction, 1);
                        composer.updateRememberedValue(secondClick);
                    }
                    AndroidMenu_androidKt.DropdownMenuItem(secondText, (Function0) secondClick, null, MenuSingletons.READER_SECOND_ICON, null, false, null, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // The banner shows the embedding status with the captured colors. Its retry
                // callback is a bound reference to the view model's retryEmbedding.
                EmbeddingProgress status = (EmbeddingProgress) first;
                ArcSpec colors = (ArcSpec) second;
                ChatViewModel viewModel = (ChatViewModel) third;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The reference is rebuilt only when a different view model instance arrives,
                    // so the banner keeps receiving the same callback object while the view model
                    // is the same.
                    boolean invalid = composer.changedInstance(viewModel);
                    Object retry = composer.rememberedValue();
                    if (invalid || retry == empty) {
                        retry = new DispatchTask(0, viewModel, ChatViewModel.class, "retryEmbedding", "retryEmbedding()V", 0, 5);
                        composer.updateRememberedValue(retry);
                    }
                    EmbeddingBanner.show(status, colors, (Function0) (FunctionReference) retry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ArcSpec colors = (ArcSpec) first;
                kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) second;
                String text = (String) third;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The surface has corners of radius 17, panel and content colors, and a 1-wide
                    // outline border, all taken from the captured ArcSpec.
                    RoundedCornerShape shape = RoundedShapes.rounded(17.0f);
                    long containerColor = colors.panel;
                    long contentColor = colors.content;
                    BorderStroke border = Borders.stroke(1.0f, colors.outline);
                    // The click passes the captured text to onPick and is rebuilt when either the
                    // callback or the text changes.
                    boolean invalid = composer.changed(onPick) | composer.changed(text);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ClickLambda(onPick, text, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The content is a remembered lambda over the same text, so the label shown
                    // always matches the value the click sends.
                    Surfaces.clickableSurface((Function0) onClick, null, false, shape, containerColor, contentColor, 0.0f, 4.0f, border, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-282954369, true, new TextContentLambda(text, 5), composer, 54), composer,
                            12582912, 0, 582);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Persona persona = (Persona) first;
                ArcSpec colors = (ArcSpec) second;
                State uiState = (MutableState) third;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // A non-null tool status is shown as it is; only a null status falls back to
                    // the persona name.
                    String status = ((CompanionChatUiState) uiState.getValue()).toolStatus;
                    if (status == null) {
                        String name;
                        if (persona != null) {
                            name = persona.name;
                        } else {
                            name = null;
                        }
                        // A null persona, or a persona whose name is null, gives an empty prefix,
                        // so only the fixed suffix shows. A persona named A gives A followed
                        // directly by the suffix.
                        status = (name == null ? "" : name).concat("正在思考…");
                    }
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    long textColor = colors.secondaryContent;
                    // The status line uses labelMedium in the secondary content color, with
                    // padding of 10 horizontally and 6 vertically.
                    TextComposables.text(status, PaddingModifiers.padding(base, 10.0f, 6.0f), textColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, labelStyle, composer, 48,
                            0, 8184);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                State uiState = (MutableState) first;
                ChatViewModel viewModel = (ChatViewModel) second;
                MutableState menuState = (MutableState) third;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // This adds one menu item per persona in current list order. Each iteration
                    // builds a text lambda, then a click handler, then a leading icon lambda, in
                    // that order.
                    for (Persona persona : (List<Persona>) ((CompanionChatUiState) uiState.getValue()).personas) {
                        ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(178167292, true, new PersonaContentLambda(persona, 0), composer, 54);
                        // The handler is rebuilt when the view model or this persona instance
                        // changes. menuState is captured so the item can act on the menu, but it
                        // is not part of the key.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(persona);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TripleActionLambda(viewModel, persona, menuState, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        // The persona lambda is placed in the leading icon slot, with a different
                        // remember key from the text lambda so the two stay distinct.
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(561288473, true, new PersonaContentLambda(persona, 1), composer, 54), null, false, null, null, null, composer,
                                3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                String title = (String) first;
                ChatViewModel viewModel = (ChatViewModel) second;
                String key = (String) third;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // An inline Row: children start at the left and are centered vertically, using
                    // the same node steps as the Column in case 1.
                    Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    long mutedText = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.local));
                    // Weight 1 with fill lets the title take all the width the close button
                    // leaves.
                    TextComposables.text(title, new LayoutWeightElement(1.0f, true), mutedText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                            8184);
                    // The close handler is rebuilt when the view model instance or the key string
                    // changes.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(key);
                    Object onClose = composer.rememberedValue();
                    if (invalid || onClose == empty) {
                        onClose = new CallbackLambda(13, viewModel, key);
                        composer.updateRememberedValue(onClose);
                    }
                    // A TextButton with fixed close icon content; clicking calls the cached
                    // handler.
                    ButtonKt.TextButton((Function0) onClose, null, false, null, null, null, null, null, null, ReaderComposeParts.CLOSE_ICON, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                VoiceCatalog catalog = (VoiceCatalog) first;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) second;
                MutableState menuState = (MutableState) third;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // This adds one menu item per catalog voice. Each iteration builds the text
                    // lambda, then the handler, then a trailing content lambda that also receives
                    // the whole catalog.
                    for (VoiceOption voice : (ArrayList<VoiceOption>) catalog.voices) {
                        ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(-1077460888, true, new ItemContentLambda(11, voice), composer, 54);
                        // The handler is rebuilt when the select callback or this voice changes;
                        // menuState is captured but not checked.
                        boolean invalid = composer.changed(onSelect) | composer.changedInstance(voice);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TripleActionLambda(onSelect, voice, menuState, 15);
                            composer.updateRememberedValue(onClick);
                        }
                        // The catalog lambda fills the trailing icon slot, not the leading one.
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1367113324, true, new PairContentLambda(16, catalog, voice), composer, 54), false, null, null, null,
                                composer, 24582, 492);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // capturedC is the back action, passed through unwrapped. capturedA is the editor
                // view model, and capturedB is the draft state read for the title.
                Function0 onBack = (Function0) third;
                PersonaEditorViewModel viewModel = (PersonaEditorViewModel) first;
                State draftState = (MutableState) second;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The title switches on isNewPersona on each pass. Reading draftState
                    // subscribes this scope to changes in the draft.
                    String title = ((PersonaEditorState) draftState.getValue()).isNewPersona() ? "新建角色" : "编辑角色";
                    boolean invalid = composer.changedInstance(viewModel);
                    Object onSave = composer.rememberedValue();
                    if (invalid || onSave == empty) {
                        // This is a bound reference to the view model's save, rebuilt only when a
                        // different view model instance arrives.
                        onSave = new DispatchTask(0, viewModel, PersonaEditorViewModel.class, "save", "save()V", 0, 15);
                        composer.updateRememberedValue(onSave);
                    }
                    ReaderComposeParts.editorTopBar(title, onBack, (Function0) (FunctionReference) onSave, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                MutableState expandedState = (MutableState) first;
                MutableState draftState = (MutableState) second;
                PersonaEditorViewModel viewModel = (PersonaEditorViewModel) third;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The count comes from the world book list size, followed by a separator and
                    // an enabled or disabled word. For example, three entries with the book
                    // enabled gives 3, the separator, then the enabled word.
                    String summary = ((PersonaEditorState) draftState.getValue()).worldBook.size() + " 条 · "
                            + (((PersonaEditorState) draftState.getValue()).worldBookEnabled ? "已启用" : "已关闭");
                    boolean expanded = (Boolean) expandedState.getValue();
                    // The toggle is rebuilt only when a different expandedState object arrives, so
                    // it always flips the state this card reads.
                    boolean invalid = composer.changed(expandedState);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new StateAction(expandedState, 23);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The body lambda gets the view model and the same draftState, so the card
                    // body and its summary read the same draft.
                    ReaderComposeParts.collapsibleCard("世界书", summary, expanded, (Function0) onToggle,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1006062793, true, new WorldBookContentLambda(viewModel, draftState, 0), composer, 54), composer, 24582, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                MutableState textState = (MutableState) first;
                FieldHandler handler = (FieldHandler) second;
                MutableState extraState = (MutableState) third;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The value is read on each pass, so each edit written to textState recomposes
                    // the field with the new text.
                    String value = (String) textState.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(base, 1.0f);
                    // The change callback is rebuilt only when a different textState object
                    // arrives.
                    boolean invalid = composer.changed(textState);
                    Object onChange = composer.rememberedValue();
                    if (invalid || onChange == empty) {
                        onChange = new TextChangeCallback(textState, 28);
                        composer.updateRememberedValue(onChange);
                    }
                    // The one composable lambda built here receives the handler and extraState.
                    OutlinedTextFieldKt.OutlinedTextField(value, (kotlin.jvm.functions.Function1) onChange, fieldModifier, false, false, null, EditorSingletons.FIELD_LABEL, null, null, null,
                            null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1030662393, true, new PairContentLambda(27, handler, extraState), composer, 54), false, null, null, null, false, 0, 2,
                            null, null, null, composer, 1573248, 805306752, 0, 7860152);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // The field order differs from case 4: capturedC is the first item's action and
                // capturedA is the second's. Both items close over dialogState.
                Function0 firstAction = (Function0) third;
                Function0 secondAction = (Function0) first;
                MutableState dialogState = (MutableState) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Function2 firstText = MenuSingletons.ATTACH_FIRST_TEXT;
                    // Each handler is keyed only on its own action; dialogState is not checked.
                    boolean firstInvalid = composer.changed(firstAction);
                    Object firstClick = composer.rememberedValue();
                    if (firstInvalid || firstClick == empty) {
                        firstClick = new MenuStateAction(firstAction, dialogState, 0);
                        composer.updateRememberedValue(firstClick);
                    }
                    // Both items take their text and leading icon from fixed singletons.
                    AndroidMenu_androidKt.DropdownMenuItem(firstText, (Function0) firstClick, null, MenuSingletons.ATTACH_FIRST_ICON, null, false, null, null, null, composer, 3078, 500);
                    Function2 secondText = MenuSingletons.ATTACH_SECOND_TEXT;
                    boolean secondInvalid = composer.changed(secondAction);
                    Object secondClick = composer.rememberedValue();
                    if (secondInvalid || secondClick == empty) {
                        secondClick = new MenuStateAction(secondAction, dialogState, 1);
                        composer.updateRememberedValue(secondClick);
                    }
                    AndroidMenu_androidKt.DropdownMenuItem(secondText, (Function0) secondClick, null, MenuSingletons.ATTACH_SECOND_ICON, null, false, null, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ArcSpec colors = (ArcSpec) first;
                ReaderViewModel viewModel = (ReaderViewModel) second;
                State uiState = (MutableState) third;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Preferences are read from the ui state on each pass. None of the callbacks
                    // below depend on them, so a settings change only refreshes the values shown.
                    ReaderPreferences preferences = ((ReaderUiState) uiState.getValue()).settings;
                    // Ten bound references to the view model setters are cached in ten consecutive
                    // slots, each rebuilt only when a different view model instance arrives. Their
                    // order must stay fixed, because each rememberedValue call reads the next
                    // slot.
                    boolean fontScaleInvalid = composer.changedInstance(viewModel);
                    Object fontScaleRef = composer.rememberedValue();
                    if (fontScaleInvalid || fontScaleRef == empty) {
                        fontScaleRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "setFontScale", "setFontScale(F)V", 0, 4);
                        composer.updateRememberedValue(fontScaleRef);
                    }
                    kotlin.jvm.functions.Function1 onFontScale = (kotlin.jvm.functions.Function1) (FunctionReference) fontScaleRef;
                    boolean fontInvalid = composer.changedInstance(viewModel);
                    Object fontRef = composer.rememberedValue();
                    if (fontInvalid || fontRef == empty) {
                        fontRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "setFont",
                                "setFont(Lcom/brimetec/reader/core/datastore/ReaderFont;)V", 0, 6);
                        composer.updateRememberedValue(fontRef);
                    }
                    kotlin.jvm.functions.Function1 onFont = (kotlin.jvm.functions.Function1) (FunctionReference) fontRef;
                    boolean lineHeightInvalid = composer.changedInstance(viewModel);
                    Object lineHeightRef = composer.rememberedValue();
                    if (lineHeightInvalid || lineHeightRef == empty) {
                        lineHeightRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "setLineHeight", "setLineHeight(F)V", 0, 7);
                        composer.updateRememberedValue(lineHeightRef);
                    }
                    kotlin.jvm.functions.Function1 onLineHeight = (kotlin.jvm.functions.Function1) (FunctionReference) lineHeightRef;
                    boolean marginInvalid = composer.changedInstance(viewModel);
                    Object marginRef = composer.rememberedValue();
                    if (marginInvalid || marginRef == empty) {
                        marginRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "setPageMargin", "setPageMargin(F)V", 0, 8);
                        composer.updateRememberedValue(marginRef);
                    }
                    kotlin.jvm.functions.Function1 onPageMargin = (kotlin.jvm.functions.Function1) (FunctionReference) marginRef;
                    boolean themeInvalid = composer.changedInstance(viewModel);
                    Object themeRef = composer.rememberedValue();
                    if (themeInvalid || themeRef == empty) {
                        themeRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "setTheme",
                                "setTheme(Lcom/brimetec/reader/core/datastore/ReaderTheme;)V", 0, 9);
                        composer.updateRememberedValue(themeRef);
                    }
                    kotlin.jvm.functions.Function1 onTheme = (kotlin.jvm.functions.Function1) (FunctionReference) themeRef;
                    boolean selectInvalid = composer.changedInstance(viewModel);
                    Object selectRef = composer.rememberedValue();
                    if (selectInvalid || selectRef == empty) {
                        selectRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "selectCustomTheme", "selectCustomTheme(J)V", 0, 10);
                        composer.updateRememberedValue(selectRef);
                    }
                    kotlin.jvm.functions.Function1 onSelectCustomTheme = (kotlin.jvm.functions.Function1) (FunctionReference) selectRef;
                    boolean saveInvalid = composer.changedInstance(viewModel);
                    Object saveRef = composer.rememberedValue();
                    if (saveInvalid || saveRef == empty) {
                        saveRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "saveCustomTheme",
                                "saveCustomTheme(Lcom/brimetec/reader/core/datastore/CustomReaderTheme;)V", 0, 11);
                        composer.updateRememberedValue(saveRef);
                    }
                    kotlin.jvm.functions.Function1 onSaveCustomTheme = (kotlin.jvm.functions.Function1) (FunctionReference) saveRef;
                    boolean deleteInvalid = composer.changedInstance(viewModel);
                    Object deleteRef = composer.rememberedValue();
                    if (deleteInvalid || deleteRef == empty) {
                        deleteRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "deleteCustomTheme", "deleteCustomTheme(J)V", 0, 12);
                        composer.updateRememberedValue(deleteRef);
                    }
                    kotlin.jvm.functions.Function1 onDeleteCustomTheme = (kotlin.jvm.functions.Function1) (FunctionReference) deleteRef;
                    boolean animationInvalid = composer.changedInstance(viewModel);
                    Object animationRef = composer.rememberedValue();
                    if (animationInvalid || animationRef == empty) {
                        animationRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "setPageTurnAnimation",
                                "setPageTurnAnimation(Lcom/brimetec/reader/core/datastore/PageTurnAnimation;)V", 0, 13);
                        composer.updateRememberedValue(animationRef);
                    }
                    kotlin.jvm.functions.Function1 onPageTurnAnimation = (kotlin.jvm.functions.Function1) (FunctionReference) animationRef;
                    boolean screenOnInvalid = composer.changedInstance(viewModel);
                    Object screenOnRef = composer.rememberedValue();
                    if (screenOnInvalid || screenOnRef == empty) {
                        screenOnRef = new ReaderFunctionAdapter(1, viewModel, ReaderViewModel.class, "setKeepScreenOn", "setKeepScreenOn(Z)V", 0, 5);
                        composer.updateRememberedValue(screenOnRef);
                    }
                    // The page receives the preferences and colors, then the ten callbacks in the
                    // order they were built above.
                    ReadSettingsUi.showReadSettingsPage(preferences, colors, onFontScale, onFont, onLineHeight, onPageMargin, onTheme, onSelectCustomTheme, onSaveCustomTheme,
                            onDeleteCustomTheme, onPageTurnAnimation, (kotlin.jvm.functions.Function1) (FunctionReference) screenOnRef, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16:
                // The provider selector body lives in its own method and returns Unit like the
                // other branches.
                return renderProviderSelector(scopeArg, composerArg, flagsArg);
            // Any index other than 0 to 16 lands here, including negatives. The menu lists a
            // default entry, then one entry for each system engine.
            default: {
                TtsSettingsViewModel viewModel = (TtsSettingsViewModel) first;
                MutableState menuState = (MutableState) second;
                State uiState = (MutableState) third;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Function2 defaultText = TtsSettingsSingletons.DEFAULT_ENGINE_TEXT;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object onDefault = composer.rememberedValue();
                    if (invalid || onDefault == empty) {
                        // The default entry passes null as the option to the same
                        // TripleActionLambda variant 28 used for each engine, so the two kinds of
                        // entry differ only by that null.
                        onDefault = new TripleActionLambda(viewModel, null, menuState, 28);
                        composer.updateRememberedValue(onDefault);
                    }
                    AndroidMenu_androidKt.DropdownMenuItem(defaultText, (Function0) onDefault, null, null, null, false, null, null, null, composer, 6, 508);
                    // System engines are read from the ui state on each pass. Each engine gets its
                    // own text lambda and a handler keyed on the view model and that engine.
                    for (TtsEngineInfo option : (List<TtsEngineInfo>) ((TtsSettingsUiState) uiState.getValue()).systemEngines) {
                        ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(1807907789, true, new SettingsScreenLambda(16, option), composer, 54);
                        boolean optionInvalid = composer.changedInstance(viewModel) | composer.changedInstance(option);
                        Object onClick = composer.rememberedValue();
                        if (optionInvalid || onClick == empty) {
                            onClick = new TripleActionLambda(viewModel, option, menuState, 28);
                            composer.updateRememberedValue(onClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
