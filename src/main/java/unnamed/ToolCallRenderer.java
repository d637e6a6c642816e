/*
 * Renders one small Compose element for a string: a text label, a close icon, or an icon chosen by
 * tool name. The element is picked by the case index fixed at construction. Compose calls invoke
 * with a Composer and an Integer of change flags. Most branches pass those flags to
 * composer.shouldExecute and skip the group when it returns false, while cases 1, 4, 7 and 12 hand
 * the label to LabelComposables functions. Text branches differ in padding, in the typography slot
 * read from the composition, and in how the label is first reshaped: blank defaults, a prefix,
 * marker stripping or truncation.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.outlined.CalendarMonthKt;
import androidx.compose.material.icons.outlined.RecordVoiceOverKt;
import androidx.compose.material.icons.Icons;

/**
 * Implements the raw Function2, so invoke takes and returns Object. Every path either returns
 * Unit.INSTANCE or throws.
 */
public final class ToolCallRenderer implements Function2 {

    /**
     * Final and read once per call, so an instance always renders the same branch. Switching
     * variants needs a new instance.
     */
    public final int caseIndex;
    /**
     * Never reassigned. Cases 13 and 16 rewrite only the local copy, so each call reshapes the
     * original text again.
     */
    public final String label;

    /**
     * caseIndex selects the branch in invoke. Values outside 0..20 fall into the default branch.
     */
    public ToolCallRenderer(String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
    }

    // Each variant first asks the composer whether it has to run (skipping when nothing changed), then draws its label.
    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        int caseIndex = this.caseIndex;
        // Used only as the suffix in cases 18 and 19 when no ellipsis is needed.
        String empty = "";
        // Modifier.Companion is the empty modifier that every padding or size chain below starts
        // from.
        Modifier base = Modifier.Companion;
        String label = this.label;
        kotlin.Unit Unit = kotlin.Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                // Every branch casts firstValue to Composer and secondValue to Integer. Any other type
                // throws ClassCastException, and a null secondValue throws NullPointerException
                // when unboxed.
                Composer composer = (Composer) firstValue;
                // Worked flags: 2 gives shouldExecute(false, 0), 1 gives shouldExecute(true, 1),
                // and 0 gives shouldExecute(true, 0). Only a value whose low two bits equal 2
                // makes the first argument false.
                int i = (Integer) secondValue;
                // shouldExecute receives a test on the low two bits and bit 0 of the flags. When shouldExecute returns
                // false, nothing is drawn and skipToGroupEnd() is called instead.
                if (composer.shouldExecute((i & 3) != 2, 1 & i)) {
                    // The typography is read from the composition local at this point. The style
                    // therefore follows the nearest provided Typography, and the read happens only
                    // when the branch draws.
                    TextStyle color = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    // Cases 0 and 6 are identical: same modifier (10, 5) and the same color slot getLabelSmall()
                    // of the Typography read through TypographyKt.getLocalTypography().
                    Modifier Model = PaddingModifiers.padding(base, 10.0f, 5.0f);
                    TextComposables.text(label, Model, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, color, composer, 48, 0, 8188);
                } else {
                    // The composer keeps what this group emitted on an earlier run instead of
                    // running the drawing code again.
                    composer.skipToGroupEnd();
                }
                return Unit;
            case 1:
                // The flags are only cast and null-checked on the next line; their value goes
                // nowhere.
                Composer composer2 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                // Cases 1, 4, 7 and 12 pass the label straight to another function with RecomposeScopeImplKt.updateChangedFlags(1)
                // and never call shouldExecute.
                LabelComposables.labelText(label, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit;
            case 2:
                Composer composer3 = (Composer) firstValue;
                int i2 = (Integer) secondValue;
                if (composer3.shouldExecute((i2 & 3) != 2, 1 & i2)) {
                    // Cases 2, 8, 9 and 14 are identical: the label drawn as stored, with null in
                    // the modifier and style slots that other branches fill.
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer3, 0, 0, 16382);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit;
            case 3:
                Composer composer4 = (Composer) firstValue;
                int i3 = (Integer) secondValue;
                if (composer4.shouldExecute((3 & i3) != 2, 1 & i3)) {
                    // The content description is the fixed prefix joined to the label by
                    // StringFormat.concat. The icon gets a size modifier of 15.
                    TextComposables.icon(androidx.compose.material.icons.outlined.CloseKt.getClose(androidx.compose.material.icons.Icons.Outlined.INSTANCE), StringFormat.concat("删除标签 ", label), SizeModifiers.size(base, 15.0f), 0L, composer4, 384, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit;
            case 4:
                Composer composer5 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                // Same hand-off as case 1, but to NoSearchResults.
                LabelComposables.NoSearchResults(label, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit;
            case 5:
                Composer composer6 = (Composer) firstValue;
                int i4 = (Integer) secondValue;
                if (composer6.shouldExecute((i4 & 3) != 2, 1 & i4)) {
                    // labelMedium is shared only with case 10.
                    TextStyle color2 = ((Typography) composer6.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    // This is the only branch that nests SizeModifiers.widthIn(base, 0, 250, 1) inside the PaddingModifiers.padding
                    // modifier.
                    Modifier Model2 = PaddingModifiers.padding(SizeModifiers.widthIn(base, 0.0f, 250.0f, 1), 13.0f, 8.0f);
                    // This call also passes 2 and 1 in two slots that hold 0 in every other text
                    // call in this method.
                    TextComposables.text(label, Model2, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, color2, composer6, 805306416, 48, 5628);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit;
            case 6:
                Composer composer7 = (Composer) firstValue;
                int i5 = (Integer) secondValue;
                if (composer7.shouldExecute((i5 & 3) != 2, 1 & i5)) {
                    TextStyle color3 = ((Typography) composer7.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    Modifier Model3 = PaddingModifiers.padding(base, 10.0f, 5.0f);
                    TextComposables.text(label, Model3, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, color3, composer7, 48, 0, 8188);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit;
            case 7:
                Composer composer8 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                LabelComposables.settingsLabel(label, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit;
            case 8:
                Composer composer9 = (Composer) firstValue;
                int i6 = (Integer) secondValue;
                if (composer9.shouldExecute((i6 & 3) != 2, 1 & i6)) {
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer9, 0, 0, 16382);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit;
            case 9:
                Composer composer10 = (Composer) firstValue;
                int i7 = (Integer) secondValue;
                if (composer10.shouldExecute((i7 & 3) != 2, 1 & i7)) {
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer10, 0, 0, 16382);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit;
            case 10:
                Composer composer11 = (Composer) firstValue;
                int i8 = (Integer) secondValue;
                if (composer11.shouldExecute((i8 & 3) != 2, 1 & i8)) {
                    TextStyle color4 = ((Typography) composer11.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    // The third argument takes ColorSchemes.onSurfaceVariant of the ColorScheme read through ColorSchemeKt.getLocalColorScheme(). Every other
                    // TextComposables.text call passes 0L there.
                    long duration = ColorSchemes.onSurfaceVariant((ColorScheme) composer11.consume(ColorSchemeKt.getLocalColorScheme()));
                    // Padding 11 by 8, unlike the 10 by 5 of cases 0 and 6.
                    Modifier Model4 = PaddingModifiers.padding(base, 11.0f, 8.0f);
                    TextComposables.text(label, Model4, duration, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, color4, composer11, 48, 0, 8184);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit;
            case 11:
                Composer composer12 = (Composer) firstValue;
                int i9 = (Integer) secondValue;
                if (composer12.shouldExecute((i9 & 3) != 2, 1 & i9)) {
                    // A single padding value of 15, with null in the style slot.
                    Modifier Model5 = PaddingModifiers.padding(base, 15.0f);
                    TextComposables.text(label, Model5, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer12, 48, 0, 16380);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit;
            case 12:
                Composer composer13 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                LabelComposables.plainLabel(label, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit;
            case 13:
                Composer composer14 = (Composer) firstValue;
                int i10 = (Integer) secondValue;
                if (composer14.shouldExecute((i10 & 3) != 2, i10 & 1)) {
                    // isBlank is true for an empty or whitespace-only label, so both "" and "   "
                    // get the fixed placeholder text. Any other label is drawn as stored.
                    if (StringsKt.isBlank(label)) {
                        label = "角色";
                    }
                    // Apart from the possible placeholder, this call matches cases 2, 8, 9 and 14.
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer14, 0, 0, 16382);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit;
            case 14:
                Composer composer15 = (Composer) firstValue;
                int i11 = (Integer) secondValue;
                if (composer15.shouldExecute((i11 & 3) != 2, 1 & i11)) {
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer15, 0, 0, 16382);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit;
            case 15:
                Composer composer16 = (Composer) firstValue;
                int i12 = (Integer) secondValue;
                if (composer16.shouldExecute((i12 & 3) != 2, 1 & i12)) {
                    // Every case below assigns icon before the size call, so it is always set when
                    // passed on.
                    ImageVector icon;
                    // A String switch matches the whole label exactly and case-sensitively, so
                    // "Search_book" or a name with surrounding spaces falls to the default check
                    // icon. A null label throws NullPointerException here.
                    switch (label) {
                        case "generate_image":
                            icon = androidx.compose.material.icons.outlined.ImageKt.getImage(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                            break;
                        case "search_book":
                            icon = androidx.compose.material.icons.outlined.SearchKt.getSearch(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                            break;
                        case "add_annotation":
                            icon = androidx.compose.material.icons.outlined.EditNoteKt.getEditNote(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                            break;
                        case "save_plot_summary":
                        // Both names share the description icon.
                        case "write_note":
                            icon = androidx.compose.material.icons.outlined.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                            break;
                        case "create_reading_plan":
                            // Built once, then served from the static cache
                            icon = CalendarMonthKt.getCalendarMonth(Icons.Outlined.INSTANCE);
                            // A non-null getter result is used as is. Only a null result leads
                            // into building the vector here, and the icon built is the one this
                            // draw uses.
                            if (icon == null) {
                                // A named vector with a 24 by 24 default size and a 24 by 24
                                // viewport.
                                ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, false);
                                int fillType = VectorKt.getDefaultFillType();
                                // A solid fill from ColorPacker.black is attached together with
                                // the path further down.
                                SolidColor fill = SolidBrush.of(ColorPacker.black);
                                // One PathBuilder collects every subpath below; each close() ends
                                // one.
                                PathBuilder path = new PathBuilder();
                                // Outline subpath: a body from x 3 to 21 and y 4 to 22 with
                                // rounded corners. Two 2-wide tabs at x 16..18 and x 6..8 rise to
                                // y 2.
                                path.moveTo(19.0f, 4.0f);
                                path.horizontalLineToRelative(-1.0f);
                                path.verticalLineTo(2.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineTo(8.0f);
                                path.verticalLineTo(2.0f);
                                path.horizontalLineTo(6.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineTo(5.0f);
                                path.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f);
                                path.lineTo(3.0f, 20.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.verticalLineTo(6.0f);
                                path.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f);
                                path.close();
                                // Second subpath: the rectangle x 5..19, y 10..20 inside the
                                // outline.
                                path.moveTo(19.0f, 20.0f);
                                path.horizontalLineTo(5.0f);
                                path.verticalLineTo(10.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.verticalLineTo(20.0f);
                                path.close();
                                // Third subpath: the band x 5..19, y 6..8 above that rectangle.
                                path.moveTo(19.0f, 8.0f);
                                path.horizontalLineTo(5.0f);
                                path.verticalLineTo(6.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.verticalLineTo(8.0f);
                                path.close();
                                // Six 2 by 2 squares follow. Their columns start at x 7, 11 and
                                // 15, and their rows span y 12..14 and 16..18.
                                path.moveTo(9.0f, 14.0f);
                                path.horizontalLineTo(7.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineTo(14.0f);
                                path.close();
                                path.moveTo(13.0f, 14.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineTo(14.0f);
                                path.close();
                                path.moveTo(17.0f, 14.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineTo(14.0f);
                                path.close();
                                path.moveTo(9.0f, 18.0f);
                                path.horizontalLineTo(7.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineTo(18.0f);
                                path.close();
                                path.moveTo(13.0f, 18.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineTo(18.0f);
                                path.close();
                                path.moveTo(17.0f, 18.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineTo(18.0f);
                                path.close();
                                // The path and fill are attached to the builder before build() builds
                                // the icon.
                                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                                icon = builder.build();
                            }
                            break;
                        case "read_book_section":
                            icon = androidx.compose.material.icons.automirrored.outlined.MenuBookKt.getMenuBook(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
                            break;
                        case "get_reading_progress":
                            // Same MenuBook icon as read_book_section.
                            icon = androidx.compose.material.icons.automirrored.outlined.MenuBookKt.getMenuBook(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
                            break;
                        case "recall_memory":
                            icon = androidx.compose.material.icons.outlined.PsychologyKt.getPsychology(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                            break;
                        case "synthesize_speech":
                            // Built once, then served from the static cache
                            icon = RecordVoiceOverKt.getRecordVoiceOver(Icons.Outlined.INSTANCE);
                            if (icon == null) {
                                // Same 24 by 24 size and viewport as the calendar icon, with the
                                // same black fill.
                                ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.RecordVoiceOver", 24.0f, 24.0f, 24.0f, 24.0f, false);
                                int fillType = VectorKt.getDefaultFillType();
                                SolidColor fill = SolidBrush.of(ColorPacker.black);
                                PathBuilder path = new PathBuilder();
                                // A circle of radius 4 around (9, 9), drawn from its bottom point
                                // as one curve followed by three reflected curves.
                                path.moveTo(9.0f, 13.0f);
                                path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                                path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                                path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                                path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                                path.close();
                                // An inner circle of radius 2 around the same centre.
                                path.moveTo(9.0f, 7.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                                path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                                path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                                path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                                path.close();
                                // The shoulders shape runs from y 15 to 21 and is 16 wide,
                                // starting at x 1.
                                path.moveTo(9.0f, 15.0f);
                                path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineToRelative(16.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                                path.close();
                                // The inner edge runs from (3, 19), curves up through (9, 17) to
                                // (15, 19), then returns along y 19.
                                path.moveTo(3.0f, 19.0f);
                                path.curveToRelative(0.22f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
                                path.curveToRelative(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
                                path.lineTo(3.0f, 19.0f);
                                path.close();
                                // Two arcs to the right of the head. The short one runs from
                                // (15.08, 7.05) down to y 10.94. The tall one runs from (20.07, 2)
                                // to (20.07, 16).
                                path.moveTo(15.08f, 7.05f);
                                path.curveToRelative(0.84f, 1.18f, 0.84f, 2.71f, 0.0f, 3.89f);
                                path.lineToRelative(1.68f, 1.69f);
                                path.curveToRelative(2.02f, -2.02f, 2.02f, -5.07f, 0.0f, -7.27f);
                                path.lineToRelative(-1.68f, 1.69f);
                                path.close();
                                path.moveTo(20.07f, 2.0f);
                                path.lineToRelative(-1.63f, 1.63f);
                                path.curveToRelative(2.77f, 3.02f, 2.77f, 7.56f, 0.0f, 10.74f);
                                path.lineTo(20.07f, 16.0f);
                                path.curveToRelative(3.9f, -3.89f, 3.91f, -9.95f, 0.0f, -14.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                                icon = builder.build();
                            }
                            break;
                        default:
                            // Any other name, including an empty one, gets the check icon.
                            icon = androidx.compose.material.icons.outlined.CheckKt.getCheck(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                            break;
                    }
                    // Every icon gets the same size modifier from ChipSizes.filterChipIconSize(), and the second argument
                    // is null here, unlike case 3.
                    TextComposables.icon(icon, null, SizeModifiers.size(base, ChipSizes.filterChipIconSize()), 0L, composer16, 48, 8);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit;
            case 16:
                Composer composer17 = (Composer) firstValue;
                int i13 = (Integer) secondValue;
                if (composer17.shouldExecute((i13 & 3) != 2, 1 & i13)) {
                    // The StringsKt.isBlank result chooses between a fixed hint and a fixed prefix joined to
                    // the label. As in case 13, only the local changes.
                    if (StringsKt.isBlank(label)) {
                        label = "留空使用供应商协议的默认对话端点";
                    } else {
                        // For the label "abc" the text becomes the fixed prefix directly followed
                        // by abc, since concat adds no separator.
                        label = "留空自动使用 ".concat(label);
                    }
                    // The rewritten local is drawn with no modifier and no style.
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer17, 0, 0, 16382);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit;
            case 17:
                Composer composer18 = (Composer) firstValue;
                int i14 = (Integer) secondValue;
                if (composer18.shouldExecute((i14 & 3) != 2, 1 & i14)) {
                    // The inner StringsKt.substringAfter runs first with the first marker, then the outer one with
                    // the second marker; each keeps its own input when its marker is missing, so a first question
                    // (the passage, then "【问题】" and the question) shows the question alone. The StringsKt.trim
                    // result is turned into a String before drawing.
                    String question = StringsKt.substringAfter(label, "【问题】\n", label);
                    String text = StringsKt.trim(StringsKt.substringAfter(question, "【选段】\n", question)).toString();
                    // bodyMedium is read only in this branch.
                    TextStyle colorToken = ((Typography) composer18.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // SizeKt.fillMaxWidth with 0.86f wraps the 12/8 modifier.
                    TextComposables.text(text, SizeKt.fillMaxWidth(PaddingModifiers.padding(base, 12.0f, 8.0f), 0.86f), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, colorToken, composer18, 48, 0, 8188);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit;
            case 18:
                Composer composer19 = (Composer) firstValue;
                int i15 = (Integer) secondValue;
                if (composer19.shouldExecute((i15 & 3) != 2, 1 & i15)) {
                    // The ellipsis depends only on length > 300. A 300-char label gets none, and a
                    // 301-char label gets one after the text from StringsKt.take(label, 300).
                    boolean truncated = label.length() > 300;
                    // The curly quotes always wrap the result, so an empty label becomes just the
                    // two quote marks.
                    String shortened = "“" + StringsKt.take(label, 300) + (truncated ? "…" : empty) + "”";
                    // bodySmall is shared only with case 19.
                    TextStyle quoteStyle = ((Typography) composer19.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // A single padding value of 10.
                    TextComposables.text(shortened, PaddingModifiers.padding(base, 10.0f), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, quoteStyle, composer19, 48, 0, 8188);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit;
            case 19:
                Composer composer20 = (Composer) firstValue;
                int i16 = (Integer) secondValue;
                if (composer20.shouldExecute((i16 & 3) != 2, 1 & i16)) {
                    // Same as case 18, with a 500-character limit and padding 12: a 500-character
                    // label gets no ellipsis and a 501-character one does.
                    boolean truncated2 = label.length() > 500;
                    String shortened2 = "“" + StringsKt.take(label, 500) + (truncated2 ? "…" : empty) + "”";
                    TextStyle quoteStyle2 = ((Typography) composer20.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposables.text(shortened2, PaddingModifiers.padding(base, 12.0f), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, quoteStyle2, composer20, 48, 0, 8188);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit;
            case 20:
                Composer composer21 = (Composer) firstValue;
                int i17 = (Integer) secondValue;
                if (composer21.shouldExecute((i17 & 3) != 2, 1 & i17)) {
                    // Only the label's length reaches the message. For a 1200-char label, 1200 is
                    // passed to FloatUtil.format with the two fixed text parts.
                    int length = label.length();
                    TextComposables.text(FloatUtil.format(length, "将朗读当前页正文（约 ", " 字）。引擎与音色可在「设置 › 语音朗读」调整。"), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer21, 0, 0, 16382);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit;
            default:
                Composer composer22 = (Composer) firstValue;
                int i18 = (Integer) secondValue;
                if (composer22.shouldExecute((i18 & 3) != 2, 1 & i18)) {
                    // labelLarge is read only in the default branch.
                    TextStyle textStyle = ((Typography) composer22.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // The only padding call here that takes a third number after the two sizes.
                    Modifier Model6 = PaddingModifiers.padding(base, 0.0f, 8.0f, 1);
                    // This is the only branch that passes an alignment, built from TextStyles.textAlign(3).
                    TextAlign alignment = (TextAlign) TextStyles.textAlign(3);
                    TextComposables.text(label, Model6, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, textStyle, composer22, 48, 0, 8060);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit;
        }
    }

    /**
     * Sets the same two fields as the first constructor, with caseIndex as the last parameter.
     */
    public ToolCallRenderer(String label, int marker, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
    }
}
