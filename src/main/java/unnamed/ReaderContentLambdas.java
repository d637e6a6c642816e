/*
 * Composable bodies for lazy-list items, one per caseIndex, all fed by the same State holder. The
 * holder's value type must match the case: ReadingSummary for 0, PersonaUiState for 2, and
 * StatsUiState for 3, 6 and every other index. Cases 1, 4 and 5 pass the holder to
 * CardContentLambdas with indexes 0, 1 and 2 inside a rounded card. Each call receives a
 * LazyItemScope, a Composer and a boxed changed-bits int, then either emits its item or skips the
 * group, and always returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ReaderContentLambdas implements Function3 {
    /**
     * Chooses the item body in invoke; 0 through 6 have their own cases, and any other value,
     * negative ones included, falls to the default stats content.
     */
    public final int caseIndex;
    /**
     * Each holder.getValue call happens during composition, so the item recomposes when the state
     * changes; a value of the wrong type for the case throws ClassCastException.
     */
    public final State holder;

    public ReaderContentLambdas(State stateHolder, int i) {
        this.caseIndex = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2, final Object obj3) {
        int i = this.caseIndex;
        // Cases 2 and 6 use this as their row's horizontal arrangement; Modifier.Companion below
        // is the empty modifier that every chain starts from.
        final Arrangement.Horizontal horizontalAlignment = Arrangement.INSTANCE.getStart();
        final Modifier modifier = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        final State holder = this.holder;
        // Always false, so the expression cond ? true : notChanged in cases 0 and 6 reduces to
        // cond, the same test the other cases use.
        boolean notChanged = false;
        switch (i) {
            case 0:
                final Composer composer = (Composer) obj2;
                // Changed bits from the caller; the test below inspects only bits 0 and 4.
                int changedBits = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                // Runs the body unless the masked bits equal 16: changedBits 16 gives 16 and
                // passes false, while 0 or 17 pass true. Bit 0 is handed over as the second
                // argument, and a false result leads to skipToGroupEnd.
                if (composer.shouldExecute((changedBits & 17) != 16 ? true : notChanged, changedBits & 1)) {
                    // Full width plus the padding helper with 20, 0 and flag 2, the same chain
                    // that case 1 gives its card.
                    final Modifier paddedModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 20.0F, 0.0F, 2);
                    // Row measure policy with a spacing of 8 between children and
                    // FontResolver.START_BIAS as the vertical alignment.
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), FontResolver.START_BIAS, composer, 6);
                    // Long.hashCode folds the 64-bit key into an int by XORing its halves; for
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    // Captured before the node starts, so the node is given the locals in effect
                    // at this point.
                    final CompositionLocalMap overlayBoxes = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed elements in the modifier chain against this composer
                    // before the chain is set on the node.
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must come first. On first insertion the node is built from
                    // the factory, otherwise the existing node is reused, and every path reaches
                    // endNode below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are applied in a fixed order: measure policy, composition
                    // locals, key hash, the deactivated-node check, then the modifier, all before
                    // any child is emitted.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, overlayBoxes);
                    Integer keyHashBoxed = Integer.valueOf(keyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Four stat items fill the row, each reading the holder afresh: the formatted
                    // reading time, the reading days, and the sizes of the bookmarks and notes
                    // lists, which must not be null.
                    StatsViews.statItem(
                            StatsViews.formatDuration(((ReadingSummary) holder.getValue()).readingTime),
                            "阅读时长",
                            new ScaleFadeElement(1.0F, true),
                            composer,
                            48
                    );

                    StatsViews.statItem(
                            String.valueOf(((ReadingSummary) holder.getValue()).readingDays),
                            "阅读天数",
                            new ScaleFadeElement(1.0F, true),
                            composer,
                            48
                    );

                    StatsViews.statItem(
                            String.valueOf(((ReadingSummary) holder.getValue()).bookmarks.size()),
                            "书签",
                            new ScaleFadeElement(1.0F, true),
                            composer, 48
                    );
                    StatsViews.statItem(
                            String.valueOf(
                                    ((ReadingSummary) holder.getValue()).notes.size()),
                            "笔记",
                            new ScaleFadeElement(1.0F, true),
                            composer, 48
                    );

                    // Closes the node opened by startReusableNode; the stat items emitted above
                    // become its children.
                    composer.endNode();
                } else {
                    // Skipping leaves the previously composed item in place without reading the
                    // holder.
                    composer.skipToGroupEnd();
                }

                return unit;

            case 1:
                final Composer composer2 = (Composer) obj2;
                int changedBits2 = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                if (composer2.shouldExecute((changedBits2 & 17) != 16, changedBits2 & 1)) {
                    // Case 1 wraps CardContentLambdas index 0 in a padded full-width card with
                    // rounded corners of 24. The remembered lambda key -136448891 ties the lambda
                    // to this call site, so it is kept across recompositions.
                    Cards.card(
                            PaddingModifiers.padding(
                                    SizeKt.fillMaxWidth(modifier, 1.0F), 20.0F,
                                    0.0F,
                                    2),
                            RoundedShapes.rounded(24.0F),
                            0L,
                            0L,
                            6.0F,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-136448891, true, new CardContentLambdas(
                                            holder,
                                            0), composer2, 54),
                            composer2, 221190, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            case 2:
                final Composer composer3 = (Composer) obj2;
                int changedBits3 = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                if (composer3.shouldExecute((changedBits3 & 17) != 16, changedBits3 & 1)) {
                    // Case 2 row: start arrangement, FontResolver.END_BIAS as the vertical
                    // alignment and a plain modifier, so the row neither fills the width nor adds
                    // padding.
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(
                            horizontalAlignment,
                            FontResolver.END_BIAS,
                            composer3, 48);

                    final int keyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    final CompositionLocalMap overlayBoxes3 = composer3.getCurrentCompositionLocalMap();
                    final Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, rowPolicy3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, overlayBoxes3);
                    Integer keyHashBoxed3 = Integer.valueOf(keyHash3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, keyHashBoxed3);
                    NodeUpdater.reconcile(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized3);
                    // The typography local is read twice from the same key: titleSmall for the
                    // heading text and bodySmall for the persona count.
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextComposables.text(
                            "伴读",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer3.consume(typographyKey)).getTitleSmall(),
                            composer3,
                            6,
                            0,
                            8190);

                    // Built from the size of the personas list and a fixed suffix, so an empty
                    // list still yields a count of 0.
                    String string =
                            FloatUtil.withSuffix(((PersonaUiState) holder.getValue()).getPersonas().size(),
                                    " 位角色");

                    TextStyle typography = ((Typography) composer3.consume(typographyKey)).getBodySmall();
                    // The secondary text takes the onSurfaceVariant color of the color scheme
                    // provided through ColorSchemes.local.
                    long color = ColorSchemes.onSurfaceVariant((ColorScheme) composer3.consume(ColorSchemes.local));

                    // The count follows the heading in the same row, padded with 10, 0, 0, 6 and
                    // flag 6.
                    TextComposables.text(
                            string,
                            PaddingModifiers.padding(
                                    modifier,
                                    10.0F,
                                    0.0F,
                                    0.0F,
                                    6.0F,
                                    6),
                            color,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            typography,
                            composer3,
                            48, 0,
                            8184);

                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;

            case 3:
                final Composer composer4 = (Composer) obj2;
                int changedBits4 = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                if (composer4.shouldExecute(
                        (changedBits4 & 17) != 16,
                        changedBits4 & 1)) {
                    // Case 3 fills the width without the padding that case 0 adds, but otherwise
                    // builds the same spaced row.
                    final Modifier fullWidth4 = SizeKt.fillMaxWidth(modifier, 1.0F);
                    final MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(
                            SpacedArrangement.spacedBy(8.0F),
                            FontResolver.START_BIAS,
                            composer4,
                            6);
                    final int keyHash4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    final CompositionLocalMap overlayBoxes4 = composer4.getCurrentCompositionLocalMap();
                    final Modifier materialized4 = ComposedModifierKt.materializeModifier(
                            composer4,
                            fullWidth4
                    );
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory4);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, rowPolicy4);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, overlayBoxes4);
                    Integer keyHashBoxed4 = Integer.valueOf(keyHash4);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, keyHashBoxed4);
                    NodeUpdater.reconcile(composer4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer4, materialized4);
                    // Month statistics from StatsUiState, each read from the holder separately:
                    // reading days, finished books, bookmark and note count, and AI chat count.
                    StatsViews.statItem(
                            String.valueOf(((StatsUiState) holder.getValue()).monthReadingDays),
                            "阅读天数",
                            new ScaleFadeElement(1.0F, true),
                            composer4,
                            48
                    );
                    StatsViews.statItem(
                            String.valueOf(
                                    ((StatsUiState) holder.getValue()).finishedBooks),
                            "读完的书",
                            new ScaleFadeElement(1.0F, true),
                            composer4,
                            48
                    );
                    StatsViews.statItem(
                            String.valueOf(((StatsUiState) holder.getValue()).bookmarkNoteCount),
                            "笔记",
                            new ScaleFadeElement(1.0F, true),
                            composer4,
                            48
                    );
                    StatsViews.statItem(
                            String.valueOf(((StatsUiState) holder.getValue()).aiChatCount),
                            "AI 对话",
                            new ScaleFadeElement(1.0F, true),
                            composer4,
                            48
                    );

                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }

                return unit;

            case 4:
                final Composer composer5 = (Composer) obj2;
                int changedBits5 = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                if (composer5.shouldExecute((changedBits5 & 17) != 16, changedBits5 & 1)) {
                    // Case 4 puts CardContentLambdas index 1 in an unpadded full-width card; its
                    // remembered lambda key -942416082 differs from the keys of cases 1 and 5.
                    Cards.card(
                            SizeKt.fillMaxWidth(modifier, 1.0F),
                            RoundedShapes.rounded(24.0F),
                            0L,
                            0L,
                            6.0F,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-942416082, true, new CardContentLambdas(
                                            holder,
                                            1), composer5, 54),
                            composer5, 221190, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;

            case 5:
                final Composer composer6 = (Composer) obj2;
                int changedBits6 = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                if (composer6.shouldExecute((changedBits6 & 17) != 16, changedBits6 & 1)) {
                    // Case 5 is the same card with CardContentLambdas index 2 and key 1787803381.
                    Cards.card(
                            SizeKt.fillMaxWidth(modifier, 1.0F),
                            RoundedShapes.rounded(24.0F),
                            0L,
                            0L,
                            6.0F,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1787803381, true, new CardContentLambdas(holder, 2), composer6, 54),
                            composer6, 221190, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;

            case 6:
                final Composer composer7 = (Composer) obj2;
                int changedBits7 = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                if (composer7.shouldExecute((changedBits7 & 17) != 16 ? true : notChanged, changedBits7 & 1)) {
                    // Case 6 repeats the row layout of case 2, with a statistics heading and the
                    // month label in place of the persona count.
                    MeasurePolicy rowPolicy7 = RowKt.rowMeasurePolicy(
                            horizontalAlignment,
                            FontResolver.END_BIAS,
                            composer7, 48);
                    final int keyHash6 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    final CompositionLocalMap overlayBoxes6 = composer7.getCurrentCompositionLocalMap();
                    final Modifier materialized6 = ComposedModifierKt.materializeModifier(
                            composer7,
                            modifier
                    );
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory6 = ComposeUiNode.Companion.getConstructor();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeFactory6);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer7, rowPolicy7);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7, overlayBoxes6);
                    Integer keyHashBoxed6 = Integer.valueOf(keyHash6);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7, keyHashBoxed6);
                    NodeUpdater.reconcile(composer7, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer7, materialized6);
                    ProvidableCompositionLocal typographyKey6 = TypographyKt.getLocalTypography();
                    TextComposables.text(
                            "统计",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer7.consume(typographyKey6)).getTitleSmall(),
                            composer7,
                            6,
                            0,
                            8190
                    );

                    // The month label goes to the text as stored in StatsUiState, with no
                    // formatting here.
                    String title = ((StatsUiState) holder.getValue()).monthLabel;
                    TextStyle typography6 = ((Typography) composer7.consume(typographyKey6)).getBodySmall();
                    long color6 = ColorSchemes.onSurfaceVariant((ColorScheme) composer7.consume(ColorSchemes.local));

                    TextComposables.text(title,
                            PaddingModifiers.padding(
                                    modifier,
                                    10.0F,
                                    0.0F,
                                    0.0F,
                                    6.0F,
                                    6),
                            color6,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            typography6,
                            composer7,
                            48, 0,
                            8184);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;

            default:
                // Any caseIndex other than 0 to 6 lands here and hands the whole StatsUiState to
                // StatsViews.statsContent.
                final Composer composer8 = (Composer) obj2;
                int changedBits8 = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();

                if (composer8.shouldExecute(
                        (changedBits8 & 17) != 16,
                        1 & changedBits8)) {
                    StatsViews.statsContent(
                            (StatsUiState) holder.getValue(),
                            composer8,

                            0
                    );
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}
