/*
 * Renders one of nine small composable bodies from a shared MutableState. The body is picked by
 * the id given at construction. Each body reads the state, remembers a callback or action object
 * built around that same state, and hands it to a button, text field, chip group or text. Case 4
 * instead decorates the Modifier it receives and returns the new Modifier. Ids above 7, and
 * negative ones, all fall through to the preview label body.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * A single Function3 whose lambdaId picks which composable body runs. Each branch casts
 * stateHolder's value to its own type: a List of String, a String, ImageGenState, AiModelType,
 * a Set or TtsSettingsUiState. Every case except 4 takes a Composer and a flags int and returns
 * Unit.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Fixed at construction and read on every invoke, so one instance always renders the same
     * body.
     */
    public final int lambdaId;
    /**
     * Its runtime value must match the type the chosen branch casts to, or that cast throws
     * ClassCastException.
     */
    public final MutableState stateHolder;

    public ComposeContentLambda(
            MutableState state, int i) {
        this.lambdaId = i;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.lambdaId;
        final MutableState stateHolder = this.stateHolder;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // tells a first composition from a later one.
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The first argument is false only when bit 16 is set and bit 1 is clear: flags 16
                // gives false, while 0, 1 and 17 give true. When shouldExecute refuses,
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    List<String> list = (List<String>) stateHolder.getValue();
                    // Draws one button per string, in list order. Each pass reads its own
                    // remembered slot, so slots are matched to strings by position.
                    for (String str : list) {
                        RoundedCornerShape shapeValue = ColorTokens.CornerRadius;
                        // Uses bitwise or, not logical, so both changed calls always run and
                        // record their values in the slot table, even when the first already
                        // reports a change.
                        boolean changed = composer.changed(stateHolder) | composer.changed(str);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            // Rebuilt when the state object or the string differs from last time,
                            // so the action always closes over the current string.
                            rememberedValue = new ItemAction(10, str, stateHolder);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Both composable slots are keyed lambdas around the same string and
                        // differ only in the int passed to ToolCallRenderer.
                        ActionButton.show((ValueSupplier) rememberedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(292650889, true, new ToolCallRenderer(str, 2), composer, 54), null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1741763740, true, new ToolCallRenderer(str, 3), composer, 54), shapeValue, null, null, null, composer, 12583302);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String str2 = (String) stateHolder.getValue();
                    Modifier modelFillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // Keyed on the MutableState instance only; setting its value does not replace
                    // the instance, so the callback survives each edit.
                    boolean changed2 = composer2.changed(stateHolder);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new StateCallback(stateHolder, 9);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The field shows the state's current string and reports edits to the
                    // remembered StateCallback built with 9.
                    OutlinedTextFieldKt.OutlinedTextField(str2, (Function1) rememberedValue2, modelFillMaxWidth, false, false, null, ModelFormLabels.modelName, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    String str3 = (String) stateHolder.getValue();
                    Modifier modelFillMaxWidth2 = SizeKt.fillMaxWidth(modifier, 1.0f);
                    boolean changed3 = composer3.changed(stateHolder);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new StateCallback(stateHolder, 8);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // Same layout as case 1, but with its own label, a StateCallback built with 8
                    // and different literal options.
                    OutlinedTextFieldKt.OutlinedTextField(str3, (Function1) rememberedValue3, modelFillMaxWidth2, false, false, null, ModelFormLabels.extraJson, null, null, null, null, null, null, false, null, null, null, false, 0, 9, null, null, null, composer3, 1573248, 805306368, 0, 7864248);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Read here to choose the branch, and read again below for the label text.
                    boolean isGenerating = ((ImageGenState) stateHolder.getValue()).isGenerating;
                    if (isGenerating) {
                        // Each branch sits in its own replaceable group with a distinct key.
                        // Switching between the spinner and the icon therefore replaces that
                        // group's slots instead of reading the other branch's slots.
                        composer4.startReplaceableGroup(504331376);
                        ProgressIndicators.circular(SizeModifiers.heightIn(SizeModifiers.size(PaddingModifiers.padding(modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11), 16.0f), 0.0f, 16.0f, 1), 0L, 2.0f, 0L, 0, 0.0f, composer4, 390, 58);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceableGroup(504682079);
                        TextComposables.icon(MenuIcons.generateIcon(), null, null, 0L, composer4, 48, 12);
                        SpacerHost.show(composer4, SizeModifiers.size(modifier, 4.0f));
                        composer4.endReplaceGroup();
                    }
                    // The label switches on the same isGenerating flag as the branch above, so
                    // text and spinner stay in step.
                    TextComposables.text(((ImageGenState) stateHolder.getValue()).isGenerating ? "正在生成…" : "测试生成", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer4, 0, 0, 16382);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                // Here obj is the incoming Modifier and obj3 is never read, so no flags check or
                // skip applies to this case.
                Modifier model = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                composer5.startReplaceableGroup(1611092719);
                Object rememberedValue5 = composer5.rememberedValue();
                // No key is compared, so the SchemaFunction is built on first composition and
                // reused for as long as the group lives.
                if (rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new SchemaFunction(3);
                    composer5.updateRememberedValue(rememberedValue5);
                }
                Modifier modelClickable = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(model, false, (Function1) rememberedValue5);
                Object rememberedValue6 = composer5.rememberedValue();
                if (rememberedValue6 == emptyMarker) {
                    // Likewise created once, capturing stateHolder as it was at first composition.
                    rememberedValue6 = new StateCallback(stateHolder, 24);
                    composer5.updateRememberedValue(rememberedValue6);
                }
                // Semantics are applied first, then the callback wrapper. The combined Modifier is
                // what this case returns instead of Unit.
                Modifier modelDecorate2 = SettingsSectionBodies.attachCallback(modelClickable, (Function1) rememberedValue6);
                composer5.endReplaceGroup();
                return modelDecorate2;
            case 5:
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer6.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    Modifier modelFillMaxWidth3 = SizeKt.fillMaxWidth(modifier, 1.0f);
                    Object rememberedValue7 = composer6.rememberedValue();
                    if (rememberedValue7 == emptyMarker) {
                        // Remembered without a key, as in case 4, so the button keeps its first
                        // StateAction.
                        rememberedValue7 = new StateAction(stateHolder, 26);
                        composer6.updateRememberedValue(rememberedValue7);
                    }
                    ButtonKt.TextButton((ValueSupplier) rememberedValue7, PaddingModifiers.padding(modelFillMaxWidth3, 20.0f, 0.0f, 2), false, null, null, null, null, null, null, ModelFormLabels.addManually, composer6, 805306422, 508);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer7.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Reads titleSmall from LocalTypography in the current composition, so the
                    // heading follows the theme in scope.
                    TextComposables.text("模型能力", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer7.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleSmall(), composer7, 6, 0, 8190);
                    AiModelType aiModelType = (AiModelType) stateHolder.getValue();
                    boolean changed7 = composer7.changed(stateHolder);
                    Object rememberedValue8 = composer7.rememberedValue();
                    if (changed7 || rememberedValue8 == emptyMarker) {
                        // Rebuilt only when the MutableState instance changes; a new selected type
                        // on its own reuses the callback.
                        rememberedValue8 = new StateCallback(stateHolder, 27);
                        composer7.updateRememberedValue(rememberedValue8);
                    }
                    ChipGroup.showChips(aiModelType, (Function1) rememberedValue8, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if (composer8.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Passes the Set's size, which is 0 for an empty set, together with two
                    // literal label parts to FloatUtil.format.
                    TextComposables.text(FloatUtil.format(((Set) stateHolder.getValue()).size(), "添加所选（", "）"), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer8, 0, 0, 16382);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Reached for lambdaId 8 and for any other value outside 0 to 7.
            default:
                Composer composer9 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer9.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    TextComposables.icon(MenuIcons.previewIcon(), null, null, 0L, composer9, 48, 12);
                    // The label switches on isPreviewing, while the icon above is drawn in either
                    // case.
                    TextComposables.text(((TtsSettingsUiState) stateHolder.getValue()).isPreviewing ? "正在试听…" : "试听", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer9, 0, 0, 16382);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
