/*
 * Holds up to three captured objects and a flag; when Compose calls it with a Composer and a
 * changed-flags Integer, it draws the UI part chosen by kind. Kinds 0, 1, 4 and 5 forward the
 * captured values to other composables with fixed changed flags. Kind 2 draws a message body with
 * its attachments, kind 3 a compact indexing status card, and the default case a larger indexing
 * status panel with action buttons. The drawing cases emit layout nodes by hand. Each startNode is
 * paired with an endNode in nesting order, and each startReplaceGroup with an endReplaceGroup,
 * even in empty branches, so the composer sees the same group structure on every pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;

import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import com.brimetec.reader.core.datastore.ReaderTheme;
import com.brimetec.reader.core.datastore.CustomReaderTheme;

/**
 * Composable lambda that renders one of several UI parts; {@code kind} selects the part
 * and how the captured values are read in {@code invoke()}.
 */
public final class ContentRenderer2 implements Function2 {
    /**
     * Which of first, second and third holds which value differs per constructor. Each case in
     * invoke() casts them back in its own order, so a constructor and its case must change
     * together.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Drives styling. In kind 2 it chooses plain text over rich text and sets the edited-marker
     * colour; in kind 3 and the default case it picks the title colour. Kinds 0, 1, 4 and 5 pass
     * it straight through.
     */
    public final boolean flag;

    /**
     * Kind 3 layout: first is the progress shown in the status card, second the colours, and third
     * the retry action shown when the state is neither READY nor NOT_CONFIGURED.
     */
    public ContentRenderer2(EmbeddingProgress progress, ArcSpec colors, ValueSupplier onRetry, boolean flag) {
        this.kind = 3;
        this.first = progress;
        this.second = colors;
        this.third = onRetry;
        this.flag = flag;
    }

    /**
     * Kind 6, read by the default case: second holds the status, and the actions are crossed over,
     * with first holding onSecondary and third holding onPrimary.
     */
    public ContentRenderer2(EmbeddingProgress status, boolean flag, ValueSupplier onPrimary, ValueSupplier onSecondary) {
        this.kind = 6;
        this.second = status;
        this.flag = flag;
        this.third = onPrimary;
        this.first = onSecondary;
    }

    /**
     * Kind 2 layout: third is the message, first the colours, and second the Context whose files
     * directory is the root for image attachment paths.
     */
    public ContentRenderer2(MessageEntity message, boolean flag, ArcSpec colors, Context context) {
        this.kind = 2;
        this.third = message;
        this.flag = flag;
        this.first = colors;
        this.second = context;
    }

    /**
     * The caller chooses kind here; cases 4 and 5 read this layout, and they need first to be a
     * ReaderTheme or a CustomReaderTheme respectively, or the cast in invoke throws
     * ClassCastException.
     */
    public ContentRenderer2(Object item, boolean flag, ArcSpec colors, ValueSupplier onClick, int mask, int kind) {
        this.kind = kind;
        this.first = item;
        this.flag = flag;
        this.second = colors;
        this.third = onClick;
    }

    /**
     * The caller chooses kind here; cases 0 and 1 read this layout. Case 0 casts all three slots
     * to ValueSupplier, while case 1 expects a Function1 in third, a Modifier in first and a
     * Function2 in second.
     */
    public ContentRenderer2(boolean flag, Object firstAction, Object value, Object secondAction, int mask, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.third = firstAction;
        this.first = value;
        this.second = secondAction;
    }

    /**
     * t must be the Composer and u the boxed changed-flags Integer; a null u throws
     * NullPointerException when it is unboxed or null-checked. Every path that completes returns
     * Unit after emitting into the composer.
     */
    @Override
    public final Object invoke(Object t, Object u) {
        int kind = this.kind;
        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
        // Sentinel that rememberedValue returns when nothing has been stored yet; the remember
        // blocks of kinds 2, 3 and the default case compare against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ValueSupplier action = (ValueSupplier) this.third;
                ValueSupplier action2 = (ValueSupplier) this.first;
                ValueSupplier action3 = (ValueSupplier) this.second;
                Composer composer = (Composer) t;
                ((Integer) u).getClass();
                // u is only null-checked by the line above. The flags passed on are a fixed
                // constant run through updateChangedFlags and are not derived from u.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                // Forwards flag and the three actions in the order third, first, second, matching
                // the constructor that stores firstAction in third.
                ActionRow.render(flag, action, action2, action3, composer, changed);
                return unit;
            }
            case 1: {
                Function1 function = (Function1) this.third;
                Modifier model = (Modifier) this.first;
                Function2 slot = (Function2) this.second;
                Composer composer = (Composer) t;
                ((Integer) u).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3121);
                // Forwards flag, the Function1 from third, the Modifier from first and the
                // Function2 slot from second.
                Controls.renderList(flag, function, model, slot, composer, changed);
                return unit;
            }
            case 2: {
                MessageEntity message = (MessageEntity) this.third;
                ArcSpec colors = (ArcSpec) this.first;
                Context context = (Context) this.second;
                Composer composer = (Composer) t;
                int intValue = (Integer) u;
                // Uses the low two bits of u. When u & 3 equals 2, false is passed as the must-run
                // argument, so the composer may skip; u = 2 may skip, while u = 0 or 1 forces the
                // body to run. A skip must call skipToGroupEnd, as the else branch does.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier padded = PaddingModifiers.padding(base, 12.0F, 10.0F);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(columnTop, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    // The node factory is fetched once and reused for the nested row node below.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column node. A new node is created while the composer is
                    // inserting; otherwise the existing node is reused. The matching endNode is
                    // the last call before the else branch.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are pushed into the node in
                    // this order, followed by the deactivated-node check and then the modifier;
                    // every node emitted in this class follows the same order.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // composer.changed must run on every pass, before rememberedValue, to keep the
                    // slot order stable. The parse cache is keyed on message.id alone, so a
                    // message with the same id keeps its previously parsed attachments list.
                    boolean idChanged = composer.changed(message.id);
                    Object remembered = composer.rememberedValue();
                    // Parsing runs on the first composition, while the slot still holds the empty
                    // sentinel, or when message.id has changed.
                    if (idChanged || remembered == empty) {
                        AttachmentParser parser = Attachment.Companion;
                        String attachments = message.attachmentsJson;
                        parser.getClass();
                        remembered = AttachmentParser.parse(attachments);
                        composer.updateRememberedValue(remembered);
                    }
                    List list = (List) remembered;
                    // An empty list still opens and closes a group with its own key, so both
                    // branches leave exactly one group in the slot table.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(-48440063);
                        composer.endReplaceGroup();
                    } else {
                        // Order in this branch: replace group, row node, then an inner replace
                        // group around the loop. They close in reverse at the end of the branch:
                        // inner group, node, outer group.
                        composer.startReplaceGroup(-51170264);
                        Modifier rowPadding = PaddingModifiers.padding(base, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        // Attachments sit side by side, spaced 6.0F apart and aligned to the top
                        // of the row.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowPadding);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                        // One group wraps the whole loop, and each iteration opens its own group
                        // keyed by branch, so image and non-image attachments use distinct groups.
                        composer.startReplaceGroup(149344497);
                        for (Attachment attachment : (List<Attachment>) list) {
                            // Intrinsics.areEqual accepts a null type, which falls through to the
                            // non-image branch.
                            if (Intrinsics.areEqual(attachment.type, "image")) {
                                composer.startReplaceGroup(734188173);
                                // An image attachment loads from a File built from the app's files
                                // directory plus attachment.path. It is sized 86.0F, cropped, and
                                // drawn on the surface colour with 10.0F rounded corners.
                                FileImage.render(new File(context.getFilesDir(), attachment.path), "图片附件", Backgrounds.background(SizeModifiers.size(base, 86.0F), colors.surface, RoundedShapes.rounded(10.0F)), ContentScale.Companion.getCrop(), composer, 1572912, 1976);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(734936203);
                                long surface = colors.surface;
                                // Any other attachment becomes a rounded surface with a 1.0F
                                // outline stroke. Its content is a remembered composable lambda
                                // that captures the colours and the attachment.
                                Surfaces.surface(null, RoundedShapes.rounded(10.0F), surface, 0L, 0.0F, 0.0F, Borders.stroke(1.0F, colors.outline), (Function2) ComposableLambdaKt.rememberComposableLambda(360548176, true, new ChatContentLambda(5, colors, attachment), composer, 54), composer, 12582912, 57);
                                composer.endReplaceGroup();
                            }
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // flag chooses plain text in bodyMedium; otherwise SharedViews.richText draws
                    // the content and also receives the colours.
                    if (flag) {
                        composer.startReplaceGroup(-48401592);
                        TextComposables.text(message.content, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 8190);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-48276135);
                        SharedViews.richText(message.content, colors, null, composer, 0, 4);
                        composer.endReplaceGroup();
                    }
                    // The edited marker appears only when editedAt is non-null. Its colour is
                    // onAccent when flag is set and secondaryContent otherwise, passed through
                    // ColorPacker.copy with 0.65F.
                    if (message.editedAt != null) {
                        composer.startReplaceGroup(-48090011);
                        TextStyle captionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        long editedColor = ColorPacker.copy(flag ? colors.onAccent : colors.secondaryContent, 0.65F, 0.0F, 0.0F, 0.0F, 14);
                        TextComposables.text("已编辑", PaddingModifiers.padding(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), editedColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, captionStyle, composer, 54, 0, 8184);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-47764511);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column opened at the top of this case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                EmbeddingProgress progress = (EmbeddingProgress) this.first;
                ArcSpec colors = (ArcSpec) this.second;
                ValueSupplier onRetry = (ValueSupplier) this.third;
                Composer composer = (Composer) t;
                int intValue = (Integer) u;
                // Same skip rule as kind 2: u & 3 equal to 2 lets the composer skip the whole
                // card.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier base = Modifier.Companion;
                    // Three nested nodes follow: an outer column, a vertically centred row, and a
                    // text column inside the row. They close in reverse at the three endNode calls
                    // further down.
                    Modifier padded = PaddingModifiers.padding(base, 11.0F, 9.0F);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    // LayoutHelpers.weighted receives the row's modifier and setter along with
                    // weight 1.0F and true. Its result becomes the modifier of the inner text
                    // column.
                    Modifier weighted = LayoutHelpers.weighted(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier(), 1.0F, true);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, innerPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, innerLocals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, innerKeyHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, innerMaterialized);
                    // state, message and done are read once from the captured progress; everything
                    // below branches on these copies.
                    IndexState state = progress.state;
                    String message = progress.message;
                    int done = progress.done;
                    // The status label is chosen by the state's ordinal, 0 to 5; any other ordinal
                    // throws NoWhenBranchMatchedException. A new IndexState constant therefore
                    // needs a case here and in the default case's switch.
                    int ordinal = state.ordinal();
                    String statusText;
                    switch (ordinal) {
                        case 0:
                            statusText = "全文检索未配置";
                            break;
                        case 1:
                            statusText = "全文索引等待中";
                            break;
                        case 2:
                            statusText = "正在建立全文索引";
                            break;
                        case 3:
                            statusText = "全文检索已就绪";
                            break;
                        case 4:
                            statusText = "全文索引需要处理";
                            break;
                        case 5:
                            statusText = "全文索引失败";
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    CompositionLocal typeKey = TypographyKt.getLocalTypography();
                    TextStyle labelStyle = ((Typography) composer.consume(typeKey)).getLabelLarge();
                    long titleColor;
                    // flag picks the theme's primary colour for the title; otherwise the captured
                    // content colour is used. Each branch opens and closes its own group.
                    if (flag) {
                        composer.startReplaceGroup(-442419750);
                        titleColor = ColorSchemes.primary((ColorScheme) composer.consume(ColorSchemes.local));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-442419135);
                        composer.endReplaceGroup();
                        titleColor = colors.content;
                    }
                    TextComposables.text(statusText, null, titleColor, 0L, FontWeight.Companion.getMedium(), null, 0L, 0, 0L, 0, false, 0, 0, labelStyle, composer, 24576, 0, 8170);
                    // The chapter count appears only when total > 0, and the " · " separator only
                    // when message is not blank. For example, done 3, total 10 and message "x"
                    // give "3/10 章 · x", while total 0 with message "x" gives just "x".
                    StringBuilder sb = new StringBuilder();
                    int total = progress.total;
                    if (total > 0) {
                        sb.append(done + "/" + total + " 章");
                        if (!StringsKt.isBlank(message)) {
                            sb.append(" · ");
                        }
                    }
                    sb.append(message);
                    String detail = sb.toString();
                    TextStyle captionStyle = ((Typography) composer.consume(typeKey)).getBodySmall();
                    long secondaryText = colors.secondaryContent;
                    TextComposables.text(detail, PaddingModifiers.padding(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), secondaryText, 0L, null, null, 0L, 0, 0L, 2, false, 2, 0, captionStyle, composer, 805306416, 48, 5624);
                    // Ends the inner text column; the retry button that follows sits in the row
                    // beside it.
                    composer.endNode();
                    // The retry button is hidden only for READY and NOT_CONFIGURED; every other
                    // state shows a TextButton wired to onRetry.
                    if (state == IndexState.READY || state == IndexState.NOT_CONFIGURED) {
                        composer.startReplaceGroup(-582003677);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-582107465);
                        ButtonKt.TextButton(onRetry, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-57069449, true, new CommentActionComposable(colors, 1), composer, 54), composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    // Ends the row, so the progress bar below is a child of the outer column.
                    composer.endNode();
                    // The bar shows while INDEXING, or while QUEUED once done > 0; QUEUED with
                    // done 0 draws nothing.
                    if (state == IndexState.INDEXING || (state == IndexState.QUEUED && done > 0)) {
                        composer.startReplaceGroup(72465768);
                        long accent = colors.accent;
                        long outline = colors.outline;
                        Modifier barModel = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 7.0F, 0.0F, 0.0F, 13);
                        // changedInstance compares the progress object itself, so a new
                        // EmbeddingProgress instance rebuilds the remembered ProgressSupplier that
                        // feeds the linear indicator.
                        boolean progressChanged = composer.changedInstance(progress);
                        Object remembered = composer.rememberedValue();
                        if (progressChanged || remembered == empty) {
                            remembered = new ProgressSupplier(11, progress);
                            composer.updateRememberedValue(remembered);
                        }
                        ProgressIndicators.linear((ValueSupplier) remembered, barModel, accent, outline, 0, 0.0F, null, composer, 48, 112);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(72786215);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Forwards the ReaderTheme, flag, colours and click action to showThemeModeItem
                // with a fixed flags constant.
                ReaderTheme item = (ReaderTheme) this.first;
                ArcSpec colors = (ArcSpec) this.second;
                ValueSupplier onItemClick = (ValueSupplier) this.third;
                Composer composer = (Composer) t;
                ((Integer) u).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadSettingsUi.showThemeModeItem(item, flag, colors, onItemClick, composer, changed);
                return unit;
            }
            case 5: {
                // Same as kind 4, but for a CustomReaderTheme passed to showThemeItem.
                CustomReaderTheme item = (CustomReaderTheme) this.first;
                ArcSpec colors = (ArcSpec) this.second;
                ValueSupplier onItemClick = (ValueSupplier) this.third;
                Composer composer = (Composer) t;
                ((Integer) u).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadSettingsUi.showThemeItem(item, flag, colors, onItemClick, composer, changed);
                return unit;
            }
            default: {
                // Reached for every kind outside 0 to 5, which in practice means kind 6 from the
                // EmbeddingProgress constructor.
                EmbeddingProgress status = (EmbeddingProgress) this.second;
                ValueSupplier onPrimary = (ValueSupplier) this.third;
                ValueSupplier onSecondary = (ValueSupplier) this.first;
                Composer composer = (Composer) t;
                int intValue = (Integer) u;
                // Same skip rule as kind 2 and kind 3.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier base = Modifier.Companion;
                    // Same three nested nodes as kind 3, with 16.0F padding. Here the inner column
                    // and the row both close right after the detail text, so the progress bar and
                    // the button row sit in the outer column.
                    Modifier padded = PaddingModifiers.padding(base, 16.0F);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Modifier weighted = LayoutHelpers.weighted(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier(), 1.0F, true);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, innerPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, innerLocals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, innerKeyHash);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, innerMaterialized);
                    IndexState state = status.state;
                    int done = status.done;
                    int ordinal = state.ordinal();
                    String statusText;
                    // Labels are chosen by ordinal as in kind 3 but with their own strings; both
                    // switches must cover every IndexState ordinal.
                    switch (ordinal) {
                        case 0:
                            statusText = "全文索引未配置";
                            break;
                        case 1:
                            statusText = "全文索引等待中";
                            break;
                        case 2:
                            statusText = "正在生成全文索引";
                            break;
                        case 3:
                            statusText = "全文索引可用";
                            break;
                        case 4:
                            statusText = "全文索引需要处理";
                            break;
                        case 5:
                            statusText = "全文索引失败";
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    CompositionLocal typeKey = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typeKey)).getTitleSmall();
                    long titleColor;
                    CompositionLocal paletteKey;
                    // Each branch opens its own group, and the single endReplaceGroup after the if
                    // closes whichever one was opened. Both branches set paletteKey, which the
                    // detail text colour below also reads.
                    if (flag) {
                        composer.startReplaceGroup(86276267);
                        paletteKey = ColorSchemes.local;
                        titleColor = ColorSchemes.primary((ColorScheme) composer.consume(paletteKey));
                    } else {
                        composer.startReplaceGroup(86277455);
                        paletteKey = ColorSchemes.local;
                        titleColor = ColorSchemes.onSurface((ColorScheme) composer.consume(paletteKey));
                    }
                    composer.endReplaceGroup();
                    TextComposables.text(statusText, null, titleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 8186);
                    // Unlike kind 3, each present part here ends with " · " before the message.
                    // For example, modelName "m", done 2, total 5 and message "ok" give "m · 2/5 章
                    // · ok"; a null modelName with total 0 gives just the message.
                    StringBuilder sb = new StringBuilder();
                    String label = status.modelName;
                    if (label != null) {
                        sb.append(label);
                        sb.append(" · ");
                    }
                    int total = status.total;
                    if (total > 0) {
                        sb.append(done + "/" + total + " 章 · ");
                    }
                    sb.append(status.message);
                    String detail = sb.toString();
                    TextStyle smallStyle = ((Typography) composer.consume(typeKey)).getBodySmall();
                    long subtle = ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(paletteKey));
                    TextComposables.text(detail, PaddingModifiers.padding(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), subtle, 0L, null, null, 0L, 0, 0L, 2, false, 3, 0, smallStyle, composer, 805306416, 48, 5624);
                    // These two endNode calls close the inner column and then the row.
                    composer.endNode();
                    composer.endNode();
                    if (state == IndexState.INDEXING || (state == IndexState.QUEUED && done > 0)) {
                        composer.startReplaceGroup(105463480);
                        // Same rebuild rule as kind 3: a different status instance replaces the
                        // remembered ProgressSupplier.
                        boolean statusChanged = composer.changedInstance(status);
                        Object remembered = composer.rememberedValue();
                        if (statusChanged || remembered == empty) {
                            remembered = new ProgressSupplier(25, status);
                            composer.updateRememberedValue(remembered);
                        }
                        ProgressIndicators.linear((ValueSupplier) remembered, PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(105707574);
                        composer.endReplaceGroup();
                    }
                    // The button row is skipped only for NOT_CONFIGURED. Every other state gets a
                    // full-width, end-aligned row holding the primary action and then the
                    // secondary one.
                    if (state == IndexState.NOT_CONFIGURED) {
                        composer.startReplaceGroup(106173814);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(105790375);
                        Modifier buttonsModel = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                        int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModel);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, buttonsPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, buttonsLocals);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, buttonsKeyHash);
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, buttonsMaterialized);
                        // The kind 6 constructor stored onPrimary in third and onSecondary in
                        // first; swapping those slots swaps what the two buttons do.
                        ButtonKt.TextButton(onPrimary, null, false, null, null, null, null, null, null, SharedViews.primaryLabel, composer, 805306368, 510);
                        ButtonKt.TextButton(onSecondary, null, false, null, null, null, null, null, null, SharedViews.secondaryLabel, composer, 805306368, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column.
                    composer.endNode();
                } else {
                    // A skipped pass leaves every group and node from the previous composition in
                    // place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
