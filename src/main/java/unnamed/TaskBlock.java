/*
 * Dispatches a one-argument callback on kind to one of thirty small bodies, each working on the
 * two captured values and the argument. The Compose bodies shut down a recompose loop, update
 * state, scale sizes, forward drag deltas, draw outlines, style and clip text links, place
 * children, and register transitions. The WorkManager and Room bodies report import progress,
 * insert entities, and read or update workspec rows. Several bodies return a disposer or a query
 * result instead of Unit, and some build further TaskBlock instances: kind 7 builds kind 8 and
 * kind 17 builds kind 15. Any throwable is rethrown unchecked.
 */
package unnamed;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.geometry.Size;
import androidx.collection.ArrayMap;
import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.State;
import kotlin.ExceptionsKt;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.ProgressUpdater;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.work.WorkerParameters;

import com.brimetec.reader.feature.importer.TxtImportWorker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.work.Data;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.WorkSpec;
import androidx.work.WorkInfo;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.Constraints;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.compose.foundation.gestures.Orientation;

/** Runs one of several small callbacks, selected by {@code kind}, on its two captured values. */
public final class TaskBlock implements Function1 {
    /**
     * Chooses the body in invoke; any value above 28 runs the final insert body.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind: a callback, a state, a transition, a DAO
     * holder or an SQL parameter.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind. It may be null where a branch checks for that, as
     * kinds 0, 1, 10 and 13 do.
     */
    public final Object second;

    public TaskBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            // zero is the left offset used for links spanning several lines in kind 12.
            // closeByDefault decides whether kind 10 closes its resource when no predicate is
            // given.
            float zero = 0.0F;
            boolean closeByDefault = true;
            switch (kind) {
                case 0:
                    {
                        Function1 sink = (Function1) this.first;
                        Function1 callback = (Function1) this.second;
                        // The sink always runs first, and the optional callback then receives the
                        // same argument.
                        sink.invoke(arg);
                        if (callback != null) {
                            callback.invoke(arg);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        RecomposeLoop loop = (RecomposeLoop) this.first;
                        Throwable cause = (Throwable) this.second;
                        Throwable error = (Throwable) arg;
                        // Taking the loop's state lock makes the close cause and the ShutDown
                        // state change together for any code that takes the same lock.
                        synchronized (loop.stateLock) {
                            if (cause != null) {
                                if (error != null) {
                                    // A cancellation error is not attached to the cause, but any
                                    // other error is added to it as suppressed, so the stored
                                    // cause keeps its own type and message.
                                    if (error instanceof CancellationException) {
                                        error = null;
                                    }
                                    if (error != null) {
                                        ExceptionsKt.addSuppressed(cause, error);
                                    }
                                }
                            } else {
                                // With no captured cause the loop closes with a null cause,
                                // whatever error arrives.
                                cause = null;
                            }
                            loop.closeCause = cause;
                            MutableStateFlow state = loop.state;
                            Recomposer.State shutDown = Recomposer.State.ShutDown;
                            state.setValue(shutDown);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        ValueStateHolder holder = (ValueStateHolder) this.first;
                        Object previous = this.second;
                        Object current = arg;
                        // The state receives the previously captured value and the new argument
                        // together as one change object.
                        ValueChange change = new ValueChange(previous, current);
                        holder.state.setValue(change);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        DragCallback callback = (DragCallback) this.first;
                        DragState state = (DragState) this.second;
                        DragStep deltas = (DragStep) arg;
                        // The delta is rewritten through OffsetMath.copy with a selector that
                        // depends on orientation, then scaled by sign, which is -1 for reversed
                        // steps. For example, delta d becomes -d when reversed. dispatch always
                        // gets 1 as its first argument.
                        float sign = deltas.reversed ? -1.0F : 1.0F;
                        long delta = deltas.delta;
                        callback.dispatch(1, OffsetMath.scale(sign, state.orientation == Orientation.Horizontal ? OffsetMath.copy(0.0F, 1, delta) : OffsetMath.copy(0.0F, 2, delta)));
                        return Unit.INSTANCE;
                    }
                // Passes the argument, unboxed from Long, to the handler's frame callback together
                // with the captured target.
                case 4:
                    {
                        ((FrameHandler) this.first).onFrame((FrameTarget) this.second, (Long) arg);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ConnectionHolder dao = (ConnectionHolder) this.first;
                        Object entity = this.second;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        // Inserts the captured entity through the holder's insert adapter on the
                        // caller's connection. Kinds 23, 24, 27 and the default body do the same
                        // with other holder types.
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        State scale = (State) this.first;
                        MutableState target = (MutableState) this.second;
                        Size size = (Size) arg;
                        // Both dimensions are scaled by the state's current factor; for example,
                        // 100x50 with factor 2 gives 200x100.
                        float factor = ((Number) scale.getValue()).floatValue();
                        // The unboxed size packs the width's float bits in the high 32 bits and
                        // the height's in the low 32 bits.
                        float x = Float.intBitsToFloat((int) (GeometrySizes.unbox(size) >> 32)) * factor;
                        float y = Float.intBitsToFloat((int) (GeometrySizes.unbox(size) & 0xffffffffL)) * factor;
                        // The target is written only when a scaled dimension differs from its
                        // current value, so an unchanged size causes no state write.
                        if (Float.intBitsToFloat((int) (GeometrySizes.unbox((Size) target.getValue()) >> 32)) != x
                                || Float.intBitsToFloat((int) (GeometrySizes.unbox((Size) target.getValue()) & 0xffffffffL)) != y) {
                            // Repacks the scaled floats in the same high/low layout before boxing
                            // them back into a Size.
                            long packed = (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL;
                            target.setValue(GeometrySizes.box(packed));
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        Shape shape = (Shape) this.first;
                        ColorProducer color = (ColorProducer) this.second;
                        CacheDrawScope context = (CacheDrawScope) arg;
                        // The outline is built once per cache pass from the current size and
                        // layout direction. The kind-8 block, drawn after the content, reuses that
                        // outline on every draw until the cache is rebuilt.
                        Outline outline = OutlineDrawing.createOutline(shape, DrawScopes.size(context), context.getLayoutDirection(), context);
                        TaskBlock draw = new TaskBlock(8, outline, color);
                        return context.onDrawWithContent(new BlockAdapter(6, draw));
                    }
                case 8:
                    {
                        Outline outline = (Outline) this.first;
                        ColorProducer color = (ColorProducer) this.second;
                        // Draws the cached outline with whatever color the producer gives at draw
                        // time.
                        OutlineDrawing.drawOutline((DrawScope) arg, outline, OutlineDrawing.color(color));
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        MutableState value = (MutableState) this.first;
                        Object key = this.second;
                        // Nothing is registered here; only a disposer built from the state and key
                        // is returned.
                        return new DisposeBlock(8, value, key);
                    }
                case 10:
                    {
                        Function0 action = (Function0) this.first;
                        Function0 shouldClose = (Function0) this.second;
                        AutoCloseable resource = (AutoCloseable) arg;
                        action.invoke();
                        // The action always runs first. Without a predicate the resource is
                        // closed; with one, it is closed only when the predicate returns true.
                        if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                            resource.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        AnnotatedString.Range range = (AnnotatedString.Range) this.first;
                        LinkStateInteractionSourceObserver interaction = (LinkStateInteractionSourceObserver) this.second;
                        TokenCursor cursor = (TokenCursor) arg;
                        // Styles are layered as base, focused, hovered, pressed, with each later
                        // layer overriding the earlier ones. Each state layer applies only while
                        // its interaction flag is set and the link has styles.
                        LinkAnnotation link = (LinkAnnotation) range.getItem();
                        TextLinkStyles styles = link.getStyles();
                        SpanStyle style;
                        if (styles != null) {
                            style = styles.getStyle();
                        } else {
                            style = null;
                        }
                        SpanStyle focused;
                        TextLinkStyles focusedStyles;
                        if (interaction.isFocused() && (focusedStyles = link.getStyles()) != null) {
                            focused = focusedStyles.getFocusedStyle();
                        } else {
                            focused = null;
                        }
                        // SpanStyle.merge lets the argument's set fields win and keeps the
                        // receiver when the argument is null. A null base therefore leaves the
                        // focused style standing alone.
                        if (style != null) {
                            focused = style.merge(focused);
                        }
                        SpanStyle hovered;
                        TextLinkStyles hoveredStyles;
                        if (interaction.isHovered() && (hoveredStyles = link.getStyles()) != null) {
                            hovered = hoveredStyles.getHoveredStyle();
                        } else {
                            hovered = null;
                        }
                        if (focused != null) {
                            hovered = focused.merge(hovered);
                        }
                        SpanStyle pressed;
                        TextLinkStyles pressedStyles;
                        if (interaction.isPressed() && (pressedStyles = link.getStyles()) != null) {
                            pressed = pressedStyles.getPressedStyle();
                        } else {
                            pressed = null;
                        }
                        // merged is the final combined style and is null only when no layer
                        // applies.
                        SpanStyle merged = hovered != null ? hovered.merge(pressed) : pressed;
                        // A fresh empty reference is handed to the annotation mapper together with
                        // the range and the merged style.
                        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                        // The cursor's annotations are replaced by the mapped result rather than
                        // edited in place.
                        cursor.cursor = cursor.cursor.mapAnnotations(new ActionFunction(ref, range, merged, 29));
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        TextLinkScope scope = (TextLinkScope) this.first;
                        AnnotatedString.Range range = (AnnotatedString.Range) this.second;
                        GraphicsLayerState layer = (GraphicsLayerState) arg;
                        // A clip path is built only when the current layout was made from the
                        // initial text, so the range's offsets match the laid-out text.
                        AnnotatedString text = scope.getInitialText$foundation();
                        TextLayoutResult result = scope.getTextLayoutResult();
                        AnnotatedString layoutText;
                        TextLayoutInput input;
                        if (result != null && (input = result.getLayoutInput()) != null) {
                            layoutText = input.getText();
                        } else {
                            layoutText = null;
                        }
                        Path path;
                        if (Intrinsics.areEqual(text, layoutText)) {
                            TextLayoutResult current = scope.getTextLayoutResult();
                            if (current != null) {
                                MultiParagraph paragraphs = current.getMultiParagraph();
                                // A null visible range leaves the path null, so the layer keeps
                                // its current shape.
                                AnnotatedString.Range clipped = TextLinks.visibleRange(range, current);
                                if (clipped != null) {
                                    int end = clipped.getEnd();
                                    int start = clipped.getStart();
                                    path = current.getPathForRange(start, end);
                                    Rect startBox = current.getBoundingBox(start);
                                    // end is exclusive, so the box of the last linked character is
                                    // at end - 1.
                                    int last = end - 1;
                                    Rect endBox = current.getBoundingBox(last);
                                    // When the range sits on one line, the path's left edge is the
                                    // smaller of the two box lefts, so boxes at 30 and 60 give 30,
                                    // and min also covers an end box lying left of the start box.
                                    // When the range spans lines, left stays 0.
                                    float left = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last) ? Math.min(endBox.getLeft(), startBox.getLeft()) : zero;
                                    // top comes from the first character's box, so after the
                                    // translate the path starts at the layer's top edge.
                                    float top = startBox.getTop();
                                    // Moves the path by (-left, -top): the XOR flips the sign bit of both packed floats.
                                    TextLinks.translate(path, ((long) Float.floatToRawIntBits(left) << 32
                                            | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                                } else {
                                    path = null;
                                }
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                        NodeWrapper shape;
                        if (path != null) {
                            shape = new NodeWrapper(path);
                        } else {
                            shape = null;
                        }
                        // Only a built path sets the layer's shape and turns clipping on;
                        // otherwise the layer is left untouched.
                        if (shape != null) {
                            layer.setShape(shape);
                            layer.setClip(true);
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        List placements = (List) this.first;
                        List lazyPlacements = (List) this.second;
                        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                        // Fixed placements are placed first, then lazy ones. Either list may be
                        // null and is then skipped.
                        if (placements != null) {
                            int size = placements.size();
                            for (int i = 0; i < size; i++) {
                                Pair pair = (Pair) placements.get(i);
                                PlacementBridge.place(scope, (Placeable) pair.getFirst(), IntOffsets.unbox((IntOffset) pair.getSecond()));
                            }
                        }
                        if (lazyPlacements != null) {
                            int size = lazyPlacements.size();
                            for (int i = 0; i < size; i++) {
                                Pair pair = (Pair) lazyPlacements.get(i);
                                Placeable key = (Placeable) pair.getFirst();
                                Function0 offset = (Function0) pair.getSecond();
                                // A lazy entry with no offset function is placed at packed offset
                                // 0, which is (0, 0). Otherwise its function is called now, at
                                // placement time.
                                PlacementBridge.place(scope, key, offset != null ? IntOffsets.unbox((IntOffset) offset.invoke()) : 0L);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        CoroutineScope scope = (CoroutineScope) this.first;
                        Transition clock = (Transition) this.second;
                        // UNDISPATCHED starts the coroutine on the calling thread up to its first
                        // suspension, before the disposer is returned.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new Suspend(clock, null));
                        return new DisposeBlock(3, null, null);
                    }
                case 15:
                    {
                        Object ownerThread = this.first;
                        CoroutineScope scope = (CoroutineScope) this.second;
                        Function0 action = (Function0) arg;
                        // Runs inline only on the captured thread. From any other thread the
                        // action is launched into the scope, so it runs later rather than before
                        // this returns.
                        if (ownerThread == Thread.currentThread()) {
                            action.invoke();
                        } else {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Runnable2(11, null, action));
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        Transition clock = (Transition) this.first;
                        Transition.TransitionAnimationState entry = (Transition.TransitionAnimationState) this.second;
                        // Registers the animation entry with the transition, and the returned
                        // disposer holds the same pair.
                        clock.addAnimation$animation_core(entry);
                        return new DisposeBlock(12, clock, entry);
                    }
                case 17:
                    {
                        ObservedSource source = (ObservedSource) this.first;
                        CoroutineScope scope = (CoroutineScope) this.second;
                        Thread thread = Thread.currentThread();
                        // Captures the calling thread, so observer callbacks on this thread run
                        // inline through kind 15 and callbacks from other threads are relaunched
                        // into the scope.
                        ObserverCallback callback = new ObserverCallback(new TaskBlock(15, thread, scope));
                        ((ObserverHost) source).addObserver(callback);
                        return new ObserverDisposer(13, source);
                    }
                case 18:
                    {
                        Transition clock = (Transition) this.first;
                        Transition child = (Transition) this.second;
                        // Registers the child transition with its parent, and the disposer keeps
                        // both transitions.
                        clock.addTransition$animation_core(child);
                        return new DisposeBlock(10, clock, child);
                    }
                case 19:
                    {
                        Transition clock = (Transition) this.first;
                        Transition.DeferredAnimation deferred = (Transition.DeferredAnimation) this.second;
                        // Nothing is registered here; only a disposer holding the transition and
                        // the deferred animation is returned.
                        return new DisposeBlock(11, clock, deferred);
                    }
                case 20:
                    {
                        TxtImportWorker worker = (TxtImportWorker) this.first;
                        String label = (String) this.second;
                        ExportProgress state = (ExportProgress) arg;
                        // Each progress state is reported twice: as progress data for the work id,
                        // and as foreground info built from the label and the same state.
                        Data progress = TxtImportWorker.buildProgressData(state);
                        WorkerParameters params = worker.params;
                        ProgressUpdater progressReporter = params.getProgressUpdater();
                        UUID id = params.getId();
                        progressReporter.updateProgress(worker.context, id, progress);
                        ForegroundInfo foregroundSpec = worker.createForegroundInfo(label, state);
                        ForegroundUpdater foregroundReporter = params.getForegroundUpdater();
                        Context context = worker.context;
                        UUID workId = params.getId();
                        // The future returned by setForegroundAsync is not awaited, so this
                        // returns before the foreground update completes.
                        foregroundReporter.setForegroundAsync(context, workId, foregroundSpec);
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        ChangeHolder holder = (ChangeHolder) this.first;
                        Function1 listener = (Function1) this.second;
                        // Reads and clears the pending value before calling the listener, so a
                        // value added during the call is kept for the next run. For example, 4.5
                        // is passed on and the holder restarts from 0.
                        float pending = holder.pendingValue;
                        holder.pendingValue = 0.0F;
                        listener.invoke(pending);
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        ViewTracker tracker = (ViewTracker) this.first;
                        View view = (View) this.second;
                        // Attaches the view now and returns a disposer carrying the same tracker
                        // and view.
                        tracker.attach(view);
                        return new DisposeBlock(13, tracker, view);
                    }
                case 23:
                    {
                        ListenerHolder dao = (ListenerHolder) this.first;
                        Object entity = this.second;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        ConnectorHolder dao = (ConnectorHolder) this.first;
                        Object entity = this.second;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        WorkInfo.State state = (WorkInfo.State) this.first;
                        String id = (String) this.second;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                        int changed;
                        try {
                            // The state is stored as its integer code from the converter.
                            statement.bindLong(1, WorkTypeConverters.stateToInt(state));
                            statement.bindText(2, id);
                            statement.step();
                            // The changed-row count is read before the statement closes and
                            // returned boxed instead of Unit.
                            changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changed;
                    }
                case 26:
                    {
                        Data output = (Data) this.first;
                        String id = (String) this.second;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                        try {
                            Data empty = Data.EMPTY;
                            // The output Data is serialised to a blob for the output column.
                            statement.bindBlob(1, Data.toByteArrayInternalV1(output));
                            statement.bindText(2, id);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        ListenerHolder2 dao = (ListenerHolder2) this.first;
                        WorkSpec entity = (WorkSpec) this.second;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        String name = (String) this.first;
                        ListenerHolder2 dao = (ListenerHolder2) this.second;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        // Steps through the same rows twice. The first pass only collects ids; the
                        // second builds results after the related lists are loaded.
                        SQLiteStatement statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.bindText(1, name);
                            ArrayMap tagsById = new ArrayMap(0);
                            ArrayMap progressById = new ArrayMap(0);
                            while (statement.step()) {
                                String tagKey = statement.getText(0);
                                // Each id gets one empty list per map, and a repeated id keeps its
                                // first list.
                                if (!tagsById.containsKey(tagKey)) {
                                    tagsById.put(tagKey, new ArrayList<>());
                                }
                                String progressKey = statement.getText(0);
                                if (!progressById.containsKey(progressKey)) {
                                    progressById.put(progressKey, new ArrayList<>());
                                }
                            }
                            // reset rewinds the statement so the second loop reads the same rows
                            // with the bound name still in place.
                            statement.reset();
                            // The holder fills the empty lists in both maps in place before any
                            // result is built.
                            dao.fillTagLists(connection, tagsById);
                            dao.fillProgressLists(connection, progressById);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(0);
                                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                                byte[] outputBlob = statement.getBlob(2);
                                Data empty = Data.EMPTY;
                                Data output = Data.fromByteArray(outputBlob);
                                int runAttemptCount = (int) statement.getLong(3);
                                int generation = (int) statement.getLong(4);
                                long initialDelay = statement.getLong(14);
                                long intervalDuration = statement.getLong(15);
                                long flexDuration = statement.getLong(16);
                                BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                                long backoffDelay = statement.getLong(18);
                                long lastEnqueueTime = statement.getLong(19);
                                int periodCount = (int) statement.getLong(20);
                                long scheduleOverride = statement.getLong(21);
                                int stopReason = (int) statement.getLong(22);
                                NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                                NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                                // Each flag column counts as true for any non-zero value.
                                boolean requiresCharging = (int) statement.getLong(7) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                                long triggerContentUpdateDelay = statement.getLong(11);
                                long triggerMaxContentDelay = statement.getLong(12);
                                java.util.Set triggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13));
                                // These indices follow the select's column order; for example, 5
                                // is required_network_type and 13 is content_uri_triggers.
                                Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, triggers);
                                // getValue throws if the id is missing, but every id read here was
                                // added to both maps in the first pass.
                                Object tagValue = MapsKt.getValue(tagsById, statement.getText(0));
                                List tags = (List) tagValue;
                                Object progressValue = MapsKt.getValue(progressById, statement.getText(0));
                                List progress = (List) progressValue;
                                list.add(new WorkSpec.WorkInfoPojo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, scheduleOverride, stopReason, tags, progress));
                            }
                        } finally {
                            statement.close();
                        }
                        // A name with no matching rows yields an empty list.
                        return list;
                    }
                default:
                    {
                        // Every kind above 28 lands here and inserts the entity like kind 5.
                        ItemHolder dao = (ItemHolder) this.first;
                        Object entity = this.second;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores its first argument and takes kind last, storing the same fields as the other
     * constructor.
     */
    public TaskBlock(Object unused, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave invoke unchanged.
        throw (T) thrown;
    }
}
