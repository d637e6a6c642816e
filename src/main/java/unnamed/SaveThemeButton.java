/*
 * Holds the captured values for seven composable bodies and runs one of them, chosen by lambdaId,
 * each time invoke is called with a composer and changed flags. Each of the seven constructors
 * fixes an id from 0 to 6 and spreads its arguments over the six capture fields in its own layout.
 * invoke copies the fields into locals and lets the matching case cast them back. Cases 0, 1, 3, 4
 * and the default first ask shouldExecute and otherwise skip the group, while cases 2 and 5
 * forward to another renderer with fixed flags. The layout cases open nested nodes with
 * startReusableNode and must close every one with endNode, innermost first.
 */
package unnamed;
import kotlin.jvm.functions.Function6;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material.icons.outlined.BookmarkKt;
import androidx.compose.material.icons.outlined.FormatSizeKt;
import androidx.compose.material.icons.outlined.HeadphonesKt;
import androidx.compose.material.icons.Icons;
import com.brimetec.reader.core.datastore.CustomReaderTheme;

/**
 * Holds six captured values as plain Objects. Each constructor sets lambdaId and chooses which
 * field each argument goes into, and invoke casts the fields back using that same layout. If a
 * constructor's argument-to-field mapping changes and the matching branch does not, invoke throws
 * ClassCastException.
 */
public final class SaveThemeButton implements Function2 {
    /**
     * Fixed by the constructor and only read by invoke's switch. Ids 0 to 5 have their own case,
     * and id 6 lands in default.
     */
    public final int lambdaId;
    /**
     * Its meaning depends on lambdaId. For id 0 it is the text field's change callback, for id 2
     * the markdown value, for id 3 the URL state, for id 4 the bookmarks action, for id 5 the
     * first callback and for id 6 the callback given to ParamTask.
     */
    public final Object captureL;
    /**
     * Every constructor takes its first argument into captureK. It is the text for ids 0 and 2,
     * the Kind for id 1, the holder for id 3, the ArcSpec for id 4, the first list for id 5 and
     * the selected theme for id 6.
     */
    public final Object captureK;
    /**
     * Holds the Boolean state for id 0, the KindSheet for id 1, the name state for id 3, the
     * listen action for id 4, the second list for id 5 and the first state for id 6.
     */
    public final Object captureO;
    /**
     * Holds the second callback for id 0, the shared modifier for id 1, the text style for id 2,
     * the key state for id 3 and the layout action for id 4.
     */
    public final Object captureM;
    /**
     * Holds the apply button's click supplier for id 0, the Kind2 renderer for id 1, the density
     * for id 2, the provider state for id 3 and the contents action for id 4.
     */
    public final Object captureN;
    /**
     * Always the last constructor argument. For example, it is the ImportPreview content for id 0,
     * the SheetContent for id 1, the protocol state for id 3 and the companion action for id 4.
     */
    public final Object captureP;

    /**
     * Sets lambdaId 6, which no case label names, so invoke runs its default branch for this
     * instance.
     */
    public SaveThemeButton(Function1 captureL, CustomReaderTheme captureK, MutableState captureO, MutableState captureM, MutableState captureN, MutableState captureP) {
        // The arguments are stored so that the default case hands them to ParamTask in the order
        // given here: callback, theme, then captureO, captureM, captureN and captureP.
        this.lambdaId = 6;
        this.captureL = captureL;
        this.captureK = captureK;
        this.captureO = captureO;
        this.captureM = captureM;
        this.captureN = captureN;
        this.captureP = captureP;
    }

    // lambdaId selects which composable body runs with the captured values.
    @Override
    public final Object invoke(Object input, Object changed) {
        // Every branch treats input as the Composer and changed as boxed Integer flags. A
        // non-Integer changed fails on the cast, and a null one fails on unboxing or getClass().
        int lambdaId = this.lambdaId;
        // Centered arrangement read once for all cases. Case 0 uses it for the label column, and
        // case 3 uses it for both nested columns.
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        // Base modifier that cases 3 and 4 start from for padding and weights. Case 0 keeps its
        // own copy in modifier1.
        Modifier modifier = Modifier.Companion;
        // Marker that rememberedValue returns for an unused slot. Every remember step compares
        // against it to decide whether to build its value on the first pass.
        Object empty = Composer.Companion.getEmpty();
        // The same Unit is returned by every case that finishes normally.
        Unit unit = Unit.INSTANCE;
        // Only the default case reads this. Because it is false, that case's ternary reduces to
        // the usual skip test.
        boolean defaultFlag = false;
        // Local copies of all six fields. Each case below casts only the ones its constructor
        // filled, in the types that constructor declared.
        Object captureP = this.captureP;
        Object captureN = this.captureN;
        Object captureM = this.captureM;
        Object captureO = this.captureO;
        Object captureK = this.captureK;
        Object captureL = this.captureL;
        // Each case returns or throws from inside its own block, so control never falls through
        // into the next case.
        switch (lambdaId) {
            case 0:
                {
                    // For id 0 this text is shown in the outlined text field, and it also decides,
                    // through isBlank below, whether the last button is enabled.
                    String text = (String) captureK;
                    // Passed to OutlinedTextField as its value-change callback, so each edit hands
                    // it the new string. This branch never writes text itself.
                    Function1 callback = (Function1) captureL;
                    // Click handler of the last outlined button. It can only fire while that
                    // button is enabled, that is while text is not blank.
                    ValueSupplier valueSupplier = (ValueSupplier) captureN;
                    // Its Boolean value is the first argument of Menus.dropdown. The two
                    // remembered suppliers with tags 17 and 18 are built from this same state.
                    MutableState state = (MutableState) captureO;
                    // Captured both by the button label lambda and by the dropdown content lambda,
                    // through content1.
                    ImportPreview content = (ImportPreview) captureP;
                    // Only the dropdown's content lambda ChapterRuleMenu receives this callback.
                    // Nothing else in case 0 calls it.
                    Function1 callback2 = (Function1) captureM;
                    Composer composer = (Composer) input;
                    int flags = (Integer) changed;
                    // The second argument is false only when the low two bits of flags equal 2.
                    // For example, flags 6 gives 6 & 3 = 2 and false, while flags 5 gives 1 and
                    // true. When shouldExecute returns false, the else path calls skipToGroupEnd
                    // and no nodes are emitted.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier modifier1 = Modifier.Companion;
                        // The outer column has 17 dp padding on all sides and puts 13 dp between
                        // its children.
                        Modifier model = PaddingModifiers.padding(modifier1, 17.0f);
                        Arrangement.HorizontalOrVertical corner = SpacedArrangement.spacedBy(13.0f);
                        Alignment.Horizontal topBias = FontResolver.TOP_BIAS;
                        MeasurePolicy positioned = ColumnKt.columnMeasurePolicy(corner, topBias, composer, 6);
                        // Long.hashCode folds the 64-bit snapshotId into an int by XOR of its two
                        // halves; snapshotId 0x100000002 gives 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier model1 = ComposedModifierKt.materializeModifier(composer, model);
                        // A single node factory is fetched once and reused for all four layout
                        // nodes this branch opens.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // This outer node stays open until the last endGroup(true) of this branch.
                        // Every nested startReusableNode below needs its own endGroup(true) before
                        // that one.
                        composer.startReusableNode();
                        // A node is created only while inserting. On later passes the existing
                        // node is reused, and the slot updates below still run so that new values
                        // reach it.
                        if (composer.getInserting()) {
                            // While inserting there is no node at this position yet, so a new
                            // layout node is built from the shared factory.
                            composer.createNode(nodeFactory);
                        } else {
                            // On later passes the node already in the tree is taken over, so the
                            // set calls after it act on that same node.
                            composer.useNode();
                        }
                        // Each node receives, in this order, the layout value, the composition
                        // locals, the key hash, the update callback and the materialized modifier.
                        // Later nodes pass the hash and callback through StringFormat.updateNode
                        // at the same point in the sequence.
                        Function2 setModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setModifier, composer, positioned);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setDensity, composer, compositionLocalMap);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setCompositeKeyHash, composer, integer);
                        Function1 updateCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, updateCallback);
                        Function2 setResolvedLocals = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setResolvedLocals, composer, model1);

                        // Second node: a row holding the header surface and the label column,
                        // using the start arrangement and FontResolver's vertical alignment.
                        Alignment.Vertical centerBias = FontResolver.CENTER_HORIZONTAL_BIAS;
                        MeasurePolicy boxAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerBias, composer, 48);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap1 = composer.getCurrentCompositionLocalMap();
                        // The row adds no padding or size of its own, so only the plain modifier
                        // is materialized.
                        Modifier model2 = ComposedModifierKt.materializeModifier(composer, modifier1);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setModifier, composer, boxAlignment);
                        NodeUpdater.set(setDensity, composer, compositionLocalMap1);
                        NodeUpdater.set(setCompositeKeyHash, composer, hashCode1);
                        NodeUpdater.reconcile(composer, updateCallback);
                        NodeUpdater.set(setResolvedLocals, composer, model2);
                        // The header icon is drawn on a surface with the theme's medium shape, its
                        // colors taken from primaryContainer and onPrimaryContainer. The color
                        // scheme is read through ColorSchemes.local for each of the two colors.
                        Shape defaultShape = androidx.compose.material3.ShapeDefaults.INSTANCE.getMedium();
                        CompositionLocal colorsLocal = ColorSchemes.local;
                        Surfaces.surface(null, defaultShape, ColorSchemes.primaryContainer((ColorScheme) composer.consume(colorsLocal)), ColorSchemes.onPrimaryContainer((ColorScheme) composer.consume(colorsLocal)), 0.0f, 0.0f, null, ChapterRuleViews.headerIcon, composer, 12582912, 113);
                        // Padding of 11 goes on the first of the four sides only, with the other
                        // three at 0, which moves the label column away from the surface.
                        Modifier model3 = PaddingModifiers.padding(modifier1, 11.0f, 0.0f, 0.0f, 0.0f, 14);
                        // Third node: a column with centered arrangement that holds the title and
                        // the description. It is closed by the first of the two endNode calls
                        // below.
                        MeasurePolicy positioned1 = ColumnKt.columnMeasurePolicy(arrangement, topBias, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier model4 = ComposedModifierKt.materializeModifier(composer, model3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setModifier, composer, positioned1);
                        NodeUpdater.set(setDensity, composer, compositionLocalMap2);
                        NodeUpdater.set(setCompositeKeyHash, composer, hashCode2);
                        NodeUpdater.reconcile(composer, updateCallback);
                        NodeUpdater.set(setResolvedLocals, composer, model4);
                        // The typography is read from the same local twice, once for the title
                        // style and once for the description style.
                        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextComposables.text("章节识别", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 8190);
                        TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        // Only the description gets a color, onSurfaceVariant. The title passes 0L
                        // and keeps the color its style gives it.
                        TextComposables.text("选择规则，或用正则重新识别标题行。", null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 8186);
                        // The first endGroup closes the node holding the two text labels. The
                        // second closes the node around the surface and that column.
                        composer.endNode();
                        composer.endNode();
                        // Fourth node: a top-start box that holds the outlined button and its
                        // dropdown together. It is closed after the dropdown is placed.
                        MeasurePolicy alignmentSpec = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier model5 = ComposedModifierKt.materializeModifier(composer, modifier1);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setModifier, composer, alignmentSpec);
                        NodeUpdater.set(setDensity, composer, compositionLocalMap3);
                        NodeUpdater.set(setCompositeKeyHash, composer, hashCode3);
                        NodeUpdater.reconcile(composer, updateCallback);
                        NodeUpdater.set(setResolvedLocals, composer, model5);
                        // Each of the three outlined controls builds its own 16 dp rounded shape
                        // here, at 575 and at 581.
                        Shape roundedShape = RoundedShapes.rounded(16.0f);
                        Modifier model6 = RowScopeInstance.INSTANCE.weight(modifier1, 1.0f, true);
                        Object rememberedValue = composer.rememberedValue();
                        // The supplier is built only while the slot is empty and is never rebuilt,
                        // so it keeps the state instance seen on the first composition.
                        if (rememberedValue == empty) {
                            // Tag 17 builds the button's click handler from state. It is
                            // remembered with no keys, so it survives every later pass unchanged.
                            rememberedValue = new Unit0(state, 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ImportPreview content1;
                        // content is also stored in content1, which the divider's wrapped lambda
                        // below receives, so both wrappers get the same Content.
                        ButtonKt.OutlinedButton((ValueSupplier) rememberedValue, model6, false, roundedShape, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(508736801, true, new ChapterRuleButtonLabel(content1 = content, 0), composer, 54), composer, 805306422, 500);
                        // state is read on every pass, so the divider's first argument tracks the
                        // current value even though its supplier is remembered once.
                        boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                        Object rememberedValue1 = composer.rememberedValue();
                        if (rememberedValue1 == empty) {
                            // Tag 18 makes a second supplier from the same state. The dropdown
                            // receives it instead of the button's handler.
                            rememberedValue1 = new Unit0(state, 18);
                            composer.updateRememberedValue(rememberedValue1);
                        }
                        // heightIn limits the dropdown to at most 420 dp, with 0 as the minimum,
                        // so a long menu is held to that height.
                        Menus.dropdown(booleanValue, (ValueSupplier) rememberedValue1, SizeModifiers.heightIn(modifier1, 0.0f, 420.0f, 1), 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1500381326, true, new ChapterRuleMenu(content1, callback2, state, 10), composer, 54), composer, 432, 0, 2040);
                        // Closes the node opened for the toggle and divider.
                        composer.endNode();
                        Shape shape1 = RoundedShapes.rounded(16.0f);
                        // The text field takes weight 1 and shows the label and hint from
                        // ChapterRuleViews. Its value is always the captured text, so what it
                        // shows changes only when a new instance supplies new text.
                        OutlinedTextFieldKt.OutlinedTextField(text, callback, RowScopeInstance.INSTANCE.weight(modifier1, 1.0f, true), false, false, null, ChapterRuleViews.patternLabel, null, null, null, null, null, ChapterRuleViews.patternHint, false, null, null, null, false, 0, 2, null, shape1, null, composer, 1573248, 805306752, 0, 5763000);
                        // True only when text contains a non-whitespace character: "" and "  "
                        // give false, "a" gives true. The value is passed as the toggle's third
                        // argument.
                        boolean isEmpty = !StringsKt.isBlank(text);
                        Shape shape2 = RoundedShapes.rounded(16.0f);
                        // valueSupplier is the click handler and isEmpty the enabled flag. For
                        // example, text "  " leaves the button disabled, and "a" enables it.
                        ButtonKt.OutlinedButton(valueSupplier, RowScopeInstance.INSTANCE.weight(modifier1, 1.0f, true), isEmpty, shape2, null, null, null, null, null, ChapterRuleViews.applyLabel, composer, 805306416, 496);
                        // Closes the outer node opened at the start of this branch.
                        composer.endNode();
                    } else {
                        // On a skipped pass the nodes from the previous pass stay as they are, and
                        // none of the suppliers or lambdas above is touched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // For id 1 the runtime subtype of this Kind picks which of the three renderers
                    // runs.
                    Kind state = (Kind) captureK;
                    // Renderer for Kind1. It receives the shared modifier and a changed value of
                    // 0.
                    Function3 firstContent = (Function3) captureL;
                    Modifier model = (Modifier) captureM;
                    // Renderer for Kind2, called exactly like the Kind1 one but under its own
                    // group key.
                    Function3 secondContent = (Function3) captureN;
                    // Only used when the Kind is a Kind3, together with sheetContent.
                    KindSheet sheet = (KindSheet) captureO;
                    SheetContent sheetContent = (SheetContent) captureP;
                    Composer composer = (Composer) input;
                    int flags = (Integer) changed;
                    // A boxed 0 is passed as the changed flags to whichever renderer runs, so none
                    // of them receives this call's own flags.
                    Integer integer = 0;
                    // Each Kind subtype uses its own replace group key, so switching subtype
                    // replaces the rendered content instead of reusing the previous subtype's
                    // slots.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The subtype checks run in order Kind1, Kind2, Kind3, and the first one
                        // that matches decides the group.
                        if (state instanceof Kind1) {
                            composer.startReplaceGroup(-114901646);
                            firstContent.invoke(model, composer, integer);
                            composer.endReplaceGroup();
                        } else if (state instanceof Kind2) {
                            composer.startReplaceGroup(-114900108);
                            secondContent.invoke(model, composer, integer);
                            composer.endReplaceGroup();
                        } else if (state instanceof Kind3) {
                            composer.startReplaceGroup(-114898489);
                            // Kind3 hands the state itself on to renderSheet, so the sheet can
                            // read its fields.
                            sheet.renderSheet(state, sheetContent, model, composer, integer);
                            composer.endReplaceGroup();
                        } else {
                            // An unmatched Kind opens and closes an empty group before calling
                            // noBranchMatched. If that call returns, invoke returns null instead
                            // of Unit.
                            composer.startReplaceGroup(-114902912);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // For id 2 the six captures are passed to MarkdownRenderer.render unchanged
                    // and in constructor order, K through P.
                    String text = (String) captureK;
                    Object markdown = captureL;
                    TextStyle textStyle = (TextStyle) captureM;
                    Density density = (Density) captureN;
                    Function6 firstAction = (Function6) captureO;
                    Function6 secondAction = (Function6) captureP;
                    Composer composer = (Composer) input;
                    ((Integer) changed).getClass();
                    MarkdownRenderer.render(text, markdown, textStyle, density, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    // nameState comes from captureO and urlState from captureL, matching where the
                    // lambdaId 3 constructor stores them.
                    StateFlowHolder holder = (StateFlowHolder) captureK;
                    MutableState nameState = (MutableState) captureO;
                    MutableState urlState = (MutableState) captureL;
                    MutableState keyState = (MutableState) captureM;
                    // Holds the current ApiAdapter. This branch reads it several times per pass,
                    // and each read returns its value at that moment.
                    State providerState = (MutableState) captureN;
                    // Holds the selected ModelName. It feeds the model selector and is captured by
                    // Lambda4 and by the URL field's Lambda5.
                    MutableState protocolState = (MutableState) captureP;
                    Composer composer = (Composer) input;
                    int flags = (Integer) changed;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The outer column has 16 dp padding and 12 dp spacing between children,
                        // and later parts of this branch all go inside it.
                        Modifier model = PaddingModifiers.padding(modifier, 16.0f);
                        Arrangement.HorizontalOrVertical corner = SpacedArrangement.spacedBy(12.0f);
                        Alignment.Horizontal topBias = FontResolver.TOP_BIAS;
                        MeasurePolicy positioned = ColumnKt.columnMeasurePolicy(corner, topBias, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier model1 = ComposedModifierKt.materializeModifier(composer, model);
                        Function0 nodeFactory1 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory1);
                        } else {
                            composer.useNode();
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setModifier, composer, positioned);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setDensity, composer, compositionLocalMap);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setCompositeKeyHash, composer, integer);
                        Function1 updateCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, updateCallback);
                        Function2 setResolvedLocals = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setResolvedLocals, composer, model1);
                        // An editable holder gets the provider selector in its own row, and any
                        // other holder gets a read-only line with the provider's display name.
                        // Each path uses a distinct replace group key.
                        if (holder.isEditable()) {
                            composer.startReplaceGroup(-979214765);
                            // In the editable branch a nested column groups the section title and
                            // the provider selector. It is closed by the endNode before
                            // endReplaceGroup.
                            MeasurePolicy positioned1 = ColumnKt.columnMeasurePolicy(arrangement, topBias, composer, 0);
                            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap compositionLocalMap1 = composer.getCurrentCompositionLocalMap();
                            Modifier model2 = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory1);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setModifier, composer, positioned1);
                            NodeUpdater.set(setDensity, composer, compositionLocalMap1);
                            NodeUpdater.set(setCompositeKeyHash, composer, hashCode1);
                            NodeUpdater.reconcile(composer, updateCallback);
                            NodeUpdater.set(setResolvedLocals, composer, model2);
                            TextComposables.text("供应商预设", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall(), composer, 6, 0, 8190);
                            // Read before the change checks, so the selector shows the adapter
                            // value current in this pass.
                            ApiAdapter value = (ApiAdapter) providerState.getValue();
                            // Uses | instead of || so every changed() call runs on every pass, and
                            // the sequence of calls stays the same whatever the earlier results
                            // are.
                            boolean changed1 = composer.changed(providerState) | composer.changed(nameState) | composer.changed(urlState) | composer.changed(protocolState);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed1 || rememberedValue == empty) {
                                // StateDispatcher with tag 10 gets the provider, name, URL and
                                // protocol states. It is rebuilt only when changed() reports a
                                // different state object. Writing a new value into one of these
                                // states keeps the old callback, which reads the states
                                // themselves.
                                rememberedValue = new StateDispatcher(providerState, nameState, urlState, protocolState, 10);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // The selector receives the adapter and the remembered callback, with
                            // changed flags of 0.
                            ProviderSelector.renderProviderSelector(value, (Function1) rememberedValue, composer, 0);
                            // The first endGroup closes the row node, and the second closes the
                            // replace group of the editable branch.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-978460690);
                            // In the read-only path the adapter's display name is appended to a
                            // fixed prefix. Nothing in this path writes to any state.
                            String text = "适配：".concat(ProviderNames.displayName((ApiAdapter) providerState.getValue()));
                            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                            TextComposables.text(text, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 8186);
                            composer.endReplaceGroup();
                        }
                        // The name field shows nameState's current value. Lambda3 with tag 3 is
                        // its change handler, rebuilt only when the nameState object itself
                        // changes.
                        String value = (String) nameState.getValue();
                        Modifier model3 = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                        boolean changed2 = composer.changed(nameState);
                        Object rememberedValue1 = composer.rememberedValue();
                        if (changed2 || rememberedValue1 == empty) {
                            rememberedValue1 = new Lambda3(nameState, 3);
                            composer.updateRememberedValue(rememberedValue1);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) rememberedValue1, model3, false, false, null, ProviderFieldLabels.nameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                        // A second nested column groups the protocol title, the model selector and
                        // the hint. The endNode after the hint closes it.
                        MeasurePolicy positioned2 = ColumnKt.columnMeasurePolicy(arrangement, topBias, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier model4 = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory1);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setModifier, composer, positioned2);
                        NodeUpdater.set(setDensity, composer, compositionLocalMap2);
                        NodeUpdater.set(setCompositeKeyHash, composer, hashCode2);
                        NodeUpdater.reconcile(composer, updateCallback);
                        NodeUpdater.set(setResolvedLocals, composer, model4);
                        TextComposables.text("默认聊天协议", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall(), composer, 6, 0, 8190);
                        ModelName value1 = (ModelName) protocolState.getValue();
                        ApiAdapter value2 = (ApiAdapter) providerState.getValue();
                        // Throws NullPointerException if providerState holds null, before
                        // ordinal() is reached.
                        value2.getClass();
                        int ordinal = value2.ordinal();
                        ModelName openAiResponses = ModelName.OPENAI_RESPONSES;
                        ModelName claude = ModelName.CLAUDE;
                        ModelName openAi = ModelName.OPENAI;
                        List protocols;
                        // Maps the provider's ordinal to the protocols offered. Ordinal 0 gets
                        // every ModelName, 1 gets three, 2 gets two, 3 and 4 get a single one, and
                        // 5 and 6 get only OPENAI. An ordinal of 7 or more reaches default, and
                        // invoke returns null. Reordering or adding ApiAdapter constants
                        // changes this mapping.
                        switch (ordinal) {
                            case 0:
                                // Ordinal 0 reuses ModelName.all as it is, while the other cases
                                // build a new list on every pass.
                                protocols = ModelName.all;
                                break;
                            case 1:
                                protocols = CollectionsKt.listOf(new ModelName[]{openAi, openAiResponses, claude});
                                break;
                            case 2:
                                // For example, an adapter with ordinal 2 offers OPENAI and
                                // OPENAI_RESPONSES, in that order.
                                protocols = CollectionsKt.listOf(new ModelName[]{openAi, openAiResponses});
                                break;
                            case 3:
                                protocols = CollectionsKt.listOf(claude);
                                break;
                            case 4:
                                protocols = CollectionsKt.listOf(ModelName.GEMINI);
                                break;
                            case 5:
                            case 6:
                                protocols = CollectionsKt.listOf(openAi);
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // The callback is rebuilt when protocolState, the holder instance or
                        // urlState changes. holder is compared with changedInstance and the two
                        // states with changed().
                        boolean changed3 = composer.changed(protocolState) | composer.changedInstance(holder) | composer.changed(urlState);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed3 || rememberedValue2 == empty) {
                            // Lambda4 with tag 15 captures the holder with the protocol and URL
                            // states.
                            rememberedValue2 = new Lambda4(holder, protocolState, urlState, 15);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The model selector gets the current protocol and the list chosen for
                        // this adapter, with changed flags of 0.
                        ProviderSelector.renderModelSelector(value1, protocols, (Function1) rememberedValue2, composer, 0);
                        // The hint depends only on whether the provider is OPENROUTER, compared by
                        // reference.
                        String text = ((ApiAdapter) providerState.getValue()) == ApiAdapter.OPENROUTER ? "只影响对话模型；向量、生图与语音始终按 OpenRouter 专用端点路由" : "模型可以单独覆盖聊天协议；非聊天能力按供应商适配自动路由";
                        TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        TextComposables.text(text, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 8186);
                        // Closes the row holding the protocol selector and the hint.
                        composer.endNode();
                        String value3 = (String) urlState.getValue();
                        // The URL and key fields each get their own KeyboardOptions from
                        // KeyboardOptionSets. Each is fetched anew on every pass.
                        KeyboardOptions urlOptions = KeyboardOptionSets.ofType(5);
                        Modifier model5 = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                        boolean changed4 = composer.changed(urlState);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed4 || rememberedValue3 == empty) {
                            // Lambda3 with tag 4 handles URL edits. It follows the same rebuild
                            // rule as the name field's handler, keyed on the urlState object.
                            rememberedValue3 = new Lambda3(urlState, 4);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // A composable slot of the URL field is built from Lambda5 with
                        // protocolState and remembered under its own key, so it can show content
                        // that depends on the protocol.
                        OutlinedTextFieldKt.OutlinedTextField(value3, (Function1) rememberedValue3, model5, false, false, null, ProviderFieldLabels.urlLabel, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1493793065, true, new Lambda5(protocolState, 16), composer, 54), false, null, urlOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779904, 0, 8220600);
                        String value4 = (String) keyState.getValue();
                        // A new PasswordVisualTransformation is made each pass and given to the
                        // key field, so the key's characters are masked on screen.
                        PasswordVisualTransformation counter = new PasswordVisualTransformation();
                        KeyboardOptions keyOptions = KeyboardOptionSets.ofType(7);
                        Modifier model6 = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                        boolean changed5 = composer.changed(keyState);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed5 || rememberedValue4 == empty) {
                            rememberedValue4 = new Lambda3(keyState, 5);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // The key field's composable slot comes from LambdaDispatcher tag 19 with
                        // the holder. Its change handler is Lambda3 tag 5 on keyState.
                        OutlinedTextFieldKt.OutlinedTextField(value4, (Function1) rememberedValue4, model6, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1418817973, true, new LambdaDispatcher(19, holder), composer, 54), null, null, null, null, null, null, false, counter, keyOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8208312);
                        TextStyle noteStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        TextComposables.text("能力类型改在每个模型上设置；同一供应商可同时添加对话、向量、语音与生图模型。", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 8186);
                        // Closes the outer node opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Follows the lambdaId 4 constructor's layout: onContents comes from captureN
                    // and onBookmarks from captureL, so the on-screen button order does not follow
                    // the field letters.
                    ArcSpec arcSpec = (ArcSpec) captureK;
                    Function0 onContents = (Function0) captureN;
                    Function0 onBookmarks = (Function0) captureL;
                    Function0 onLayout = (Function0) captureM;
                    Function0 onListen = (Function0) captureO;
                    Function0 onCompanion = (Function0) captureP;
                    Composer composer = (Composer) input;
                    int flags = (Integer) changed;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The row takes weight 1 inside its parent, adds 5 dp padding and pushes
                        // its buttons toward the end.
                        Modifier model = PaddingModifiers.padding(RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), 5.0f);
                        MeasurePolicy boxAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), FontResolver.START_BIAS, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier model1 = ComposedModifierKt.materializeModifier(composer, model);
                        Function0 nodeFactory1 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory1);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxAlignment);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, model1);
                        // Five icon columns follow in fixed order: contents, bookmarks, layout,
                        // listen, companion. All of them share arcSpec, and each gets its own
                        // action.
                        AbstractEncoder.INSTANCE.IconTextColumn(BookshelfIcons.library(), "目录", arcSpec, onContents, composer, 48);
                        AbstractEncoder.INSTANCE.IconTextColumn(BookmarkKt.getBookmark(Icons.Outlined.INSTANCE), "书签", arcSpec, onBookmarks, composer, 48);
                        // The format-size icon is built once and cached.
                        ImageVector icon = FormatSizeKt.getFormatSize(Icons.Outlined.INSTANCE);
                        // If the library getter returns null, the same 24 by 24 icon is built here
                        // and used for this pass.
                        if (icon == null) {
                            // The builder is named Outlined.FormatSize and is given 24 for its two
                            // size values and its two viewport values.
                            ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.FormatSize", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            int fillType = VectorKt.getDefaultFillType();
                            // The path is filled with the solid black that ColorPacker supplies.
                            SolidColor fill = SolidBrush.of(ColorPacker.black);
                            // Coordinates are in the 24 by 24 viewport, and the "By" calls are
                            // offsets from the current point. The first subpath traces (9,4),
                            // (9,7), (14,7), (14,19), (17,19), (17,7), (22,7), (22,4) and back to
                            // (9,4).
                            PathBuilder path = new PathBuilder();
                            path.moveTo(9.0f, 4.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineToRelative(5.0f);
                            path.verticalLineToRelative(12.0f);
                            path.horizontalLineToRelative(3.0f);
                            // lineTo takes absolute coordinates, so this goes from (17,19)
                            // straight up to (17,7).
                            path.lineTo(17.0f, 7.0f);
                            path.horizontalLineToRelative(5.0f);
                            path.lineTo(22.0f, 4.0f);
                            path.lineTo(9.0f, 4.0f);
                            path.close();
                            // The second subpath traces (3,12), (6,12), (6,19), (9,19), (9,12),
                            // (12,12), (12,9), (3,9) and closes at (3,12).
                            path.moveTo(3.0f, 12.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.verticalLineToRelative(7.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.verticalLineToRelative(-7.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.lineTo(12.0f, 9.0f);
                            path.lineTo(3.0f, 9.0f);
                            path.verticalLineToRelative(3.0f);
                            path.close();
                            // Both subpaths go into a single path with the black fill, and build
                            // produces the icon.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                        }
                        AbstractEncoder.INSTANCE.IconTextColumn(icon, "排版", arcSpec, onLayout, composer, 48);
                        AbstractEncoder.INSTANCE.IconTextColumn(HeadphonesKt.getHeadphones(Icons.Outlined.INSTANCE), "听书", arcSpec, onListen, composer, 48);
                        AbstractEncoder.INSTANCE.IconTextColumn(BookshelfIcons.reading(), "伴读", arcSpec, onCompanion, composer, 48);
                        // Closes the row that holds the five icon columns.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // For id 5 the fields are read back in the order CommentLists.content takes
                    // them: K, O, P, L, M, N. This is also the constructor's argument order.
                    List list = (List) captureK;
                    List list1 = (List) captureO;
                    ArcSpec arcSpec = (ArcSpec) captureP;
                    Function1 callback = (Function1) captureL;
                    Function1 callback2 = (Function1) captureM;
                    ValueSupplier valueSupplier = (ValueSupplier) captureN;
                    Composer composer = (Composer) input;
                    ((Integer) changed).getClass();
                    CommentLists.content(list, list1, arcSpec, callback, callback2, valueSupplier, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                    return unit;
                }
            default:
                {
                    // The callback and the selected theme go to ParamTask ahead of the four
                    // states.
                    Function1 callback = (Function1) captureL;
                    CustomReaderTheme selection = (CustomReaderTheme) captureK;
                    // Runs for any lambdaId outside 0 to 5. Of the constructors, only the lambdaId
                    // 6 one leads here.
                    MutableState firstState = (MutableState) captureO;
                    MutableState secondState = (MutableState) captureM;
                    MutableState thirdState = (MutableState) captureN;
                    MutableState fourthState = (MutableState) captureP;
                    Composer composer = (Composer) input;
                    int flags = (Integer) changed;
                    // Because defaultFlag is false, the ternary gives the same test as the other
                    // branches.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : defaultFlag, flags & 1)) {
                        // The popup supplier is rebuilt only when callback or selection changes.
                        // The four states are captured when the supplier is created, so a change
                        // to them alone keeps the old supplier.
                        boolean changed1 = composer.changed(callback) | composer.changedInstance(selection);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed1 || rememberedValue == empty) {
                            // ParamTask with tag 1 receives all six captures: callback, theme and
                            // the four states, in constructor argument order.
                            rememberedValue = new ParamTask(callback, selection, firstState, secondState, thirdState, fourthState, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // A text button whose click runs the remembered ParamTask and whose
                        // content is Switch.popupContent.
                        ButtonKt.TextButton((ValueSupplier) rememberedValue, null, false, null, null, null, null, null, null, Switch.popupContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Id 3 takes its arguments in the order K, O, L, M, N, P. The second argument therefore lands
     * in captureO, and the third in captureL.
     */
    public SaveThemeButton(StateFlowHolder captureK, MutableState captureO, MutableState captureL, MutableState captureM, MutableState captureN, MutableState captureP) {
        this.lambdaId = 3;
        this.captureK = captureK;
        this.captureO = captureO;
        this.captureL = captureL;
        this.captureM = captureM;
        this.captureN = captureN;
        this.captureP = captureP;
    }

    /**
     * Arguments two to six are the row's actions in on-screen order: contents, bookmarks, layout,
     * listen, companion. The field letters do not follow that order.
     */
    public SaveThemeButton(ArcSpec captureK, Function0 captureN, Function0 captureL, Function0 captureM, Function0 captureO, Function0 captureP) {
        this.lambdaId = 4;
        this.captureK = captureK;
        this.captureN = captureN;
        this.captureL = captureL;
        this.captureM = captureM;
        this.captureO = captureO;
        this.captureP = captureP;
    }

    /**
     * Id 1 stores its arguments in field order K through P, and case 1 reads them back in the same
     * order.
     */
    public SaveThemeButton(Kind captureK, Function3 captureL, Modifier captureM, Function3 captureN, KindSheet captureO, SheetContent captureP) {
        this.lambdaId = 1;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
        this.captureN = captureN;
        this.captureO = captureO;
        this.captureP = captureP;
    }

    /**
     * Id 2 stores the six values in argument order, and case 2 passes them on to render in that
     * same order.
     */
    public SaveThemeButton(String captureK, Object captureL, TextStyle captureM, Density captureN, Function6 captureO, Function6 captureP, int flags) {
        this.lambdaId = 2;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
        this.captureN = captureN;
        this.captureO = captureO;
        this.captureP = captureP;
    }

    /**
     * Argument order differs from field order: the second Function1 goes into captureM, and case 0
     * reads it as callback2.
     */
    public SaveThemeButton(String captureK, Function1 captureL, ValueSupplier captureN, MutableState captureO, ImportPreview captureP, Function1 captureM) {
        this.lambdaId = 0;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureN = captureN;
        this.captureO = captureO;
        this.captureP = captureP;
        this.captureM = captureM;
    }

    /**
     * Id 5 keeps its arguments in the order CommentLists.content expects, and case 5 reads them
     * back unchanged.
     */
    public SaveThemeButton(List captureK, List captureO, ArcSpec captureP, Function1 captureL, Function1 captureM, ValueSupplier captureN, int flags) {
        this.lambdaId = 5;
        this.captureK = captureK;
        this.captureO = captureO;
        this.captureP = captureP;
        this.captureL = captureL;
        this.captureM = captureM;
        this.captureN = captureN;
    }
}
