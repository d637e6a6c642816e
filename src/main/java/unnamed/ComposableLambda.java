/*
 * Renders one of several Compose settings and reader panels from a single Function2, chosen by
 * caseIndex when invoke receives the Composer and the changed flags. Each constructor fills
 * caseIndex and the four Object slots. invoke reads them back as obj4 (firstArg), obj3
 * (secondArg), obj2 (thirdArg) and obj1 (fourthArg), then casts them for the chosen case. Some
 * cases only forward to another composable function. The others emit layout nodes directly: each
 * node opens with startReusableNode, is configured through NodeUpdater and closes with endNode, in
 * strict nesting. Callbacks handed to chips and fields are cached in composer slots and rebuilt
 * only when their keyed inputs change.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import com.brimetec.reader.core.datastore.CustomReaderTheme;
import com.brimetec.reader.ui.theme.ThemeMode;
import com.brimetec.reader.ui.theme.AccentPreset;

/**
 * One class holds sixteen composable bodies, and caseIndex picks which one runs. The four Object
 * slots are cast differently in each case. A value stored in the wrong slot therefore fails with
 * ClassCastException when invoke runs, not when the instance is built.
 */
public final class ComposableLambda implements Function2 {
    
    /**
     * Selects the body in invoke. Values 0 to 13 go to their own switch arms and 14 goes to
     * renderThemeSettings. Any other value, including a negative one, falls to the default arm.
     * The field is final, so an instance never changes which body it draws.
     */
    public final int caseIndex;
    /**
     * Read in invoke as obj4, so it is the first value each case casts, for example a Modifier in
     * cases 0 and 11 or AppearanceSettings in case 14 and the default arm.
     */
    public final Object firstArg;
    /**
     * Read in invoke as obj2, for example the content lambda in cases 0 and 5 or the ArcSpec in
     * case 11.
     */
    public final Object thirdArg;
    /**
     * Read in invoke as obj1, usually the last value a case casts, such as the slot lambda in case
     * 0, the click supplier in cases 1 and 11, or the Typography in case 5.
     */
    public final Object fourthArg;
    /**
     * Read in invoke as obj3, so despite the field order it supplies the second cast value, for
     * example the MutableState in case 0 and the label String in case 11.
     */
    public final Object secondArg;

    /**
     * Builds a case 11 instance, with the slots set to match that arm's casts: the label goes to
     * secondArg, the ArcSpec to thirdArg, the Modifier to firstArg and the click supplier to
     * fourthArg. flags is accepted but not stored.
     */
    public ComposableLambda(String str, ArcSpec contentDescriptor, Modifier modifier, ValueSupplier valueSupplier, int flags) {
        this.caseIndex = 11;
        this.secondArg = str;
        this.thirdArg = contentDescriptor;
        this.firstArg = modifier;
        this.fourthArg = valueSupplier;
    }

    // Theme mode row, accent colour row and custom colour picker.
    private final Object renderThemeSettings(Object p0, Object p1) {
        // The slots are read here exactly as invoke would read them for case 14: settings from
        // firstArg, the mode callback from thirdArg, the accent callback from fourthArg and the
        // custom-colour state from secondArg.
        AppearanceSettings settings = (AppearanceSettings) this.firstArg;
        Function1 onModeSelect = (Function1) this.thirdArg;
        Function1 onColorSelect = (Function1) this.fourthArg;
        MutableState stateFlow = (MutableState) this.secondArg;
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        // Shared as the horizontal alignment of the outer column and of the accent header column.
        Alignment.Horizontal topBias = FontResolver.TOP_BIAS;
        // The low two bits of the changed flags equal 2 when the caller reports no argument
        // change. With changed = 2 the first argument is false and bit 0 is 0, so the composer may
        // skip, and skipToGroupEnd keeps the last output. With changed = 0 the first argument is
        // true and the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = PaddingModifiers.padding(companion, 16.0F);
            // The outer column with 16 dp gaps holds three children in order: the mode heading and
            // chip row, the accent header column, and the colour row.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0F), topBias, composer, 6);
            // These values are gathered before the node opens and applied through NodeUpdater
            // right after it, in a fixed order: measure policy, composition locals, key hash,
            // deactivation check, then modifier.
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // When the composer is inserting, a new layout node is created from the factory;
            // otherwise useNode reuses the node already in that position. Each startReusableNode
            // must be paired with an endNode, or the node tree and the slot table fall out of
            // step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, outerLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, outerHash);
            Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, outerModifier);
            // Heading above the mode chips, styled with titleMedium taken from LocalTypography at
            // this point in the composition.
            TextComposables.text("主题模式", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 8190);
            // The chip row is nested inside the outer column. It is closed by the endNode after
            // its replace group, before the accent header opens.
            MeasurePolicy modeRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), FontResolver.START_BIAS, composer, 6);
            int modeRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, modeRowPolicy);
            NodeUpdater.set(setLocals, composer, modeRowLocals);
            NodeUpdater.set(setKeyHash, composer, modeRowHash);
            NodeUpdater.reconcile(composer, onAttach);
            NodeUpdater.set(setModifier, composer, modeRowModifier);
            // The loop sits inside a replace group so its remembered callbacks live in their own
            // group. The iteration count equals the number of ThemeMode entries, which keeps the
            // changed and rememberedValue calls in the same order on every pass.
            composer.startReplaceGroup(-1356448166);
            // Options appear in ThemeMode enum order, and each one is selected when it is the same
            // entry as settings.themeMode.
            for (Object entry : ThemeMode.getEntries()) {
                ThemeMode bookItem = (ThemeMode) entry;
                boolean selected = settings.themeMode == bookItem;
                RoundedCornerShape optionShape = ColorTokens.CornerRadius;
                // Both changed calls use | rather than || so each one runs on every pass;
                // short-circuiting would skip recording the ordinal and shift every later slot
                // read. The callback is rebuilt when onModeSelect or this entry's ordinal differs
                // from the stored value.
                boolean changed = composer.changed(onModeSelect) | composer.changed(bookItem.ordinal());
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    // Binds onModeSelect to this entry. The cached instance is reused while
                    // neither input changes, so the chip keeps the same click handler across
                    // recompositions.
                    onSelect = new CallbackLambda(26, onModeSelect, bookItem);
                    composer.updateRememberedValue(onSelect);
                }
                // Each chip's label is a composable lambda remembered under its own key and built
                // with the current entry. optionShape gives every mode chip the same rounded
                // corners.
                ChipKt.FilterChip(selected, (ValueSupplier) onSelect, (Function2) ComposableLambdaKt.rememberComposableLambda(-338273417, true, new SettingsScreenLambda(4, bookItem), composer, 54), null, false, null, null, optionShape, null, null, null, null, composer, 384, 0, 3960);
            }
            composer.endReplaceGroup();
            // Closes the mode row; the outer column stays open for its remaining children.
            composer.endNode();
            // A plain top-arranged column stacks the accent heading and its muted note with no gap
            // between them.
            MeasurePolicy accentHeaderPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), topBias, composer, 0);
            int accentHeaderHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap accentHeaderLocals = composer.getCurrentCompositionLocalMap();
            Modifier accentHeaderModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 accentFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(accentFactory);
            } else {
                composer.useNode();
            }
            Function2 accentSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(accentSetPolicy, composer, accentHeaderPolicy);
            Function2 accentSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(accentSetLocals, composer, accentHeaderLocals);
            Function2 accentSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(accentSetKeyHash, composer, accentHeaderHash);
            Function1 accentOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, accentOnAttach);
            Function2 accentSetModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(accentSetModifier, composer, accentHeaderModifier);
            // Typography is looked up once and consumed twice, for the titleMedium heading and the
            // bodyMedium note.
            CompositionLocal themeLocal = TypographyKt.getLocalTypography();
            TextComposables.text("强调色", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography) composer.consume(themeLocal)).getTitleMedium(), composer, 6, 0, 8190);
            TextStyle textStyle = ((Typography) composer.consume(themeLocal)).getBodyMedium();
            long mutedColor = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.local));
            // The note gets a 2.0F padding and the onSurfaceVariant colour of the current scheme,
            // so it reads as secondary text under the heading.
            TextComposables.text("背景与文字保持中性灰，只有强调处上色", PaddingModifiers.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), mutedColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 8184);
            // Closes the accent header column before the colour row opens as the next child of the
            // outer column.
            composer.endNode();
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // The full-width row uses SpaceBetween to spread the preset swatches and the trailing
            // custom swatch across the width, centred vertically.
            MeasurePolicy colorRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int colorRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap colorRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier colorRowModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(accentFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(accentSetPolicy, composer, colorRowPolicy);
            NodeUpdater.set(accentSetLocals, composer, colorRowLocals);
            NodeUpdater.set(accentSetKeyHash, composer, colorRowHash);
            NodeUpdater.reconcile(composer, accentOnAttach);
            NodeUpdater.set(accentSetModifier, composer, colorRowModifier);
            // The system dark setting is read on each composition and picks which of each preset's
            // two colours is shown. The swatches therefore follow the system mode, not
            // settings.themeMode.
            boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            composer.startReplaceGroup(185334810);
            for (AccentPreset colorItem : (Iterable<AccentPreset>) AccentPreset.getEntries()) {
                long color = darkTheme ? colorItem.darkColor : colorItem.lightColor;
                String label = colorItem.label;
                // A preset counts as selected only when no custom ARGB is set. With
                // customAccentArgb = 0xFF3366CC and accent equal to this preset, selected is
                // false, and only the custom swatch reports a selection.
                boolean selected = settings.customAccentArgb == null && settings.accent == colorItem;
                // Same pattern as the mode chips: both changed calls always run, and the
                // CallbackLambda is rebuilt only when onColorSelect or the preset ordinal changes.
                boolean changed = composer.changed(onColorSelect) | composer.changed(colorItem.ordinal());
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new CallbackLambda(27, onColorSelect, colorItem);
                    composer.updateRememberedValue(onSelect);
                }
                SettingsBindings.colorSwatch(color, label, selected, (ValueSupplier) onSelect, composer, 0);
            }
            composer.endReplaceGroup();
            // Turns the stored ARGB number into a boxed Compose Color for the custom swatch. A
            // null value stays null, and hasCustomColor is then false.
            Number customColor = settings.customAccentArgb;
            Color colorPacker;
            if (customColor != null) {
                // Color(int) reads the int as ARGB. intValue first reduces a wider Number to an
                // int, so for a Long only the low 32 bits are used.
                long packed = ColorKt.Color(customColor.intValue());
                colorPacker = ColorPacker.box(packed);
            } else {
                colorPacker = null;
            }
            boolean hasCustomColor = settings.customAccentArgb != null;
            // Remembered with no changed check, so the StateWriter built on the first composition
            // is kept for as long as this slot lives. A different MutableState in a later instance
            // does not replace it.
            Object onCustomSelect = composer.rememberedValue();
            if (onCustomSelect == Composer.Companion.getEmpty()) {
                onCustomSelect = new StateWriter(stateFlow, 0);
                composer.updateRememberedValue(onCustomSelect);
            }
            SettingsBindings.customColorSwatch(colorPacker, hasCustomColor, (ValueSupplier) onCustomSelect, composer, 384);
            // The two endNode calls close the colour row and then the outer column, the two nodes
            // still open at this point.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing in the group is re-run; the composer keeps the nodes and remembered values
            // from the last run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    // The case index picks which composable body this instance renders.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int caseIndex = this.caseIndex;
        // Start and Top are the default row and column arrangements that cases 3, 6, 8 and 12
        // reuse.
        Arrangement.Horizontal alignment = Arrangement.INSTANCE.getStart();
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        // Padding given to the title in case 8 when no spinner is shown.
        float noOffset = 0.0F;
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that has never been written. Every
        // cache check compares against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The obj names run opposite to the slot order: obj1 is fourthArg and obj4 is firstArg, so
        // each case casts obj4 for its first value and obj1 for its last.
        Object obj1 = this.fourthArg;
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        switch(caseIndex) {
            case 0: {
                // Wraps content in a Box whose modifier reports to a remembered writer on state.
                // The slot lambda then receives a remembered reset action for the same state.
                Modifier baseModifier = (Modifier) obj4;
                MutableState state = (MutableState) obj3;
                Function2 content = (Function2) obj2;
                Function3 slot = (Function3) obj1;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Remembered only when the slot is empty, with no changed check on state, so
                    // the writer made for the first state stays in use.
                    Object writer = composer.rememberedValue();
                    if (writer == empty) {
                        writer = new LayoutStateWriter(state);
                        composer.updateRememberedValue(writer);
                    }

                    // The writer is attached to baseModifier before materializing, so the box node
                    // receives the combined modifier.
                    Modifier observed = SettingsSectionBodies.attachCallback(baseModifier, (Function1) writer);
                    // Top-start alignment. The true argument makes the box pass its minimum
                    // constraints on to its children.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, observed);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // content is emitted inside the box before the slot, so at top-start the
                    // slot's output is laid out after it and drawn over it.
                    content.invoke(composer, 0);
                    // Also cached once per slot with no changed check. It wraps the same state as
                    // the writer, so the box's reporter and the slot's reset action share one
                    // MutableState.
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        toggle = new LayoutStateReset(state);
                        composer.updateRememberedValue(toggle);
                    }

                    // The slot lambda receives the reset action as its first argument, together
                    // with a fixed changed value.
                    slot.invoke((ValueSupplier) toggle, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                // Forwards all four values to renderContentList. arg1 is unboxed only to enforce
                // its Integer type: a non-Integer throws, but its value is never used, and the
                // callee gets updateChangedFlags(1) instead.
                List list = (List) obj4;
                ArcSpec descriptor = (ArcSpec) obj3;
                Function1 onChange = (Function1) obj2;
                ValueSupplier onClick = (ValueSupplier) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                PlaybackSettings.renderContentList(list, descriptor, onChange, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                // Same forwarding pattern as case 1: a SettingsEntry, two callbacks and a
                // SnapOperationType go to renderEntry.
                SettingsEntry entry = (SettingsEntry) obj4;
                Function1 onChange = (Function1) obj3;
                ValueSupplier onClick = (ValueSupplier) obj2;
                SnapOperationType operation = (SnapOperationType) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                SettingsSectionBodies.renderEntry(entry, onChange, onClick, operation, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                // Draws a row holding a fixed 82 by 116 rounded surface and a weighted column of
                // two full-width outlined text fields, one bound to each value and callback pair.
                String firstValue = (String) obj4;
                Function1 onFirstChange = (Function1) obj3;
                String secondValue = (String) obj2;
                Function1 onSecondChange = (Function1) obj1;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // 17.0F padding on every side of the row.
                    Modifier padded = PaddingModifiers.padding(modifier, 17.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(alignment, Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, rowHash);
                    Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, onAttach);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // The surface's content is a shared SettingsLambdas constant, so it looks the
                    // same whatever this instance holds.
                    Surfaces.surface(SizeModifiers.size(modifier, 82.0F, 116.0F), RoundedShapes.rounded(17.0F), 0L, 0L, 0.0F, 8.0F, null, SettingsLambdas.SURFACE_CONTENT, composer, 12779526, 92);
                    // Weight 1 with fill true gives the column all the width left after the
                    // surface.
                    Modifier columnPadding = PaddingModifiers.padding(new LayoutWeightElement(1.0F, true), 14.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(10.0F), FontResolver.TOP_BIAS, composer, 6);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    NodeUpdater.set(setKeyHash, composer, columnHash);
                    NodeUpdater.reconcile(composer, onAttach);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    RoundedCornerShape firstShape = RoundedShapes.rounded(16.0F);
                    // Each field shows the value stored in this instance and reports edits through
                    // its callback. The displayed text changes only when a later instance carries
                    // the new string.
                    OutlinedTextFieldKt.OutlinedTextField(firstValue, onFirstChange, SizeKt.fillMaxWidth(modifier, 1.0F), false, false, null, SettingsLambdas.FIRST_FIELD_LABEL, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, firstShape, null, composer, 1573248, 12582912, 0, 6160312);
                    RoundedCornerShape secondShape = RoundedShapes.rounded(16.0F);
                    OutlinedTextFieldKt.OutlinedTextField(secondValue, onSecondChange, SizeKt.fillMaxWidth(modifier, 1.0F), false, false, null, SettingsLambdas.SECOND_FIELD_LABEL, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, secondShape, null, composer, 1573248, 12582912, 0, 6160312);
                    // Closes the column first, then the row, in reverse order of opening.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                // The cast order differs from the slot order: the action comes from secondArg and
                // the modifier from firstArg, matching the case 4 constructor.
                ValueSupplier action = (ValueSupplier) obj3;
                Modifier itemModifier = (Modifier) obj4;
                ThemeSelector selector = (ThemeSelector) obj2;
                SettingsGroup group = (SettingsGroup) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                SettingsPanels.render(action, itemModifier, selector, group, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                // Despite their names, these are a ColorScheme, a Shapes and a Typography. They go
                // to MaterialTheme in that order, and content is drawn inside the theme.
                ColorScheme spacingTokens = (ColorScheme) obj4;
                Shapes shapeTokens = (Shapes) obj3;
                Typography themeColors = (Typography) obj1;
                Function2 content = (Function2) obj2;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                MaterialThemeKt.MaterialTheme(spacingTokens, shapeTokens, themeColors, content, composer, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                return unit;
            }
            case 6: {
                // Shows the ReasoningEffort chips, a cache chip row for one provider only, and a
                // prompt text field. All of them read and write the four MutableState slots.
                MutableState promptState = (MutableState) obj3;
                MutableState effortState = (MutableState) obj4;
                MutableState providerState = (MutableState) obj2;
                MutableState cacheState = (MutableState) obj1;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                Alignment.Vertical startBias = FontResolver.START_BIAS;
                Alignment.Horizontal topBias = FontResolver.TOP_BIAS;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier padded = PaddingModifiers.padding(modifier, 16.0F);
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(12.0F), topBias, composer, 6);
                    int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, outerPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, outerLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, outerHash);
                    Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, onAttach);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, outerModifier);
                    MeasurePolicy effortHeaderPolicy = ColumnKt.columnMeasurePolicy(arrangement, topBias, composer, 0);
                    int effortHeaderHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap effortHeaderLocals = composer.getCurrentCompositionLocalMap();
                    Modifier effortHeaderModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(setPolicy, composer, effortHeaderPolicy);
                    NodeUpdater.set(setLocals, composer, effortHeaderLocals);
                    NodeUpdater.set(setKeyHash, composer, effortHeaderHash);
                    NodeUpdater.reconcile(composer, onAttach);
                    NodeUpdater.set(setModifier, composer, effortHeaderModifier);
                    CompositionLocal themeLocal = TypographyKt.getLocalTypography();
                    TextComposables.text("思考等级", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography) composer.consume(themeLocal)).getTitleMedium(), composer, 6, 0, 8190);
                    TextStyle effortBodyStyle = ((Typography) composer.consume(themeLocal)).getBodyMedium();
                    TextComposables.text("推理模型的思考深度：Claude/Gemini 按 token 预算，OpenAI 按 effort 档", null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.local)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, effortBodyStyle, composer, 6, 0, 8186);
                    Modifier effortRowPadding = PaddingModifiers.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy effortRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), startBias, composer, 6);
                    int effortRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap effortRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier effortRowModifier = ComposedModifierKt.materializeModifier(composer, effortRowPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(setPolicy, composer, effortRowPolicy);
                    NodeUpdater.set(setLocals, composer, effortRowLocals);
                    NodeUpdater.set(setKeyHash, composer, effortRowHash);
                    NodeUpdater.reconcile(composer, onAttach);
                    NodeUpdater.set(setModifier, composer, effortRowModifier);
                    // This extra chip is selected when effortState holds null. Exactly one chip is
                    // therefore marked whenever the value is null or one of the ReasoningEffort
                    // entries.
                    boolean noEffort = (ReasoningEffort) effortState.getValue() == null;
                    boolean effortChanged = composer.changed(effortState);
                    Object clearEffort = composer.rememberedValue();
                    // Rebuilt when effortState changes identity. The getValue reads also subscribe
                    // this scope, so a new effort value recomposes the row.
                    if (effortChanged || clearEffort == empty) {
                        clearEffort = new ScopedAction(effortState, 2);
                        composer.updateRememberedValue(clearEffort);
                    }

                    ChipKt.FilterChip(noEffort, (ValueSupplier) clearEffort, (Function2) SettingsLambdas.noEffortLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    composer.startReplaceGroup(-1175193639);
                    // One chip per ReasoningEffort entry, in enum order. Each compares the state
                    // value with its entry by identity.
                    for (ReasoningEffort effort : (Iterable<ReasoningEffort>) ReasoningEffort.entries) {
                        boolean selected = (ReasoningEffort) effortState.getValue() == effort;
                        boolean optionChanged = composer.changed(effortState) | composer.changed(effort.ordinal());
                        Object selectEffort = composer.rememberedValue();
                        if (optionChanged || selectEffort == empty) {
                            // Cached per entry and keyed by the state and the ordinal, like the
                            // chips in renderThemeSettings.
                            selectEffort = new CallbackLambda(6, effort, effortState);
                            composer.updateRememberedValue(selectEffort);
                        }

                        ChipKt.FilterChip(selected, (ValueSupplier) selectEffort, (Function2) ComposableLambdaKt.rememberComposableLambda(1561311269, true, new LambdaDispatcher(18, effort), composer, 54), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }

                    composer.endReplaceGroup();
                    // Closes the effort chip row and then the effort header column. The cache
                    // block that follows is a sibling inside the outer column.
                    composer.endNode();
                    composer.endNode();
                    // The cache block appears only when the provider state holds this one
                    // ModelName constant. The two branches use different replace-group keys, so
                    // switching provider creates or discards the block's nodes and remembered
                    // values instead of reusing them.
                    if ((ModelName) providerState.getValue() == ModelName.CLAUDE) {
                        composer.startReplaceGroup(-1377393093);
                        MeasurePolicy cacheHeaderPolicy = ColumnKt.columnMeasurePolicy(arrangement, topBias, composer, 0);
                        int cacheHeaderHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cacheHeaderLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cacheHeaderModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 cacheFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cacheFactory);
                        } else {
                            composer.useNode();
                        }

                        Function2 cacheSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(cacheSetPolicy, composer, cacheHeaderPolicy);
                        Function2 cacheSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(cacheSetLocals, composer, cacheHeaderLocals);
                        Function2 cacheSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(cacheSetKeyHash, composer, cacheHeaderHash);
                        Function1 cacheOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, cacheOnAttach);
                        Function2 cacheSetModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(cacheSetModifier, composer, cacheHeaderModifier);
                        CompositionLocal cacheThemeLocal = TypographyKt.getLocalTypography();
                        TextComposables.text("提示词缓存", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography) composer.consume(cacheThemeLocal)).getTitleMedium(), composer, 6, 0, 8190);
                        TextStyle cacheBodyStyle = ((Typography) composer.consume(cacheThemeLocal)).getBodyMedium();
                        TextComposables.text("把人设与工具定义缓存在 Anthropic 侧，命中读取费约一折；1 小时档写入费更高，适合低频长对话", null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.local)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, cacheBodyStyle, composer, 0, 0, 8186);
                        Modifier cacheRowPadding = PaddingModifiers.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy cacheRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), startBias, composer, 6);
                        int cacheRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cacheRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cacheRowModifier = ComposedModifierKt.materializeModifier(composer, cacheRowPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cacheFactory);
                        } else {
                            composer.useNode();
                        }

                        NodeUpdater.set(cacheSetPolicy, composer, cacheRowPolicy);
                        NodeUpdater.set(cacheSetLocals, composer, cacheRowLocals);
                        NodeUpdater.set(cacheSetKeyHash, composer, cacheRowHash);
                        NodeUpdater.reconcile(composer, cacheOnAttach);
                        NodeUpdater.set(cacheSetModifier, composer, cacheRowModifier);
                        // Three cache chips, null, FIVE_MINUTES and ONE_HOUR, are each selected by
                        // comparing cacheState's value, so at most one can match.
                        boolean noCache = (CachePolicy) cacheState.getValue() == null;
                        // Each chip calls changed(cacheState) again because every check uses its
                        // own slot. Dropping one would shift the remembered callbacks that follow
                        // it.
                        boolean noCacheChanged = composer.changed(cacheState);
                        Object clearCache = composer.rememberedValue();
                        if (noCacheChanged || clearCache == empty) {
                            clearCache = new ScopedAction(cacheState, 3);
                            composer.updateRememberedValue(clearCache);
                        }

                        ChipKt.FilterChip(noCache, (ValueSupplier) clearCache, (Function2) SettingsLambdas.noCacheLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                        boolean fiveMinutes = (CachePolicy) cacheState.getValue() == CachePolicy.FIVE_MINUTES;
                        boolean fiveMinutesChanged = composer.changed(cacheState);
                        Object selectFiveMinutes = composer.rememberedValue();
                        if (fiveMinutesChanged || selectFiveMinutes == empty) {
                            selectFiveMinutes = new ScopedAction(cacheState, 4);
                            composer.updateRememberedValue(selectFiveMinutes);
                        }

                        ChipKt.FilterChip(fiveMinutes, (ValueSupplier) selectFiveMinutes, (Function2) SettingsLambdas.fiveMinutesLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                        boolean oneHour = (CachePolicy) cacheState.getValue() == CachePolicy.ONE_HOUR;
                        boolean oneHourChanged = composer.changed(cacheState);
                        Object selectOneHour = composer.rememberedValue();
                        if (oneHourChanged || selectOneHour == empty) {
                            selectOneHour = new ScopedAction(cacheState, 5);
                            composer.updateRememberedValue(selectOneHour);
                        }

                        ChipKt.FilterChip(oneHour, (ValueSupplier) selectOneHour, (Function2) SettingsLambdas.oneHourLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                        composer.endNode();
                        composer.endNode();
                        // The replace group ends after both endNode calls, so it wraps the whole
                        // cache header and row.
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with a different key keeps the group sequence defined
                        // when the cache block is absent.
                        composer.startReplaceGroup(-1375792067);
                        composer.endReplaceGroup();
                    }

                    // The prompt field shows the state's current string and writes edits through a
                    // TextChangeCallback that is rebuilt when promptState changes.
                    String prompt = (String) promptState.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean promptChanged = composer.changed(promptState);
                    Object onPromptChange = composer.rememberedValue();
                    if (promptChanged || onPromptChange == empty) {
                        onPromptChange = new TextChangeCallback(promptState, 2);
                        composer.updateRememberedValue(onPromptChange);
                    }

                    OutlinedTextFieldKt.OutlinedTextField(prompt, (Function1) onPromptChange, fieldModifier, false, false, null, SettingsLambdas.fieldLabel, null, null, null, null, null, SettingsLambdas.fieldPlaceholder, false, null, null, null, false, 0, 2, null, null, null, composer, 1573248, 805306752, 0, 7860152);
                    // Closes the outer column opened at the start of this case; every inner node
                    // was closed before the prompt field.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                // Forwards to renderItems just as case 1 forwards to renderContentList; only the
                // target and the type of the last callback differ.
                List list = (List) obj4;
                ArcSpec descriptor = (ArcSpec) obj3;
                Function1 onChange = (Function1) obj2;
                Function1 onSelect = (Function1) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                SettingsSectionBodies.renderItems(list, descriptor, onChange, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                // Builds a player row: an optional spinner, a title that takes the remaining
                // width, and a text button whose action depends on whether audio is playing.
                ArcSpec descriptor = (ArcSpec) obj4;
                String title = (String) obj2;
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) obj1;
                MutableState playbackState = (MutableState) obj3;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Four padding values, 14, 7, 6 and 7, passed in the helper's parameter order.
                    Modifier padded = PaddingModifiers.padding(modifier, 14.0F, 7.0F, 6.0F, 7.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(alignment, Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    // The spinner is shown only while the state reports busy. The empty else group
                    // has its own key, so the spinner's slots are dropped when busy turns false.
                    if (((PlayerUiState) playbackState.getValue()).isBusy()) {
                        composer.startReplaceGroup(-1727421982);
                        long color = descriptor.accent;
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 18.0F), color, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1727196426);
                        composer.endReplaceGroup();
                    }

                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // When busy, the title gets 9.0F of padding to sit beside the 18.0F spinner;
                    // otherwise noOffset, 0. Weight 1 with fill lets the title absorb the row's
                    // free width.
                    TextComposables.text(title, PaddingModifiers.padding(new LayoutWeightElement(1.0F, true), ((PlayerUiState) playbackState.getValue()).isBusy() ? 9.0F : noOffset, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 8188);
                    ValueSupplier onClick;
                    // Playing maps the button to stopAudio; any other state, busy or idle, maps it
                    // to cancelOperation. Both references are cached and rebuilt only when the
                    // view model instance changes.
                    if (((PlayerUiState) playbackState.getValue()).isPlaying()) {
                        composer.startReplaceGroup(-1726765092);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object stopAudio = composer.rememberedValue();
                        if (viewModelChanged || stopAudio == empty) {
                            stopAudio = new FunctionReferenceAdapter(0, viewModel, AudioPlayerViewModel.class, "stopAudio", "stopAudio()V", 0, 0);
                            composer.updateRememberedValue(stopAudio);
                        }

                        onClick = (ValueSupplier) stopAudio;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1726669674);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object cancelOperation = composer.rememberedValue();
                        if (viewModelChanged || cancelOperation == empty) {
                            cancelOperation = new FunctionReferenceAdapter(0, viewModel, AudioPlayerViewModel.class, "cancelOperation", "cancelOperation()V", 0, 1);
                            composer.updateRememberedValue(cancelOperation);
                        }

                        onClick = (ValueSupplier) cancelOperation;
                        composer.endReplaceGroup();
                    }

                    // The button label is a remembered composable lambda bound to the descriptor
                    // and playbackState, so its content can follow the same state.
                    ButtonKt.TextButton((ValueSupplier) onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1568870961, true, new ComposeBlockLambda(17, descriptor, playbackState), composer, 54), composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                // Forwards to SearchScreens.render. This case passes updateChangedFlags(9), where
                // most forwarding cases pass 1; the value is fixed and not taken from arg1.
                SearchUiState searchState = (SearchUiState) obj4;
                ArcSpec descriptor = (ArcSpec) obj3;
                Function1 onChange = (Function1) obj2;
                Function1 onSelect = (Function1) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                SearchScreens.render(searchState, descriptor, onChange, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 10: {
                // Forwards the current CustomReaderTheme to the colour editor, together with the
                // dismiss, change and confirm handlers.
                CustomReaderTheme selection = (CustomReaderTheme) obj4;
                ValueSupplier onDismiss = (ValueSupplier) obj3;
                Function1 onChange = (Function1) obj2;
                ValueSupplier onConfirm = (ValueSupplier) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ReadSettingsUi.showThemeColorEditor(selection, onDismiss, onChange, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 11: {
                // The label String comes from secondArg and the Modifier from firstArg, as set by
                // the case 11 constructor.
                String label = (String) obj3;
                ArcSpec descriptor = (ArcSpec) obj2;
                Modifier rowModifier = (Modifier) obj4;
                ValueSupplier onClick = (ValueSupplier) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ReadSettingsUi.showLabelRow(label, descriptor, rowModifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 12: {
                // Lists one row per EmbeddingTaskType. Each row is offered only the models whose
                // type fits the task and whose provider exists in providers and passes
                // buildEmbeddingRequest.
                Iterable models = (List) obj4;
                LinkedHashMap providers = (LinkedHashMap) obj3;
                Map<EmbeddingTaskType, Long> taskValues = (Map) obj2;
                Function2 onTaskChange = (Function2) obj1;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier padded = PaddingModifiers.padding(modifier, 0.0F, 6.0F, 1);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, FontResolver.TOP_BIAS, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                    composer.startReplaceGroup(-2074024923);
                    for (EmbeddingTaskType taskType : (Iterable<EmbeddingTaskType>) EmbeddingTaskType.entries) {
                        // A fresh list per task, rebuilt on every run of this arm because nothing
                        // caches it.
                        ArrayList<Object> matching = new ArrayList<>();
                        for (Object item : models) {
                            AiModelEntity model = (AiModelEntity) item;
                            AiModelType modelType = model.type;
                            // Chosen inside the per-model loop although it depends only on
                            // taskType, so it is recomputed for each model.
                            AiModelType wanted;
                            // The wanted model type is picked by ordinal: CHAT, EMBEDDING, TTS
                            // and IMAGE in EmbeddingTaskType's order. Reordering or inserting
                            // EmbeddingTaskType entries silently changes this mapping, and any
                            // ordinal past 3 reaches the default.
                            switch (taskType.ordinal()) {
                                case 0:
                                    wanted = AiModelType.CHAT;
                                    break;
                                case 1:
                                    wanted = AiModelType.EMBEDDING;
                                    break;
                                case 2:
                                    wanted = AiModelType.TTS;
                                    break;
                                case 3:
                                    wanted = AiModelType.IMAGE;
                                    break;
                                default:
                                    // If unreachable returns instead of throwing, invoke returns
                                    // null here rather than Unit.
                                    ErrorHandler.unreachable();
                                    return null;
                            }

                            // Example: a model of the wanted type whose providerId is missing from
                            // providers gets a null provider and is skipped. A model whose
                            // provider is found is kept only if buildEmbeddingRequest does not
                            // return a RejectedResult.
                            if (modelType == wanted) {
                                AiProviderEntity provider = (AiProviderEntity) providers.get(model.providerId);
                                if (provider != null && !(SettingsSectionBodies.buildEmbeddingRequest(provider, model) instanceof RejectedResult)) {
                                    matching.add(item);
                                }
                            }
                        }

                        // May be null when taskValues has no entry for this task; the null is
                        // passed on unchanged.
                        Long taskValue = taskValues.get(taskType);
                        // The callback is keyed on onTaskChange and the task's ordinal, joined
                        // with | so both slots are read on every pass.
                        boolean taskChanged = composer.changed(onTaskChange) | composer.changed(taskType.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (taskChanged || onSelect == empty) {
                            onSelect = new TaskSelectCallback(4, onTaskChange, taskType);
                            composer.updateRememberedValue(onSelect);
                        }

                        // matching may be empty. renderTaskRow still receives the task, the full
                        // providers map and the current value.
                        SettingsSectionBodies.renderTaskRow(taskType, matching, providers, taskValue, (Function1) onSelect, composer, 0);
                    }

                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                // Forwards the two lists, the value map and the change callback to
                // renderTaskSettings without reading them.
                List firstList = (List) obj4;
                List secondList = (List) obj3;
                Map values = (Map) obj2;
                Function2 onChange = (Function2) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                SettingsSectionBodies.renderTaskSettings(firstList, secondList, values, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14:
                // Case 14 lives in its own method, which reads the slots itself and needs only the
                // composer and the flags.
                return renderThemeSettings(arg0, arg1);
            default: {
                // Runs for caseIndex 15 and for any index outside 0 to 14. It forwards
                // AppearanceSettings and three change callbacks to renderAppearance.
                AppearanceSettings settings = (AppearanceSettings) obj4;
                Function1 firstChange = (Function1) obj3;
                Function1 secondChange = (Function1) obj2;
                Function1 thirdChange = (Function1) obj1;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                SettingsSectionBodies.renderAppearance(settings, firstChange, secondChange, thirdChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Builds a case 5 instance, with each slot matching that arm's casts: ColorScheme in firstArg,
     * Shapes in secondArg, content in thirdArg and Typography in fourthArg. flags is ignored.
     */
    public ComposableLambda(ColorScheme spacingTokens, Shapes shapeTokens, Typography themeColors, Function2 content, int flags) {
        this.caseIndex = 5;
        this.firstArg = spacingTokens;
        this.secondArg = shapeTokens;
        this.fourthArg = themeColors;
        this.thirdArg = content;
    }

    /**
     * Builds a case 4 instance, with the action in secondArg and the modifier in firstArg, as case
     * 4 reads them. flags is ignored.
     */
    public ComposableLambda(ValueSupplier action, Modifier modifier, ThemeSelector selector, SettingsGroup group, int flags) {
        this.caseIndex = 4;
        this.secondArg = action;
        this.firstArg = modifier;
        this.thirdArg = selector;
        this.fourthArg = group;
    }

    /**
     * Builds a case 6 instance. The arguments map to the prompt, effort, provider and cache states
     * in that order, because case 6 reads secondArg as the prompt and firstArg as the effort.
     */
    public ComposableLambda(MutableState stateFlow, MutableState stateFlow2, MutableState stateFlow3, MutableState helperHost) {
        this.caseIndex = 6;
        this.secondArg = stateFlow;
        this.firstArg = stateFlow2;
        this.thirdArg = stateFlow3;
        this.fourthArg = helperHost;
    }

    /**
     * General constructor that stores the slots in argument order. Callers must place each value
     * in the slot the chosen case casts it from.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Same as the five-argument form; the extra flags value is discarded.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Places the MutableState in secondArg, the slot that cases 0, 6, 8 and 14 cast to
     * MutableState. The other three values go to firstArg, thirdArg and fourthArg.
     */
    public ComposableLambda(int caseIndex, MutableState state, Object first, Object third, Object fourth) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.secondArg = state;
    }
}
