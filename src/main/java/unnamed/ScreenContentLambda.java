/*
 * Renders several composable pieces from one Function2 class, with id choosing the body. The
 * pieces are a box sized from a packed value (0), a header row plus button bar (1), a remembered
 * text button (2), a two-column reading-stats row (3), an item amount (4) and a framed content
 * slot (any other id). Branches 0 to 3 emit layout nodes directly through the composer and skip
 * their work when shouldExecute refuses. Branch 4 and the default branch delegate with a
 * recomputed changed mask. The meaning of capture depends on the branch: a packed size, a key for
 * the button action, a callback argument, a text color, or a frame value.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;

/**
 * One Function2 shared by several screen pieces. id picks the branch in invoke, and each branch casts target
 * to the type it expects.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector for invoke. Two constructors fix it, and the other two take it from the
     * caller.
     */
    public final int id;
    /**
     * Packed long read by every branch, with a meaning that depends on id.
     */
    public final long capture;
    /**
     * Branch-specific payload. If id and the target's type do not match, the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Fixes id to 5, so invoke takes the default framed branch. The int argument does not change id.
     */
    public ScreenContentLambda(long capture, Function2 target, int i) {
        this.id = 5;
        this.capture = capture;
        this.target = target;
    }

    /**
     * Takes id from the caller. When the static type of target is Function2, Java picks the more
     * specific (long, Function2, int) overload instead, so those call sites always get id 5.
     */
    public ScreenContentLambda(long capture, Object target, int id) {
        this.id = id;
        this.capture = capture;
        this.target = target;
    }

    /**
     * Fixes id to 4 whatever the int is. An ItemAmount target picks this overload over the
     * (Object, long, int) one.
     */
    public ScreenContentLambda(ItemAmount target, long capture, int i) {
        this.id = 4;
        this.target = target;
        this.capture = capture;
    }

    /**
     * Same as the (long, Object, int) form with the arguments in a different order, and id still
     * comes from the caller.
     */
    public ScreenContentLambda(Object target, long capture, int id) {
        this.id = id;
        this.target = target;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel compared with rememberedValue to tell an empty slot apart from a stored value.
        Object empty = Composer.Companion.getEmpty();
        long capture = this.capture;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.id) {
            case 0: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) obj;
                // The first shouldExecute argument is true unless the low two bits of changed
                // equal 2, and changed & 1 is passed as the second. The same test guards branches
                // 1 to 3.
                int changed = (Integer) obj2;
                // The body runs only when composer.shouldExecute admits it; otherwise skipToGroupEnd() skips the whole
                // group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // 0x7FC000007FC00000 marks an unspecified size
                    if (capture != 9205357640488583168L) {
                        // The two branches open groups with different startReplaceGroup keys, so switching
                        // between a sized and an unspecified capture never reuses the other
                        // branch's slots.
                        composer.startReplaceGroup(-1244013944);
                        // Passes the width and height unpacked from capture as the first two size
                        // bounds of the wrapper box.
                        Modifier sizedModifier = SizeModifiers.sizeIn(modifier, ScreenContentParts.dpWidth(capture), ScreenContentParts.dpHeight(capture), 0.0F, 0.0F, 12);
                        // The box aligns content to top center; false means the minimum
                        // constraints are not propagated to the child.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                        // The composer's long key hash is folded to an int by Long.hashCode before
                        // it is set on the node.
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Every startReusableNode here is closed by a later endNode(), and every startReplaceGroup by endReplaceGroup().
                        // The node setters must run between them in this order.
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting. On
                        // recomposition the existing node at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKey));
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The content gets null as its modifier, because the sized box already
                        // carries the caller's modifier.
                        ContentBox.render(null, composer, 0, 1);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        // With an unspecified size no wrapper node is emitted, and the content
                        // takes the caller's modifier directly.
                        ContentBox.render(modifier, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the nodes emitted last time in place and untouched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // target is the header title text.
                String title = (String) target;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier companion = Modifier.Companion;
                    // The row fills the width and centers its children along both axes.
                    Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKey));
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    ImageVector icon = ScreenContentParts.headerIcon();
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    // The icon and the title both use onSurfaceVariant, read from the color scheme
                    // separately for each.
                    long iconColor = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
                    // The header icon is drawn 18 square in that color.
                    TextComposables.icon(icon, null, SizeModifiers.size(companion, 18.0F), iconColor, composer, 432, 0);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    long textColor = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
                    // The title is set in labelLarge, with 8.0F of padding to set it off from the
                    // icon.
                    TextComposables.text(title, PaddingModifiers.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                            textStyle, composer, 48, 0, 8184);
                    // Closes the row before the button bar, so the bar is laid out as the row's
                    // sibling rather than inside it.
                    composer.endNode();
                    // The button bar spans the full width at a height of 52.
                    Modifier barModifier = SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0F), 52.0F);
                    // The CapturedAction callback is rebuilt only when capture changes or the slot is still
                    // empty. Otherwise the remembered instance is reused across recompositions.
                    boolean captureChanged = composer.changed(capture);
                    Object remembered = composer.rememberedValue();
                    if (captureChanged || remembered == empty) {
                        remembered = new CapturedAction(capture);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered CapturedAction reaches the button row as a Function1.
                    ScreenParts.buttonRow(barModifier, (Function1) remembered, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // target is the click callback, which receives capture when invoked.
                Function1 callback = (Function1) target;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A non-short-circuit | makes both changed calls run every time, so each keeps its
                    // own slot even when the first one already reports a change.
                    boolean invalid = composer.changed(callback) | composer.changed(capture);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // Calls the callback with the captured long (the original lambda held exactly these two).
                        remembered = (Function0) () -> callback.invoke(capture);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered Function0 is the click handler, and the shared
                    // ScreenContentParts.buttonLabel content supplies the label.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, ScreenContentParts.buttonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Four stats fields drive this branch: monthDurationMs, lastMonthDurationMs,
                // streakDays and longestStreakDays.
                StatsUiState stats = (StatsUiState) target;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier companion = Modifier.Companion;
                    // Outer row padded 20, holding two equal-weight columns separated by a
                    // divider.
                    Modifier rowModifier = PaddingModifiers.padding(companion, 0.0F, 20.0F, 1);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters are fetched once into locals and reused for the row and
                    // both columns, so all three nodes are set up in the same order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setCompositeKey, composer, Integer.valueOf(compositeKey));
                    Function1 applyCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, applyCompositeKey);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    // Weight 1 with fill true gives the month and streak columns equal shares of
                    // the row width.
                    NodeUpdater.set(setModifier, composer, materialized); LayoutWeightElement monthWeight = new LayoutWeightElement(1.0F, true);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    // Both columns stack from the top and center their children horizontally. The
                    // same arrangement and alignment objects are reused for the streak column.
                    MeasurePolicy monthPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
                    int monthKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap monthLocals = composer.getCurrentCompositionLocalMap();
                    Modifier monthModifier = ComposedModifierKt.materializeModifier(composer, monthWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Reuses the factory fetched for the row, so the row and both columns are
                        // the same kind of node.
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, monthPolicy);
                    NodeUpdater.set(setLocals, composer, monthLocals);
                    // The month column is nested inside the row node opened above; its endNode()
                    // comes before the streak column opens.
                    NodeUpdater.set(setCompositeKey, composer, monthKey);
                    NodeUpdater.reconcile(composer, applyCompositeKey);
                    NodeUpdater.set(setModifier, composer, monthModifier);
                    // The month total is formatted by StatsViews.formatDuration and shown in
                    // headlineMedium, semibold.
                    String monthText = StatsViews.formatDuration(stats.monthDurationMs);
                    TextStyle monthStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineMedium();
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // A generic family (its own type, not FontFamily's default); which one is not known.
                    FontFamily fontFamily = FontFamily.Companion.getMonospace();
                    TextComposables.text(monthText, null, 0L, 0L, fontWeight, fontFamily, 0L, 0, 0L, 0, false, 0, 0, monthStyle, composer, 24576, 0, 8142);
                    TextStyle monthLabelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                    long monthLabelColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextComposables.text("本月阅读", PaddingModifiers.padding(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), monthLabelColor, 0L, null, null, 0L,
                            0, 0L, 0, false, 0, 0, monthLabelStyle, composer, 54, 0, 8184);
                    // The comparison reads the raw millisecond values again, not the formatted
                    // text.
                    long thisMonth = stats.monthDurationMs;
                    long lastMonth = stats.lastMonthDurationMs;
                    // The cases are checked in order. With no earlier month and some reading this
                    // month, the result is the no-record text. With neither month above zero, it
                    // is the first-minute prompt. Otherwise it shows the signed difference: 90
                    // this month against 60 last gives "+" and StatsViews.formatDuration(30).
                    String comparison = lastMonth <= 0L && thisMonth > 0L ? "上月无记录"
                            : lastMonth <= 0L ? "开始你的第一分钟阅读"
                            : thisMonth >= lastMonth ? "较上月 +".concat(StatsViews.formatDuration(thisMonth - lastMonth))
                            : "较上月 -".concat(StatsViews.formatDuration(lastMonth - thisMonth));
                    TextStyle comparisonStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                    long comparisonColor = ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextComposables.text(comparison, PaddingModifiers.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), comparisonColor, 0L, null, null, 0L, 0, 0L, 0, false, 0,
                            0, comparisonStyle, composer, 48, 0, 8184);
                    // Closes the month column, so the divider emitted next becomes a direct child
                    // of the row.
                    composer.endNode();
                    // A divider 72 high in outlineVariant at half alpha, made with
                    // ColorPacker.copy.
                    ScreenContentParts.verticalDivider(SizeModifiers.height(companion, 72.0F).then(new DividerElement()), 0.0F, ColorPacker.copy(ColorSchemes.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.5F, 0.0F, 0.0F, 0.0F, 14), composer, 0);
                    // A fresh weight element equal to monthWeight, so the streak column gets the
                    // same share.
                    LayoutWeightElement streakWeight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy streakPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
                    int streakKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap streakLocals = composer.getCurrentCompositionLocalMap();
                    Modifier streakModifier = ComposedModifierKt.materializeModifier(composer, streakWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, streakPolicy);
                    NodeUpdater.set(setLocals, composer, streakLocals);
                    NodeUpdater.set(setCompositeKey, composer, streakKey);
                    NodeUpdater.reconcile(composer, applyCompositeKey);
                    NodeUpdater.set(setModifier, composer, streakModifier);
                    // The streak is shown as the bare day count.
                    String streakText = String.valueOf(stats.streakDays);
                    TextStyle streakStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineMedium();
                    // The streak number is colored by capture, while the month number passes 0L in
                    // the same position.
                    TextComposables.text(streakText, null, this.capture, 0L, fontWeight, fontFamily, 0L, 0, 0L, 0, false, 0, 0, streakStyle, composer, 24576, 0, 8138);
                    TextStyle streakLabelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                    long streakLabelColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextComposables.text("连续阅读天数", PaddingModifiers.padding(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), streakLabelColor, 0L,
                            null, null, 0L, 0, 0L, 0, false, 0, 0, streakLabelStyle, composer, 54, 0, 8184);
                    // For example, longestStreakDays 12 gives "最长纪录 12 天".
                    String longestText = "最长纪录 " + stats.longestStreakDays + " 天";
                    TextStyle longestStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                    long longestColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextComposables.text(longestText, PaddingModifiers.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), longestColor, 0L, null, null, 0L, 0, 0L, 0, false, 0,
                            0, longestStyle, composer, 48, 0, 8184);
                    // The first endNode() closes the streak column and the second closes the outer
                    // row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ItemAmount amount = (ItemAmount) target;
                Composer composer = (Composer) obj;
                // Delegates to ScreenParts.itemAmount with a mask rebuilt from 1 instead of obj2,
                // and no skip check runs here.
                ScreenParts.itemAmount(amount, capture, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Every id other than 0 to 4 treats target as Function2 content and frames it using capture.
            default: {
                Function2 content = (Function2) target;
                Composer composer = (Composer) obj;
                // Passes capture and the content to ContentFrames.framed with a mask rebuilt from
                // 1, again without a skip check.
                ContentFrames.framed(capture, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
