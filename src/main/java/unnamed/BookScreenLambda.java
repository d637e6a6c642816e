/*
 * Supplies the bodies for one screen's composable slots and one string fold step, chosen by an
 * integer fixed at construction. A caller creates an instance with an index and then calls invoke.
 * Each composable case first asks the Composer whether to run, and otherwise skips to the end of
 * its group, so the composer's group structure stays in step across recompositions. Three cases
 * emit a Box layout node by hand, in this order: start the node, create or reuse it, set its
 * properties, emit the children, end the node. Four cases read a cached Material icon and, if it
 * is null, rebuild its vector path locally before drawing it.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.material.icons.outlined.BookmarkKt;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material.icons.outlined.EditKt;
import androidx.compose.material.icons.outlined.FileDownloadKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.ShareKt;
import androidx.compose.material.icons.Icons;

/**
 * Serves many unrelated callbacks from one class; switchIndex alone picks the body. Most cases
 * expect (Composer, Integer flags) and return Unit. Case 3 expects (String, CoroutineContext.Element) and
 * returns a String. Any index other than 0 to 28, negative ones included, falls to the default
 * label "删除".
 */
public final class BookScreenLambda implements Function2 {
    /**
     * Final, so an instance always runs the same case; a caller that needs another slot creates
     * another instance rather than changing this one.
     */
    public final  int switchIndex;

    /**
     * Each instance is bound to one case for its whole life; nothing is validated here, so an
     * out-of-range index is accepted and only shows its effect when invoke runs.
     */
    public BookScreenLambda(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    public BookScreenLambda(int i, int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * Casts its two arguments to the types the chosen case expects, so passing a Composer to case
     * 3, or a String to any other case, throws ClassCastException before any UI work. A null
     * second argument fails in every case: the composable cases unbox it to int, and case 3 calls
     * getClass on it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // An empty Modifier that serves as the root of every size, padding and alignment chain
        // below, and in cases 25 and 26 as the Box's own modifier; despite the name it carries no
        // dimensions itself.
        Modifier dimens = Modifier.Companion;
        // Scratch holder for the caller's flags; each composable case unboxes into it before
        // testing them.
        int intValue;
        // Returned by every case except 3, which must return the folded String instead.
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                // Each composable case casts the first argument to Composer, and its flags decide
                // below whether anything is emitted.
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                // The first argument is false only when the low two flag bits equal 2, and the
                // second is the lowest bit. For example, flags 6 gives 6 & 3 = 2, so false and 0,
                // while flags 5 gives true and 1. Every other composable case repeats this exact
                // test.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The gradient box fills all available space, so its size comes entirely from
                    // the parent's constraints.
                    Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Three color stops for the linear gradient built below; the order in this
                    // array is the order in which they reach the brush.
                    Color[] colors = new Color[3];

                    colors[0] = ColorPacker.box(ColorKt.Color(4282006074L));
                    colors[1] = ColorPacker.box(ColorKt.Color(4281019179L));
                    colors[2] = ColorPacker.box(ColorKt.Color(4280163870L));
                    List list = CollectionsKt.listOf(colors);

                    // The gradient list and the remaining constant arguments go to
                    // GradientBrush.linear, and the resulting brush backs the whole filled area
                    // through Backgrounds.background.
                    Modifier model = Backgrounds.background(fill, GradientBrush.linear(list, null, 0L, 9187343241974906880L), null, 6);
                    // Centered alignment with propagateMinConstraints false: children are centered
                    // in the box and measured without being forced up to the box's minimum size.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the 64-bit key into an int by XORing its high and low
                    // halves; a key of 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    // The composition locals are captured before the node starts, so the new or
                    // reused node receives the values in scope at this call site.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier chain is resolved against this composer here, before the node
                    // is opened, and is applied last among the node properties below.
                    Modifier model1 = ComposedModifierKt.materializeModifier(composer, model);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable node group; this branch always reaches the matching endNode
                    // after the children, which keeps the composer's node nesting balanced.
                    composer.startReusableNode();

                    // A new node is created while inserting, otherwise the existing one is reused
                    if (composer.getInserting()) {
                        // Only runs on first insertion; the factory is the plain layout-node
                        // constructor, so the node starts empty until the setters below fill it.
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // Node properties are applied in a fixed order: measure policy, composition
                    // locals, key hash, the deactivated-node check, then the modifier last. Cases
                    // 25 and 26 repeat the same order.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, model1);

                    // The children follow only after every node property is set, so they are
                    // composed inside this Box node.
                    ImageVector icon = ShelfIcons.documentIcon();
                    long white = ColorPacker.white;
                    // A white icon at size 32 with no content description, so accessibility
                    // services get no label for it.
                    TextComposables.icon(icon, null, SizeModifiers.size(dimens, 32.0f), white, composer, 3504, 0);
                    // Typography is read from the composition local in scope, so the label follows
                    // the surrounding Material 3 theme's labelSmall style rather than a fixed
                    // size.
                    TextStyle style = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall();
                    long labelColor = ColorPacker.copy(white, 0.78f, 0.0f, 0.0f, 0.0f, 14);
                    androidx.compose.ui.Alignment placement = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                    // align comes from the Box scope, and it takes effect here because this text
                    // is emitted as a child of the node opened above; it is combined with a single
                    // nonzero padding value of 12.
                    TextComposables.text("TXT", PaddingModifiers.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(dimens, placement), 0.0f, 0.0f, 0.0f, 12.0f, 7), labelColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, style, composer, 390, 0, 8184);
                    // Closes the node opened by startReusableNode; the icon and the text above are
                    // its only children.
                    composer.endNode();
                } else {
                    // Skipping leaves the node and children already recorded for this group
                    // untouched instead of emitting them again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The callee receives updateChangedFlags(1) rather than the caller's flags, so the
                // change information passed in never reaches shelfPlaceholder.
                BookshelfUtils.shelfPlaceholder(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same pattern as case 1, with shelfHeader as the callee.
                BookshelfUtils.shelfHeader(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                String s = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // getClass is called only for its side effect: it throws NullPointerException on a
                // null accumulator or element before any concatenation.
                s.getClass();
                element.getClass();
                // Joins the elements into a comma-separated list
                return s.length() == 0 ? element.toString() : new StringBuilder(s).append(", ").append(element).toString();
            case 4:
                Composer composer4 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Icon cases like this pass null for the modifier and 0L for the color,
                    // leaving both to TextComposables.icon.
                    TextComposables.icon(BookmarkKt.getBookmark(Icons.Outlined.INSTANCE), "删除书签", null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Text-only cases pass just the string and the composer; every styling
                    // argument is null or zero, so how the text looks depends entirely on how
                    // TextComposables.text treats those values.
                    TextComposables.text("编辑书籍信息", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer5, 6, 0, 16382);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer6.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The getter may return null here; in that case the same icon is built locally
                    // from its path and used for this draw.
                    ImageVector downloadIcon = FileDownloadKt.getFileDownload(Icons.Outlined.INSTANCE);
                    // The icon is built once and cached
                    if (downloadIcon == null) {
                        // The four 24s set the size and the viewport, so the path coordinates
                        // below run from 0 to 24.
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.FileDownload", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        // Every subpath shares this single black fill, which is attached once
                        // below together with all the nodes.
                        SolidColor solidFill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();

                        // The first subpath traces the tray: from (18,15) down to (18,18), across
                        // to (6,18), up to (6,15), left to (4,15), down to (4,18), round the
                        // corner to (6,20), right to (18,20), round to (20,18), up to (20,15) and
                        // back to (18,15).
                        path.moveTo(18.0f, 15.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineTo(4.0f);
                        path.verticalLineToRelative(3.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineTo(18.0f);
                        path.close();
                        // The second subpath is the downward arrow: a shaft between x 11 and 13
                        // running from y 4 to 12.17, and two diagonal edges that meet at the tip
                        // (12,16).
                        path.moveTo(17.0f, 11.0f);
                        path.lineToRelative(-1.41f, -1.41f);
                        path.lineTo(13.0f, 12.17f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(8.17f);
                        path.lineTo(8.41f, 9.59f);
                        path.lineTo(7.0f, 11.0f);
                        path.lineToRelative(5.0f, 5.0f);
                        path.lineTo(17.0f, 11.0f);
                        path.close();
                        // getNodes hands the accumulated commands to a single path in call order,
                        // so reordering the calls above changes the shape.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), solidFill);
                        downloadIcon = builder.build();
                    }
                    TextComposables.icon(downloadIcon, "导出到文档", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("书名不能为空", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer7, 6, 0, 16382);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer8.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("书名", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer8, 6, 0, 16382);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer9 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer9.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("作者", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer9, 6, 0, 16382);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer10 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer10.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("留空则显示「未知作者」", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer10, 6, 0, 16382);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer11 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer11.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("添加标签", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer11, 6, 0, 16382);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer12 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer12.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same add glyph as case 26, but at the icon's own size and outside a Box.
                    TextComposables.icon(AddKt.getAdd(Icons.Outlined.INSTANCE), "添加标签", null, 0L, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer13 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer13.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Uses the auto-mirrored outlined set, unlike the other icon cases, so the
                    // arrow flips in right-to-left layouts.
                    TextComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回", null, 0L, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer14 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer14.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.icon(EditKt.getEdit(Icons.Outlined.INSTANCE), "编辑书籍信息", null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer15 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer15.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same bookmark glyph as case 4; only the content description differs, so
                    // accessibility services announce the two differently.
                    TextComposables.icon(BookmarkKt.getBookmark(Icons.Outlined.INSTANCE), "书签", null, 0L, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer16 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer16.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // As in case 6, a null getter result triggers a local rebuild.
                    ImageVector shareIcon = ShareKt.getShare(Icons.Outlined.INSTANCE);
                    // The icon is built once and cached
                    if (shareIcon == null) {
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidFill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();

                        // The outer subpath outlines three circles joined by two connecting
                        // strokes. The three later subpaths are radius-1 circles centred at
                        // (18,5), (6,12) and (18,19.02), inside those outer circles.
                        path.moveTo(18.0f, 16.08f);
                        path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.lineTo(8.91f, 12.7f);
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        // reflectiveCurveToRelative mirrors the previous curve's second control
                        // point, which is why it takes only four numbers.
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.lineToRelative(7.05f, -4.11f);
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.lineTo(8.04f, 9.81f);
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.lineToRelative(7.12f, 4.16f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                        path.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                        path.close();
                        path.moveTo(18.0f, 4.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        path.moveTo(6.0f, 13.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        path.moveTo(18.0f, 20.02f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), solidFill);
                        shareIcon = builder.build();
                    }
                    TextComposables.icon(shareIcon, "分享笔记", null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer17 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer17.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("书籍插图", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer17, 6, 0, 16382);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer18 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer18.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("标题", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer18, 6, 0, 16382);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer19 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer19.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("笔记正文（支持 Markdown）", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer19, 6, 0, 16382);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer20 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer20.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same delete glyph as case 21, but it passes a size-17 modifier, and the flag
                    // arguments are 432 and 8 instead of 48 and 12.
                    ImageVector annotationDeleteIcon = DeleteKt.getDelete(Icons.Outlined.INSTANCE);
                    TextComposables.icon(annotationDeleteIcon, "删除批注", SizeModifiers.size(dimens, 17.0f), 0L, composer20, 432, 8);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer21 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer21.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector illustrationDeleteIcon = DeleteKt.getDelete(Icons.Outlined.INSTANCE);
                    TextComposables.icon(illustrationDeleteIcon, "删除插图", null, 0L, composer21, 48, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer22 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer22.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // No content description is passed, so this icon is presented without a spoken
                    // label.
                    ImageVector menuIcon = ShelfIcons.menuIcon();
                    TextComposables.icon(menuIcon, null, null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer23 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer23.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("书籍文件、阅读进度、目录与书签都会从本机删除。", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer23, 6, 0, 16382);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer24 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer24.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // As the nesting shows, a padding of 17 enters the chain before the size of
                    // 30; swapping the two calls changes how the space splits between padding and
                    // icon.
                    ImageVector shelfIcon = BookshelfUtils.shelfIcon();
                    TextComposables.icon(shelfIcon, null, SizeModifiers.size(PaddingModifiers.padding(dimens, 17.0f), 30.0f), 0L, composer24, 432, 8);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer25 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer25.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds a centered Box by the same steps as case 0, but with the empty root
                    // modifier instead of a gradient background, so the box takes its child's
                    // size.
                    MeasurePolicy policy2 = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int keyHash2 = Long.hashCode(composer25.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer25.getCurrentCompositionLocalMap();
                    Modifier model2 = ComposedModifierKt.materializeModifier(composer25, dimens);
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    composer25.startReusableNode();

                    if (composer25.getInserting()) {
                        composer25.createNode(factory2);
                    } else {
                        composer25.useNode();
                    }

                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer25, policy2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer25, localMap2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer25, Integer.valueOf(keyHash2));
                    NodeUpdater.reconcile(composer25, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer25, model2);
                    // Taken from the Filled set rather than Outlined; a null result triggers the
                    // local rebuild below.
                    ImageVector playIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                    // The icon is built once and cached
                    if (playIcon == null) {
                        ImageVector.Builder builder = ImageVectorBuilder.create("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidFill = SolidBrush.of(ColorPacker.black);
                        // The nodes are listed directly instead of through PathBuilder; 32 is only
                        // the initial capacity, and four entries are added. Trace: move to (8,5),
                        // down 14 to (8,19), line by (11,-7) to (19,12), then close back to (8,5),
                        // which gives a right-pointing triangle.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(8.0f, 5.0f));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(14.0f));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(11.0f, -7.0f));
                        nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                        ImageVectorBuilder.addPath(builder, nodes, solidFill);
                        playIcon = builder.build();
                    }

                    // alignIcon wraps the size-24 modifier; the icon is this Box's only child, and
                    // the box is closed right after.
                    TextComposables.icon(playIcon, "继续阅读", ShelfIcons.alignIcon(SizeModifiers.size(dimens, 24.0f)), 0L, composer25, 432, 8);
                    composer25.endNode();
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer26 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer26.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The same hand-built centered Box as case 25, holding an add icon of size 22
                    // instead of the play icon.
                    MeasurePolicy policy3 = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int keyHash3 = Long.hashCode(composer26.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer26.getCurrentCompositionLocalMap();
                    Modifier model3 = ComposedModifierKt.materializeModifier(composer26, dimens);
                    Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                    composer26.startReusableNode();

                    if (composer26.getInserting()) {
                        composer26.createNode(factory3);
                    } else {
                        composer26.useNode();
                    }

                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer26, policy3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer26, localMap3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer26, Integer.valueOf(keyHash3));
                    NodeUpdater.reconcile(composer26, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer26, model3);
                    TextComposables.icon(AddKt.getAdd(Icons.Outlined.INSTANCE), "导入书籍", SizeModifiers.size(dimens, 22.0f), 0L, composer26, 432, 8);
                    composer26.endNode();
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer27 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer27.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("书籍详情", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer27, 6, 0, 16382);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer28 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer28.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector infoIcon = InfoKt.getInfo(Icons.Outlined.INSTANCE);
                    // The icon is built once and cached
                    if (infoIcon == null) {
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidFill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();

                        // The subpaths are a 2 by 2 square from (11,7) to (13,9), a 2 by 6 bar
                        // from (11,11) to (13,17), and an outer circle of radius 10 plus an inner
                        // circle of radius 8, both centred at (12,12).
                        path.moveTo(11.0f, 7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.close();
                        path.moveTo(11.0f, 11.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.close();
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), solidFill);
                        infoIcon = builder.build();
                    }
                    // Drawn with no content description, like the icons in cases 0 and 22.
                    TextComposables.icon(infoIcon, null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            // Casts its arguments as the composable cases do, so it expects a Composer and Integer
            // flags, never case 3's String and element.
            default:
                Composer composer29 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer29.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text("删除", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer29, 6, 0, 16382);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
        }
    }
}
