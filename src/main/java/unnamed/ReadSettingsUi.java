/*
 * Builds the reader settings panel with the Jetpack Compose Composer API. showReadSettingsPage
 * lays out a column of titled sections for font size, line spacing, margins, font, theme and page
 * turning, then a keep-screen-on switch; the smaller functions draw the parts those sections use,
 * such as section rows, chips, theme swatches, a new-theme button and a channel slider. Each
 * composable opens a restart group, folds per-parameter change bits into a dirty mask, and skips
 * to the group end when nothing changed; otherwise it composes its content, and it finally
 * registers a lambda that reruns it with the same arguments. Current values come in through
 * ReaderPreferences and the ArcSpec palette, and edits are handed to the Function1 or
 * ValueSupplier callbacks passed in. The page remembers one value, the custom theme being edited,
 * and when that is non-null it opens showThemeColorEditor, whose name and three color states are
 * selected by a ColorMode that setColorForMode also uses for writing.
 */
package unnamed;

import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.ColorScheme;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.material3.SliderKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.material.icons.outlined.CheckKt;
import androidx.compose.material.icons.outlined.EditKt;
import androidx.compose.material.icons.Icons;
import com.brimetec.reader.core.datastore.ReaderTheme;
import com.brimetec.reader.core.datastore.CustomReaderTheme;

/**
 * Holds only static composables and two option tables; the class is abstract, so every member is
 * reached through the class name rather than an instance.
 */
public abstract class ReadSettingsUi {

    /**
     * Line-spacing presets as label and multiplier pairs, from the tightest at 1.4 to the loosest
     * at 2.0; all three values lie inside the 1.0 to 2.2 range of the line-spacing slider on the
     * page, so a preset and a slider position can hold the same value.
     */
    public static final List lineSpacingOptions = CollectionsKt.listOf(new Pair("紧凑", Float.valueOf(1.4f)), new Pair("标准", Float.valueOf(1.7f)), new Pair("宽松", Float.valueOf(2.0f)));

    /**
     * Margin presets in the same label and factor shape as the spacing list, with the standard
     * entry at 1.0 between the narrow 0.4 and the wide 1.8.
     */
    public static final List marginOptions = CollectionsKt.listOf(new Pair("窄", Float.valueOf(0.4f)), new Pair("标准", Float.valueOf(1.0f)), new Pair("宽", Float.valueOf(1.8f)));

    /**
     * Draws a 30 dp circular button with a 16 dp add icon that calls onClick when tapped; the ring
     * uses the palette's outline color, the icon its content color, and the icon carries a content
     * description for accessibility.
     */
    public static final void showNewThemeButton(ArcSpec palette, ValueSupplier onClick, Composer composer, int changed) {
        composer.startRestartGroup(1736146847);
        // Each parameter owns a three-bit slot in the dirty mask: palette sits in bits 1 to 3 and
        // reads 4 when it changed or 2 when equal, onClick sits in bits 4 to 6 and reads 32 or 16.
        // Bits passed in through changed are merged, so the caller can also force a run.
        int dirty = (composer.changed(palette) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the low bit of each slot; the result is 18 only when
        // both parameters compared equal (2 plus 16) and no force bit is set, and only then may
        // the body be skipped. Example: a new onClick gives 2 | 32 = 34, and 34 & 0x13 = 2, so the
        // body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            // The size modifier fixes the box at 30 dp first, the 1 dp circular border in the
            // outline color follows, and clickable comes last, so the tap target is the whole 30
            // dp box.
            Modifier clickable = ClickModifiers.clickable(Borders.border(SizeModifiers.size(modifier, 30.0F), 1.0F, palette.outline, RoundedCornerShapeKt.getCircleShape()), false, null, onClick, 15);
            // Top-start alignment with min constraints not propagated, so the child keeps its own
            // 16 dp size instead of being stretched to the box's 30 dp.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the box node and apply its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and the setters below are applied to it again.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
            Integer hash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifiers);
            ImageVector icon = AddKt.getAdd(Icons.Outlined.INSTANCE);
            long tint = palette.content;
            // The 432 flags mark the second and third arguments, the literal description and the
            // fixed-size modifier, as static, so TextComposables.icon compares only the icon and
            // the tint.
            TextComposables.icon(icon, "新建自定义主题", SizeModifiers.size(modifier, 16.0F), tint, composer, 432, 0);
            composer.endNode();
        } else {
            // Skipping keeps every node and remembered value from the previous run as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something inside read observable state;
        // registering the restart lambda lets Compose rerun just this function with the same
        // arguments when that state changes.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new PaletteButtonRestart(palette, onClick, changed, 1));
        }
    }

    /**
     * Lays out the whole settings column and, after it, the custom-theme editor when a theme is
     * being edited; settings supplies the current values the controls show, and each control
     * reports edits through its own callback.
     */
    public static final void showReadSettingsPage(ReaderPreferences settings, ArcSpec palette, Function1 onFontSizeChange, Function1 onFontChange, Function1 onLineSpacingChange, Function1 onMarginChange, Function1 onThemeChange, Function1 onCustomThemeSelect, Function1 onSaveCustomTheme, Function1 onDeleteCustomTheme, Function1 onPageTurnChange, Function1 onKeepScreenOnChange, Composer composer, int changed) {
        composer.startRestartGroup(-138704304);
        // Ten parameters fill ten three-bit slots: settings at 4 or 2, palette at 32 or 16, and so
        // on up to onDeleteCustomTheme at 536870912 or 268435456 in bits 28 to 30. settings and
        // the callbacks are compared by identity with changedInstance, while palette uses changed
        // and so is compared by equality; a new settings object with equal fields still counts as
        // changed.
        int dirty = changed | (composer.changedInstance(settings) ? 4 : 2) | (composer.changed(palette) ? 32 : 16) | (composer.changedInstance(onFontSizeChange) ? 256 : 128) | (composer.changedInstance(onFontChange) ? 2048 : 1024)
                | (composer.changedInstance(onLineSpacingChange) ? 16384 : 8192) | (composer.changedInstance(onMarginChange) ? 131072 : 65536) | (composer.changedInstance(onThemeChange) ? 1048576 : 524288)
                | (composer.changedInstance(onCustomThemeSelect) ? 8388608 : 4194304) | (composer.changedInstance(onSaveCustomTheme) ? 67108864 : 33554432)
                | (composer.changedInstance(onDeleteCustomTheme) ? 536870912 : 268435456);
        // Ten slots plus the force bit use 31 of the int's 32 bits, so the last two callbacks go
        // into a second mask with their own slots at bits 1 to 3 and 4 to 6.
        int dirty1 = (composer.changedInstance(onPageTurnChange) ? 4 : 2) | (composer.changedInstance(onKeepScreenOnChange) ? 32 : 16);
        // The body is skipped only when all ten slots in dirty read equal (306783378 is the equal
        // value 2 repeated in every slot) and both slots of dirty1 read equal; any single changed
        // argument reruns the whole page.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Object objRememberedValue = composer.rememberedValue();
            // onDelete stays null unless the edited theme has a stored id, and
            // showThemeColorEditor then receives null for its reset action.
            ValueSupplier onDelete = null;
            // The empty sentinel is what rememberedValue returns for a slot that has never been
            // written, which is how each remember block in this method knows to create its value.
            Object empty = Composer.Companion.getEmpty();
            // The editing theme lives in remembered state created once with null, so it survives
            // recomposition; on this page it is given only to the theme-selection content and the
            // editor callbacks built below, and null means no editor dialog.
            if (objRememberedValue == empty) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState editingTheme = (MutableState) objRememberedValue;
            Modifier modifier = Modifier.Companion;
            // Full width, padded with 18 and 8; the column below adds a 14 dp gap between sections
            // and aligns them to the start.
            Modifier modifierPadding = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 18.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(14.0F), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalScope, composer, scope);
            Integer num = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setHash, composer, num);
            Function1 init = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, modifiers);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle headingStyle = ((Typography) composer.consume(typography)).getTitleMedium();
            // The section heading uses the titleMedium style from the current typography, in
            // semi-bold weight.
            TextComposables.text("排版", null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, headingStyle, composer, 24582, 0, 8174);
            // Section content is a remembered composable lambda cached under a fixed key, so it
            // keeps its identity across recompositions. The trailing index tells apart the five
            // uses of FontOptionsContent: 0 with the font-size callback, 1 line spacing, 2 margin,
            // 3 font and 4 page turn.
            androidx.compose.runtime.internal.ComposableLambda ml = ComposableLambdaKt.rememberComposableLambda(-695147016, true, new FontOptionsContent(settings, palette, onFontSizeChange, 0), composer, 54);
            // flags2 forwards the page's palette slot, bits 4 to 6, unchanged, since palette is
            // also showSectionTitle's second parameter, and adds static bits for the literal title
            // in slot 0 and the content lambda in slot 2. The same value serves every section
            // call.
            int flags2 = dirty & 0x70 | 0x186;
            showSectionTitle("字号", palette, ml, composer, flags2);
            showSectionTitle("行距", palette, ComposableLambdaKt.rememberComposableLambda(2006416815, true, new FontOptionsContent(settings, palette, onLineSpacingChange, 1), composer, 54), composer, flags2);
            float lineSpacing = settings.lineSpacing;
            // The slider's value range is 1.0 to 2.2, wider than the presets, so the slider can
            // also set values between them or outside the 1.4 to 2.0 span.
            ClosedFloatingPointRange interactionSource = RangesKt.rangeTo(1.0F, 2.2F);
            SliderStyles sliderStyles = SliderStyles.INSTANCE;
            long accentColor = palette.accent;
            // The inactive track is derived from the palette's content color through
            // ColorPacker.copy with 0.18.
            long inactiveTrackColor = ColorPacker.copy(palette.content, 0.18F, 0.0F, 0.0F, 0.0F, 14);
            long unspecified = ColorPacker.unspecified;
            CompositionLocal colorsLocal = ColorSchemes.local;
            // Default slider colors from the current color scheme, used below wherever a chosen
            // color is the unspecified marker.
            SliderColors colors = SliderStyles.colorsFor((ColorScheme) composer.consume(colorsLocal));
            // Colors equal to 16 (unspecified) fall back to the default slider colors.
            long thumbColor;
            if (accentColor != 16L) {
                thumbColor = accentColor;
            } else {
                thumbColor = SliderStyles.thumbColor(colors);
            }
            long activeTrackColor = accentColor != 16L ? accentColor : SliderStyles.activeTrackColor(colors);
            // unspecifiedOrder records how ColorPacker.unspecified compares with 16. When it is
            // zero, the two tick colors and the five disabled colors below fall back to their
            // defaults from colors; any other value makes each of those seven colors
            // ColorPacker.unspecified itself.
            int unspecifiedOrder = unspecified < 16L ? -1 : unspecified == 16L ? 0 : 1;
            long activeTickColor;
            if (unspecifiedOrder != 0) {
                activeTickColor = unspecified;
            } else {
                activeTickColor = SliderStyles.activeTickColor(colors);
            }
            long inactiveTrack = inactiveTrackColor != 16L ? inactiveTrackColor : SliderStyles.inactiveTrackColor(colors);
            long inactiveTickColor = unspecifiedOrder != 0 ? unspecified : SliderStyles.inactiveTickColor(colors);
            long disabledThumbColor = unspecifiedOrder != 0 ? unspecified : SliderStyles.disabledThumbColor(colors);
            long disabledActiveTrackColor = unspecifiedOrder != 0 ? unspecified : SliderStyles.disabledActiveTrackColor(colors);
            long disabledActiveTickColor = unspecifiedOrder != 0 ? unspecified : SliderStyles.disabledActiveTickColor(colors);
            long disabledInactiveTrackColor = unspecifiedOrder != 0 ? unspecified : SliderStyles.disabledInactiveTrackColor(colors);
            long disabledInactiveTickColor = unspecifiedOrder != 0 ? unspecified : SliderStyles.disabledInactiveTickColor(colors);
            // Only the thumb, the active track and the inactive track take palette colors; the
            // other seven are defaults or unspecified, as set above.
            SliderColors sliderColors = SliderStyles.palette(thumbColor, activeTrackColor, activeTickColor, inactiveTrack, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
            // onLineSpacingChange goes straight to the slider, so every drag step reports the raw
            // float, not a preset. The shift moves the callback's slot from bits 13 to 15 down to
            // bits 4 to 6, the slider's second parameter: a changed callback, 16384, arrives as
            // 32.
            SliderKt.Slider(lineSpacing, onLineSpacingChange, PaddingModifiers.padding(SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 22.0F), 2.0F, 0.0F, 2), false, interactionSource, 0, null, sliderColors, null, composer,
                    dirty >> 9 & 0x70 | 0x180, 360);
            showSectionTitle("边距", palette, ComposableLambdaKt.rememberComposableLambda(-459344144, true, new FontOptionsContent(settings, palette, onMarginChange, 2), composer, 54), composer, flags2);
            showSectionTitle("字体", palette, ComposableLambdaKt.rememberComposableLambda(1369862193, true, new FontOptionsContent(settings, palette, onFontChange, 3), composer, 54), composer, flags2);
            // The theme section is the only one built with ThemeSelectLambda, which receives both
            // theme callbacks and editingTheme; apart from the editor's own callbacks, it is the
            // only code on the page that is given that state.
            showSectionTitle("主题", palette, ComposableLambdaKt.rememberComposableLambda(-1095898766, true, new ThemeSelectLambda(settings, palette, onThemeChange, onCustomThemeSelect, editingTheme), composer, 54), composer, flags2);
            showSectionTitle("翻页", palette, ComposableLambdaKt.rememberComposableLambda(733307571, true, new FontOptionsContent(settings, palette, onPageTurnChange, 4), composer, 54), composer, flags2);
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 6.0F, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope2 = composer.getCurrentCompositionLocalMap();
            Modifier modifiers2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // The row is emitted while the column node is still open, so it becomes the column's
            // last child; it reuses the node constructor captured for the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalScope, composer, scope2);
            NodeUpdater.set(setHash, composer, hashCode2);
            NodeUpdater.reconcile(composer, init);
            NodeUpdater.set(setModifier, composer, modifiers2);
            TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            // The label takes weight 1 with fill, so it absorbs all free width and pushes the
            // switch to the end of the row.
            TextComposables.text("阅读时保持亮屏", new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, 0, 0L,
                    0, false, 0, 0, bodyStyle, composer, 6, 0, 8188);
            boolean keepScreenOn = settings.keepScreenOn;
            // Checked colors come from the palette, with the accent as the track and onAccent as
            // the thumb; the transparent value is used for both the checked and the disabled
            // checked border.
            long checkedTrackColor = palette.accent;
            long checkedThumbColor = palette.onAccent;
            long transparent = ColorPacker.transparent;
            // Unchecked colors come from the Material switch tokens, resolved against the current
            // color scheme.
            long checkedIconColor = ColorSchemes.colorOf(SwitchTokens.INSTANCE.getSelectedIconColor(), composer);
            long uncheckedThumbColor = ColorSchemes.colorOf(SwitchTokens.INSTANCE.getUnselectedHandleColor(), composer);
            long uncheckedTrackColor = ColorSchemes.colorOf(SwitchTokens.INSTANCE.getUnselectedTrackColor(), composer);
            long uncheckedBorderColor = ColorSchemes.colorOf(SwitchTokens.INSTANCE.getUnselectedFocusTrackOutlineColor(), composer);
            long uncheckedIconColor = ColorSchemes.colorOf(SwitchTokens.INSTANCE.getUnselectedIconColor(), composer);
            // Each disabled color is a token color faded by its token opacity and then composited
            // over the scheme's surface color; the disabled tracks and the disabled outline share
            // getDisabledTrackOpacity.
            long disabledCheckedThumbColor = ColorPacker.compositeOver(ColorPacker.copy(ColorSchemes.colorOf(SwitchTokens.INSTANCE.getDisabledSelectedHandleColor(), composer), SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity(), 0.0F, 0.0F, 0.0F, 14), ColorSchemes.surface((ColorScheme) composer.consume(colorsLocal)));
            long disabledTrackBase = ColorSchemes.colorOf(SwitchTokens.INSTANCE.getDisabledSelectedTrackColor(), composer);
            float disabledTrackAlpha = SwitchTokens.INSTANCE.getDisabledTrackOpacity();
            long disabledCheckedTrackColor = ColorPacker.compositeOver(ColorPacker.copy(disabledTrackBase, disabledTrackAlpha, 0.0F, 0.0F, 0.0F, 14), ColorSchemes.surface((ColorScheme) composer.consume(colorsLocal)));
            long disabledCheckedIconColor = ColorPacker.compositeOver(ColorPacker.copy(ColorSchemes.colorOf(SwitchTokens.INSTANCE.getDisabledSelectedIconColor(), composer), SwitchTokens.INSTANCE.getDisabledSelectedIconOpacity(), 0.0F, 0.0F, 0.0F, 14), ColorSchemes.surface((ColorScheme) composer.consume(colorsLocal)));
            long disabledUncheckedThumbColor = ColorPacker.compositeOver(ColorPacker.copy(ColorSchemes.colorOf(SwitchTokens.INSTANCE.getDisabledUnselectedHandleColor(), composer), SwitchTokens.INSTANCE.getDisabledUnselectedHandleOpacity(), 0.0F, 0.0F, 0.0F, 14), ColorSchemes.surface((ColorScheme) composer.consume(colorsLocal)));
            long disabledUncheckedTrackColor = ColorPacker.compositeOver(ColorPacker.copy(ColorSchemes.colorOf(SwitchTokens.INSTANCE.getDisabledUnselectedTrackColor(), composer), disabledTrackAlpha, 0.0F, 0.0F, 0.0F, 14), ColorSchemes.surface((ColorScheme) composer.consume(colorsLocal)));
            long disabledUncheckedBorderColor = ColorPacker.compositeOver(ColorPacker.copy(ColorSchemes.colorOf(SwitchTokens.INSTANCE.getDisabledUnselectedTrackOutlineColor(), composer), disabledTrackAlpha, 0.0F, 0.0F, 0.0F, 14), ColorSchemes.surface((ColorScheme) composer.consume(colorsLocal)));
            long disabledUncheckedIconColor = ColorPacker.compositeOver(ColorPacker.copy(ColorSchemes.colorOf(SwitchTokens.INSTANCE.getDisabledUnselectedIconColor(), composer), SwitchTokens.INSTANCE.getDisabledUnselectedIconOpacity(), 0.0F, 0.0F, 0.0F, 14), ColorSchemes.surface((ColorScheme) composer.consume(colorsLocal)));
            // keepScreenOn sets the checked state, and the callback receives the new boolean.
            // dirty1 & 0x70 forwards onKeepScreenOnChange's slot unchanged, because it is also the
            // switch's second parameter.
            SwitchKt.Switch(keepScreenOn, onKeepScreenOnChange, null, null, false, SwitchStyles.palette(checkedThumbColor, checkedTrackColor, transparent, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, transparent, disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor), null,
                    composer, dirty1 & 0x70, 92);
            // The first endNode closes the keep-screen-on row and the second closes the outer
            // column, so the editor below is composed after the column rather than inside its
            // spaced layout.
            composer.endNode();
            composer.endNode();
            CustomReaderTheme editing = (CustomReaderTheme) editingTheme.getValue();
            // Both branches open a replace group with distinct keys, so the composer keeps the
            // with-editor and without-editor layouts apart when editingTheme switches between null
            // and a theme; the empty group keeps the slot positions aligned.
            if (editing == null) {
                composer.startReplaceGroup(-375170520);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-375170519);
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == empty) {
                    // onDismiss is remembered with no key check because the only value it
                    // captures, the editingTheme state object, is itself remembered and never
                    // replaced.
                    objRememberedValue2 = new ColorSetterLambda(editingTheme, 28);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                ValueSupplier onDismiss = (ValueSupplier) objRememberedValue2;
                // saveChanged tests whether onSaveCustomTheme's slot, bits 25 to 27, holds the
                // changed value 4 (67108864 is 4 shifted left 24 places); the save lambda is
                // rebuilt only then or on first composition.
                int saveChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                Object objRememberedValue3 = composer.rememberedValue();
                if (saveChanged != 0 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ColorResetLambda(onSaveCustomTheme, editingTheme, 1);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function1 onSave = (Function1) objRememberedValue3;
                // Only stored themes (non-zero id) can be deleted.
                if (editing.id != 0L) {
                    composer.startReplaceGroup(457521942);
                    // The delete lambda captures the edited theme, so it is rebuilt when
                    // onDeleteCustomTheme's slot reads changed (4 shifted left 27 places) or when
                    // a different theme object, compared by identity, is being edited.
                    boolean zChanged = (dirty & 0x70000000) == 536870912;
                    boolean zChanged2 = composer.changedInstance(editing) | zChanged;
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new ThemeClickLambda(onDeleteCustomTheme, editing, editingTheme, 25);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    onDelete = (ValueSupplier) objRememberedValue4;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(457663550);
                    composer.endReplaceGroup();
                }
                // The 48 flags mark onDismiss, the second parameter, as static, since it is a
                // remembered object that is never replaced.
                showThemeColorEditor(editing, onDismiss, onSave, onDelete, composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ConfigInvokeLambda(settings, palette, onFontSizeChange, onFontChange, onLineSpacingChange, onMarginChange, onThemeChange, onCustomThemeSelect, onSaveCustomTheme, onDeleteCustomTheme, onPageTurnChange, onKeepScreenOnChange, changed));
        }
    }

    /**
     * Draws one settings row: the title in a fixed 34 dp width tinted with the content color, then
     * content in the row's scope, with 8 dp gaps between children and everything centered
     * vertically. Title and content are not compared here; their slots come only from changed,
     * which the page's flags2 marks as static.
     */
    public static final void showSectionTitle(String title, ArcSpec palette, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-2050672239);
        int dirty = changed | (composer.changed(palette) ? 32 : 16);
        // 0x93 keeps bit 0 and the low bit of the three slots; 146 means title, palette and
        // content all read equal with no force, and only then is the row skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier modifierFillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical center = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), center, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, modifierFillWidth);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
            Integer num = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifiers);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            long titleColor = palette.content;
            TextComposables.text(title, SizeModifiers.width(modifier, 34.0F), titleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 8184);
            Integer contentChanged = 54;
            // content runs inside this row node with RowScopeInstance as its receiver, so it can
            // use row-only modifiers such as weight.
            content.invoke(RowScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda reruns this row with the same title, palette, content and
            // original changed bits.
            scopeUpdateEndRestartGroup.updateScope(new ShowSectionTitleRecompose(title, palette, content, changed, 3));
        }
    }

    /**
     * Draws a 30 dp circular swatch for a built-in ReaderTheme, filled with a brush built from
     * that theme's background, with a thicker accent ring and a check icon when selected. Only
     * theme.ordinal() is compared for change, so the enum constant is tracked by its position.
     */
    public static final void showThemeModeItem(ReaderTheme theme, boolean selected, ArcSpec palette, ValueSupplier onClick, Composer composer, int changed) {
        // The accent is read before the group opens so that both brush branches and the ring can
        // use it; half is the shared 0.5 stop position.
        long accent = palette.accent;
        Float half = 0.5F;
        composer.startRestartGroup(-714892636);
        int dirty = changed | (composer.changed(theme.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(palette) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Brush brush;
            // The switch map turns the enum ordinal into a case number; case 1 gets a two-color
            // split swatch, and every other theme a plain one.
            switch (ViewHelpers.$SwitchMap$unnamed$ThemeItem[theme.ordinal()]) {
                case 1:
                    {
                        // Half light, half dark swatch with a hard stop in the middle.
                        Pair[] stops = new Pair[4];
                        // The light half uses LIGHT's background with false and the dark half
                        // DARK's with true, both computed with the palette accent.
                        long light = AbstractEncoder.INSTANCE.themeColors(ReaderTheme.LIGHT, false, accent).background;
                        long dark = AbstractEncoder.INSTANCE.themeColors(ReaderTheme.DARK, true, accent).background;
                        Float start = 0.0F;
                        Color yg = ColorPacker.box(light);
                        // The two middle stops share position 0.5, so the gradient jumps from
                        // light to dark with no blend: the first half of the swatch is light and
                        // the second half is dark.
                        stops[0] = new Pair(start, yg);
                        Color yg1 = ColorPacker.box(light);
                        stops[1] = new Pair(half, yg1);
                        Color yg2 = ColorPacker.box(dark);
                        stops[2] = new Pair(half, yg2);
                        Float end = 1.0F;
                        Color yg3 = ColorPacker.box(dark);
                        stops[3] = new Pair(end, yg3);
                        ArrayList colorList = new ArrayList<>(4);
                        for (int index = 0; index < 4; index++) {
                            Color color = (Color) stops[index].getSecond();
                            long value = ColorPacker.unbox(color);
                            colorList.add(color);
                        }
                        // The positions list runs parallel to the colors, so the color at index i
                        // sits at position i: 0, 0.5, 0.5 and 1.
                        ArrayList positions = new ArrayList<>(4);
                        for (int index = 0; index < 4; index++) {
                            positions.add(Float.valueOf(((Number) stops[index].getFirst()).floatValue()));
                        }
                        brush = GradientBrush.linear(colorList, positions, 0L, 9187343241974906880L);
                        break;
                    }
                default:
                    {
                        // Two copies of one background color make a gradient with no visible
                        // change, giving a solid fill while still producing the Brush type both
                        // branches share; passing null positions spreads the two colors evenly.
                        Color[] colorValues = new Color[2];
                        long color = AbstractEncoder.INSTANCE.themeColors(theme, false, accent).background;
                        colorValues[0] = ColorPacker.box(color);
                        colorValues[1] = ColorPacker.box(color);
                        List colorList = CollectionsKt.listOf(colorValues);
                        brush = GradientBrush.linear(colorList, null, 0L, 9187343241974906880L);
                        break;
                    }
            }
            Modifier modifier = Modifier.Companion;
            Modifier modifierSize = SizeModifiers.size(modifier, 30.0F);
            RoundedCornerShape shapes = RoundedCornerShapeKt.getCircleShape();
            // Selected swatches get a 2 dp ring in the accent and others a 1 dp ring in the
            // outline color; the background and the border share the circle shape, so the fill and
            // the ring stay round.
            Modifier modifiersClickable = ClickModifiers.clickable(Borders.border(Backgrounds.background(modifierSize, brush, shapes, 4), selected ? 2.0F : 1.0F, !selected ? palette.outline : accent, shapes), false, null, onClick, 15);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, modifiersClickable);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
            Integer num = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifiers);
            if (selected) {
                composer.startReplaceGroup(-1373311924);
                ImageVector iv = CheckKt.getCheck(Icons.Outlined.INSTANCE);
                String label;
                // Labels are indexed by ordinal 0 to 6, so any new ReaderTheme needs an entry here.
                // The label is passed with the check icon.
                switch (theme.ordinal()) {
                    case 0:
                        label = "跟随系统";
                        break;
                    case 1:
                        label = "日间";
                        break;
                    case 2:
                        label = "夜间";
                        break;
                    case 3:
                        label = "纸张";
                        break;
                    case 4:
                        label = "护眼";
                        break;
                    case 5:
                        label = "深空";
                        break;
                    case 6:
                        label = "青简";
                        break;
                    default:
                        // An ordinal outside 0 to 6 throws NoWhenBranchMatchedException, which
                        // aborts this composition.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                long tint = palette.accent;
                // The 14 dp check tinted with the accent sits in the box's top-start corner,
                // smaller than the 30 dp swatch around it.
                TextComposables.icon(iv, label, SizeModifiers.size(modifier, 14.0F), tint, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1373094428);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ContentRenderer2(theme, selected, palette, onClick, changed, 4));
        }
    }

    /**
     * Draws a custom theme swatch: a circle filled with the item's background color, a ring sized
     * and colored as in showThemeModeItem, a 9 dp accent dot in the center, and an edit icon when
     * selected. The item's three color fields are converted with ColorPacker.fromArgb.
     */
    public static final void showThemeItem(CustomReaderTheme item, boolean selected, ArcSpec palette, ValueSupplier onClick, Composer composer, int changed) {
        composer.startRestartGroup(-565356602);
        // item uses changed and so is compared by equality, unlike settings on the page, which is
        // compared by identity.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(palette) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long inkColor = ColorPacker.fromArgb(item.backgroundColor);
            long accentColor = ColorPacker.fromArgb(item.accentColor);
            Modifier modifier = Modifier.Companion;
            Modifier modifierSize = SizeModifiers.size(modifier, 30.0F);
            RoundedCornerShape shapes = RoundedCornerShapeKt.getCircleShape();
            Modifier modifiersClickable = ClickModifiers.clickable(Borders.border(Backgrounds.background(modifierSize, inkColor, shapes), selected ? 2.0F : 1.0F, selected ? palette.accent : palette.outline, shapes), false, null, onClick, 15);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, modifiersClickable);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
            Integer num = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifiers);
            if (selected) {
                composer.startReplaceGroup(-726291548);
                ImageVector iv = EditKt.getEdit(Icons.Outlined.INSTANCE);
                // The icon description embeds the theme name in corner brackets; for example, a
                // theme named Sepia yields 编辑「Sepia」.
                String title = StringFormat.concat("编辑「", item.name, "」");
                // The icon takes the color the theme uses for text, so it is drawn the way that
                // theme's text would look on its own background.
                long tint = ColorPacker.fromArgb(item.textColor);
                TextComposables.icon(iv, title, SizeModifiers.size(modifier, 13.0F), tint, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-726068286);
                composer.endReplaceGroup();
            }
            // The dot is the box's last child, centered through BoxScopeInstance, so it is drawn
            // over the top-start edit icon where they overlap; its 1 dp ring uses the background
            // color.
            Modifier modifierSizeDot = SizeModifiers.size(modifier, 9.0F);
            Alignment center = Alignment.Companion.getCenter();
            BoxKt.Box(Borders.border(Backgrounds.background(BoxScopeInstance.INSTANCE.align(modifierSizeDot, center), accentColor, shapes), 1.0F, inkColor, shapes), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ContentRenderer2(item, selected, palette, onClick, changed, 5));
        }
    }

    /**
     * A rounded clickable surface for one option. When selected it has an accentSurface fill and
     * accent content; otherwise a transparent fill and the content color. Its 1 dp border is the
     * accent passed through ColorPacker.copy with 0.3 when selected, and the outline otherwise.
     * ChipLambda receives selected and label to draw the inside.
     */
    public static final void showSelectableChip(String label, boolean selected, ArcSpec palette, Modifier modifier, ValueSupplier onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1775442900);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(palette) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of five slots; 9362 means all five arguments read
        // equal with no force bit.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The flags forward two slots: onClick moves from bits 13 to 15 to slot 0 (16384
            // becomes 4), and modifier moves from bits 10 to 12 to slot 1 (2048 becomes 32),
            // matching clickableSurface's first two parameters.
            Surfaces.clickableSurface(onClick, modifier, false, RoundedShapes.rounded(11.0F), selected ? palette.accentSurface : ColorPacker.transparent, selected ? palette.accent : palette.content, 0.0f, 0.0F,
                    Borders.stroke(1.0F, selected ? ColorPacker.copy(palette.accent, 0.3F, 0.0F, 0.0F, 0.0F, 14) : palette.outline), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1648440769, true, new ChipLambda(selected, label, 4), composer, 54), composer, dirty >> 12 & 0xe | dirty >> 6 & 0x70, 0, 708);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ShowSelectableChipRecompose(label, selected, palette, modifier, onClick, changed));
        }
    }

    /**
     * Same surface shape as the chip but with no selected state: transparent fill,
     * secondaryContent for the content and an outline border, with ToolCallRenderer drawing the
     * label inside. The label is not compared here; its slot comes only from changed.
     */
    public static final void showLabelRow(String label, ArcSpec palette, Modifier modifier, ValueSupplier onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1749033929);
        int dirty = changed | (composer.changed(palette) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // onClick's slot moves from bits 10 to 12 to slot 0 (2048 becomes 4), and modifier's
            // from bits 7 to 9 to slot 1 (256 becomes 32).
            Surfaces.clickableSurface(onClick, modifier, false, RoundedShapes.rounded(11.0F), ColorPacker.transparent, palette.secondaryContent, 0.0f, 0.0F, Borders.stroke(1.0F, palette.outline), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-800448126, true, new ToolCallRenderer(label, 21), composer, 54), composer, dirty >> 9 & 0xe | 0x6000 | dirty >> 3 & 0x70, 0, 708);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ComposableLambda(label, palette, modifier, onClick, changed));
        }
    }

    /**
     * A row with a 20 dp label, a slider taking the remaining width and a 30 dp readout; only
     * value and onValueChange are compared, and the label's slot comes from changed.
     */
    public static final void showPercentSlider(String label, float value, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(184015360);
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
            Integer num = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifiers);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typography)).getLabelLarge();
            TextComposables.text(label, SizeModifiers.width(modifier, 20.0F), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 8188);
            // The slider uses its default range and colors. The shift moves value's slot to slot 0
            // (32 becomes 4) and onValueChange's to slot 1 (256 becomes 32).
            SliderKt.Slider(value, onValueChange, new LayoutWeightElement(1.0F, true), false, null, 0, null, null, null, composer, dirty >> 3 & 0x7e, 504);
            // The value is shown as a 0-255 channel value.
            String string = String.valueOf(MathKt.roundToInt(255.0F * value));
            TextStyle valueStyle = ((Typography) composer.consume(typography)).getLabelMedium();
            long valueColor = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.local));
            // The readout uses onSurfaceVariant from the scheme, and its fixed 30 dp width keeps
            // the slider's width the same whether the number has one digit or three.
            TextComposables.text(string, SizeModifiers.width(modifier, 30.0F), valueColor, 0L, null, null, 0L, 6, 0L, 0, false, 0, 0, valueStyle, composer, 48, 0, 8056);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ShowPercentSliderRecompose(label, value, onValueChange, changed, 0));
        }
    }

    /**
     * Editor dialog for one custom theme. Four remembered states copy the theme's name and three
     * colors, a ColorMode state picks which color is being edited, and everything is passed to
     * Dialogs.alertDialog. onSave, the theme and the states go to SaveThemeButton, onReset with
     * onDismiss to ActionLambda, and the current color with all states to ThemeColorLambda.
     */
    public static final void showThemeColorEditor(CustomReaderTheme theme, ValueSupplier onDismiss, Function1 onSave, ValueSupplier onReset, Composer composer, int changed) {
        composer.startRestartGroup(1503679580);
        // onDismiss is not compared; its slot comes only from changed, which the page marks as
        // static.
        int dirty = changed | (composer.changed(theme) ? 4 : 2) | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onReset) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object rv = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each state is seeded from theme only when its slot is first remembered; later
            // recompositions, even with a different theme argument, keep the edited values until
            // this group leaves the composition.
            if (rv == empty) {
                rv = SnapshotStateKt.mutableStateOf(theme.name, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rv);
            }
            MutableState nameState = (MutableState) rv;
            Object rv2 = composer.rememberedValue();
            if (rv2 == empty) {
                long backgroundColor = ColorPacker.fromArgb(theme.backgroundColor);
                // Colors are stored boxed as Color objects so that each MutableState holds one
                // value; they are unboxed again when read.
                rv2 = SnapshotStateKt.mutableStateOf(ColorPacker.box(backgroundColor), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rv2);
            }
            MutableState backgroundState = (MutableState) rv2;
            Object rv3 = composer.rememberedValue();
            if (rv3 == empty) {
                long textColor = ColorPacker.fromArgb(theme.textColor);
                rv3 = SnapshotStateKt.mutableStateOf(ColorPacker.box(textColor), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rv3);
            }
            MutableState textState = (MutableState) rv3;
            Object rv4 = composer.rememberedValue();
            if (rv4 == empty) {
                long accentColor = ColorPacker.fromArgb(theme.accentColor);
                rv4 = SnapshotStateKt.mutableStateOf(ColorPacker.box(accentColor), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rv4);
            }
            MutableState accentState = (MutableState) rv4;
            Object rv5 = composer.rememberedValue();
            if (rv5 == empty) {
                // The mode starts at BACKGROUND, so each time the editor opens, the background
                // color is the one selected first.
                rv5 = SnapshotStateKt.mutableStateOf(ColorMode.BACKGROUND, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rv5);
            }
            MutableState colorMode = (MutableState) rv5;
            // Color currently being edited, chosen by the selected mode.
            int ordinal = ((ColorMode) colorMode.getValue()).ordinal();
            long currentColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Ordinals 0, 1 and 2 map to background, text and accent, in the same
                        // order setColorForMode uses; any other ordinal throws here.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    currentColor = ColorPacker.unbox((Color) accentState.getValue());
                } else {
                    currentColor = ColorPacker.unbox((Color) textState.getValue());
                }
            } else {
                currentColor = ColorPacker.unbox((Color) backgroundState.getValue());
            }
            // currentColor is handed in as a plain value. Because the mode and color states are
            // read above, changing either recomposes this function and passes the new value to
            // ThemeColorLambda.
            Dialogs.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(427130532, true, new SaveThemeButton(onSave, theme, nameState, backgroundState, textState, accentState), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1496119898, true, new ActionLambda(onReset, onDismiss, 1), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(875596968, true, new LambdaDispatcher(26, theme), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-86028247, true, new ThemeColorLambda(currentColor, nameState, backgroundState, textState, accentState, colorMode), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope it = composer.endRestartGroup();
        if (it != null) {
            // The restart lambda reruns the editor with the same theme, callbacks and original
            // changed bits.
            it.updateScope(new ComposableLambda(theme, onDismiss, onSave, onReset, changed, 10));
        }
    }

    /**
     * Writes color into the one state the current mode selects, boxed as Color: ordinal 0
     * background, 1 text, 2 accent; the other two states keep their values. Any other ordinal
     * throws NoWhenBranchMatchedException without writing. It mirrors the selection
     * showThemeColorEditor makes when it reads currentColor.
     */
    public static final void setColorForMode(MutableState modeState, MutableState backgroundState, MutableState textState, MutableState accentState, long color) {
        int ordinal = ((ColorMode) modeState.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    accentState.setValue(ColorPacker.box(color));
                    return;
                }
                throw new kotlin.NoWhenBranchMatchedException();
            }
            textState.setValue(ColorPacker.box(color));
            return;
        }
        backgroundState.setValue(ColorPacker.box(color));
    }
}
