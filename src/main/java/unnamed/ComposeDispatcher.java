/*
 * Builds the chat input bar inside a Compose column that is padded by the union of the keyboard
 * and navigation-bar insets. The column holds an optional horizontally scrolling row of chips and
 * then a row with a menu box and a weighted input surface. Each layout node is emitted the same
 * way: startNode, then create or reuse the node, then set its measure policy, composition locals,
 * key hash and modifier, and every startNode is paired with a later endNode. The captured states
 * are handed down to child lambdas (chips, menu, input), so these lambdas and this bar read and
 * write the same state objects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * The chat input bar's content (kind 0): the attachment chips, the 更多输入 menu with the reply
 * style and tags option lists, and the input. Kind 1 (a screen's restart lambda) is
 * ComposeDispatcherLibrary's.
 */
public final class ComposeDispatcher implements Function2 {
    /**
     * Always 0 here, because the only constructor sets it; invoke therefore always runs its
     * default branch.
     */
    public final int kind;
    /**
     * Read as the MutableState holding the list of pending attachments; the chip row reads it and
     * so does each chip and the input lambda.
     */
    public final Object captured1;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    /**
     * Read as the ArcSpec palette; its outline, surface and content colors style the chips, the
     * menu button and the input.
     */
    public final Object captured6;
    /**
     * Read as one of the two OptionList values passed to the menu content; captured8 is the other.
     */
    public final Object captured7;
    public final Object captured8;
    /**
     * Read as the ChatViewModel shared by the menu content and the input content.
     */
    public final Object captured9;
    public final String tag;

    /**
     * Arguments arrive in a different order from the field numbers; each one is stored in the slot
     * whose cast in invoke expects that type.
     */
    public ComposeDispatcher(MutableState captured1, ArcSpec captured6, OptionList captured7, OptionList captured8, MutableState captured3, MutableState captured4, ChatViewModel captured9, String tag, MutableState captured5) {
        this.kind = 0;
        this.captured1 = captured1;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured9 = captured9;
        this.tag = tag;
        this.captured5 = captured5;
    }

    /**
     * Compose calls this with the Composer and the changed-flags int. It emits the whole bar, or
     * skips it when nothing changed, and always returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object argument, Object argument2) {
        Unit unit = Unit.INSTANCE;
        Object ninth = this.captured9;
        Object eighth = this.captured8;
        Object seventh = this.captured7;
        Object sixth = this.captured6;
        Object fifth = this.captured5;
        Object fourth = this.captured4;
        Object third = this.captured3;
        Object first = this.captured1;
        switch (this.kind) {
            // Kind 0 (kind 1, a screen's restart lambda, is ComposeDispatcherLibrary's, left out).
            default:
                MutableState chipsState = (MutableState) first;
                ArcSpec palette = (ArcSpec) sixth;
                long borderColor = palette.outline;
                OptionList optionList = (OptionList) seventh;
                OptionList optionList2 = (OptionList) eighth;
                MutableState stateValue2 = (MutableState) third;
                MutableState stateValue3 = (MutableState) fourth;
                ChatViewModel chatViewModel = (ChatViewModel) ninth;
                MutableState stateValue4 = (MutableState) fifth;
                Composer composer = (Composer) argument;
                int intValue = (Integer) argument2;
                // (intValue & 3) != 2 asks to run unless the caller reports the parameters as
                // unchanged. For example, flags 2 give false, so the composer may skip, while
                // flags 0 or 1 force execution; the low bit is passed on as well.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0f);
                    WindowInsetsHolder.Companion holders = WindowInsetsHolder.Companion;
                    WindowInsets imeInsets = holders.current(composer, 0).getIme();
                    WindowInsets barInsets = holders.current(composer, 0).getNavigationBars();
                    // union takes the larger inset on each side, so the bar sits above the
                    // keyboard when it is open and above the navigation bar otherwise, with 12 and
                    // 8 extra padding.
                    Modifier padded = PaddingModifiers.padding(WindowInsetsPaddingKt.windowInsetsPadding(fullWidth, WindowInsetsKt.union(imeInsets, barInsets)), 12.0f, 8.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, locals and materialized modifier must be taken before
                    // startNode, because they describe the node that is about to be opened.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModel = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node; the endNode at the bottom of the method closes it
                    // after the row.
                    composer.startNode();
                    // A node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused and only the updates below apply.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The same four setters are reused for the chip row node, so the column and
                    // the row are updated in identical order.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, applyKeyHash);
                    Function2 setModel = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModel, composer, columnModel);
                    // The chip row exists only while the attachment list is non-empty. The two
                    // branches use different replace-group keys, so the composer can tell which
                    // branch was present last time. The empty else group keeps the group structure
                    // the same on both paths.
                    if (!((List) chipsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1544300766);
                        // Horizontal scroll with a remembered scroll state lets any number of
                        // chips stay on one line across recompositions.
                        Modifier chipRowModel = PaddingModifiers.padding(ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(base, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0.0f, 0.0f, 0.0f, 6.0f, 7);
                        // spacedBy(6) puts a 6 gap between neighbouring chips, and they are
                        // centered vertically.
                        MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(6.0f), Alignment.Companion.getCenterVertically(), composer, 6);
                        int chipRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer, chipRowModel);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, chipRowPolicy);
                        NodeUpdater.set(setLocals, composer, chipRowLocals);
                        NodeUpdater.set(setKeyHash, composer, chipRowHash);
                        NodeUpdater.reconcile(composer, applyKeyHash);
                        NodeUpdater.set(setModel, composer, chipRowMaterialized);
                        composer.startReplaceGroup(1932940218);
                        int index = 0;
                        // The list is read again here, inside the row, so a change to it
                        // recomposes the chips.
                        for (Object item : (List) chipsState.getValue()) {
                            int nextIndex = index + 1;
                            // The index only turns negative after an int overflow;
                            // throwIndexOverflow throws, so the following throw never runs.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            PendingAttachment chip = (PendingAttachment) item;
                            long surfaceColor = palette.surface;
                            // Each chip is a surface with a 10-rounded shape, the palette surface
                            // color and a 1-wide outline border. ChipContent receives the chip,
                            // the palette, its index and the list state.
                            Surfaces.surface(null, RoundedShapes.rounded(10.0f), surfaceColor, 0L, 0.0f, 0.0f, Borders.stroke(1.0f, borderColor), (Function2) ComposableLambdaKt.rememberComposableLambda(-458091445, true, new ChipContent(chip, palette, index, chipsState), composer, 54), composer, 12582912, 57);
                            index = nextIndex;
                        }
                        // Closes the inner chip group, the chip-row node and the outer replace
                        // group, in reverse order of opening.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1547229894);
                        composer.endReplaceGroup();
                    }
                    // Second row: the menu box and the input surface, centered vertically and laid
                    // out from the start.
                    Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlign, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModel = ComposedModifierKt.materializeModifier(composer, base);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy2, composer, rowPolicy);
                    Function2 setLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals2, composer, rowLocals);
                    Integer rowKeyHash = rowHash;
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash2, composer, rowKeyHash);
                    Function1 applyKeyHash2 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, applyKeyHash2);
                    Function2 setModel2 = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModel2, composer, rowModel);
                    // The menu's open flag is remembered. It is created as false only when
                    // rememberedValue returns the Empty marker (first composition) and is then
                    // kept across recompositions.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState menuExpanded = (MutableState) remembered;
                    // A centered box holds the button and its dropdown, so the menu is laid out
                    // relative to the button.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModel = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy2, composer, boxPolicy);
                    NodeUpdater.set(setLocals2, composer, boxLocals);
                    NodeUpdater.set(setKeyHash2, composer, boxHash);
                    NodeUpdater.reconcile(composer, applyKeyHash2);
                    NodeUpdater.set(setModel2, composer, boxModel);
                    // The button's click handler (StateAction 26 over menuExpanded) is remembered
                    // once, so every recomposition passes the same instance.
                    Object openAction = composer.rememberedValue();
                    if (openAction == empty) {
                        openAction = new StateAction(menuExpanded, 26);
                        composer.updateRememberedValue(openAction);
                    }
                    // The icon button is sized 38; ActionIconLambda draws its content with the
                    // palette.
                    IconButtonKt.IconButton((ValueSupplier) openAction, SizeModifiers.size(base, 38.0f), false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-415899564, true, new ActionIconLambda(palette, 0), composer, 54), composer, 1572918, 60);
                    // Reading the state's value during composition subscribes this scope, so
                    // changing the flag recomposes the dropdown.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    // StateAction 27 over the same flag is remembered once and passed as the
                    // dropdown's second argument.
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new StateAction(menuExpanded, 27);
                        composer.updateRememberedValue(dismissAction);
                    }
                    String tag = this.tag;
                    // MenuContent gets both option lists, the two MutableStates, the view model,
                    // the tag and the open flag, so choices made in the menu write to state shared
                    // with the input.
                    Menus.dropdown(expanded, (ValueSupplier) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1459296659, true, new MenuContent(optionList, optionList2, stateValue2, stateValue3, chatViewModel, tag, menuExpanded), composer, 54), composer, 48, 0, 2044);
                    // Closes the box node before the input surface is added to the row.
                    composer.endNode();
                    RoundedCornerShape inputShape = RoundedShapes.rounded(20.0f);
                    long inputSurface = palette.surface;
                    long inputContent = palette.content;
                    BorderStroke inputBorder = Borders.stroke(1.0f, borderColor);
                    // The weight of 1 with fill true gives the input all the row width the 38
                    // button box leaves. InputContent shares the view model, palette, three
                    // states, tag and attachment list.
                    Surfaces.surface(PaddingModifiers.padding(new LayoutWeightElement(1.0f, true), 2.0f, 0.0f, 0.0f, 0.0f, 14), inputShape, inputSurface, inputContent, 0.0f, 0.0f, inputBorder, (Function2) ComposableLambdaKt.rememberComposableLambda(-992549187, true, new InputContent(chatViewModel, palette, stateValue4, stateValue2, stateValue3, tag, chipsState), composer, 54), composer, 12582912, 48);
                    // Closes the row node and then the column node opened first.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Nothing changed, so the previously emitted bar is kept as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
