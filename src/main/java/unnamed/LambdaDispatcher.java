/*
 * Implements one two-argument function object whose behavior is picked by an integer kind fixed at
 * construction. invoke switches on kind and casts the captured object and both arguments to
 * whatever that branch expects. Most branches are composable bodies that take a Composer and
 * packed change flags: they either skip their group or emit text, icons, a button or a layout
 * node. Others compute layout data (grid column widths, bottom-sheet drag anchors), react to
 * snapshot changes under a lock, pass removed slot values to a remember dispatcher, or check a
 * flow emission's coroutine context. Both fields are final, so a given instance runs the same
 * branch on every call.
 */
package unnamed;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.collection.ScatterSet;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.internal.RememberEventDispatcher;
import com.brimetec.reader.core.datastore.CustomReaderTheme;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.ChildHandle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.outlined.PauseKt;
import androidx.compose.material.icons.Icons;

/**
 * Holds no state beyond its two final fields, so the same instance can be invoked any number of
 * times. If the captured object's runtime type does not match the cast in the chosen branch, the
 * call fails with ClassCastException at that cast.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 each have their own case. Any other
     * value falls through to the default branch, which checks coroutine contexts.
     */
    public final int kind;
    /**
     * Never reassigned. Some branches change the object it refers to instead: kind 7 writes its
     * value field, and kinds 17 and 28 synchronize on its lock.
     */
    public final Object captured;

    /**
     * Sets up the grid-slot branch. kind is fixed at 13 and the callback becomes captured, so each
     * later measure pass can read its fill weight and call its arrange method.
     */
    public LambdaDispatcher(GridCells fn, ArrangementCallback callback) {
        this.kind = 13;
        this.captured = callback;
    }

    /**
     * Both arguments arrive as Object and each branch casts them, so the caller must pass the pair
     * that branch expects. For example, composable branches take a Composer and a boxed Integer of
     * flags, kind 13 takes a Density and Constraints, and kinds 17 and 28 take a changed Set and a
     * Snapshot.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // In the composable branches this holds the unboxed change flags. In kind 10 it holds the
        // current progress count instead.
        int result;
        boolean condition;
        switch (this.kind) {
            // Converts both platform RectF values to compose Rects, asks the captured inclusion
            // strategy whether the first is included relative to the second, and returns the
            // answer boxed as Boolean.
            case 0:
                TextInclusionStrategy matcher = (TextInclusionStrategy) this.captured;
                Rect first = RectHelper_androidKt.toComposeRect((RectF) a);
                Rect second = RectHelper_androidKt.toComposeRect((RectF) b);
                // AnyOverlap asks whether the rectangles overlap, ContainsCenter whether the center
                // of a lies inside b.
                boolean matched = matcher.isIncluded(first, second);
                return Boolean.valueOf(matched);
            // Composable body that draws a scaled modal scaffold whose callback is remembered
            // across recompositions.
            case 1:
                Composer composer = (Composer) a;
                result = ((Integer) b).intValue();
                // The low two bits of the flags carry the parameter change state. When they equal
                // 2 (nothing changed), the first argument is false and shouldExecute may let the
                // composer skip, which takes the skipToGroupEnd path. When they differ from 2, the
                // body runs.
                if (composer.shouldExecute((result & 3) != 2, result & 1)) {
                    // Scales the scaffold to 72 percent of its size.
                    Modifier modifier = ScaleKt.scale(Modifier.Companion, 0.72f);
                    condition = composer.changed(this.captured);
                    Object rememberedValue = composer.rememberedValue();
                    // The BoundAction is rebuilt only when composer.changed reports a new captured
                    // value, or when the slot is still empty on first composition. Every other
                    // recomposition reuses the stored instance, so the scaffold receives the same
                    // callback object.
                    if (condition || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BoundAction(9, this.captured);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SheetScaffolds.ModalSheetScaffold(6, 510, null, null, null, null, (Callback) rememberedValue, composer, null, modifier, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body whose label is one of two fixed strings, chosen by whether the
            // captured message's role equals user.
            case 2:
                Composer composer2 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer2.shouldExecute((result & 3) != 2, result & 1)) {
                    // Every plain text call in this switch ends with the same three numbers 0, 0,
                    // 16382. Kinds 11 and 23 pass their own values because they supply a color,
                    // style or weight.
                    TextComposables.text(
                            Intrinsics.areEqual(((MessageEntity) this.captured).role, "user") ? "\u7f16\u8f91\u5e76\u91cd\u65b0\u53d1\u9001" : "\u7f16\u8f91 AI \u6d88\u606f",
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
                            null,
                            composer2,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Consumes an index and a value removed from a slot table. The three type checks are
            // independent, so an object that is more than one of these types gets every matching
            // treatment.
            case 3:
                ((Integer) a).getClass();
                if (b instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback disposable = (ComposeNodeLifecycleCallback) b;
                    // Adds it to the dispatcher's releasing set (created on first use) and records it
                    // as leaving.
                    ((RememberEventDispatcher) this.captured).releasing(disposable);
                }
                // Holders of remembered observers go to the dispatcher's forgetting call rather
                // than being released here.
                if (b instanceof RememberObserverHolder) {
                    ((RememberEventDispatcher) this.captured).forgetting((RememberObserverHolder) b);
                }
                // Recompose scopes are released directly on the object, not through the
                // dispatcher.
                if (b instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) b).release();
                }
                return Unit.INSTANCE;
            // The Integer argument is only null-checked by getClass. The render call gets flags
            // rebuilt from 1 by updateChangedFlags rather than the incoming value.
            case 4:
                ((Integer) b).getClass();
                Helpers.render((PanelState) this.captured, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Returns the menu item's label as a String, not Unit. The start and end replace-group
            // calls must stay paired so the composer's group structure balances around the read.
            case 5:
                ((Integer) b).getClass();
                ((Composer) a).startReplaceGroup(666084174);
                String label = ((TextContextMenuItem) this.captured).getLabel();
                ((Composer) a).endReplaceGroup();
                return label;
            // Same shape as kind 4: b is only null-checked, and the dialog state is shown with
            // flags rebuilt from 1.
            case 6:
                ((Integer) b).getClass();
                Helpers.show((DialogState) this.captured, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Takes a layer scope and a boxed Float. The scope is marked dirty before the float is
            // stored in the captured holder's value field.
            case 7:
                float value = ((Float) b).floatValue();
                ((LayerScope) a).markDirty();
                ((FloatValue) this.captured).value = value;
                return Unit.INSTANCE;
            case 8:
                Composer composer3 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer3.shouldExecute((result & 3) != 2, result & 1)) {
                    throw null;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            // Composable body whose title depends on the captured provider's ordinal.
            case 9:
                Composer composer4 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer4.shouldExecute((result & 3) != 2, result & 1)) {
                    String title;
                    // Ordinals 0, 1 and 2 each map to one fixed title. Any other ordinal throws
                    // NoWhenBranchMatchedException, so adding an enum constant needs a new case
                    // here.
                    switch (((ImageProvider) this.captured).ordinal()) {
                        case 0:
                            title = "OpenAI \u517c\u5bb9 \u00b7 \u751f\u56fe\u7aef\u70b9";
                            break;
                        case 1:
                            title = "OpenAI \u517c\u5bb9 \u00b7 \u804a\u5929\u7aef\u70b9\u51fa\u56fe";
                            break;
                        case 2:
                            title = "NovelAI";
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    TextComposables.text(
                            title,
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
                            null,
                            composer4,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Progress forwarder. a is the current count and b the total; both are wrapped with a
            // fixed stage label and passed to the captured task block. For example, a = 3 and b =
            // 10 send progress 3 of 10.
            case 10:
                result = ((Integer) a).intValue();
                int total = ((Integer) b).intValue();
                ((TaskBlock) this.captured).invoke(new ExportProgress("\u6b63\u5728\u751f\u6210 EPUB", result, total));
                return Unit.INSTANCE;
            // Composable body that emits one layout node holding the title and, when the body text
            // is non-empty, the first line of the body.
            case 11:
                Composer composer5 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer5.shouldExecute((result & 3) != 2, result & 1)) {
                    Modifier alignment = Modifier.Companion;
                    // The measure policy stacks children from the top, using the alignment held in
                    // FontResolver.TOP_BIAS.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), FontResolver.TOP_BIAS, composer5, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                    // upper and lower 32 bits.
                    int scale = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer5.getCurrentCompositionLocalMap();
                    Modifier nodeModel = ComposedModifierKt.materializeModifier(composer5, alignment);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startNode opens a node that endNode closes after the children. While
                    // inserting, a new node is created from the factory; otherwise the existing
                    // node at this position is reused.
                    composer5.startNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    // The measure policy, composition locals and key hash are applied to the node
                    // after it exists. The modifier is applied last, after reconcile.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, locals);
                    Integer keyHash = Integer.valueOf(scale);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, keyHash);
                    NodeUpdater.reconcile(composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer5, nodeModel);
                    // Title and body are read from the captured confirm state. Only the body may
                    // be null.
                    String str = ((ConfirmState) this.captured).title;
                    String str2 = ((ConfirmState) this.captured).body;
                    TextComposables.text(
                            str,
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
                            null,
                            composer5,
                            0,
                            0,
                            16382
                    );
                    // A null or empty body takes the else path, which opens and closes an empty
                    // replace group with its own key. This keeps the group sequence distinct
                    // between the two cases.
                    if (!(str2 == null || str2.length() == 0)) {
                        composer5.startReplaceGroup(-2059450326);
                        // lineSequence splits on line breaks. Because the body is non-empty here,
                        // the sequence yields at least one element; for example, a body of two
                        // newline-separated lines yields its first line.
                        Iterator charSeq = StringsKt.lineSequence(str2).iterator();
                        if (charSeq.hasNext()) {
                            String str3 = (String) charSeq.next();
                            // The body line uses the small body typography and the surface-variant
                            // color, both read from composition locals at this point.
                            TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer5.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                            long mutedColor = ColorSchemes.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer5.consume(ColorSchemes.local));
                            // only the first line of the body is shown
                            TextComposables.text(
                                    str3,
                                    null,
                                    mutedColor,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    0L,
                                    0,
                                    false,
                                    1,
                                    0,
                                    bodyStyle,
                                    composer5,
                                    0,
                                    48,
                                    6138
                            );
                            composer5.endReplaceGroup();
                        } else {
                            throw new java.util.NoSuchElementException("Sequence is empty.");
                        }
                    } else {
                        composer5.startReplaceGroup(-2059010684);
                        composer5.endReplaceGroup();
                    }
                    // Closes the node opened by startNode, after all children have been emitted.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same shape as kinds 4 and 6, with the rebuilt flags passed before the composer.
            case 12:
                ((Integer) b).getClass();
                ((SettingsRow) this.captured).render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) a);
                return Unit.INSTANCE;
            // Grid-cells computation. It splits the width left after removing twice the fill
            // weight into three columns, then lets the callback write the second array.
            case 13:
                Density density = (Density) a;
                long constraints = ConstraintsValues.unbox((Constraints) b);
                // An unbounded max width means the parent gave infinite constraints, so the
                // columns cannot be sized and layout fails with this message.
                if (ConstraintsValues.maxWidth(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalStateException("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = ConstraintsValues.maxWidth(constraints);
                // Example: maxWidth 1000 px and a fill weight rounding to 10 px leave available =
                // 1000 - 20 = 980.
                int available = maxWidth - PlacementBridge.roundToPx(density, ((ArrangementCallback) this.captured).getFillWeight()) * 2;
                // Continuing the example, 980 / 3 gives base 326 and remainder 2.
                int base = available / 3;
                int remainder = available % 3;
                // three columns; the leftover pixels go to the first columns
                ArrayList arrayList = new ArrayList(3);
                int i3 = 0;
                while (i3 < 3) {
                    // extraCount keeps the original remainder while the variable remainder is
                    // reused for the column width. Restoring it on each pass keeps the next
                    // comparison correct.
                    int extraCount = remainder;
                    // A column gets base + 1 while its index is below the remainder. For 980 this
                    // yields 327, 327, 326, which sum back to 980.
                    remainder = base + (i3 >= extraCount ? 0 : 1);
                    Integer boxed = Integer.valueOf(remainder);
                    arrayList.add(boxed);
                    remainder = extraCount;
                    i3++;
                }
                int[] iArr = CollectionsKt.toIntArray(arrayList);
                // Output array of the same length as the sizes, filled by arrange. arrange
                // receives the full maxWidth rather than the reduced available width, and always a
                // left-to-right direction.
                int[] lineWidth = new int[iArr.length];
                ((ArrangementCallback) this.captured).arrange(
                        density,
                        maxWidth,
                        iArr,
                        LayoutDirection.Ltr,
                        lineWidth
                );
                // Pairs the column sizes with the array that arrange filled.
                return new LazyGridSlots(iArr, lineWidth);
            // Unboxes the pointer offset and passes it to the captured callback's onTick.
            case 14:
                PointerInputChange scope = (PointerInputChange) a;
                ((ProgressCallback) this.captured).onTick(OffsetWrapper.unbox((Offset) b));
                return Unit.INSTANCE;
            // Same shape as kind 12: b is null-checked and the section is bound with flags rebuilt
            // from 1.
            case 15:
                ((Integer) b).getClass();
                ((SectionState) this.captured).bind(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) a);
                return Unit.INSTANCE;
            // Builds drag anchors for a sheet from the layout constraints and its measured size,
            // then picks the value the sheet should settle on.
            case 16:
                SheetValue partial = SheetValue.PartiallyExpanded;
                SheetValue target = SheetValue.Expanded;
                SheetState sheetConfig = (SheetState) this.captured;
                IntSize measure3 = (IntSize) a;
                // The full height is the max height of the constraints. The hidden anchor always
                // sits at this offset.
                float fullHeight = ConstraintsValues.maxHeight(ConstraintsValues.unbox((Constraints) b));
                Map map = new LinkedHashMap();
                SheetValue hidden = SheetValue.Hidden;
                map.put(hidden, fullHeight);
                // The packed IntSize keeps the height in its low 32 bits, so the mask extracts the
                // height.
                float sheetHeight = (int) (PackedSize.unbox(measure3) & 0xFFFFFFFFL);
                float halfHeight = fullHeight / 2.0f;
                // The partial anchor is added at half the full height only when the sheet is
                // taller than that half and partial expansion is not skipped. Example: full 2000
                // and sheet 1500 give a partial anchor at 1000. A sheet of 800 gets none.
                if (sheetHeight > halfHeight && !sheetConfig.getSkipPartiallyExpanded$material3()) {
                    map.put(partial, halfHeight);
                }
                int measuredHeight = (int) (PackedSize.unbox(measure3) & 0xFFFFFFFFL);
                // A zero-height sheet gets no expanded anchor. Otherwise the anchor is at
                // fullHeight minus the sheet height, clamped at 0. Example: full 2000 and sheet
                // 1500 give 500; a sheet of 2400 gives 0.
                if (measuredHeight != 0) {
                    map.put(target, Math.max(0.0f, fullHeight - measuredHeight));
                }
                DraggableAnchors anchors = DraggableAnchorMaps.of(map);
                // Ordinal 0 is handled as hidden, 1 as the expanded value and 2 as the partially
                // expanded value, matching the anchors looked up in each branch.
                int ordinal = sheetConfig.getTargetValue().ordinal();
                // keep the current value if it is still an anchor, else fall back to the nearest one
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // A partially expanded target whose anchor was not added falls back to
                        // expanded if that anchor exists, and to hidden otherwise.
                        if (!map.containsKey(partial)) {
                            if (map.containsKey(target)) {
                                partial = target;
                            } else {
                                partial = hidden;
                            }
                        }
                        target = partial;
                    } else if (!map.containsKey(target)) {
                        target = hidden;
                    }
                } else {
                    // A hidden target stays hidden, since the hidden anchor is added
                    // unconditionally.
                    target = hidden;
                }
                // Returns the anchors together with the chosen target value.
                return new Pair(anchors, target);
            // Snapshot apply observer. Under store.lock it calls the notifier once per observer
            // key with the changed set, resumes every waiting continuation with Unit, then empties
            // the waiters.
            case 17:
                Store store = (Store) this.captured;
                Set changed = (Set) a;
                Snapshot applied = (Snapshot) b;
                synchronized (store.lock) {
                    MutableScatterMap observers = store.observers;
                    BoundCall notifier = new BoundCall(10, changed, store);
                    // Checks that the bound call may be treated as a one-argument function before
                    // it is invoked below.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(notifier, 1);
                    Object[] observerKeys = observers.keys;
                    long[] observerMetadata = observers.metadata;
                    // last is the index of the final group word. An empty table makes it negative,
                    // which skips the walk entirely.
                    int last = observerMetadata.length - 2;
                    // walk the occupied slots of the hash table, eight per metadata word
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = observerMetadata[group];
                            // The masked value differs from the constant only when some byte in
                            // the word has its high bit clear, which marks a full slot. Groups
                            // made up only of empty or deleted bytes are skipped without a
                            // per-slot loop.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before last, group - last is negative and the
                                // shift gives 0, so count is 8. For the last group the difference
                                // is 0, ~0 shifted gives 1, and count is 7.
                                int count = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A byte below 128 marks a full slot. Its key sits at index
                                    // group * 8 + slot. The word is then shifted to the next byte.
                                    if ((word & 0xffL) < 128L) {
                                        notifier.invoke(observerKeys[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so a short count
                                // ends the walk.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                    MutableScatterSet waiters = store.waiters;
                    Object[] waiterKeys = waiters.elements;
                    long[] waiterMetadata = waiters.metadata;
                    int lastWaiter = waiterMetadata.length - 2;
                    // The waiter set is walked with the same group and slot arithmetic as the
                    // observer map above.
                    if (lastWaiter >= 0) {
                        int group = 0;
                        while (true) {
                            long word = waiterMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastWaiter) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((Continuation) waiterKeys[(group << 3) + slot]).resumeWith(Unit.INSTANCE);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastWaiter) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Clearing inside the lock, right after resuming, means the same continuations
                    // are not resumed again on the next apply.
                    store.waiters.clear();
                }
                return Unit.INSTANCE;
            // Composable body showing a fixed short label for the captured effort level.
            case 18:
                ReasoningEffort effort = (ReasoningEffort) this.captured;
                Composer composer6 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer6.shouldExecute((result & 3) != 2, result & 1)) {
                    List defaults = ReasoningEffort.entries;
                    // getClass acts as a null check on the captured effort before ordinal is read.
                    effort.getClass();
                    String level;
                    // Ordinals 0 to 2 each have a label. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    switch (effort.ordinal()) {
                        case 0:
                            level = "\u4f4e";
                            break;
                        case 1:
                            level = "\u4e2d";
                            break;
                        case 2:
                            level = "\u9ad8";
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    TextComposables.text(
                            level,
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
                            null,
                            composer6,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body whose label depends on isSet: the plain label when a value is set, a
            // longer fixed variant when not.
            case 19:
                Composer composer7 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer7.shouldExecute((result & 3) != 2, result & 1)) {
                    TextComposables.text(
                            ((StateFlowHolder) this.captured).isSet() ? "API Key" : "API Key\uff08\u7559\u7a7a\u4fdd\u6301\u4e0d\u53d8\uff09",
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
                            null,
                            composer7,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body showing the display name that ModelLabels derives from the captured
            // model type.
            case 20:
                Composer composer8 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer8.shouldExecute((result & 3) != 2, result & 1)) {
                    TextComposables.text(
                            ModelLabels.toDisplayName((AiModelType) this.captured),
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
                            null,
                            composer8,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body showing the captured status's label field.
            case 21:
                Composer composer9 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer9.shouldExecute((result & 3) != 2, result & 1)) {
                    TextComposables.text(
                            ((Status) this.captured).label,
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
                            null,
                            composer9,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that joins the provider name, a fixed separator, the model count and
            // a fixed suffix. For example, a group with 3 models shows its provider name followed
            // by 3.
            case 22:
                Composer composer10 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer10.shouldExecute((result & 3) != 2, result & 1)) {
                    TextComposables.text(
                            ((ModelGroup) this.captured).provider.name + " \u00b7 " + ((ModelGroup) this.captured).models.size() + " \u4e2a\u6a21\u578b",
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
                            null,
                            composer10,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body drawing the card item's label in bold, padded by 8 and 3, with the
            // small label typography. Its flag values differ from the plain text calls because a
            // modifier, weight and style are passed.
            case 23:
                Composer composer11 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer11.shouldExecute((result & 3) != 2, result & 1)) {
                    String title = ((ProviderCard) this.captured).item.label;
                    TextStyle labelStyle = ((androidx.compose.material3.Typography) composer11.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall();
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextComposables.text(
                            title,
                            PaddingModifiers.padding(Modifier.Companion, 8f, 3f),
                            0L,
                            0L,
                            weight,
                            null,
                            0L,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            labelStyle,
                            composer11,
                            24624,
                            0,
                            8172
                    );
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The playing flag is read before the skip check, so the captured state is queried
            // even when the body is skipped.
            case 24:
                boolean playing = ((PlayerUiState) this.captured).isPlaying();
                Composer composer13 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer13.shouldExecute((result & 3) != 2, result & 1)) {
                    ImageVector icon;
                    // Playing shows the pause icon and anything else shows the play-arrow icon.
                    // The content description switches between two fixed strings the same way.
                    if (playing) {
                        icon = PauseKt.getPause(Icons.Outlined.INSTANCE);
                        // the pause icon is built once and cached
                        if (icon == null) {
                            // The path uses a 24 by 24 viewport and draws two filled bars: one
                            // from x 6 to 10 and one from x 14 to 18, each spanning y 5 to 19.
                            ImageVector.Builder builder = ImageVectorBuilder.create("Outlined.Pause", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            int fillType = VectorKt.getDefaultFillType();
                            long color = ColorPacker.black;
                            SolidColor solidBrush = SolidBrush.of(color);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(6.0F, 19.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(10.0F, 5.0F);
                            path.lineTo(6.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.close();
                            path.moveTo(14.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(18.0F, 5.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.getNodes(), solidBrush);
                            icon = builder.build();
                        }
                    } else {
                        icon = androidx.compose.material.icons.outlined.PlayArrowKt.getPlayArrow(Icons.Outlined.INSTANCE);
                    }
                    // The icon is padded by 9 and then sized to 24, so the padding sits inside the
                    // 24 size.
                    TextComposables.icon(icon, playing ? "\u6682\u505c" : "\u7ee7\u7eed", SizeModifiers.size(PaddingModifiers.padding(Modifier.Companion, 9f), 24f), 0L, composer13, 384, 8);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body for a close button whose click action is a remembered function
            // reference to dismissImage on the captured view model.
            case 25:
                Composer composer14 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer14.shouldExecute((result & 3) != 2, result & 1)) {
                    // The reference is rebuilt only when captured changes or on first composition.
                    // Otherwise the button keeps receiving the same stored reference.
                    condition = composer14.changed(this.captured);
                    Object valueSupplier = composer14.rememberedValue();
                    if (condition || valueSupplier == Composer.Companion.getEmpty()) {
                        FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, this.captured, AudioPlayerViewModel.class, "dismissImage", "dismissImage()V", 0, 3);
                        composer14.updateRememberedValue(reference);
                        valueSupplier = reference;
                    }
                    ButtonKt.TextButton((ValueSupplier) ((FunctionReferenceAdapter) valueSupplier), null, false, null, null, null, null, null, null, ImageDialogLabels.close, composer14, 805306368, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body titled by the captured theme's id: id 0 selects the first fixed
            // title, and any other id selects the second.
            case 26:
                Composer composer15 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer15.shouldExecute((result & 3) != 2, result & 1)) {
                    String themeTitle;
                    if (((CustomReaderTheme) this.captured).id == 0L) {
                        themeTitle = "\u65b0\u5efa\u9605\u8bfb\u4e3b\u9898";
                    } else {
                        themeTitle = "\u7f16\u8f91\u9605\u8bfb\u4e3b\u9898";
                    }
                    TextComposables.text(
                            themeTitle,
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
                            null,
                            composer15,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body showing the captured holder's title field.
            case 27:
                Composer composer16 = (Composer) a;
                result = ((Integer) b).intValue();
                if (composer16.shouldExecute((result & 3) != 2, result & 1)) {
                    TextComposables.text(
                            ((TitleHolder) this.captured).title,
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
                            null,
                            composer16,
                            0,
                            0,
                            16382
                    );
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Snapshot apply observer for a pending set. Under its lock it runs only when the
            // worker state is at or after Idle, adds the changed objects that pass the filter, and
            // asks snapshot() for a continuation.
            case 28:
                Object pendingUids = null;
                Set set2 = (Set) a;
                Snapshot appliedSnapshot = (Snapshot) b;
                PendingSet pendingSet = (PendingSet) this.captured;
                synchronized (pendingSet.lock) {
                    // Enum compareTo orders by ordinal, so this admits Idle and every state
                    // declared after it.
                    if (((WorkerState) pendingSet.state.getValue()).compareTo(WorkerState.Idle) >= 0) {
                        MutableScatterSet pending = pendingSet.pending;
                        // A ScatterSetWrapper is walked through its backing scatter set, using the
                        // same group and slot arithmetic as kind 17. Any other set uses its
                        // iterator. Both paths apply the same filter.
                        if (set2 instanceof ScatterSetWrapper) {
                            ScatterSet tracked = ((ScatterSetWrapper) set2).getSet$runtime();
                            Object[] keys = tracked.elements;
                            long[] metadata = tracked.metadata;
                            int end = metadata.length - 2;
                            // walk the occupied slots of the hash table, eight per metadata word
                            if (end >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - ((~(group - end)) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object element = keys[(group << 3) + slot];
                                                // Objects that are not a BitFlagState are always
                                                // added. A BitFlagState is added only when
                                                // hasFlag(1) is true.
                                                if (!(element instanceof BitFlagState) || ((BitFlagState) element).hasFlag(1)) {
                                                    pending.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) break;
                                    }
                                    if (group == end) break;
                                    group++;
                                }
                            }
                        } else {
                            Iterator iterator = set2.iterator();
                            while (iterator.hasNext()) {
                                Object element2 = iterator.next();
                                if (!(element2 instanceof BitFlagState) || ((BitFlagState) element2).hasFlag(1)) {
                                    pending.add(element2);
                                }
                            }
                        }
                        pendingUids = pendingSet.snapshot();
                    }
                }
                // pendingUids stays null when the state check failed or snapshot() returned null.
                // Resuming outside the synchronized block keeps the continuation's code from
                // running while the lock is held.
                if (pendingUids != null) {
                    ((Continuation) pendingUids).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            // Fold step over the emitting coroutine's context, comparing each element with the
            // collector's context. Example: three matching non-Job elements starting from 0 fold
            // to 3.
            default:
                int accumulated = ((Integer) a).intValue();
                CoroutineContext.Element context = (CoroutineContext.Element) b;
                CoroutineContext.Key key = context.getKey();
                CoroutineContext.Element current = ((SafeCollector) this.captured).collectContext.get(key);
                // Non-Job elements must be the very same instance found under the same key in the
                // collector context. Any difference returns Integer.MIN_VALUE as the mismatch
                // marker.
                if (key != Job.Key) {
                    if (context != current) {
                        accumulated = Integer.MIN_VALUE;
                    } else {
                        accumulated += 1;
                    }
                    return Integer.valueOf(accumulated);
                }
                // job is null when the collector context has no Job. The casts rely on the key
                // being Job.Key.
                Job job = (Job) current;
                Job candidate = (Job) context;
                Object emitter = null;

                // climb the parents of the emitting job until the collector's job or a non-scope job is reached
                while (candidate != null) {
                    if (candidate == job || !(candidate instanceof ScopeCoroutine)) {
                        emitter = candidate;
                        break;
                    }
                    ScopeCoroutine childHandle = (ScopeCoroutine) candidate;
                    ChildHandle parentHandle = childHandle.getParentHandle$kotlinx_coroutines_core();
                    // A scope coroutine with no parent handle ends the climb, leaving emitter
                    // null.
                    if (parentHandle != null) {
                        candidate = parentHandle.getParent();
                        continue;
                    }
                    candidate = null;
                }

                // Passes when the climb reached the collector's job, or when both emitter and job
                // are null. Any other result means the emission came from a different coroutine
                // and throws.
                if (emitter != job) {
                    String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + emitter + ", expected child of " + job
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString();
                    throw new IllegalStateException(message);
                }
                // A Job element adds to the count only when the collector actually has a job.
                if (job != null) {
                    accumulated += 1;
                }
                return Integer.valueOf(accumulated);
        }
    }

    /**
     * kind selects the branch in invoke; captured is cast to that branch's type.
     */
    public LambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public LambdaDispatcher(int arity, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

}
