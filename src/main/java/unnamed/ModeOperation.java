/*
 * Gathers many small two-argument callbacks into one Function2 class and picks the body by the
 * mode fixed at construction. Most modes are composable bodies that draw one text label or icon.
 * Modes 2 and 3 instead build a padded row holding a column of title and subtitle, followed by a
 * chevron icon. Higher modes cover merging coroutine contexts, failing a data store update's
 * acknowledgement, null-safe equality, a fixed grid span, saving lazy grid and list scroll
 * positions, and saving a state registry.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.CombinedContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;

/**
 * One instance serves one mode, and invoke() branches on it. The runtime types of both arguments
 * depend on the mode, and a mismatch throws ClassCastException at the casts.
 */
public final class ModeOperation implements Function2 {
    /**
     * Final, so each instance runs the same branch of invoke() for its whole lifetime.
     */
    public final int mode;

    /**
     * No range check is made: any int is accepted, and values outside 0 to 28 run the default
     * branch.
     */
    public ModeOperation(int mode) {
        this.mode = mode;
    }

    // Each mode is a separate two-argument body sharing this class.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Modes 0 to 18 take a composer and an Integer of flags, and return Unit.INSTANCE. Mode 19 joins
        // context elements. Any mode above 28 falls to default, which requires second to be a
        // SaveableStateRegistry.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The body is emitted only when shouldExecute returns true; otherwise skipToGroupEnd() is called. Examples:
                // changed = 3 passes (true, 1), changed = 2 passes (false, 0), and changed = 6
                // also passes (false, 0) because 6 & 3 == 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text color is read through composer.consume of the color scheme local,
                    // so this label follows the current theme's on-surface-variant color.
                    TextComposables.text("没有可用模型，先在 Provider 卡里添加", null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16378);
                } else {
                    // Leaves the group's content from the previous composition in place instead of
                    // emitting the label again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same shape as case 0, but no color is passed and the last argument is 16382
                    // instead of 16378.
                    TextComposables.text("自定义强调色", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 14.0F);
                    // Row children are start-aligned and centered vertically. The policy is
                    // computed before the node starts so that it can be stored into that node
                    // below.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    // The key hash and the locals are captured before startReusableNode(), so they
                    // reflect the composer's position for the row node.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers against this composer
                    // before the node receives them.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // One factory is fetched and reused for both nodes this branch creates.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode() must be followed by exactly one of createNode(nodeFactory) or useNode(), chosen
                    // by getInserting(). The slot updates below only apply to the node started here.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each setter from ComposeUiNode.Companion is handed to NodeUpdater.set with
                    // its value, in this order: policy, locals, key hash.
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    // This setter and the others fetched here are reused for the column node
                    // below.
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is Long.hashCode(composer.getCompositeKeyHashCode()), which XORs the upper and lower 32
                    // bits of getCompositeKeyHashCode().
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    // This holds the deactivated-node assertion getter, and it goes to
                    // NodeUpdater.reconcile rather than to set.
                    Function1 setCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, setCompositeKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    // The returned element is what the column's materializeModifier call receives
                    // below.
                    LayoutWeightElement weightedModifier = StringFormat.e(composer, rowModifier, setModifier, 1.0F, true);
                    // The column stacks its children from the top, start-aligned, and uses the
                    // same node factory and setters as the row.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                    // The column node starts before the row is ended, so it becomes a child of the
                    // row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Same setter order as the row: policy, locals, key hash, reconcile, then
                    // modifier.
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    // columnKeyHash is auto-boxed here, while the row call boxed it explicitly.
                    // Both pass an Integer.
                    NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                    NodeUpdater.reconcile(composer, setCompositeKeyHash);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The title uses bodyLarge from the typography local. The subtitle below uses
                    // labelSmall with the on-surface-variant color.
                    TextComposables.text("朗读引擎与音色", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, 6, 0, 8190);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
                    ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    TextComposables.text("系统 TTS（如 Multi TTS）或云端 AI 语音，音色、语速、音调在此配置", null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 8186);
                    // Closes the column, so the icon that follows lands in the row after the
                    // column rather than under the subtitle.
                    composer.endNode();
                    // The icon is emitted as the row's last child and is tinted with the
                    // on-surface-variant color.
                    TextComposables.icon(MenuIcons.rowChevron(), null, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), composer, 48, 4);
                    // Closes the row. Each of the two startReusableNode() calls in this branch is
                    // matched by one endNode().
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same row-and-column structure and call order as case 2; only the two label strings
            // differ.
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 14.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    Function1 setCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, setCompositeKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    LayoutWeightElement weightedModifier = StringFormat.e(composer, rowModifier, setModifier, 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                    NodeUpdater.reconcile(composer, setCompositeKeyHash);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextComposables.text("生图 API", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, 6, 0, 8190);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
                    ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    TextComposables.text("gpt-image（生图/聊天两种端点）或 NovelAI，独立于对话模型配置", null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 8186);
                    composer.endNode();
                    TextComposables.icon(MenuIcons.rowChevron(), null, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), composer, 48, 4);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // An auto-mirrored arrow icon, so it flips in right-to-left layouts.
                    TextComposables.icon(androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 5 to 18 all have case 1's shape: one fixed label with default styling, emitted
            // only when shouldExecute allows it.
            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("系统默认引擎", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("语言标签（可选）", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("BCP-47，如 zh-CN；留空用引擎默认语言", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("服务商", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Base URL", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("API Key", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("GroupId（可选）", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("MiniMax 控制台的 GroupId；部分账号必填", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("模型", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("音色 ID（可选）", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("OpenAI 如 alloy / nova；MiniMax 可填系统或克隆音色 ID", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("系统 TTS", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("AI TTS", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("语音引擎", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 6, 0, 16382);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Adds an element to a context so that the interceptor element stays outermost.
                CoroutineContext context = (CoroutineContext) first;
                // The element's own key is removed first, so adding an element replaces any
                // earlier one with that key instead of holding two.
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Starts as the element alone. This stays the result when the context held nothing
                // except an entry with the same key.
                CoroutineContext result = element;
                // If remaining equals EmptyCoroutineContext.INSTANCE, the element is returned by itself.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // A reference comparison is enough because EmptyCoroutineContext is a singleton
                // object.
                if (remaining != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    // When remaining.get(ContinuationInterceptor.Key) yields nothing, the pair is (element, remaining). Otherwise
                    // that value is placed first.
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    // With no interceptor, the element is appended after remaining: context (A, B)
                    // plus C gives CombinedContext((A, B), C).
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        // Example: if rest is not EmptyCoroutineContext.INSTANCE, the result is (interceptor, (element,
                        // rest)). If rest equals EmptyCoroutineContext.INSTANCE, it is (interceptor, element).
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            // An empty rest means the context held only the interceptor besides
                            // the replaced key, which gives CombinedContext(element, interceptor).
                            result = new CombinedContext(element, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
            // Returns first as a Boolean and never reads second. A non-Boolean first throws
            // ClassCastException.
            case 20:
                return (Boolean) first;
            case 21:
                // Cases 21 and 22 have identical bodies: a plain CoroutineContext.plus of one
                // element.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 22:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 23: {
                // Completes the update message's acknowledgement job exceptionally, so anything
                // awaiting that ack gets a failure instead of a value.
                androidx.datastore.core.Message.Update message = (androidx.datastore.core.Message.Update) first;
                Throwable cause = (Throwable) second;
                // getAck() is cast to JobSupport, and an ack of any other type throws
                // ClassCastException.
                JobSupport ack = (JobSupport) message.getAck();
                // A null cause is replaced by a new CancellationException, so the ack always
                // completes with a non-null Throwable.
                Throwable failure = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                // The false argument is CompletedExceptionally's handled flag.
                ack.makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(failure, false));
                return Unit.INSTANCE;
            }
            case 24:
                // sneakyThrow never returns normally. The throw keyword only ends the case for
                // Java's flow rules, and first is not read.
                throw sneakyThrow((IOException) second);
            case 25:
                // Null-safe equality: two nulls are equal, and otherwise first.equals(second)
                // decides.
                return Intrinsics.areEqual(first, second);
            // Unboxing second throws NullPointerException if it is null and ClassCastException if
            // it is not an Integer. Its value is otherwise unused.
            case 26: {
                ((Integer) second).intValue();
                // The result is always GridItemSpan(1) (the lazy grid's default span), whatever the input.
                return MenuIcons.defaultGridSpan();
            }
            case 27: {
                Integer[] integers = new Integer[2];
                // first is ignored. LazyGridState's saver: first visible item index, then its scroll offset.
                androidx.compose.foundation.lazy.grid.LazyGridState state = (androidx.compose.foundation.lazy.grid.LazyGridState) second;
                // Element order is index, then offset. For example, item 12 scrolled 40 pixels
                // gives the list [12, 40].
                integers[0] = state.getFirstVisibleItemIndex();
                integers[1] = state.getFirstVisibleItemScrollOffset();
                return CollectionsKt.listOf(integers);
            }
            case 28: {
                Integer[] integers = new Integer[2];
                // first is ignored. LazyListState's saver: first visible item index, then its scroll offset.
                androidx.compose.foundation.lazy.LazyListState state = (androidx.compose.foundation.lazy.LazyListState) second;
                // Same two-number layout as the grid case, taken from a plain lazy list.
                integers[0] = state.getFirstVisibleItemIndex();
                integers[1] = state.getFirstVisibleItemScrollOffset();
                return CollectionsKt.listOf(integers);
            }
            default: {
                // second must be a SaveableStateRegistry. Its saved values come back as a map with
                // string keys.
                Map map = ((androidx.compose.runtime.saveable.SaveableStateRegistry) second).performSave();
                // An empty map becomes null, so nothing is returned as saved when no values were
                // registered.
                return map.isEmpty() ? null : map;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
