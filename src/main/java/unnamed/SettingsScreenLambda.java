/*
 * Packs many unrelated two-argument callbacks into one Function2 class: the int selector fixed at
 * construction picks a case in invoke, and the single captured object is cast to whatever that
 * case needs. Composable cases take a Composer plus an int of change flags and emit UI, most of
 * them skipping when those flags report no change; the largest case builds the settings about
 * section out of nested layout nodes. Other cases react to snapshot change sets, forward a drag or
 * slider change, search text for delimiters, or compute alignment offsets from a size and layout
 * direction. Both fields are final, so one instance can be invoked repeatedly with the same
 * behaviour.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.ranges.IntProgression;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.collection.ScatterSet;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.internal.Ref;
import androidx.compose.material.icons.automirrored.outlined.OpenInNewKt;
import androidx.compose.material.icons.Icons;
import com.brimetec.reader.ui.theme.ThemeMode;

/**
 * invoke casts obj, obj2 and capture without checks, so a selector paired with the wrong capture
 * or argument types fails with ClassCastException only when invoked.
 */
public final class SettingsScreenLambda implements Function2 {
    /** The repository row's address (shown without its scheme; NullaryLambda kind 26 opens it). */
    static final String REPOSITORY_URL = "https://github.com/example-user/MoRead";


    /**
     * Case number read by invoke; 0 to 18 have their own branches, and every other value, negative
     * ones included, runs the alignment default branch.
     */
    public final int selector;
    /**
     * The one captured value; its runtime type must match the selector's case, e.g. selector 3
     * needs a UriHandler and selector 10 a List of String.
     */
    public final Object capture;

    public SettingsScreenLambda(int i, int i1, Object obj) {
        this.selector = i1;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                androidx.compose.foundation.gestures.ScrollableNode viewModel = (androidx.compose.foundation.gestures.ScrollableNode) this.capture;
                float f = ((Float) obj).floatValue();
                float f2 = ((Float) obj2).floatValue();
                // The change runs as a coroutine in the node's own scope; true is returned at
                // once, without waiting for SliderChangeTask to run.
                BuildersKt.launch(viewModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SliderChangeTask(viewModel, f, f2, null));
                return true;
            }
            case 1: {
                SettingsAction action = (SettingsAction) this.capture;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags int is not used; the action is re-invoked with flags computed
                // by updateChangedFlags from the constant 7.
                action.dispatch(RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Ref.LongRef dragState = (Ref.LongRef) this.capture;
                PointerInputChange change = (PointerInputChange) obj;
                Offset offset = (Offset) obj2;
                // Consuming the change first marks the pointer event as handled for other pointer
                // handlers; the packed offset is then stored in the shared LongRef so code holding
                // the same ref can read the latest drag position.
                change.consume();
                dragState.element = OffsetWrapper.unbox(offset);
                return Unit.INSTANCE;
            }
            case 3: {
                UriHandler clickTarget = (UriHandler) this.capture;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip check: (flags & 3) == 2 means no parameter changed, letting the composer
                // skip this pass through skipToGroupEnd in the else branch; e.g. flags 2 give
                // false and permit skipping, while flags 3 give true and force execution.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // About section: app name and version, repository link, privacy and license notes
                    Modifier modifier = Modifier.Companion;
                    // The whole section is padded by 16 and stacks its children start-aligned with
                    // gaps of 14.
                    Modifier paddedModifier = PaddingModifiers.padding(modifier, 16.0F);
                    Arrangement.HorizontalOrVertical spacing = SpacedArrangement.spacedBy(14.0F);
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, startAlignment, composer2, 6);
                    // Each layout node below follows the same sequence: gather key hash,
                    // composition locals and materialized modifier, start the node, create or
                    // reuse it, then push measure policy, locals, key hash and modifier onto it.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Node factory shared by all seven layout nodes built in this case.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // Inserting is true when this content is composed for the first time, so a
                    // node must be created; otherwise the existing node in this slot is reused and
                    // only its properties are updated.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The setter functions fetched here are reused for every nested node below,
                    // each applied to whichever node is current.
                    NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocalMap, composer2, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer2, keyHashValue);
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer2, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer2, materialized);

                    // Header row: app name and version
                    Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // Header row fills the width and centers its children vertically.
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer2, 48);
                    int headerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer2, headerModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, headerPolicy);
                    NodeUpdater.set(setLocalMap, composer2, headerLocalMap);
                    NodeUpdater.set(setKeyHash, composer2, headerKeyHash);
                    NodeUpdater.reconcile(composer2, initNode);
                    // The row's materialized modifier and the modifier setter go to
                    // LayoutHelpers.weighted with 1.0 and true; its result becomes the modifier of
                    // the title column inside the row.
                    Modifier headerWeight = LayoutHelpers.weighted(composer2, headerMaterialized, setModifier, 1.0F, true);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                    int titleKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap titleLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer2, headerWeight);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, titlePolicy);
                    NodeUpdater.set(setLocalMap, composer2, titleLocalMap);
                    NodeUpdater.set(setKeyHash, composer2, titleKeyHash);
                    NodeUpdater.reconcile(composer2, initNode);
                    NodeUpdater.set(setModifier, composer2, titleMaterialized);
                    // Title and version lines use the theme's titleMedium and bodySmall styles,
                    // with the version drawn in onSurfaceVariant.
                    TextComposables.text("\u58a8\u77e5 MoRead", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composer2, 6).getTitleMedium(), composer2, 6, 0, 8190);
                    TextStyle versionStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodySmall();
                    TextComposables.text("\u7248\u672c 0.9.2", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, versionStyle,
                            composer2, 0, 0, 8186);
                    // These two endNode calls close the title column and then the header row, the
                    // reverse of their start order; every startReusableNode must be paired with
                    // exactly one endNode.
                    composer2.endNode();
                    composer2.endNode();
                    // A divider separates the header from the link row; its colour comes from
                    // outlineVariant passed through ColorPacker.copy with 0.6.
                    Dividers.horizontalDivider(null, 0.0F, ColorPacker.copy(ColorSchemes.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), 0.6F, 0.0F, 0.0F, 0.0F, 14), composer2, 0, 3);

                    // Clickable repository row
                    Modifier linkRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // changed() and rememberedValue() read consecutive slots, so both run on every
                    // pass; a new NullaryLambda is stored only when the UriHandler differs or the
                    // slot is still empty on first composition, and the same click handler
                    // instance is otherwise reused.
                    boolean targetChanged = composer2.changed(clickTarget);
                    Object clickHandler = composer2.rememberedValue();
                    if (targetChanged || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new NullaryLambda(26, clickTarget);
                        composer2.updateRememberedValue(clickHandler);
                    }
                    Modifier clickableRow = ClickModifiers.clickable(linkRowModifier, false, null, (Function0) clickHandler, 15);
                    // The clickable link row uses the same row policy as the header, so the label
                    // column and icon are centered vertically.
                    MeasurePolicy linkRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer2, 48);
                    int linkRowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap linkRowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier linkRowMaterialized = ComposedModifierKt.materializeModifier(composer2, clickableRow);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, linkRowPolicy);
                    NodeUpdater.set(setLocalMap, composer2, linkRowLocalMap);
                    NodeUpdater.set(setKeyHash, composer2, linkRowKeyHash);
                    NodeUpdater.reconcile(composer2, initNode);
                    // As in the header, the link row hands its modifier to LayoutHelpers.weighted
                    // with 1.0 and true, and the result is materialized for the inner text column.
                    Modifier linkWeight = LayoutHelpers.weighted(composer2, linkRowMaterialized, setModifier, 1.0F, true);
                    MeasurePolicy linkColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                    int linkColumnKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap linkColumnLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier linkColumnMaterialized = ComposedModifierKt.materializeModifier(composer2, linkWeight);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, linkColumnPolicy);
                    NodeUpdater.set(setLocalMap, composer2, linkColumnLocalMap);
                    NodeUpdater.set(setKeyHash, composer2, linkColumnKeyHash);
                    NodeUpdater.reconcile(composer2, initNode);
                    NodeUpdater.set(setModifier, composer2, linkColumnMaterialized);
                    TextComposables.text("\u5f00\u6e90\u4ed3\u5e93", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composer2, 6).getTitleMedium(), composer2, 6, 0, 8190);
                    String repoLabel = StringsKt.removePrefix(REPOSITORY_URL, "https://");
                    TextStyle linkStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodySmall();
                    long linkColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
                    TextComposables.text(repoLabel, PaddingModifiers.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), linkColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            linkStyle, composer2, 48, 0, 8184);
                    // Closes the text column only; the icon below is still a child of the link
                    // row, which closes after it.
                    composer2.endNode();
                    // Lazily built "open in new" icon, cached after first use
                    ImageVector openIcon = OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Outlined.INSTANCE);
                    // When the library getter returns null, the vector is built here on a 24 by 24
                    // viewport with a solid black fill.
                    if (openIcon == null) {
                        ImageVector.Builder builder = ImageVectorBuilder.create("AutoMirrored.Outlined.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, true);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = SolidBrush.of(ColorPacker.black);
                        PathBuilder path = new PathBuilder();
                        // First subpath outlines the box: from (19,19) left to (5,19), up to
                        // (5,5), right to (12,5), up to (12,3), left to (5,3), around the rounded
                        // corner down to (3,19), along the bottom to (19,21), up the right side to
                        // (21,12), in to (19,12) and back down to (19,19).
                        path.moveTo(19.0F, 19.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineTo(5.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineTo(3.0F);
                        path.horizontalLineTo(5.0F);
                        path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-7.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(7.0F);
                        path.close();
                        // Second subpath is the arrow: from (14,3) down to (14,5), right to
                        // (17.59,5), diagonally to (7.76,14.83), across to (9.17,16.24), up to
                        // (19,6.41), then to (19,10), (21,10) and (21,3), and back left to (14,3).
                        path.moveTo(14.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(3.59F);
                        path.lineToRelative(-9.83F, 9.83F);
                        path.lineToRelative(1.41F, 1.41F);
                        path.lineTo(19.0F, 6.41F);
                        path.verticalLineTo(10.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineTo(3.0F);
                        path.horizontalLineToRelative(-7.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        openIcon = builder.build();
                    }
                    // The icon is drawn at size 18 in onSurfaceVariant as the last child of the
                    // link row, after the weighted text column.
                    TextComposables.icon(openIcon, "\u6253\u5f00 GitHub \u4ed3\u5e93", SizeModifiers.size(modifier, 18.0F), ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), composer2, 432, 0);
                    // Closes the link row.
                    composer2.endNode();

                    // Privacy note
                    MeasurePolicy privacyPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                    int privacyKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap privacyLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier privacyMaterialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, privacyPolicy);
                    NodeUpdater.set(setLocalMap, composer2, privacyLocalMap);
                    NodeUpdater.set(setKeyHash, composer2, privacyKeyHash);
                    NodeUpdater.reconcile(composer2, initNode);
                    NodeUpdater.set(setModifier, composer2, privacyMaterialized);
                    TextComposables.text("\u9690\u79c1", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer2, 6).getTitleMedium(), composer2,
                            6, 0, 8190);
                    TextStyle privacyStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodySmall();
                    long privacyColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
                    TextComposables.text("\u9605\u8bfb\u6570\u636e\u3001\u4e66\u7b7e\u4e0e\u5bf9\u8bdd\u8bb0\u5f55\u4fdd\u5b58\u5728\u672c\u673a\uff1bAPI Key \u52a0\u5bc6\u5b58\u50a8\uff0c\u4ec5\u5728\u4f60\u4e3b\u52a8\u8bf7\u6c42\u65f6\u53d1\u9001\u7ed9\u6240\u914d\u7f6e\u7684\u670d\u52a1\u5546\u3002",
                            PaddingModifiers.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), privacyColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            privacyStyle, composer2, 54, 0, 8184);
                    composer2.endNode();

                    // License note
                    MeasurePolicy licensePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer2, 0);
                    int licenseKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap licenseLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier licenseMaterialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer2, licensePolicy);
                    NodeUpdater.set(setLocalMap, composer2, licenseLocalMap);
                    NodeUpdater.set(setKeyHash, composer2, licenseKeyHash);
                    NodeUpdater.reconcile(composer2, initNode);
                    NodeUpdater.set(setModifier, composer2, licenseMaterialized);
                    TextComposables.text("\u5f00\u6e90\u8bb8\u53ef", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            MaterialTheme.INSTANCE.getTypography(composer2, 6).getTitleMedium(), composer2, 6, 0, 8190);
                    TextStyle licenseStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodySmall();
                    long licenseColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
                    TextComposables.text("\u672c\u9879\u76ee\u4ee5 GPL-3.0 \u8bb8\u53ef\u5f00\u6e90\uff0c\u57fa\u4e8e Readium Kotlin Toolkit\u3001Legado \u7ae0\u8282\u89c4\u5219\u7b49\u5f00\u6e90\u6210\u679c\u6784\u5efa\uff0c\u5b8c\u6574\u7b2c\u4e09\u65b9\u6e05\u5355\u53ef\u5728\u5f00\u6e90\u4ed3\u5e93\u4e2d\u67e5\u770b\u3002",
                            PaddingModifiers.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), licenseColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            licenseStyle, composer2, 54, 0, 8184);
                    composer2.endNode();
                    // The second endNode closes the outer column opened at the start of this case.
                    composer2.endNode();
                } else {
                    // Skipped pass: the composer jumps past this group and keeps the previously
                    // emitted nodes.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ThemeMode book = (ThemeMode) this.capture;
                Composer composer3 = (Composer) obj;
                int intValue1 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue1 & 3) != 2, intValue1 & 1)) {
                    // The label is picked by enum ordinal 0, 1 or 2; any other ordinal throws
                    // NoWhenBranchMatchedException, so a new ThemeMode constant needs its own
                    // branch here.
                    int ordinal = book.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            label = "\u591c\u95f4";
                        } else {
                            label = "\u65e5\u95f4";
                        }
                    } else {
                        label = "\u8ddf\u968f\u7cfb\u7edf";
                    }
                    // Drawn with default style and colours, unlike the about section's themed
                    // texts.
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer3, 0, 0, 16382);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ArrayList arrayList = (ArrayList) this.capture;
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Shows the captured list's size joined with a fixed suffix by
                    // FloatUtil.withSuffix; the labelMedium style is read straight from
                    // LocalTypography rather than through MaterialTheme.
                    TextComposables.text(FloatUtil.withSuffix(arrayList.size(), " 个模型"), PaddingModifiers.padding(Modifier.Companion, 9.0f, 4.0f), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer4.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelMedium(), composer4, 48, 0, 8188);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SignedFieldSet listenerHolder = (SignedFieldSet) this.capture;
                boolean booleanValue = (Boolean) obj2;
                // For every listener the stored flag is XORed with obj2, where obj is the object
                // whose flag is read and written: true flips each current value, false writes the
                // current value back unchanged; a null or non-Boolean getter result counts as
                // false, so with obj2 true it becomes true.
                for (ClassInfoHolder classInfoHolder : (Set<ClassInfoHolder>) listenerHolder.listeners) {
                    boolean current = Intrinsics.areEqual(classInfoHolder.descriptor.getter(obj), Boolean.TRUE);
                    classInfoHolder.descriptor.trySetWithoutReassigning(obj, booleanValue != current);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Matches the snapshot apply-observer shape: obj is the set of changed objects and
                // obj2 the snapshot; the watcher's notifier is signalled when any changed object
                // is one the watcher tracks.
                ChangedKeyWatcher stringUtils = (ChangedKeyWatcher) this.capture;
                Set set = (Set) obj;
                Snapshot changeSet = (Snapshot) obj2;
                kotlinx.coroutines.channels.SendChannel channel;
                // The decision is made under the watcher's lock, while offer runs only after the
                // lock is released.
                synchronized (stringUtils.lock) {
                    ScatterSet objectHashSet = stringUtils.table;
                    found: {
                        // Without a hash table, the changed set is tested against the expected
                        // collection through CollectionUtils.containsAny.
                        if (objectHashSet == null) {
                            if (CollectionUtils.containsAny((Iterable) set, stringUtils.expected)) {
                                channel = stringUtils.notifier;
                            } else {
                                channel = null;
                            }
                        } else {
                            // Scan the occupied slots of the hash set for a changed key
                            Object[] objArr = objectHashSet.elements;
                            // ScatterSet metadata packs one control byte per slot, eight per long,
                            // and the element of slot k in group g sits at elements[g * 8 + k].
                            long[] jArr = objectHashSet.metadata;
                            // length - 2 is the index of the last group scanned; a negative value
                            // means there is nothing to scan and no notification.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i2 = 0;
                                while (true) {
                                    long j = jArr[i2];
                                    // The mask test decides whether this group is examined slot by
                                    // slot or passed over as a whole.
                                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                        // Slots to read: 8 for every group before the last and 7
                                        // when i2 == length, since (~(i2 - length)) >>> 31 is 1
                                        // only when i2 - length is 0; e.g. length 2 reads 8, 8 and
                                        // then 7 slots.
                                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                                        for (int i4 = 0; i4 < i3; i4++) {
                                            // A low byte under 128 marks an occupied slot; the
                                            // first occupied element also present in the changed
                                            // set selects the notifier and leaves the labelled
                                            // block.
                                            if ((255 & j) < 128 && set.contains(objArr[(i2 << 3) + i4])) {
                                                channel = stringUtils.notifier;
                                                break found;
                                            }
                                            // Shifting brings the next slot's byte into the low
                                            // eight bits.
                                            j >>= 8;
                                        }
                                        // A group with fewer than 8 slots is the last one, so
                                        // scanning stops after it.
                                        if (i3 != 8) {
                                            break;
                                        }
                                    }
                                    if (i2 == length) {
                                        break;
                                    }
                                    i2++;
                                }
                                channel = null;
                            } else {
                                channel = null;
                            }
                        }
                    }
                }
                if (channel != null) {
                    // offer does not suspend, so a channel that cannot take the element at once
                    // does not block this observer callback.
                    channel.offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Promise promise = (Promise) this.capture;
                Set set2 = (Set) obj;
                Snapshot changeSet2 = (Snapshot) obj2;
                // pendingChanges holds change sets not yet handled: null means none, a Set means
                // one, and a List holds several in arrival order.
                AtomicReference pending = promise.pendingChanges;
                retry: while (true) {
                    Object current = pending.get();
                    Collection collection;
                    // The merged value is the incoming set alone, a two-element list of the old
                    // and new sets, or the old list with the new set appended; e.g. pending A plus
                    // incoming B gives [A, B], then C gives [A, B, C].
                    if (current == null) {
                        collection = (Collection) set2;
                    } else if (current instanceof Set) {
                        collection = CollectionsKt.listOf(new Set[]{(Set) current, set2});
                    } else {
                        if (!(current instanceof List)) {
                            ComposerKt.composeRuntimeError("Unexpected notification");
                            Assertions.fail();
                            return null;
                        }
                        collection = CollectionsKt.plus((Collection) current, CollectionsKt.listOf(set2));
                    }
                    // On a failed swap the value is re-read: if another thread replaced it, the
                    // whole merge restarts from the new value; otherwise the same swap is tried
                    // again.
                    while (!pending.compareAndSet(current, collection)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // SubmitListener(1, promise) is posted to the scheduler only while the promise
                    // is active; otherwise the merged sets just stay pending.
                    if (promise.isActive()) {
                        promise.scheduler.post(new SubmitListener(1, promise));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 9: {
                ScreenContent screenContent = (ScreenContent) this.capture;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured content is rendered with flags from updateChangedFlags(1); the
                // incoming int is not used.
                SlotRenderer.render(screenContent, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Finds the earliest occurrence, at or after the start index, of any string in the
                // captured list and returns (index, matched length), or null when none occurs.
                List list = (List) this.capture;
                CharSequence charSequence = (CharSequence) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Pair match;
                search: {
                    // A single candidate uses a plain case-sensitive indexOf from the start index.
                    if (list.size() == 1) {
                        String single = (String) CollectionsKt.single(list);
                        int index = StringsKt.indexOf(charSequence, single, intValue3, false);
                        if (index >= 0) {
                            Integer position = index;
                            match = new Pair(position, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // With several candidates, the start is clamped to 0 and every position up
                        // to the text length inclusive is tried in order; a start past the length
                        // gives an empty progression and no match.
                        IntProgression progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(intValue3 = intValue3 < 0 ? 0 : intValue3, charSequence.length(), 1);
                        int step = progression.getStep();
                        int last = progression.getLast();
                        // String text uses String.regionMatches directly, while other
                        // CharSequences go through the case-sensitive StringsKt.regionMatches; the
                        // loops are otherwise the same.
                        if (charSequence instanceof String) {
                            if (step > 0 && intValue3 <= last || step < 0 && last <= intValue3) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String s;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        s = (String) candidate;
                                    } while (!s.regionMatches(0, (String) charSequence, intValue3, s.length()));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer position = intValue3;
                                        match = new Pair(position, found);
                                        break search;
                                    }
                                    if (intValue3 == last) {
                                        break;
                                    }
                                    intValue3 += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && intValue3 <= last || step < 0 && last <= intValue3) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String s;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    s = (String) candidate;
                                } while (!StringsKt.regionMatches(s, 0, charSequence, intValue3, s.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer position = intValue3;
                                    match = new Pair(position, found);
                                    break search;
                                }
                                if (intValue3 == last) {
                                    break;
                                }
                                intValue3 += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                Pair result;
                // The matched string is replaced by its length, e.g. "ab" found at 1 returns
                // Pair(1, 2).
                if (match != null) {
                    Object first = match.getFirst();
                    Integer length = ((String) match.getSecond()).length();
                    result = new Pair(first, length);
                } else {
                    result = null;
                }
                return result;
            }
            case 11: {
                char[] chars = (char[]) this.capture;
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Case-sensitive search for any captured char from the start index; a hit is
                // reported as (index, 1) because each delimiter is one char, e.g. chars ',' and
                // ';' on "a;b" from 0 give (1, 1).
                int index = StringsKt.indexOfAny(charSequence2, chars, intValue4, false);
                Pair match;
                if (index < 0) {
                    match = null;
                } else {
                    Integer position = index;
                    Integer length = 1;
                    match = new Pair(position, length);
                }
                return match;
            }
            case 12: {
                TextClassification classification = (TextClassification) this.capture;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The label read is wrapped in a replace group with a fixed key, and the String is
                // returned instead of Unit; String.valueOf turns a null label into the text
                // "null".
                composer6.startReplaceGroup(950061013);
                String label = String.valueOf(classification.getLabel());
                composer6.endReplaceGroup();
                return label;
            }
            case 13: {
                RemoteAction remoteAction = (RemoteAction) this.capture;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                composer7.startReplaceGroup(-1376593684);
                // The action's title is converted to a String inside its own replace group and
                // returned as the result.
                String title = remoteAction.getTitle().toString();
                composer7.endReplaceGroup();
                return title;
            }
            case 14: {
                RestartableContent contentBlock = (RestartableContent) this.capture;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured block is re-invoked with flags from updateChangedFlags(1), ignoring
                // the incoming int.
                contentBlock.content(RecomposeScopeImplKt.updateChangedFlags(1), composer8);
                return Unit.INSTANCE;
            }
            case 15: {
                TtsApiType providerType = (TtsApiType) this.capture;
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Same ordinal mapping as the theme case: ordinals 0, 1 and 2 each give a
                    // fixed label, and any other throws, so a new TtsApiType constant needs a
                    // branch.
                    int ordinal = providerType.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            label = "OpenAI \u517c\u5bb9";
                        } else {
                            label = "MiniMax\uff08\u6d77\u5916\uff09";
                        }
                    } else {
                        label = "MiniMax\uff08\u56fd\u5185\uff09";
                    }
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer9, 0, 0, 16382);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                TtsEngineInfo ttsEngineInfo = (TtsEngineInfo) this.capture;
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Shows the engine's label field with default style and colours.
                    TextComposables.text(ttsEngineInfo.label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer10, 0, 0, 16382);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Alignment.Horizontal verticalBias = (Alignment.Horizontal) this.capture;
                IntSize size = (IntSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Only the horizontal axis is aligned: the width from the upper 32 bits of the
                // packed size is the space for a zero-width item, and the result is shifted into
                // the upper half with y left 0; e.g. width 100 centered gives offset (50, 0).
                long packed = (long) verticalBias.align(0, (int) (PackedSize.unbox(size) >> 32), direction) << 32;
                return PackedSize.boxIntOffset(packed);
            }
            case 18: {
                Alignment.Vertical horizontalBias = (Alignment.Vertical) this.capture;
                IntSize size = (IntSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Vertical counterpart: the height from the low 32 bits is aligned and masked into
                // the low half, so x stays 0 and a negative offset cannot spill into the upper
                // bits; e.g. height 40 bottom-aligned gives (0, 40).
                long packed = horizontalBias.align(0, (int) (PackedSize.unbox(size) & 4294967295L)) & 4294967295L;
                return PackedSize.boxIntOffset(packed);
            }
            default: {
                Alignment biasAlignment = (Alignment) this.capture;
                IntSize size = (IntSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Default branch, also taken for any selector above 18 or below 0: full two-axis
                // alignment of a zero size within the captured size and layout direction.
                long packed = PackedSize.align(biasAlignment, 0L, PackedSize.unbox(size), direction);
                return PackedSize.boxIntOffset(packed);
            }
        }
    }

    /**
     * The two-argument form uses its int as the selector directly.
     */
    public SettingsScreenLambda(int i, Object obj) {
        this.selector = i;
        this.capture = obj;
    }
}
