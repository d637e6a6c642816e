/*
 * Maps a fixed integer index to one of twenty-nine explicit Compose content bodies or a default
 * body, and renders that body when it is invoked with a Composer and an Integer of change flags.
 * Each body either emits content through the project's text and icon helpers or calls
 * skipToGroupEnd() when the composer reports the group can be skipped. Most bodies draw a single
 * icon or a single string. Cases 3 and 28 build a centred box node by hand, and case 4 nests a
 * column inside a row next to a progress indicator. Apart from the final index field, the class
 * holds no state; everything else comes from static icon lookups and composition locals read from
 * the composer.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.material.icons.outlined.SummarizeKt;
import androidx.compose.material.icons.Icons;

/** Composable lambda bodies chosen by index; each receives a composer and its change flags. */
public final class ComposableScreenContent implements Function2 {
    /**
     * Chooses which branch of invoke runs; it is fixed at construction, so one instance always renders
     * the same content.
     */
    public final int index;

    /**
     * Any int is accepted. Values 0 through 28 select the matching case, and every other value,
     * including negative ones, selects the default body.
     */
    public ComposableScreenContent(int index) {
        this.index = index;
    }

    /**
     * Every branch returns Unit.INSTANCE, including branches that emit nothing.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        // Modifier.Companion is the empty modifier. Every body that sizes, pads or materializes a
        // modifier starts from this value or from the identical local in case 4.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // The casts assume a Composer and a boxed Integer. Any other type throws
        // ClassCastException, and a null flags object throws NullPointerException when it is
        // unboxed.
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Of the explicit cases, only 3, 4 and 28 open layout nodes themselves; the rest call the
        // helpers directly.
        switch (index) {
            case 0:
                // The second argument is false only when the low two bits of changed are exactly
                // 0b10: changed 2 or 6 gives false, while 0, 1, 3 or 7 gives true. Every case
                // passes these same two arguments and calls skipToGroupEnd() whenever shouldExecute returns false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 0 draws the outlined Delete icon with a null description and a null
                    // modifier. Every icon call in this class that has a null modifier passes the
                    // flag pair 48, 12, and every one that has a sized modifier passes 432, 8.
                    TextComposables.icon(androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Cases 1 and 2 emit no content in either branch; only the shouldExecute check and the skipToGroupEnd()
                // call remain.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 3 and 28 share this node sequence; only the content between the NodeUpdater.set
                    // calls and endNode() differs.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash, locals and materialized modifier are captured before startReusableNode() and
                    // written after the node step.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed elements in the chain against this
                    // composer. Here the chain is just the empty modifier.
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    // The factory is only invoked through createNode while inserting. On
                    // recomposition useNode() takes the existing node, and the factory is not
                    // called.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // This branches on composer.getInserting(), not shouldExecute, and exactly one
                    // of createNode(nodeFactory) and useNode() runs.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The writes go in a fixed order: policy, locals, key hash, NodeUpdater.reconcile with ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), then
                    // modifier. Cases 4 and 28 keep the same order.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    // Long.hashCode has already folded the 64-bit composite key into an int, and
                    // boxing lets it be passed as the value argument of NodeUpdater.set.
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                    // The box's only child is MenuIcons.boxIcon() sized to 34.0f with no
                    // description. The centre alignment given to boxPolicy positions it inside the
                    // box.
                    TextComposables.icon(MenuIcons.boxIcon(), null, SizeModifiers.size(modifier, 34.0f), 0L, composer, 432, 8);
                    // This closes the sequence started at startReusableNode(). Each startReusableNode() in this class is matched
                    // by one endNode().
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    // Case 4 nests a column inside a row, so it runs the startReusableNode() sequence twice and
                    // must end with two endNode() calls.
                    Modifier rowModifier = PaddingModifiers.padding(base, 24.0f, 19.0f);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // The row spaces its children 14.0f apart and centres them vertically. The 54
                    // is passed to rowMeasurePolicy as its change flags.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(14.0f), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // The same factory is used again for the nested column, because both the row
                    // and the column are created as ComposeUiNode instances.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four setters and the reconcile callback are kept in locals so the nested
                    // column node can apply them in the same order without fetching them again.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, materializedRow);
                    // The row's first child is a circular progress indicator sized 25.0f, with
                    // 3.0f as its third argument and the flags 390, 58.
                    ProgressIndicators.circular(SizeModifiers.size(base, 25.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58);
                    // The column is the row's second child. It stacks its two text lines from the
                    // top, aligned to the start, with 0 as its change flags.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash and locals are read again after the row node has opened, rather
                    // than taken from the row.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    // columnKeyHash is autoboxed to Integer here, which is the same conversion the
                    // box cases write out with an explicit local.
                    NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                    NodeUpdater.reconcile(composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, materializedColumn);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The first line of the column uses the theme's titleMedium style with no
                    // modifier and the flags 6, 0, 8190.
                    TextComposables.text("\u6b63\u5728\u6574\u7406\u4e66\u7c4d", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false,
                            0, 0, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 8190);
                    // Typography and color are read through composer.consume on every run of this branch
                    // rather than cached.
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    // The second line is coloured with the onSurfaceVariant value of the current
                    // scheme, set in bodySmall, and padded with 2.0f as the second padding
                    // argument. Its flags are 54, 0, 8184.
                    long secondaryColor = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextComposables.text("\u8bc6\u522b\u683c\u5f0f\u4e0e\u7ae0\u8282\uff0c\u8bf7\u7a0d\u5019\u2026",
                            PaddingModifiers.padding(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), secondaryColor, 0L, null, null, 0L, 0, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 54, 0, 8184);
                    // The first endNode() closes the column and the second closes the row; removing
                    // either leaves the startReusableNode() calls unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 5 shows a fixed string with no modifier and no style. It uses the flags
                    // 6, 0, 16382, as do the plain text cases 7, 9, 13, 14, 20 through 27 and the
                    // default.
                    TextComposables.text("\u56fe\u7247", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 6 draws the outlined Image icon with no description and no modifier.
                    TextComposables.icon(androidx.compose.material.icons.outlined.ImageKt.getImage(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 7 is another plain text body with the same argument pattern as case 5.
                    TextComposables.text("\u6587\u672c\u6587\u4ef6", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 8 draws the outlined Description icon, which has the same shape of call
                    // as cases 0 and 6.
                    TextComposables.icon(androidx.compose.material.icons.outlined.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 9 shows one fixed string with default styling.
                    TextComposables.text("\u751f\u6210\u5267\u60c5\u6897\u6982", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Outlined.Summarize icon, built once and cached.
                    ImageVector icon = SummarizeKt.getSummarize(Icons.Outlined.INSTANCE);
                    // SummarizeKt.getSummarize is static, so the icon is built only while it is still null, and every
                    // later run reuses the stored instance.
                    if (icon == null) {
                        // The vector is named Outlined.Summarize, and all four size and viewport
                        // arguments are 24.0f, so path coordinates run from 0 to 24 on each axis.
                        ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.Summarize", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        // Every subpath is filled with a solid brush of ColorPacker.black.
                        SolidColor fill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();
                        // The path holds four subpaths, each starting with a moveTo(...) call and
                        // ending with close(). The last three repeat one shape at y 8, 12 and 16.
                        path.moveTo(15.0f, 3.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveTo(3.9f, 3.0f, 3.01f, 3.9f, 3.01f, 5.0f);
                        path.lineTo(3.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        path.horizontalLineTo(19.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(9.0f);
                        path.lineTo(15.0f, 3.0f);
                        path.close();
                        // The second subpath is the inner outline, traced as (5,19) to (5,5), then
                        // to (14,5), (14,10), (19,10), (19,19) and back to (5,19), which leaves a
                        // folded corner matching the diagonal cut.
                        path.moveTo(5.0f, 19.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(9.0f);
                        path.verticalLineToRelative(5.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.verticalLineToRelative(9.0f);
                        path.horizontalLineTo(5.0f);
                        path.close();
                        // Starting at (9,8), the curve reaches (8,9), and each reflective segment
                        // continues the curve through (7,8) and (8,7) back to (9,8). This draws a
                        // round dot of radius 1 centred at (8,8).
                        path.moveTo(9.0f, 8.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveTo(7.0f, 8.55f, 7.0f, 8.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveTo(9.0f, 7.45f, 9.0f, 8.0f);
                        path.close();
                        // This dot mixes relative and absolute reflective segments, but its points
                        // are the same as the first dot's moved down by 4, with its centre at
                        // (8,12).
                        path.moveTo(9.0f, 12.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveTo(9.0f, 11.45f, 9.0f, 12.0f);
                        path.close();
                        // The last dot repeats the middle dot's commands with every y value 4
                        // lower, giving a centre at (8,16).
                        path.moveTo(9.0f, 16.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.reflectiveCurveTo(9.0f, 15.45f, 9.0f, 16.0f);
                        path.close();
                        // The path's nodes are added to the builder with the solid black fill.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        // build() turns the accumulated path into the ImageVector that is drawn
                        // below.
                        icon = builder.build();
                        // This is stored only after build() returns, so later runs read a fully built
                        // icon.
                    }
                    // Whichever vector was obtained is drawn with a null description and a null
                    // modifier.
                    TextComposables.icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 11 draws the outlined Edit icon with a string description and an 18.0f
                    // size modifier.
                    TextComposables.icon(androidx.compose.material.icons.outlined.EditKt.getEdit(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u91cd\u547d\u540d", SizeModifiers.size(modifier, 18.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 12 uses the same Delete icon as case 0, but it adds a description and
                    // the 18.0f size. That is why its flags are 432, 8 rather than 48, 12.
                    TextComposables.icon(androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u5220\u9664", SizeModifiers.size(modifier, 18.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 13 is a plain text body.
                    TextComposables.text("\u91cd\u547d\u540d\u4f1a\u8bdd", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 14:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 14 is a plain text body whose literal differs from case 13's.
                    TextComposables.text("\u5220\u9664\u4f1a\u8bdd\uff1f", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 15:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The modifier is wrapped by PaddingModifiers.padding first and SizeModifiers.size second; swapping them
                    // changes the chain passed to TextComposables.icon.
                    TextComposables.icon(androidx.compose.material.icons.outlined.CloseKt.getClose(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u6536\u8d77\u5efa\u8bae", SizeModifiers.size(PaddingModifiers.padding(modifier, 5.0f), 13.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 16:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // labelSmall is read from the theme on each run. The text gets padding
                    // arguments 8.0f and 3.0f, and its last flag value is 8188, where case 4's
                    // padded line uses 8184.
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    TextComposables.text("\u4f34\u8bfb\u4e2d", PaddingModifiers.padding(modifier, 8.0f, 3.0f), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, style, composer, 54, 0, 8188);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 17:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 17 repeats case 11's Edit icon, size and flags, and differs only in its
                    // description string.
                    TextComposables.icon(androidx.compose.material.icons.outlined.EditKt.getEdit(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "\u7f16\u8f91\u89d2\u8272", SizeModifiers.size(modifier, 18.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 18:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 18 uses the AutoMirrored ArrowBack, which is flipped in right-to-left
                    // layouts, with a description and no modifier.
                    TextComposables.icon(androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 19:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 19 draws MenuIcons.sizesIcon() with a description and a null modifier,
                    // so it uses the 48, 12 flag pair.
                    TextComposables.icon(MenuIcons.sizesIcon(), "\u5e38\u7528\u5c3a\u5bf8", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 20:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 20 through 27 are plain text bodies that differ only in their literal.
                    TextComposables.text("\u91c7\u6837\u5668", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 21:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("\u8d1f\u9762\u63d0\u793a\u8bcd\uff08\u53ef\u9009\uff09", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 22:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("\u7559\u7a7a\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u8d1f\u9762\u8bcd", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 23:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("\u670d\u52a1\u5546", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 24:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 24 and 25 show ASCII labels; the others in this range use non-ASCII
                    // literals.
                    TextComposables.text("Base URL", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 25:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("API Key", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 26:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("\u6a21\u578b", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 27:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("\u56fe\u7247\u5c3a\u5bf8", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 28:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 28 builds the same centred box as case 3.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                    // The child here is the auto-mirrored ArrowBack with a description and a null
                    // modifier, so the 34.0f size used in case 3 is not applied.
                    TextComposables.icon(androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The default body is reached for any index above 28 or below 0, and it shows one
                // plain string.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("\u4e66\u540d", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
