/*
 * Packs many small one-argument callbacks into a single Function1. caseIndex picks the branch in
 * invoke, and firstArg and secondArg hold the two values captured for that branch, cast to the
 * types it expects. Branches cover inserts on an SQLiteConnection, disposable-effect registrations
 * that return a DisposeHandle, lazy grid line and item measurement, child placement at offsets,
 * semantics setup, navigation options, coroutine launches, and a search scorer in the default
 * branch. The object keeps no state beyond its three final fields. Every call is independent, and
 * a mismatched argument type fails at the cast.
 */
package unnamed;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import androidx.collection.MutableScatterSet;
import androidx.collection.MutableScatterMap;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.view.Window;
import com.brimetec.reader.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.sqlite.SQLiteConnection;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.compose.ComposeNavigator;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0..28 falls to the default search-scoring
     * branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchingFunction(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object input) {
        // Branches that act only through side effects return this Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                IllustrationDao illustrationDao = (IllustrationDao) this.firstArg;
                IllustrationEntity illustrationEntity = (IllustrationEntity) this.secondArg;
                SQLiteConnection it = (SQLiteConnection) input;
                // Returns the row id that the adapter's insert produces on the given connection.
                return illustrationDao.adapter.insertAndReturnId(it, illustrationEntity);
            case 1:
                androidx.compose.animation.core.InfiniteTransition callbackHolder = (androidx.compose.animation.core.InfiniteTransition) this.firstArg;
                androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState callback = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) this.secondArg;
                DisposableEffectScope observer = (DisposableEffectScope) input;
                // Registers the animation when the effect starts, then returns a handle tagged 2
                // that holds the same transition and state.
                callbackHolder.addAnimation$animation_core(callback);
                return new DisposeHandle(2, callbackHolder, callback);
            case 2:
                LazyGridSpanLayoutProvider spanLayout = (LazyGridSpanLayoutProvider) this.firstArg;
                LazyGridMeasuredLineProvider lineMeasurer = (LazyGridMeasuredLineProvider) this.secondArg;
                // input is a line index; the span layout supplies that line's first item index and
                // its list of spans.
                LazyGridSpanLayoutProvider.LineConfiguration lineConfig = spanLayout.getLineConfiguration((Integer) input);
                int itemIndex = lineConfig.getFirstItemIndex();
                List spans = lineConfig.getSpans();
                ArrayList arrayList = new ArrayList(spans.size());
                int size = spans.size();
                int startSlot = 0;
                // Each item gets constraints for the slots it covers, starting where the previous
                // item ended. Spans [2, 1] with first item 5 give item 5 slots 0 and 1, and item 6
                // slot 2.
                for (int index = 0; index < size; index++) {
                    int itemSpan = LazyGridBridge.currentLineSpan(spans.get(index));
                    Integer valueOf = Integer.valueOf(itemIndex);
                    long constraints = LazyGridBridge.childConstraints(lineMeasurer, startSlot, itemSpan);
                    arrayList.add(new Pair(valueOf, LazyGridBridge.constraints(constraints)));
                    itemIndex++;
                    startSlot += itemSpan;
                }
                return arrayList;
            case 3:
                LazyGridMeasuredLineProvider lineMeasurer2 = (LazyGridMeasuredLineProvider) this.firstArg;
                LazyGridMeasuredItemProvider itemMeasurer = (LazyGridMeasuredItemProvider) this.secondArg;
                int intValue = ((Integer) input).intValue();
                // The line provider's span layout and its slots per line are private to Compose;
                // its spanOf reads them.
                int lineSpan = LazyGridBridge.spanOf(lineMeasurer2, intValue);
                // This single item gets constraints for the whole line span, starting at slot 0.
                long lineConstraints = LazyGridBridge.childConstraints(lineMeasurer2, 0, lineSpan);
                // The provider's own main-axis spacing is used (a private field of Compose).
                return LazyGridBridge.measure(itemMeasurer, intValue, 0, lineSpan, lineConstraints);
            case 4:
                StateRegistry stateRegistry = (StateRegistry) this.firstArg;
                DisposableEffectScope observer2 = (DisposableEffectScope) input;
                // Adds secondArg to the registry's entries when the effect starts; the returned
                // handle, tagged 3, holds the same registry and value.
                stateRegistry.entries.add(this.secondArg);
                return new DisposeHandle(3, stateRegistry, this.secondArg);
            case 5:
                androidx.compose.runtime.saveable.SaveableStateRegistry registryOwner = (androidx.compose.runtime.saveable.SaveableStateRegistry) this.firstArg;
                androidx.compose.runtime.saveable.SaveableStateHolder registryParent = (androidx.compose.runtime.saveable.SaveableStateHolder) this.secondArg;
                Map bundles = (Map) input;
                // Builds a new registry from the restored map on each call.
                return new StateRegistry(registryOwner, bundles, registryParent);
            case 6:
                List list2 = (List) this.firstArg;
                OffsetLayoutNode layoutNode = (OffsetLayoutNode) this.secondArg;
                Placeable.PlacementScope it2 = (Placeable.PlacementScope) input;
                // Measures the children against the node's offset supplier; when the result is
                // null, nothing is placed.
                ArrayList pairs = (ArrayList) BasicTextBridge.measureWithTextRangeMeasureConstraints(list2, (ValueSupplier) layoutNode.offsetSupplier);
                if (pairs != null) {
                    int size2 = pairs.size();
                    for (int index = 0; index < size2; index++) {
                        Pair valuePair = (Pair) pairs.get(index);
                        Placeable placeable = (Placeable) valuePair.getFirst();
                        kotlin.jvm.functions.Function0 valueSupplier = (kotlin.jvm.functions.Function0) valuePair.getSecond();
                        // Each placeable goes to the packed IntOffset returned by its supplier, or
                        // to offset 0 when it has no supplier.
                        PlacementBridge.place(it2, placeable, valueSupplier != null ? ((IntOffset) valueSupplier.invoke()).getPackedValue() : 0L);
                    }
                }
                return unit;
            case 7:
                String str = (String) this.firstArg;
                DescriptionConfig descriptionConfig = (DescriptionConfig) this.secondArg;
                SemanticsPropertyReceiver it3 = (SemanticsPropertyReceiver) input;
                SemanticsPropertiesKt.heading(it3);
                // A non-blank str goes through the formatter, while null or blank text falls back
                // to the fixed description.
                SemanticsPropertiesKt.setContentDescription(it3, str != null && !StringsKt.isBlank(str) ? (String) descriptionConfig.formatter.invoke(str) : descriptionConfig.fallback);
                return unit;
            case 8:
                String str2 = (String) this.firstArg;
                ValueSupplier valueSupplier2 = (ValueSupplier) this.secondArg;
                SemanticsPropertyReceiver it4 = (SemanticsPropertyReceiver) input;
                // Sets traversal index 1 and the description, then attaches a click action with no
                // label that runs ClickLambda over the supplier.
                SemanticsPropertiesKt.setTraversalIndex(it4, 1.0f);
                SemanticsPropertiesKt.setContentDescription(it4, str2);
                ClickLambda clickLambda = new ClickLambda(1, valueSupplier2);
                it4.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, clickLambda));
                return unit;
            case 9:
                androidx.compose.material3.SheetState animate = (androidx.compose.material3.SheetState) this.firstArg;
                Animatable animatedValue = (Animatable) this.secondArg;
                GraphicsLayerState it5 = (GraphicsLayerState) input;
                float offset = animate.getAnchoredDraggableState$material3().getOffset();
                // The low 32 bits of the packed layer size hold the height float.
                float intBitsToFloat = Float.intBitsToFloat((int) (it5.size & 4294967295L));
                // Skipped while the sheet offset or the height is NaN, or the height is 0, since
                // the height is the divisor below.
                if (!Float.isNaN(offset) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    float floatValue = ((Number) animatedValue.getValue()).floatValue();
                    it5.setScaleX(ScaleHelpers.scaleX(it5, floatValue));
                    it5.setScaleY(ScaleHelpers.scaleY(it5, floatValue));
                    // The pivot's vertical fraction is (offset + height) / height, with x fixed at
                    // the center. For example, offset 200 on a height of 800 gives 1.25.
                    it5.setTransformOrigin(TransformOriginKt.TransformOrigin(0.5f, (offset + intBitsToFloat) / intBitsToFloat));
                }
                return unit;
            case 10:
                Set set = (Set) this.firstArg;
                ObservationTracker tracker = (ObservationTracker) this.secondArg;
                // Only scopes observing a changed object are invalidated; a map entry is either
                // one scope or a MutableScatterSet of scopes.
                if (set.contains(input)) {
                    MutableScatterMap scopeIndex = tracker.scopeMap;
                    MutableScatterSet invalidated = tracker.invalidated;
                    Object scopes = scopeIndex.get(input);
                    if (scopes != null) {
                        if (scopes instanceof MutableScatterSet) {
                            MutableScatterSet scopeSet = (MutableScatterSet) scopes;
                            // elements and metadata run in parallel: byte slot of metadata[group]
                            // describes elements[group * 8 + slot].
                            Object[] elements = scopeSet.elements;
                            long[] metadata = scopeSet.metadata;
                            // Groups 0 through lastGroup are scanned; a metadata array shorter
                            // than 2 skips the scan entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot
                                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Every group before lastGroup yields 8 slots and
                                        // lastGroup yields 7. With lastGroup 2, group 0 gives
                                        // ~(-2) >>> 31 = 0, so 8 slots, and group 2 gives ~0 >>>
                                        // 31 = 1, so 7 slots. The loop then stops after that
                                        // shorter group.
                                        int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            if ((word & 255) < 128) {
                                                // invalidated is a set, so a scope reached through
                                                // several changed objects is added once.
                                                invalidated.add((ObservationScope) elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    } else {
                                        group++;
                                    }
                                }
                            }
                        } else {
                            // A single scope is stored directly rather than inside a set.
                            invalidated.add((ObservationScope) scopes);
                        }
                    }
                }
                return unit;
            case 11:
                ObservationTracker tracker2 = (ObservationTracker) this.firstArg;
                ObservationScope uiEventChannel = (ObservationScope) this.secondArg;
                // Queues the value with its scope; nothing is invalidated at this point.
                tracker2.pending.add(new PendingEntry(input, uiEventChannel));
                return unit;
            case 12:
                // NavController.handleDeepLink's NavOptions builder: enter and exit animations are
                // always zeroed. popUpTo(start destination) { saveState = true } is set only when
                // the target is a graph and no node in its hierarchy is the current destination's
                // parent. getGraph() throws "You must call setGraph() before calling getGraph()"
                // when the controller has no graph.
                NavDestination destination = (NavDestination) this.firstArg;
                NavController controller = (NavController) this.secondArg;
                NavOptionsBuilder options = (NavOptionsBuilder) input;
                // getClass() here only forces a NullPointerException when options is null.
                options.getClass();
                options.anim(animBuilder -> {
                    animBuilder.setEnter(0);
                    animBuilder.setExit(0);
                    return Unit.INSTANCE;
                });
                if (destination instanceof NavGraph) {
                    Iterator iterator = NavDestination.getHierarchy(destination).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            NavGraph graph = controller.getGraph();
                            // inclusive false keeps the start destination itself, and saveState
                            // keeps the state of the destinations that are popped.
                            options.popUpTo(NavGraph.findStartDestination(graph).getId(), popUpToBuilder -> {
                                popUpToBuilder.setInclusive(false);
                                popUpToBuilder.setSaveState(true);
                                return Unit.INSTANCE;
                            });
                            break;
                        }
                        NavDestination node = (NavDestination) iterator.next();
                        NavDestination current = controller.getCurrentDestination();
                        if (Intrinsics.areEqual(node, current != null ? current.getParent() : null)) {
                            break;
                        }
                    }
                }
                return unit;
            case 13:
                State valueHolder = (State) this.firstArg;
                ComposeNavigator navigator = (ComposeNavigator) this.secondArg;
                DisposableEffectScope observer3 = (DisposableEffectScope) input;
                // Nothing is registered when the effect starts; the returned handle, tagged 4,
                // holds the state and the navigator.
                return new DisposeHandle(4, valueHolder, navigator);
            case 14:
                NavHostController navHostState = (NavHostController) this.firstArg;
                LifecycleOwner lifecycleHolder = (LifecycleOwner) this.secondArg;
                DisposableEffectScope observer4 = (DisposableEffectScope) input;
                navHostState.getClass();
                // NavHost's DisposableEffect(lifecycleOwner): setLifecycleOwner moves the
                // controller's back stack observer off the old owner's lifecycle onto the new one.
                navHostState.setLifecycleOwner(lifecycleHolder);
                return new EmptyDisposable(2);
            case 15:
                Job clicked = (Job) this.firstArg;
                CompletableDeferred resultSink = (CompletableDeferred) this.secondArg;
                CallResult result = (CallResult) input;
                // The job is cancelled before the deferred receives the result. complete does
                // nothing if the deferred has already been completed.
                clicked.cancel(null);
                resultSink.complete(result);
                return unit;
            case 16:
                InsertDao insertDao = (InsertDao) this.firstArg;
                InsertRecord insertRecord = (InsertRecord) this.secondArg;
                SQLiteConnection it7 = (SQLiteConnection) input;
                // Inserts the record on the given connection and returns its row id.
                return insertDao.adapter.insertAndReturnId(it7, insertRecord);
            case 17:
                OffsetNode offsetNode = (OffsetNode) this.firstArg;
                Placeable placeable2 = (Placeable) this.secondArg;
                Placeable.PlacementScope it8 = (Placeable.PlacementScope) input;
                // With rtlAware, placeRelative mirrors the x offset in right-to-left layouts,
                // while place uses it as is. The y offset is always 0 in this branch.
                boolean rtlAware = offsetNode.rtlAware;
                float offsetX = offsetNode.x;
                if (rtlAware) {
                    it8.placeRelative(placeable2, PlacementBridge.roundToPx(it8, offsetX), PlacementBridge.roundToPx(it8, 0.0f), 0.0f);
                } else {
                    it8.place(placeable2, PlacementBridge.roundToPx(it8, offsetX), PlacementBridge.roundToPx(it8, 0.0f), 0.0f);
                }
                return unit;
            case 18:
                LambdaOffsetNode lambdaOffsetNode = (LambdaOffsetNode) this.firstArg;
                Placeable placeable3 = (Placeable) this.secondArg;
                Placeable.PlacementScope it9 = (Placeable.PlacementScope) input;
                // offsetFn is evaluated at placement time. The high 32 bits of the IntOffset are x
                // and the low 32 bits y, so a packed (12, -3) places the child at x 12, y -3.
                long packedOffset = ((IntOffset) lambdaOffsetNode.offsetFn.invoke(it9)).getPackedValue();
                if (lambdaOffsetNode.rtlAware) {
                    PlacementBridge.placeRelativeWithLayer(it9, placeable3, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
                } else {
                    PlacementBridge.placeWithLayer(it9, placeable3, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
                }
                return unit;
            case 19:
                XYOffsetNode xyOffsetNode = (XYOffsetNode) this.firstArg;
                Placeable placeable4 = (Placeable) this.secondArg;
                Placeable.PlacementScope it10 = (Placeable.PlacementScope) input;
                boolean rtlAware2 = xyOffsetNode.rtlAware;
                float offsetX2 = xyOffsetNode.offsetX;
                if (rtlAware2) {
                    // Same direction rule as the x-only case, but here both offsets come from the
                    // node and are rounded to pixels.
                    it10.placeRelative(placeable4, PlacementBridge.roundToPx(it10, offsetX2), PlacementBridge.roundToPx(it10, xyOffsetNode.offsetY), 0.0f);
                } else {
                    it10.place(placeable4, PlacementBridge.roundToPx(it10, offsetX2), PlacementBridge.roundToPx(it10, xyOffsetNode.offsetY), 0.0f);
                }
                return unit;
            case 20:
                androidx.activity.compose.internal.BackHandlerDispatcherCompat listenerSet = (androidx.activity.compose.internal.BackHandlerDispatcherCompat) this.firstArg;
                androidx.activity.compose.internal.BackHandlerCompat listenerEntry = (androidx.activity.compose.internal.BackHandlerCompat) this.secondArg;
                DisposableEffectScope observer5 = (DisposableEffectScope) input;
                // Adds the handler when the effect starts; the returned handle, tagged 5, holds
                // the same dispatcher and handler.
                listenerSet.addHandler(listenerEntry);
                return new DisposeHandle(5, listenerSet, listenerEntry);
            case 21:
                PreferenceDao_Impl updateDao = (PreferenceDao_Impl) this.firstArg;
                Preference updateRecord = (Preference) this.secondArg;
                SQLiteConnection it11 = (SQLiteConnection) input;
                // PreferenceDao_Impl's own insert adapter is private to WorkManager.
                new PreferenceInsertAdapter().insert(it11, updateRecord);
                return unit;
            case 22:
                ItemListModel listModel = (ItemListModel) this.firstArg;
                MutableState mutableValue = (MutableState) this.secondArg;
                LazyListScope listScope = (LazyListScope) input;
                // Emits one list item per element. Keys come from ItemLambda and content types
                // from ItemContentType, both over the same list. The composable content renders
                // each item with the model and mutableValue.
                List items = listModel.items;
                DefaultContentType defaults = DefaultContentType.INSTANCE;
                int size3 = items.size();
                ItemLambda keyLambda = new ItemLambda(18, items);
                ItemContentType typeLambda = new ItemContentType(items);
                ListItemContent itemContent = new ListItemContent(items, listModel, mutableValue, 2);
                listScope.items(size3, keyLambda, typeLambda, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                return unit;
            case 23:
                ModelEditorViewModel chatViewModel = (ModelEditorViewModel) this.firstArg;
                MutableState mutableValue2 = (MutableState) this.secondArg;
                AiModelDraft draft = (AiModelDraft) input;
                // The flag is cleared on every submit, even when nothing is launched afterwards.
                mutableValue2.setValue(Boolean.FALSE);
                Object value = chatViewModel.pendingId.getValue();
                // A pending id of 0 becomes null, and the submit stops there.
                Long l = (Long) (((Number) value).longValue() == 0L ? null : value);
                if (l != null) {
                    long longValue = l.longValue();
                    // The model name is split on commas, newlines and full-width commas, then
                    // trimmed, and blank parts are dropped. For example, "a, b,," followed by a
                    // newline and "c" gives [a, b, c].
                    Iterable parts = StringsKt.split(draft.modelName, new char[]{',', '\n', '\uff0c'}, false, 0);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        arrayList2.add(StringsKt.trim(part).toString());
                    }
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : arrayList2) {
                        Object obj5 = obj4;
                        if (!StringsKt.isBlank((String) obj5)) {
                            arrayList3.add(obj5);
                        }
                    }
                    // Nothing is launched when every part is blank.
                    if (!arrayList3.isEmpty()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitTask(draft, arrayList3, chatViewModel, longValue, null));
                    }
                }
                return unit;
            case 24:
                MutableState mutableValue3 = (MutableState) this.firstArg;
                MutableFloatState floatCell = (MutableFloatState) this.secondArg;
                float floatValue2 = ((Float) input).floatValue();
                // Marks the value as touched before storing the new float.
                mutableValue3.setValue(Boolean.TRUE);
                floatCell.setFloatValue(floatValue2);
                return unit;
            case 25:
                PointerInputScope layoutInfo = (PointerInputScope) this.firstArg;
                Function1 unaryFunction = (Function1) this.secondArg;
                Offset offsetWrapper = (Offset) input;
                SuspendingPointerInputModifierNodeImpl sizedNode = (SuspendingPointerInputModifierNodeImpl) layoutInfo;
                // Divides the pointer's x by the node's width and clamps the result to 0..1. With
                // a width of 300, x 150 gives 0.5, x -10 gives 0 and x 400 gives 1.
                unaryFunction.invoke(RangesKt.coerceIn(Float.intBitsToFloat((int) (OffsetWrapper.unbox(offsetWrapper) >> 32)) / ((int) (PlacementBridge.size(sizedNode) >> 32)), 0.0f, 1.0f));
                return unit;
            case 26:
                Activity activity = (MainActivity) this.firstArg;
                MutableState valueHolder2 = (MutableState) this.secondArg;
                DisposableEffectScope observer6 = (DisposableEffectScope) input;
                // The window flag is added only when keepScreenOn is set and both the activity and
                // its window are non-null; the handle tagged 7 is returned either way.
                if (((ReaderUiState) valueHolder2.getValue()).settings.keepScreenOn && activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.addFlags(128);
                    }
                }
                return new DisposeHandle(7, activity, valueHolder2);
            case 27:
                List list3 = (List) this.firstArg;
                ReaderViewModel readerViewModel = (ReaderViewModel) this.secondArg;
                String it14 = (String) input;
                // Only the first annotation in the list is edited, and an empty list or blank text
                // launches nothing.
                AnnotationEntity annotation = (AnnotationEntity) CollectionsKt.firstOrNull(list3);
                if (annotation != null && !StringsKt.isBlank(it14)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(readerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnnotationTextTask(readerViewModel, annotation, it14, null, 3));
                }
                return unit;
            case 28:
                CoroutineScope taskScope = (CoroutineScope) this.firstArg;
                ImportTarget importTarget = (ImportTarget) this.secondArg;
                String url = (String) input;
                // Each url starts its own import coroutine on taskScope.
                BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportSuspendLambda(importTarget, url, null, 17));
                return unit;
            default:
                String query = (String) this.firstArg;
                List terms = (List) this.secondArg;
                Pair valuePair2 = (Pair) input;
                int intValue2 = ((Number) valuePair2.getFirst()).intValue();
                String word = (String) valuePair2.getSecond();
                // Term matching runs on the lowercased word, while the query check runs on a copy
                // stripped down to letters and digits.
                String lowerCase = word.toLowerCase(Locale.ROOT);
                StringBuilder sb = new StringBuilder();
                int length2 = lowerCase.length();
                for (int index = 0; index < length2; index++) {
                    char charAt = lowerCase.charAt(index);
                    if (Character.isLetterOrDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String normalized = sb.toString();
                // A query of at least 2 characters found in the normalized word adds 500.
                int score = (query.length() < 2 || !StringsKt.contains(normalized, query, false)) ? 0 : 500;
                Iterator termIterator = terms.iterator();
                while (termIterator.hasNext()) {
                    String term = (String) termIterator.next();
                    int position = 0;
                    while (true) {
                        // Each non-overlapping occurrence of a term adds the term's length
                        // squared. For the word "Tea-tea" with terms [tea] and query "teatea", the
                        // normalized word "teatea" contains the query for 500. "tea" then matches
                        // at 0 and 4 for 9 + 9, a total of 518.
                        position = StringsKt.indexOf(lowerCase, term, position, false);
                        if (position < 0 || term.isEmpty()) {
                            break;
                        }
                        score += term.length() * term.length();
                        // The search moves past each match, and by at least 1; an empty term
                        // adds nothing and ends the loop above.
                        int step = term.length();
                        if (step < 1) {
                            step = 1;
                        }
                        position += step;
                    }
                }
                // A word with no query hit and no term match scores 0 and yields null instead of a
                // SearchMatch.
                if (score <= 0) {
                    return null;
                }
                return new SearchMatch(intValue2, word, score);
        }
    }
}
