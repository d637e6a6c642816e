/*
 * Draws one fixed text label or icon through the given composer, for the variant chosen at
 * construction. invoke casts its two arguments to a Composer and an Integer change value. It
 * passes shouldExecute a flag that is false only when the value's low two bits are 2, plus the low
 * bit itself, and then either draws or calls skipToGroupEnd. Text goes through
 * TextComposables.text with only the string and composer filled in, and icons go through
 * TextComposables.icon with a Material icon getter's vector, tinted from the colour scheme in
 * cases 4 and 5, or, in cases 14, 15 and 18, with a vector built from path commands whenever the
 * getter returns null.
 */
package unnamed;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.automirrored.outlined.SendKt;
import androidx.compose.material.icons.outlined.BookmarkAddKt;
import androidx.compose.material.icons.outlined.StopKt;
import androidx.compose.material.icons.Icons;

// Shared composable lambda body: each variant draws one fixed label or icon.
public final class StringLabelComposable implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; any other value, negative ones
     * included, falls to the default label.
     */
    public final int variant;

    /**
     * Stores the selector without checking it; an out-of-range value is not an error because the
     * switch in invoke has a default branch.
     */
    public StringLabelComposable(int variant) {
        this.variant = variant;
    }

    /**
     * Either draws this variant's label or icon, or calls skipToGroupEnd() on the composer instead. Every
     * branch returns the same shared unit value, so the caller never receives anything drawn.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Read into a local once, so the branch stays fixed for the whole call.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Always false, so each "condition ? true : otherwise" below is just the condition; cases
        // 14, 15 and 18 write the condition directly and behave the same.
        boolean otherwise = false;
        // Each branch skips drawing when the composer reports nothing changed.
        switch (variant) {
            case 0:
                {
                    // composerObject must be an Composer; any other type throws ClassCastException
                    // before anything is drawn.
                    Composer composer = (Composer) composerObject;
                    // Unboxing means a null change value throws NullPointerException, and a
                    // non-Integer throws ClassCastException, before shouldExecute is reached.
                    int intValue = (Integer) changedObject;
                    // The low bit goes second. The first argument is false only when the low two
                    // bits equal 2: 2 & 3 = 2 and 6 & 3 = 2 give false, while 3 & 3 = 3 and 0 & 3
                    // = 0 give true.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Every text call here passes 6 and 0 as the first two trailing ints and
                        // 16382 (0x3FFE) as the last. The text calls in CommentActionComposable
                        // end in 16378, which is 4 lower and comes with a colour in the third
                        // argument, and in 16376, which is 6 lower and also fills the second
                        // argument.
                        TextComposables.text("\u6a21\u578b\u4e13\u7528\u53c2\u6570 JSON", null, 0L, 0L, null, null, 0L, 0, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 16382);
                    } else {
                        // Runs only when shouldExecute returns false, so no label is emitted on this pass.
                        composer.skipToGroupEnd();
                    }
                    // Every case ends in a return of this same unit; no branch throws on its own,
                    // so any exception comes from the casts, the unboxing or the called drawing
                    // functions.
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Same call as case 0 with another literal; the plain text cases differ
                        // from case 0 only in their string.
                        TextComposables.text("\u9ed8\u8ba4", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // This literal mixes escapes with the ASCII words API Key; like the other
                        // labels, it is passed whole with no formatting.
                        TextComposables.text("\u5bf9\u5e94\u7684\u52a0\u5bc6 API Key\u3001\u6a21\u578b\u4e0e\u5206\u914d\u4e5f\u4f1a\u6e05\u9664\u3002",
                                null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Icon calls take the vector first and a description or null second, and most
                    // end in 48 and 12. The getter is invoked on each draw that passes the check,
                    // not once per instance.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Cases 3 and 16 draw the same icon from androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE) and differ only in the
                        // description string.
                        TextComposables.icon(androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // composer.consume sits inside the executing branch, so a skipped pass reads
                    // no colour scheme; the value it returns is cast to ColorScheme, and any other
                    // type throws ClassCastException.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Unlike cases 3 and 16, the fourth argument is a colour field read from
                        // what composer.consume returns for ColorSchemeKt.getLocalColorScheme(). The last argument here is 4 rather
                        // than 12.
                        TextComposables.icon(androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u5220\u9664 Provider", null, ColorSchemes.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Reads a second colour from the same consumed scheme as case 4; the error
                    // colour there and the primary colour here are the only tints set anywhere in
                    // this class.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Uses the same lookup as case 4 but reads ColorSchemes.primary instead of ColorSchemes.error, again
                        // with 4 as the last argument.
                        TextComposables.icon(androidx.compose.material.icons.outlined.CheckKt.getCheck(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u4fdd\u5b58", null, ColorSchemes.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Cases 6 to 13 are plain text labels; their strings differ and nothing
                        // else does.
                        TextComposables.text("\u540d\u79f0", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // The only case whose literal is pure ASCII; all the other literals
                        // include escaped characters.
                        TextComposables.text("Base URL", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // The leading digit belongs to the literal; no number is formatted into
                        // the label at draw time.
                        TextComposables.text("5 \u5206\u949f", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("1 \u5c0f\u65f6", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Shares the trailing " JSON" with case 0's literal, but the two are
                        // separate strings and are not built from a common part.
                        TextComposables.text("\u5382\u5546\u9644\u52a0\u53c2\u6570 JSON", null, 0L, 0L, null, null, 0L, 0, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // The ASCII parameter names inside this literal are passed as one string;
                        // nothing here parses or splits them.
                        TextComposables.text("\u652f\u6301 temperature/top_p/max_tokens\u3001headers\u3001body \u900f\u4f20", null, 0L,
                                0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u81ea\u5b9a\u4e49", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Build the icon once and cache it.
                        ImageVector icon = StopKt.getStop(Icons.Outlined.INSTANCE);
                        // The icon sits in a static field. It is built on the first draw, and
                        // every later draw from any instance reuses it; it is rebuilt only while
                        // StopKt.getStop is null.
                        if (icon == null) {
                            // Passes the icon name and 24.0F four times; the final boolean is
                            // false here and in case 18, and true only in case 15.
                            ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.Stop", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            // The fill is a solid brush of ColorPacker.black, created on each
                            // build; the icon call below passes 0L as its fourth argument, as
                            // every icon call except cases 4 and 5 does.
                            SolidColor fill = SolidBrush.of(ColorPacker.black);
                            PathBuilder path = new PathBuilder();
                            // The first subpath traces an 8 by 8 square: from (16,8) down 8 to
                            // (16,16), left to (8,16), up to (8,8), and right 8 back to (16,8).
                            path.moveTo(16.0F, 8.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            // Relative to the pen at (16,8), this jumps to (18,6) without drawing;
                            // the outer square then runs through (6,6), (6,18) and (18,18) back to
                            // (18,6), turning the opposite way from the inner one.
                            path.moveToRelative(2.0F, -2.0F);
                            path.horizontalLineTo(6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineTo(6.0F);
                            // close() ends the outer square; the inner square has no close() of
                            // its own and ends on its start point through the relative horizontal
                            // line.
                            path.close();
                            // The path and fill are added before build() produces the icon, so the
                            // cached icon already contains them.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            // addPath has already taken both squares as one node list with one
                            // fill, so build() yields a single-path vector.
                            icon = builder.build();
                            // Assigned only after build() returns, so the field goes from null
                            // straight to a finished icon.
                        }
                        // Icons built here go through the same TextComposables.icon call as the prebuilt icons,
                        // with 48 and 12 as the trailing ints.
                        TextComposables.icon(icon, "\u505c\u6b62\u751f\u6210", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Written with the condition directly, as in case 14; the test is the same as
                    // in the ternary cases.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Build the icon once and cache it.
                        ImageVector icon = SendKt.getSend(Icons.AutoMirrored.Outlined.INSTANCE);
                        // Same caching pattern as case 14, keyed on SendKt.getSend instead of StopKt.getStop.
                        if (icon == null) {
                            // The name prefix matches the receiver Icons.AutoMirrored.Outlined,
                            // and the final true is what separates this builder call from the
                            // other two.
                            ImageVector.Builder builder = ImageVectorBuilder.create("AutoMirrored.Outlined.Send", 24.0F, 24.0F, 24.0F, 24.0F, true);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = SolidBrush.of(ColorPacker.black);
                            PathBuilder path = new PathBuilder();
                            // First triangle: from (4.01,6.03) to (11.52,9.25), then to
                            // (4.00,8.25), then by (0.01,-2.22) back to (4.01,6.03), with no
                            // close().
                            path.moveTo(4.01F, 6.03F);
                            path.lineToRelative(7.51F, 3.22F);
                            path.lineToRelative(-7.52F, -1.0F);
                            path.lineToRelative(0.01F, -2.22F);
                            // Moves from (4.01,6.03) to (11.51,14.75); lineTo(4,17.97), the -2.22
                            // vertical step to (4,15.75) and lineToRelative(7.51,-1) then return
                            // to (11.51,14.75).
                            path.moveToRelative(7.5F, 8.72F);
                            path.lineTo(4.0F, 17.97F);
                            path.verticalLineToRelative(-2.22F);
                            path.lineToRelative(7.51F, -1.0F);
                            // The outer outline runs through (2.01,3), (2,10), (17,12), (2,14),
                            // (2.01,21) and (23,12) back to (2.01,3), where close() ends it.
                            path.moveTo(2.01F, 3.0F);
                            path.lineTo(2.0F, 10.0F);
                            path.lineToRelative(15.0F, 2.0F);
                            path.lineToRelative(-15.0F, 2.0F);
                            path.lineToRelative(0.01F, 7.0F);
                            path.lineTo(23.0F, 12.0F);
                            path.lineTo(2.01F, 3.0F);
                            path.close();
                            // Adds all three subpaths as one node list, so the two triangles and
                            // the outline share the black fill.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                        }
                        // Uses the fetched or built vector with its own description literal and
                        // the usual 48 and 12.
                        TextComposables.icon(icon, "\u53d1\u9001", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.icon(androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE), "\u8fd4\u56de\u9605\u8bfb", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // A plain text label between icon cases, with the same arguments as case
                        // 0.
                        TextComposables.text("\u6dfb\u52a0\u4e66\u7b7e", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Direct condition again, as in cases 14 and 15, the three branches that may
                    // build a vector.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Build the icon once and cache it.
                        ImageVector icon = BookmarkAddKt.getBookmarkAdd(Icons.Outlined.INSTANCE);
                        // Same caching pattern, keyed on BookmarkAddKt.getBookmarkAdd. This path has two sections, each
                        // closed by its own close() call before the fill is attached.
                        if (icon == null) {
                            // Same builder arguments as case 14 apart from the name; this vector
                            // holds two closed sections in one path.
                            ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.BookmarkAdd", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = SolidBrush.of(ColorPacker.black);
                            PathBuilder path = new PathBuilder();
                            // First section: from (17,11) down 6.97, diagonally to (12,15.83) and
                            // on to (7,17.97), up to (7,5), right to (13,5), up to (13,3), left to
                            // (7,3), then the curve below.
                            path.moveTo(17.0F, 11.0F);
                            path.verticalLineToRelative(6.97F);
                            path.lineToRelative(-5.0F, -2.14F);
                            path.lineToRelative(-5.0F, 2.14F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(7.0F);
                            // Control points (5.9,3) and (5,3.9) round the corner from (7,3) to
                            // (5,5); the outline then drops 16 to (5,21), goes to (12,18) and
                            // (19,21), rises to (19,11) and returns left to (17,11).
                            path.curveTo(5.9F, 3.0F, 5.0F, 3.9F, 5.0F, 5.0F);
                            path.verticalLineToRelative(16.0F);
                            path.lineToRelative(7.0F, -3.0F);
                            path.lineToRelative(7.0F, 3.0F);
                            path.verticalLineTo(11.0F);
                            path.horizontalLineTo(17.0F);
                            path.close();
                            // Second section: a cross with 2-wide arms centred on (18,6), running
                            // from (21,7) through twelve corners that lie between x 15 and 21 and
                            // y 3 and 9.
                            path.moveTo(21.0F, 7.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(7.0F);
                            path.close();
                            // Both closed sections go into one addPath call, so they share the
                            // black fill and end up in one path of the built vector.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                        }
                        // Passes null as the description, as case 20 does; the other seven icon
                        // calls pass a literal.
                        TextComposables.icon(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // A plain text label between the bookmark and search icon branches, with
                        // the same shape as case 0.
                        TextComposables.text("\u4e66\u5185\u641c\u7d22", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Like cases 3, 4, 5, 16 and 21, this passes the getter's result straight
                        // to the icon call; only cases 14, 15 and 18 substitute a built vector.
                        TextComposables.icon(androidx.compose.material.icons.outlined.SearchKt.getSearch(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The trailing ints follow a pattern across the icon calls: 432 is 48 plus
                    // 384, and 8 is 12 less 4 here, where the third argument is filled, while
                    // cases 4 and 5 fill the fourth and end in 4, which is 12 less 8.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // This is the only icon call in this class with a non-null third argument,
                        // PaddingModifiers.padding(Modifier.Companion, 10.0F). Its trailing ints are 432 and 8 instead of 48 and
                        // 12.
                        TextComposables.icon(androidx.compose.material.icons.outlined.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u64ad\u653e\u751f\u6210\u8bed\u97f3", PaddingModifiers.padding(Modifier.Companion, 10.0F), 0L, composer, 432,
                                8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // Cases 22 to 28 are plain text labels again, differing only in their
                        // literals.
                        TextComposables.text("\u6dfb\u52a0\u6bb5\u843d\u6279\u6ce8", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u4f60\u7684\u6279\u6ce8", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u53c2\u4e0e\u8fd9\u6bb5\u8ba8\u8bba\u2026", null, 0L, 0L, null, null, 0L, 0, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u6717\u8bfb\u5f53\u524d\u9875", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u9009\u6bb5\u63d2\u56fe", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        TextComposables.text("\u641c\u7d22\u672c\u4e66\u5185\u5bb9\u2026", null, 0L, 0L, null, null, 0L, 0, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // The highest numbered case; the switch holds 29 numbered cases plus the
                        // default.
                        TextComposables.text("\u65b9\u6848\u540d\u79f0", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : otherwise, intValue & 1)) {
                        // The fallback draws a label rather than throwing, so an unknown variant
                        // renders text instead of failing; its arguments match case 0.
                        TextComposables.text("\u4e0d\u5206\u914d", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 16382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
