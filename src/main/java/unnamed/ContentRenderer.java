/*
 * Draws one small piece of fixed Compose UI, picked by an integer given at construction, each time
 * the instance is called as a three-argument composable lambda. Every call casts the second
 * argument to the Composer and the third to the change flags, and leaves the first unread. It then
 * either emits that variant's content or tells the composer to skip the group. Most variants emit
 * a single text label or a settings section header, some with a themed color or text style.
 * Variant 0 also builds a vector icon, and variant 10 emits a spacer. Every branch returns Unit,
 * as a Kotlin lambda must.
 */
package unnamed;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.material.icons.outlined.FileOpenKt;
import androidx.compose.material.icons.Icons;

/**
 * Callers pass instances where a Function3 taking a scope, a Composer and an Integer of flags is
 * expected; a Composer or Integer is required in the last two positions, or the casts fail with
 * ClassCastException.
 */
public final class ContentRenderer implements Function3
{
    /**
     * Fixed at construction and read on every invoke to choose the branch; the code handles 0 to
     * 28 as listed cases, and any other value, negative ones too, falls through to the default
     * label.
     */
    public final int variant;

    public ContentRenderer(final int variant) {
        super();
        this.variant = variant;
    }

    /**
     * Every branch has the same shape: decide whether to run, emit content or skip, then yield
     * Unit, so adding a variant means copying that shape in full.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Several variants emit the same call: 2, 4, 5, 15, 18 and 21 share one plain label, 12
        // and 16 share another, and 1, 3 and 20 share the same error-colored label, so changing
        // that wording means editing each copy.
        return switch (this.variant) {
            // Reached by any variant value without its own case, so a mistyped constructor
            // argument still renders this label rather than failing.
            default -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                // Compose's shouldExecute runs the body when the first argument is true or bit 0
                // forces it, and otherwise only if the composer is not skipping; for flags 0x10
                // the test is false and bit 0 is clear, so an unchanged group can be skipped,
                // while 0x11 runs it.
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // The trailing 6 and 16382 are Compose's changed and default masks; 16382 sets
                    // the default bit for every optional parameter after the text, so only the
                    // label string is supplied.
                    TextComposables.text("\u7ee7\u7eed / \u91cd\u8bd5", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    // Skipping must consume the whole group, or the composer's slot table would
                    // lose track of the content emitted on an earlier pass.
                    composer.skipToGroupEnd();
                }
                // Composable lambdas return Unit, and callers receive Unit.INSTANCE from every
                // branch.
                yield Unit.INSTANCE;
            }
            case 28 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // Delegates the whole content to AboutContent, passing 0 as its flags so it
                    // decides for itself whether to recompose.
                    AboutContentKt.AboutContent(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 27 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // Section headers here pass only the title string; the two trailing 6s cover
                    // the changed bits for that one static argument and defaults for the two
                    // nulls.
                    SettingsHeaders.SectionHeader("\u5173\u4e8e", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 26 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    SettingsHeaders.SectionHeader("\u5e94\u7528", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 25 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    SettingsHeaders.SectionHeader("\u5916\u89c2", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 24 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    SettingsHeaders.SectionHeader("\u8bed\u97f3\u4e0e\u751f\u56fe", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 23 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    SettingsHeaders.SectionHeader("\u6a21\u578b\u5206\u914d", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 22 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // The style comes from the current theme's titleLarge; supplying it clears the
                    // 8192 bit, so the default mask drops from 16382 to 8190.
                    TextComposables.text("\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 6, 0, 8190);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 21 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // Identical to variants 2, 4, 5, 15 and 18, so these variants render the same
                    // label.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 20 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // Reads the theme's error color at composition time; passing that color clears
                    // the 4 bit, giving the 16378 mask instead of 16382.
                    TextComposables.text("\u5220\u9664", null, ColorSchemes.error((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16378);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 19 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u4fdd\u5b58\u5e76\u5e94\u7528", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 18 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 17 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u4fdd\u5b58", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 16 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 15 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 14 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u8fd4\u56de\u4e66\u67b6", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 13 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u53d1\u8868", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 12 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 11 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u5f00\u59cb\u6717\u8bfb", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 10 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // A fixed 2-unit spacer, with no text, used only for its size.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.size(Modifier.Companion, 2.0f), composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 9 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // Style and color are both read from the theme, so this hint follows light or
                    // dark scheme changes on recomposition.
                    final TextStyle hintStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    final long hintColor = ColorSchemes.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // This call supplies modifier, color and style, so the default mask is 16382
                    // minus 2, 4 and 8192, which is 8184, and the changed flags become 54,
                    // covering the two static arguments.
                    TextComposables.text("\u4fdd\u5b58\u540e\u53ef\u5728\u672c\u9875\u62c9\u53d6\u6a21\u578b\u76ee\u5f55\u3001\u7ba1\u7406\u6a21\u578b\u5e76\u6d4b\u8bd5\u8fde\u63a5\u3002", PaddingModifiers.padding(Modifier.Companion, 24.0f, 0.0f, 2), hintColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, hintStyle, composer, 54, 0, 8184);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 8 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    SettingsHeaders.SectionHeader("\u6a21\u578b", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 7 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    SettingsHeaders.SectionHeader("\u8bf7\u6c42\u9009\u9879", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    SettingsHeaders.SectionHeader("\u57fa\u672c\u4fe1\u606f", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 5 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 4 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u5220\u9664", null, ColorSchemes.error((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16378);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposables.text("\u5220\u9664", null, ColorSchemes.error((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16378);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 0 -> {
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // Starts from the icon the icons library returns and builds a replacement only
                    // if that value is null.
                    final ImageVector cached = FileOpenKt.getFileOpen(Icons.Outlined.INSTANCE);
                    ImageVector icon = cached;
                    // Build the icon once and cache it for later compositions
                    if (cached == null) {
                        // Viewport and default size are both 24 by 24, so path coordinates below
                        // map directly onto a 24-unit square.
                        final ImageVector.Builder imageBuilder = ImageVectorBuilder.create("Outlined.FileOpen", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        final int fillType = VectorKt.getDefaultFillType();
                        final Brush brush = SolidBrush.of(ColorPacker.black);
                        final PathBuilder pathBuilder = new PathBuilder();
                        // The first subpath starts at (15,22), runs left to x 6, turns corners of
                        // radius 2 and rises to y 4, then goes across to (14,2).
                        pathBuilder.moveTo(15.0f, 22.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        // This diagonal runs from (14,2) to (20,8), cutting the top-right corner
                        // before the outline steps back inward along 2-unit walls.
                        pathBuilder.lineToRelative(6.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(9.0f);
                        pathBuilder.horizontalLineToRelative(-5.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.horizontalLineToRelative(9.0f);
                        pathBuilder.verticalLineTo(22.0f);
                        pathBuilder.close();
                        // The second closed subpath, starting at (19,21.66), draws a separate
                        // arrow shape that shares the same black brush.
                        pathBuilder.moveTo(19.0f, 21.66f);
                        pathBuilder.lineToRelative(0.0f, -2.24f);
                        pathBuilder.lineToRelative(2.95f, 2.95f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.lineTo(20.41f, 18.0f);
                        pathBuilder.horizontalLineToRelative(2.24f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineTo(17.0f);
                        pathBuilder.verticalLineToRelative(5.66f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.close();
                        // Both subpaths go into one path node list, so they are filled together
                        // with the default fill type.
                        ImageVectorBuilder.addPath(imageBuilder, pathBuilder.getNodes(), brush);
                        icon = imageBuilder.build();
                    }
                    final Modifier modifier = Modifier.Companion;
                    // The icon is drawn at 18 units with no content description, and its changed
                    // flags of 432 cover the icon, the null and the modifier.
                    TextComposables.icon(icon, null, SizeModifiers.size(modifier, 18.0f), 0L, composer, 432, 8);
                    // Padding of 6 at the start separates the label from the 18-unit icon emitted
                    // just before it.
                    TextComposables.text("\u5bfc\u5165 SillyTavern \u89d2\u8272\u5361", PaddingModifiers.padding(modifier, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 54, 0, 16380);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
