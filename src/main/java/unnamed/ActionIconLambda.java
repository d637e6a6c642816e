/*
 * Draws one of ten small action elements for a Compose UI, chosen by the index given at
 * construction and colored from the ArcSpec palette. invoke runs as a composable lambda that
 * receives a Composer and an int of change flags. Each case first asks the composer whether it
 * must run, and otherwise skips its group. Most cases draw a single icon with a size and a label
 * string, while cases 6 and 7 build a row layout node that holds an icon followed by a text label.
 * When the icon library getter yields null, the case builds the same vector from path data before
 * drawing it.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import androidx.compose.material.icons.outlined.ArrowDownwardKt;
import androidx.compose.material.icons.outlined.AttachFileKt;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material.icons.outlined.HistoryKt;
import androidx.compose.material.icons.outlined.MyLocationKt;
import androidx.compose.material.icons.outlined.StopCircleKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.material.icons.outlined.CancelKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class ActionIconLambda implements Function2 {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * draws the same element. Values 0 to 8 have their own case, and every other value falls to
     * the default Cancel icon.
     */
    public final int index;
    /**
     * Supplies the three colors the cases use: accent, content and secondaryContent. It is copied
     * into a local at the start of each invoke call.
     */
    public final ArcSpec palette;

    /**
     * The id argument becomes index. The parameter order differs from the field order, so callers
     * pass the palette first.
     */
    public ActionIconLambda(ArcSpec palette, int id) {
        this.index = id;
        this.palette = palette;
    }

    /**
     * Expects p0 to be a Composer and p1 a boxed Integer of flags, and any other type throws
     * ClassCastException. Every branch returns Unit, so the result carries no data.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // scheme is only read by cases 6 and 7 for their rows.
        Arrangement.Horizontal scheme = Arrangement.INSTANCE.getStart();
        // Empty base modifier. Every size and padding modifier below is built fresh from it, so no
        // case inherits another case's modifiers.
        Modifier modifier = Modifier.Companion;
        Object unit = Unit.INSTANCE;
        ArcSpec palette = this.palette;
        // Each case repeats the same skip check before it draws anything, so editing one case
        // leaves the others unchanged.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                // z is true unless the low two bits of flags equal 2. For example, flags 2 gives z
                // false, while flags 0, 1 or 3 give z true.
                if ((flags & 3) != 2) {
                    z = true;
                }
                // shouldExecute uses z and the lowest flag bit to decide whether this group must
                // run. When it returns false, the else branch skips to the group end and the
                // composer keeps what it drew last time.
                if (composer.shouldExecute(z, flags & 1)) {
                    // Takes the outlined attach-file vector from the icon library. The null check
                    // below rebuilds it from path data when the getter returns nothing.
                    ImageVector icon = AttachFileKt.getAttachFile(Icons.Outlined.INSTANCE);
                    if (icon == null) {
                        // Passes 24 for each of the four numeric arguments, which matches the 0 to
                        // 24 coordinate range the path commands below use.
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        // The path is filled with a solid brush of ColorPacker.black.
                        SolidColor fill = SolidBrush.of(ColorPacker.black);
                        // Path commands append in order, and each relative command starts from the
                        // previous end point, so reordering any of them changes the shape. For
                        // example, moveTo(16.5, 6) followed by verticalLineToRelative(11.5) ends
                        // at (16.5, 17.5).
                        PathBuilder path = new PathBuilder();
                        path.moveTo(16.5f, 6.0f);
                        path.verticalLineToRelative(11.5f);
                        path.curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
                        path.reflectiveCurveToRelative(-4.0f, -1.79f, -4.0f, -4.0f);
                        path.verticalLineTo(5.0f);
                        path.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                        path.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f);
                        path.verticalLineToRelative(10.5f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineTo(6.0f);
                        path.horizontalLineTo(10.0f);
                        path.verticalLineToRelative(9.5f);
                        path.curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f);
                        path.reflectiveCurveToRelative(2.5f, -1.12f, 2.5f, -2.5f);
                        path.verticalLineTo(5.0f);
                        path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        path.reflectiveCurveTo(7.0f, 2.79f, 7.0f, 5.0f);
                        path.verticalLineToRelative(12.5f);
                        path.curveToRelative(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f);
                        path.reflectiveCurveToRelative(5.5f, -2.46f, 5.5f, -5.5f);
                        path.verticalLineTo(6.0f);
                        path.horizontalLineToRelative(-1.5f);
                        path.close();
                        // Adds the collected nodes as one path with the black fill. The builder
                        // must receive its paths before build is called.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        // Replaces the null, so the draw call below always receives a vector.
                        icon = builder.build();
                    }
                    // Draws the icon at size 20 in the accent color, passing the string alongside
                    // it.
                    TextComposables.icon(icon, "更多输入", SizeModifiers.size(modifier, 20.0f), palette.accent, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // Shares the Cancel icon with the default case, drawn here at 14
                    // rather than 18 in the muted color.
                    TextComposables.icon(CancelKt.getCancel(Icons.Outlined.INSTANCE), "移除附件", SizeModifiers.size(modifier, 14.0f), palette.secondaryContent, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // Outlined stop-circle icon, with the same null fallback as case 0.
                    ImageVector icon = StopCircleKt.getStopCircle(Icons.Outlined.INSTANCE);
                    if (icon == null) {
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.StopCircle", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();
                        // The first subpath is a closed circle of radius 10 around (12, 12),
                        // starting at its top point (12, 2).
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        // The second subpath is a circle of radius 8 around the same center,
                        // starting at its bottom point (12, 20).
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                        path.reflectiveCurveTo(16.42f, 20.0f, 12.0f, 20.0f);
                        path.close();
                        // The third subpath is the square from (8, 8) to (16, 16). From (16, 16)
                        // the lines run left to x 8, up to y 8, right by 8 to x 16 and down to y
                        // 16.
                        path.moveTo(16.0f, 16.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(8.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineTo(16.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                    }
                    // Drawn at size 16 in the accent color.
                    TextComposables.icon(icon, "停止", SizeModifiers.size(modifier, 16.0f), palette.accent, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // Back arrow from the auto-mirrored icon set, which flips in right-to-left
                    // layouts. No modifier is passed, and it uses the content color rather than
                    // accent.
                    TextComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回", null, palette.content, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // Add icon in the accent color, with no size modifier supplied here.
                    TextComposables.icon(AddKt.getAdd(Icons.Outlined.INSTANCE), "新会话", null, palette.accent, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // History icon with the same null fallback as case 0.
                    ImageVector icon = HistoryKt.getHistory(Icons.Outlined.INSTANCE);
                    if (icon == null) {
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();
                        // The outer arc goes from (13, 3) to (4, 12), then a line runs to (1, 12)
                        // and through the arrow head before the arc continues round and closes at
                        // its start.
                        path.moveTo(13.0f, 3.0f);
                        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.lineTo(1.0f, 12.0f);
                        path.lineToRelative(3.89f, 3.89f);
                        path.lineToRelative(0.07f, 0.14f);
                        path.lineTo(9.0f, 12.0f);
                        path.lineTo(6.0f, 12.0f);
                        path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        path.lineToRelative(-1.42f, 1.42f);
                        path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                        path.close();
                        // Clock hands: from (12, 8) the line goes down by 5 to (12, 13), then out
                        // by (4.25, 2.52) to (16.25, 15.52), and winds back to (13.5, 8).
                        path.moveTo(12.0f, 8.0f);
                        path.verticalLineToRelative(5.0f);
                        path.lineToRelative(4.25f, 2.52f);
                        path.lineToRelative(0.77f, -1.28f);
                        path.lineToRelative(-3.52f, -2.09f);
                        path.lineTo(13.5f, 8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                    }
                    // Drawn in the content color with no modifier.
                    TextComposables.icon(icon, "会话历史", null, palette.content, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // The row's modifier is padding of 12 and 7 on the base modifier, where case 7
                    // uses 11 and 7.
                    Modifier rounded = PaddingModifiers.padding(modifier, 12.0f, 7.0f);
                    // Row measuring uses the start arrangement from scheme, with children centered
                    // vertically.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(scheme, Alignment.Companion.getCenterVertically(), composer, 48);
                    // The long composite key hash is folded to an int, because the setter below
                    // stores an Integer.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    // The current composition locals are captured here so they can be written onto
                    // the node.
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifier elements against this
                    // composer before the modifier is set on the node.
                    Modifier clickable = ComposedModifierKt.materializeModifier(composer, rounded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the layout node. This branch must reach endNode below to close it, so
                    // any early exit added in between would leave the node open.
                    composer.startReusableNode();
                    // When the composer is not inserting, the node from the previous composition
                    // is reused. During insertion, a new node is made from the ComposeUiNode
                    // constructor.
                    if (!composer.getInserting()) {
                        composer.useNode();
                    } else {
                        composer.createNode(factory);
                    }
                    // These setters write onto the node just opened. They must run after the node
                    // is created or reused and before the children are emitted.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, clickable);
                    // The icon and text that follow become the row's children, placed from the
                    // start edge in this order.
                    ImageVector icon = ArrowDownwardKt.getArrowDownward(Icons.Outlined.INSTANCE);
                    if (icon == null) {
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(20.0f, 12.0f);
                        path.lineToRelative(-1.41f, -1.41f);
                        path.lineTo(13.0f, 16.17f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(12.17f);
                        path.lineToRelative(-5.58f, -5.59f);
                        path.lineTo(4.0f, 12.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(8.0f, -8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                    }
                    // Icon at size 15 in accent, with a null label.
                    TextComposables.icon(icon, null, SizeModifiers.size(modifier, 15.0f), palette.accent, composer, 432, 0);
                    // labelMedium is read from the Typography currently provided through
                    // LocalTypography.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    // Label text in the accent color with the labelMedium style, placed after the
                    // icon with a padding whose first value is 4.
                    TextComposables.text("回到底部", PaddingModifiers.padding(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), palette.accent, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 8184);
                    // Closes the node opened by startReusableNode. It is reached only inside the
                    // execute branch, so it always pairs with that open.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // Builds the same row layout as case 6, with padding 11 and 7, a location icon
                    // and a text label.
                    Modifier rounded = PaddingModifiers.padding(modifier, 11.0f, 7.0f);
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(scheme, Alignment.Companion.getCenterVertically(), composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier clickable = ComposedModifierKt.materializeModifier(composer, rounded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (!composer.getInserting()) {
                        composer.useNode();
                    } else {
                        composer.createNode(factory);
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, clickable);
                    // Location icon with the same null fallback as case 0.
                    ImageVector icon = MyLocationKt.getMyLocation(Icons.Outlined.INSTANCE);
                    if (icon == null) {
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();
                        // The center dot is a closed circle of radius 4 around (12, 12).
                        path.moveTo(12.0f, 8.0f);
                        path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                        path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        path.close();
                        // The crosshair outline runs arcs between four ticks 2 wide that reach the
                        // edge at 1 or 23. For example, from (13, 3.06) the line goes up to (13,
                        // 1), across to (11, 1) and back down to (11, 3.06).
                        path.moveTo(20.94f, 11.0f);
                        path.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                        path.lineTo(13.0f, 1.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.06f);
                        path.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                        path.lineTo(1.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.06f);
                        path.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                        path.lineTo(11.0f, 23.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.06f);
                        path.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                        path.lineTo(23.0f, 13.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-2.06f);
                        path.close();
                        // The inner edge is a circle of radius 7 around (12, 12), starting at (12,
                        // 19).
                        path.moveTo(12.0f, 19.0f);
                        path.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                        path.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                        path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                    }
                    // Icon at size 14, one smaller than in case 6.
                    TextComposables.icon(icon, null, SizeModifiers.size(modifier, 14.0f), palette.accent, composer, 432, 0);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    // Color 0L leaves the text color to its default rather than
                    // palette.accent.
                    TextComposables.text("定位", PaddingModifiers.padding(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 8188);
                    // Closes the row node opened above, paired with its startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // Close icon with no label and no modifier, in the secondaryContent color.
                    TextComposables.icon(CloseKt.getClose(Icons.Outlined.INSTANCE), null, null, palette.secondaryContent, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for index 9 and for any value outside 0 to 8, negatives included.
            default: {
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                boolean z = false;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, flags & 1)) {
                    // Cancel icon at size 18 in the secondaryContent color.
                    TextComposables.icon(CancelKt.getCancel(Icons.Outlined.INSTANCE), "清空", SizeModifiers.size(modifier, 18.0f), palette.secondaryContent, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
