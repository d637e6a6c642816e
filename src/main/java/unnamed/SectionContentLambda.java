/*
 * Supplies the bodies of many small composable slots from one Function2, with the branch picked by
 * the kind fixed at construction. invoke receives a Composer and a changed bitmask. Each branch
 * first asks the composer whether to run; if so it emits one text or icon composable, otherwise it
 * skips the group. Kinds 0 to 28 each have their own branch, and every other kind falls to the
 * default. Two branches build an icon vector on the spot when a getter returns null, and every
 * branch returns Unit.
 */
package unnamed;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.outlined.CloudDownloadKt;
import androidx.compose.material.icons.outlined.PhotoCameraKt;
import androidx.compose.material.icons.Icons;

public final class SectionContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; the constructor fixes it, so one instance always renders the
     * same slot.
     */
    public final int kind;

    public SectionContentLambda(final int kind) {
        this.kind = kind;
    }

    /**
     * value must be a Composer and changed a boxed Integer; the int cast unboxes it, so a null
     * changed throws NullPointerException and another boxed type throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object value, final Object changed) {
        final int kind = this.kind;
        // Base modifier reused by the padded or sized icon branches and by kind 15.
        final Modifier INSTANCE = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        // Every case returns unit by itself, so no kind falls through into the next.
        switch (kind) {
            // Kind 0: plain text from an escaped literal, with every optional argument null, 0, 0L
            // or false and trailing ints 6, 0, 16382; twenty other kinds use this same shape.
            case 0: {
                final Composer composer = (Composer)value;
                // Example: changed 6 is 0b110, so 6 & 3 is 2 and 6 & 1 is 0, which gives
                // shouldExecute(false, 0), the same pair as changed 2.
                final int intValue = (int)changed;
                // Only the low two bits of changed matter here. The second argument is bit 0. The
                // first is false only when those bits are 0b10: changed 2 gives shouldExecute(false, 0), 3
                // gives shouldExecute(true, 1) and 0 gives shouldExecute(true, 0). Every branch below repeats this test,
                // so a change to it must be made in all of them.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    TextComposables.text("\u4f5c\u8005\uff08\u53ef\u9009\uff09", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    // Taken when shouldExecute returns false: skipToGroupEnd() is called and nothing is emitted on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1: draws the icon returned by MenuIcons.paddedIcon() with a null description.
            case 1: {
                final Composer composer2 = (Composer)value;
                final int intValue2 = (int)changed;
                if (composer2.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    // PaddingModifiers.padding is applied to INSTANCE first and SizeModifiers.size wraps its result, so the 9.0f
                    // value is applied before the 18.0f one. No text is passed for this icon.
                    TextComposables.icon(MenuIcons.paddedIcon(), null, SizeModifiers.size(PaddingModifiers.padding(INSTANCE, 9.0f), 18.0f), 0L, composer2, 432, 8);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2: plain-text slot in the kind 0 shape; only its literal differs.
            case 2: {
                final Composer composer3 = (Composer)value;
                final int intValue3 = (int)changed;
                if (composer3.shouldExecute((intValue3 & 0x3) != 0x2, intValue3 & 0x1)) {
                    TextComposables.text("\u81ea\u5b9a\u4e49\u7ae0\u8282\u6b63\u5219", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer3, 6, 0, 16382);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3: plain text again; its literal is not shared with any other branch, so
            // changing it touches only this slot.
            case 3: {
                final Composer composer4 = (Composer)value;
                final int intValue4 = (int)changed;
                if (composer4.shouldExecute((intValue4 & 0x3) != 0x2, intValue4 & 0x1)) {
                    TextComposables.text("\u4f7f\u7528\u591a\u884c\u6a21\u5f0f\uff0c\u5339\u914d\u5b8c\u6574\u7ae0\u8282\u6807\u9898\u884c", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer4, 6, 0, 16382);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4: plain-text slot; each branch repeats the Composer cast because value arrives
            // untyped.
            case 4: {
                final Composer composer5 = (Composer)value;
                final int intValue5 = (int)changed;
                if (composer5.shouldExecute((intValue5 & 0x3) != 0x2, intValue5 & 0x1)) {
                    TextComposables.text("\u5e38\u9a7b\u6ce8\u5165", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer5, 6, 0, 16382);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5: plain-text slot identical in form to kind 4.
            case 5: {
                final Composer composer6 = (Composer)value;
                final int intValue6 = (int)changed;
                if (composer6.shouldExecute((intValue6 & 0x3) != 0x2, intValue6 & 0x1)) {
                    TextComposables.text("\u5173\u952e\u8bcd\u89e6\u53d1", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer6, 6, 0, 16382);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 6 and 22 both draw the outlined Close icon at 16.0f with trailing ints 432 and
            // 8; only the escaped description differs, so an edit to one does not carry over to
            // the other.
            case 6: {
                final Composer composer7 = (Composer)value;
                final int intValue7 = (int)changed;
                if (composer7.shouldExecute((intValue7 & 0x3) != 0x2, intValue7 & 0x1)) {
                    // Size 16.0f is applied straight to INSTANCE, with none of the padding used in
                    // kind 1.
                    TextComposables.icon(androidx.compose.material.icons.outlined.CloseKt.getClose(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u5220\u9664\u6761\u76ee", SizeModifiers.size(INSTANCE, 16.0f), 0L, composer7, 432, 8);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7: plain-text slot; it emits one text node when executing and none when
            // skipped.
            case 7: {
                final Composer composer8 = (Composer)value;
                final int intValue8 = (int)changed;
                if (composer8.shouldExecute((intValue8 & 0x3) != 0x2, intValue8 & 0x1)) {
                    TextComposables.text("\u89e6\u53d1\u8bcd\uff08\u987f\u53f7\u5206\u9694\uff0c\u547d\u4e2d\u624d\u6ce8\u5165\uff09", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer8, 6, 0, 16382);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8: plain-text slot with the shared argument shape.
            case 8: {
                final Composer composer9 = (Composer)value;
                final int intValue9 = (int)changed;
                if (composer9.shouldExecute((intValue9 & 0x3) != 0x2, intValue9 & 0x1)) {
                    TextComposables.text("\u6761\u76ee\u540d\uff08\u53ef\u9009\uff09", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer9, 6, 0, 16382);
                }
                else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9: plain-text slot; its style argument is null, unlike kind 15.
            case 9: {
                final Composer composer10 = (Composer)value;
                final int intValue10 = (int)changed;
                if (composer10.shouldExecute((intValue10 & 0x3) != 0x2, intValue10 & 0x1)) {
                    TextComposables.text("\u8bbe\u5b9a\u5185\u5bb9", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer10, 6, 0, 16382);
                }
                else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10: plain-text slot with a null modifier, as in every plain-text kind except
            // 15.
            case 10: {
                final Composer composer11 = (Composer)value;
                final int intValue11 = (int)changed;
                if (composer11.shouldExecute((intValue11 & 0x3) != 0x2, intValue11 & 0x1)) {
                    TextComposables.text("\u89d2\u8272\u5361\u4f1a\u88ab\u79fb\u9664\uff1b\u5b83\u5199\u4e0b\u7684\u6279\u6ce8\u3001\u7b14\u8bb0\u4e0e\u4f1a\u8bdd\u4f1a\u4fdd\u7559\uff0c\u663e\u793a\u4e3a\u300c\u5df2\u5220\u9664\u89d2\u8272\u300d\u3002", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer11, 6, 0, 16382);
                }
                else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 11: plain-text slot; its 6, 0 and 16382 match every other plain-text branch.
            case 11: {
                final Composer composer12 = (Composer)value;
                final int intValue12 = (int)changed;
                if (composer12.shouldExecute((intValue12 & 0x3) != 0x2, intValue12 & 0x1)) {
                    TextComposables.text("\u540d\u79f0", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer12, 6, 0, 16382);
                }
                else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 12: ArrowBack from the AutoMirrored outlined set, with a description literal
            // and a null modifier; its trailing ints are 48 and 12, where the sized icons pass 432
            // and 8.
            case 12: {
                final Composer composer13 = (Composer)value;
                final int intValue13 = (int)changed;
                if (composer13.shouldExecute((intValue13 & 0x3) != 0x2, intValue13 & 0x1)) {
                    TextComposables.icon(androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE), "\u8fd4\u56de", null, 0L, composer13, 48, 12);
                }
                else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13: Check icon with a description literal and a null modifier; its last int is
            // 4, where kind 12 passes 12.
            case 13: {
                final Composer composer14 = (Composer)value;
                final int intValue14 = (int)changed;
                if (composer14.shouldExecute((intValue14 & 0x3) != 0x2, intValue14 & 0x1)) {
                    // The fourth argument is read from the composer through ColorSchemeKt.getLocalColorScheme(), so it follows
                    // whatever ColorScheme the composer provides at this point rather than a fixed value.
                    TextComposables.icon(androidx.compose.material.icons.outlined.CheckKt.getCheck(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u4fdd\u5b58", null, ColorSchemes.primary((ColorScheme)composer14.consume(ColorSchemeKt.getLocalColorScheme())), composer14, 48, 4);
                }
                else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14: a camera-shaped outlined vector of four contours, drawn with padding 6.0f
            // and a description literal.
            case 14: {
                final Composer composer15 = (Composer)value;
                final int intValue15 = (int)changed;
                if (composer15.shouldExecute((intValue15 & 0x3) != 0x2, intValue15 & 0x1)) {
                    // Icon is built once and cached
                    ImageVector icon = PhotoCameraKt.getPhotoCamera(Icons.Outlined.INSTANCE);
                    // When PhotoCameraKt.getPhotoCamera is already set, the whole path below is skipped and the stored
                    // icon is reused. Edits to the coordinates only take effect while the field is
                    // still null.
                    if (icon == null) {
                        // The name string, four 24.0f values and false go to
                        // ImageVectorBuilder.create; every coordinate below stays within 0 to 24.
                        final ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        final int fillType = VectorKt.getDefaultFillType();
                        // A solid brush of ColorPacker.black is the only paint handed to addPath.
                        final SolidColor fill = SolidBrush.of(ColorPacker.black);
                        final PathBuilder path = new PathBuilder();
                        // First contour: from (14.12,4) to (15.95,6), across to (20,6), down to
                        // (20,18), left to (4,18), up to (4,6), right to (8.05,6), to (9.88,4) and
                        // back to (14.12,4).
                        path.moveTo(14.12f, 4.0f);
                        path.lineToRelative(1.83f, 2.0f);
                        path.lineTo(20.0f, 6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.lineTo(4.0f, 18.0f);
                        path.lineTo(4.0f, 6.0f);
                        path.horizontalLineToRelative(4.05f);
                        path.lineToRelative(1.83f, -2.0f);
                        path.horizontalLineToRelative(4.24f);
                        // Second contour, the outer edge: (15,2) to (9,2) to (7.17,4) to (4,4), a
                        // rounded corner to (2,6), down to (2,18), corner to (4,20), across to
                        // (20,20), corner to (22,18), up to (22,6), corner to (20,4), left 3.17 to
                        // (16.83,4) and back to (15,2).
                        path.moveTo(15.0f, 2.0f);
                        path.lineTo(9.0f, 2.0f);
                        path.lineTo(7.17f, 4.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-3.17f);
                        path.lineTo(15.0f, 2.0f);
                        path.close();
                        // Circle of radius 3 about (12,12): the first curve goes from (12,9) to
                        // (15,12), and each reflective curve mirrors the previous control point to
                        // cover the next quarter, through (12,15) and (9,12) back to (12,9).
                        path.moveTo(12.0f, 9.0f);
                        path.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                        path.reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(-3.0f, -1.35f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(1.35f, -3.0f, 3.0f, -3.0f);
                        // Moves up 2 from (12,9) to (12,7), then draws a radius-5 circle about
                        // (12,12) the same way, through (7,12), (12,17) and (17,12) back to
                        // (12,7).
                        path.moveToRelative(0.0f, -2.0f);
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                        path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                        path.close();
                        // All four contours go in as one node list with one fill.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        // The built vector goes into icon, the same local that held the getter's
                        // result, and is passed straight to TextComposables.icon.
                        icon = builder.build();
                    }
                    // Unlike the other icon calls sized with SizeModifiers.size, this one passes only
                    // PaddingModifiers.padding(INSTANCE, 6.0f) as its modifier.
                    TextComposables.icon(icon, "\u66f4\u6362\u5934\u50cf", PaddingModifiers.padding(INSTANCE, 6.0f), 0L, composer15, 432, 8);
                }
                else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15: padding takes two values, 10.0f and 4.0f, where the other padded branches,
            // 1 and 14, pass one; the style is labelSmall.
            case 15: {
                final Composer composer16 = (Composer)value;
                final int intValue16 = (int)changed;
                if (composer16.shouldExecute((intValue16 & 0x3) != 0x2, intValue16 & 0x1)) {
                    // This is the only text call that passes a modifier and a style. With those
                    // two non-null arguments it uses 54 and 131068 in place of the usual 6 and
                    // 262142. The style is read from the composer through TypographyKt.getLocalTypography().
                    TextComposables.text("\u5185\u7f6e\u6a21\u677f", PaddingModifiers.padding(INSTANCE, 10.0f, 4.0f), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography)composer16.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer16, 54, 0, 8188);
                }
                else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 16: plain-text slot; the literal is passed as is, with no formatting applied
            // here.
            case 16: {
                final Composer composer17 = (Composer)value;
                final int intValue17 = (int)changed;
                if (composer17.shouldExecute((intValue17 & 0x3) != 0x2, intValue17 & 0x1)) {
                    TextComposables.text("\u526f\u6807\u9898\uff08\u5982\u300c\u5171\u60c5\u5199\u4f5c\u8005 \u00b7 \u60c5\u7eea\u5171\u8bfb\u300d\uff09", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer17, 6, 0, 16382);
                }
                else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 17: plain-text slot; the composer decides on each call whether it runs.
            case 17: {
                final Composer composer18 = (Composer)value;
                final int intValue18 = (int)changed;
                if (composer18.shouldExecute((intValue18 & 0x3) != 0x2, intValue18 & 0x1)) {
                    TextComposables.text("\u89d2\u8272\u626e\u6f14", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer18, 6, 0, 16382);
                }
                else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 18: plain-text slot in the kind 0 shape.
            case 18: {
                final Composer composer19 = (Composer)value;
                final int intValue19 = (int)changed;
                if (composer19.shouldExecute((intValue19 & 0x3) != 0x2, intValue19 & 0x1)) {
                    TextComposables.text("\u7eaf\u5de5\u5177\u52a9\u624b", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer19, 6, 0, 16382);
                }
                else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 19: plain-text slot; like the others it passes 0L for every long argument.
            case 19: {
                final Composer composer20 = (Composer)value;
                final int intValue20 = (int)changed;
                if (composer20.shouldExecute((intValue20 & 0x3) != 0x2, intValue20 & 0x1)) {
                    TextComposables.text("\u4eba\u8bbe\u63cf\u8ff0\uff08\u8eab\u4efd\u3001\u4e16\u754c\u89c2\u3001\u6027\u683c\uff09", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer20, 6, 0, 16382);
                }
                else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 20: plain-text slot with a null modifier and null style.
            case 20: {
                final Composer composer21 = (Composer)value;
                final int intValue21 = (int)changed;
                if (composer21.shouldExecute((intValue21 & 0x3) != 0x2, intValue21 & 0x1)) {
                    TextComposables.text("\u8bf4\u8bdd\u98ce\u683c", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer21, 6, 0, 16382);
                }
                else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 21: plain-text slot; skipping leaves the previous output in place through
            // skipToGroupEnd.
            case 21: {
                final Composer composer22 = (Composer)value;
                final int intValue22 = (int)changed;
                if (composer22.shouldExecute((intValue22 & 0x3) != 0x2, intValue22 & 0x1)) {
                    TextComposables.text("\u5f00\u573a\u767d", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer22, 6, 0, 16382);
                }
                else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 22: Close icon at 16.0f, the twin of kind 6 with its own description literal.
            case 22: {
                final Composer composer23 = (Composer)value;
                final int intValue23 = (int)changed;
                if (composer23.shouldExecute((intValue23 & 0x3) != 0x2, intValue23 & 0x1)) {
                    TextComposables.icon(androidx.compose.material.icons.outlined.CloseKt.getClose(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u5220\u9664\u793a\u4f8b", SizeModifiers.size(INSTANCE, 16.0f), 0L, composer23, 432, 8);
                }
                else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 23: plain-text slot.
            case 23: {
                final Composer composer24 = (Composer)value;
                final int intValue24 = (int)changed;
                if (composer24.shouldExecute((intValue24 & 0x3) != 0x2, intValue24 & 0x1)) {
                    TextComposables.text("\u7528\u6237", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer24, 6, 0, 16382);
                }
                else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 24: plain-text slot, differing from kind 23 only in its literal.
            case 24: {
                final Composer composer25 = (Composer)value;
                final int intValue25 = (int)changed;
                if (composer25.shouldExecute((intValue25 & 0x3) != 0x2, intValue25 & 0x1)) {
                    TextComposables.text("\u62c9\u53d6\u6a21\u578b", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer25, 6, 0, 16382);
                }
                else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 25: built the same way as kind 14, but from three contours, and drawn at 16.0f
            // with a null description.
            case 25: {
                final Composer composer26 = (Composer)value;
                final int intValue26 = (int)changed;
                if (composer26.shouldExecute((intValue26 & 0x3) != 0x2, intValue26 & 0x1)) {
                    // Icon is built once and cached
                    ImageVector icon2 = CloudDownloadKt.getCloudDownload(Icons.Outlined.INSTANCE);
                    // Same one-time build as branch 14, but cached in CloudDownloadKt.getCloudDownload instead of PhotoCameraKt.getPhotoCamera. Once
                    // the field is set, the path is never rebuilt.
                    if (icon2 == null) {
                        // Named Outlined.CloudDownload, with the same four 24.0f values and false
                        // as the kind 14 builder.
                        final ImageVector.Builder builder2 = ImageVectorBuilder.create("Outlined.CloudDownload", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        final int fillType2 = VectorKt.getDefaultFillType();
                        final SolidColor fill2 = SolidBrush.of(ColorPacker.black);
                        final PathBuilder path2 = new PathBuilder();
                        // Outer contour: curves from (19.35,10.04) through (12,4) and (5.35,8.04)
                        // down to (0,14), round to (6,20), across 13 to (19,20), then round
                        // through (24,15) back to the start.
                        path2.moveTo(19.35f, 10.04f);
                        path2.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        path2.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        path2.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        path2.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        path2.horizontalLineToRelative(13.0f);
                        path2.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path2.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        path2.close();
                        // Inner contour: from (19,18) left to (6,18), round to (2,14) and
                        // (5.56,10.03), short lines to (6.63,9.92) and (7.13,8.97), a curve to
                        // (12,6), then to (17.39,10.43), lines to (17.69,11.93) and (19.22,12.04),
                        // and curves through (22,15) back to (19,18).
                        path2.moveTo(19.0f, 18.0f);
                        path2.lineTo(6.0f, 18.0f);
                        path2.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        path2.curveToRelative(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                        path2.lineToRelative(1.07f, -0.11f);
                        path2.lineToRelative(0.5f, -0.95f);
                        path2.curveTo(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                        path2.curveToRelative(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                        path2.lineToRelative(0.3f, 1.5f);
                        path2.lineToRelative(1.53f, 0.11f);
                        path2.curveToRelative(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                        path2.curveToRelative(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                        path2.close();
                        // Arrow contour: a shaft from x 10.55 to 13.45 between y 10 and 13, then a
                        // head from (8,13) to a tip at (12,17) and up to (16,13), closing back to
                        // (13.45,10).
                        path2.moveTo(13.45f, 10.0f);
                        path2.horizontalLineToRelative(-2.9f);
                        path2.verticalLineToRelative(3.0f);
                        path2.lineTo(8.0f, 13.0f);
                        path2.lineToRelative(4.0f, 4.0f);
                        path2.lineToRelative(4.0f, -4.0f);
                        path2.horizontalLineToRelative(-2.55f);
                        path2.close();
                        ImageVectorBuilder.addPath(builder2, path2.getNodes(), fill2);
                        icon2 = builder2.build();
                    }
                    // 16.0f matches the size of kinds 6, 22 and 27.
                    TextComposables.icon(icon2, null, SizeModifiers.size(INSTANCE, 16.0f), 0L, composer26, 432, 8);
                }
                else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 26: plain-text slot.
            case 26: {
                final Composer composer27 = (Composer)value;
                final int intValue27 = (int)changed;
                if (composer27.shouldExecute((intValue27 & 0x3) != 0x2, intValue27 & 0x1)) {
                    TextComposables.text("\u624b\u52a8\u6dfb\u52a0", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer27, 6, 0, 16382);
                }
                else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 27: MenuIcons.addIcon() at 16.0f with a null description; the other MenuIcons
            // branch, kind 1, uses padding 9.0f inside size 18.0f instead.
            case 27: {
                final Composer composer28 = (Composer)value;
                final int intValue28 = (int)changed;
                if (composer28.shouldExecute((intValue28 & 0x3) != 0x2, intValue28 & 0x1)) {
                    TextComposables.icon(MenuIcons.addIcon(), null, SizeModifiers.size(INSTANCE, 16.0f), 0L, composer28, 432, 8);
                }
                else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 28: last explicit plain-text slot before the default.
            case 28: {
                final Composer composer29 = (Composer)value;
                final int intValue29 = (int)changed;
                if (composer29.shouldExecute((intValue29 & 0x3) != 0x2, intValue29 & 0x1)) {
                    TextComposables.text("\u6a21\u578b\u540d", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer29, 6, 0, 16382);
                }
                else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by kind 29 and by every kind outside 0 to 28, including negatives, so an
            // out-of-range kind renders this text instead of failing.
            default: {
                final Composer composer30 = (Composer)value;
                final int intValue30 = (int)changed;
                if (composer30.shouldExecute((intValue30 & 0x3) != 0x2, intValue30 & 0x1)) {
                    TextComposables.text("\u4e13\u7528\u7aef\u70b9\uff08\u53ef\u9009\uff09", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer30, 6, 0, 16382);
                }
                else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
