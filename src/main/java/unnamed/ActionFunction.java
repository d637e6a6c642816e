/*
 * Bundles thirty callback bodies, cases 0 to 28 plus a default, into one Function1 whose kind
 * field picks the body that invoke runs. The first, second and third fields hold each body's
 * context. A constructor fixes kind and those three values, and invoke casts them and its argument
 * to the types that body expects, so a wrong combination fails only when the callback runs.
 * Several bodies are effect setups (lifecycle observers, a broadcast receiver, a saveable-state
 * registration, a back stack entry) that return an ActionResult or ReceiverResult holding what
 * they registered. The rest emit lazy list rows, update Compose state, draw text or a clipped
 * label band, place a child, scroll, launch coroutines, drain a channel on close, or map annotated
 * string ranges. Any throwable from a body leaves invoke unwrapped through rethrow.
 */
package unnamed;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.collection.MutableScatterMap;
import kotlin.ranges.IntRange;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.IntSize;
import kotlin.collections.EmptySet;
import kotlin.reflect.KProperty;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.animation.core.Animatable;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.BufferedChannel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.Density;

// One function object for many callbacks; kind selects the body that invoke runs.
public final class ActionFunction implements Function1 {
    /**
     * Selects the case that invoke runs. Values 0 to 28 have their own case and any other value runs
     * the default case.
     */
    public final int kind;
    /**
     * Each case casts the three captured values to its own types. A constructor call that does not
     * match its kind fails with ClassCastException only when invoke runs.
     */
    public final Object second;
    /**
     * First captured value, cast by each case to its own type: for example the LifecycleOwner in
     * case 0, the scroll logic in case 7, or the Ref.BooleanRef flag that the default case reads
     * and rewrites on every call.
     */
    public final Object first;
    /**
     * Third captured value: for example the onDispose function in case 0, the scroll scope in case
     * 7, or the replacement SpanStyle in the default case, where it may be null.
     */
    public final Object third;

    /**
     * Builds the kind 7 scroll callback around the scroll logic, the job to cancel once scrolling
     * falls short, and the nested scroll scope that performs each step.
     */
    public ActionFunction(ContentInViewScroll first, androidx.compose.foundation.gestures.UpdatableAnimationState source, Job second, androidx.compose.foundation.gestures.NestedScrollScope third) {
        kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Reads the three captured fields into locals once and switches on kind. Each case casts arg
     * to the type its caller passes and returns Unit, a mapped range, a boxed offset, or, for
     * effect setups, a result object built from what it just registered.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            // zero and one are shared constants: zero is the y offset in case 11 for a
            // non-vertical orientation, and one is the minimum height in case 19.
            float zero = 0.0F;
            float one = 1.0F;
            // result is assigned only in case 26, and handled only in case 27; every other case
            // returns directly.
            ActionResult result = null;
            int handled = 0;
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Adds a LifecycleEventCallback that forwards lifecycle events to callback. The
                // returned ActionResult of kind 0 keeps onDispose, the owner and that exact
                // handler instance together, so whatever runs on dispose can reach the observer
                // that was added.
                case 0:
                    {
                        LifecycleOwner owner = (LifecycleOwner) first;
                        Function1 callback = (Function1) second;
                        Function0 onDispose = (Function0) third;
                        DisposableEffectScope scope = (DisposableEffectScope) arg;
                        LifecycleEventCallback handler = new LifecycleEventCallback(callback);
                        owner.getLifecycle().addObserver(handler);
                        return new ActionResult(onDispose, owner, handler, 0);
                    }
                // Stores the whole TextFieldValue on every call but calls onTextChanged only when
                // the plain text differs from the string stored before. Example: stored "ab", new
                // value "ab" with a moved cursor gives same true and no call; new value "abc"
                // passes "abc" to the callback.
                case 1:
                    {
                        Function1 onTextChanged = (Function1) second;
                        MutableState valueState = (MutableState) first;
                        MutableState textState = (MutableState) third;
                        TextFieldValue value = (TextFieldValue) arg;
                        valueState.setValue(value);
                        // same must be computed before textState is overwritten on the next lines.
                        // Computed after, it would always compare the new text with itself and the
                        // callback would never fire.
                        boolean same = Intrinsics.areEqual((String) textState.getValue(), value.getAnnotatedString().getText());
                        AnnotatedString text = value.getAnnotatedString();
                        textState.setValue(text.getText());
                        if (!same) {
                            onTextChanged.invoke(text.getText());
                        }
                        return unit;
                    }
                // Gives the semantics node a long-click accessibility action labelled with first.
                // The action is an ActionSupplier of kind 8 holding the coroutine scope and the
                // tooltip state, so the long click works on that tooltip.
                case 2:
                    {
                        String label = (String) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        androidx.compose.material3.TooltipState state = (androidx.compose.material3.TooltipState) third;
                        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                        ActionSupplier action = new ActionSupplier(8, scope, state);
                        // onLongClick(label, action)
                        semantics.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick(), new AccessibilityAction(label, action));
                        return unit;
                    }
                // Emits one lazy list row per item of the ActionListState that state holds when
                // this builder runs, so the rows match that moment's list.
                case 3:
                    {
                        State state = (State) first;
                        ItemActions source = (ItemActions) second;
                        MutableState selected = (MutableState) third;
                        LazyListScope list = (LazyListScope) arg;
                        // getClass() acts only as a null check here: a null receiver throws
                        // NullPointerException before any row is added.
                        list.getClass();
                        List items = ((ActionListState) state.getValue()).items;
                        Function1 defaultType = DefaultContentType.INSTANCE;
                        int size = items.size();
                        // Row keys come from an ItemLambda of kind 5 and content types from
                        // ItemContentType, both over the same list. Each row's content is a
                        // ListItemContent of kind 1 with the item source and selection state,
                        // wrapped as a composable lambda.
                        ItemLambda key = new ItemLambda(5, items);
                        ItemContentType type = new ItemContentType(items);
                        ListItemContent content = new ListItemContent(items, source, selected, 1);
                        list.items(size, key, type, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                        return unit;
                    }
                // Emits the same kind of rows as case 3 but over a list captured directly. Keys
                // use ItemLambda kind 2, and the row content is a ListItemContent of kind 0 given
                // the selection and the extra state.
                case 4:
                    {
                        List items = (List) first;
                        MutableState selected = (MutableState) second;
                        MutableState state = (MutableState) third;
                        LazyListScope list = (LazyListScope) arg;
                        list.getClass();
                        // An empty list gets one extra entry first. list.items is still called, with a
                        // size of 0.
                        if (items.isEmpty()) {
                            list.item(null, null, EmptyListItem.content);
                        }
                        Function1 defaultType = DefaultContentType.INSTANCE;
                        int size = items.size();
                        ItemLambda key = new ItemLambda(2, items);
                        ItemContentType type = new ItemContentType(items);
                        ListItemContent content = new ListItemContent(items, (Object) selected, (State) state, 0);
                        list.items(size, key, type, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                        return unit;
                    }
                // Sends arg as a message for the captured route, with an empty set and an empty
                // list as the remaining arguments. The state is set to true before the send
                // starts.
                case 5:
                    {
                        ChatViewModel navigator = (ChatViewModel) first;
                        String route = (String) second;
                        MutableState state = (MutableState) third;
                        String value = (String) arg;
                        // A null message fails here with NullPointerException, before the state is
                        // changed.
                        value.getClass();
                        state.setValue(true);
                        EmptyList options = EmptyList.INSTANCE;
                        navigator.sendMessage(value, route, EmptySet.INSTANCE, options);
                        return unit;
                    }
                // Computes an integer offset in which x is the x animation plus the offset state
                // and y is the y animation, each rounded to the nearest int. Example: x animation
                // 10.4, offset 5.3 and y animation 7.6 give x 16 and y 8.
                case 6:
                    {
                        Animatable xAnimation = (Animatable) first;
                        Animatable yAnimation = (Animatable) second;
                        State offsetState = (State) third;
                        ((Density) arg).getClass();
                        float x = ((Number) xAnimation.getValue()).floatValue();
                        int roundedX = MathKt.roundToInt(((Number) offsetState.getValue()).floatValue() + x);
                        // x goes into the upper 32 bits and y into the lower 32. The mask stops a
                        // negative y from sign-extending over x. Example: x 16 and y -1 pack to
                        // 0x00000010FFFFFFFF.
                        long packed = MathKt.roundToInt(((Number) yAnimation.getValue()).floatValue()) & 0xffffffffL | (long) roundedX << 32;
                        return PackedSize.boxIntOffset(packed);
                    }
                // Performs one step of a scroll animation through the nested scroll scope and
                // cancels job as soon as the scope consumes less than the step asked for.
                case 7:
                    {
                        ContentInViewScroll logic = (ContentInViewScroll) first;
                        Job job = (Job) second;
                        androidx.compose.foundation.gestures.NestedScrollScope scope = (androidx.compose.foundation.gestures.NestedScrollScope) third;
                        float delta = (Float) arg;
                        float sign;
                        // When logic.reverseDirection is false the delta is negated before it is handed to the
                        // scroll state.
                        if (logic.reverseDirection) {
                            sign = 1.0F;
                        } else {
                            sign = -1.0F;
                        }
                        float scaled = sign * delta;
                        ContentInViewScroll state = logic;
                        // The signed delta becomes an offset along the logic's orientation, is
                        // reversed if needed and scrolled. The consumed offset is reversed back,
                        // flattened to a float and multiplied by sign again, so consumed points
                        // the same way as delta.
                        long requested = state.reverseIfNeeded(state.toOffset(scaled));
                        androidx.compose.foundation.gestures.NestedScrollScope scrollState = scope;
                        float consumed = state.toFloat(state.reverseIfNeeded(state.scrollBy(scrollState, requested))) * sign;
                        // Only magnitudes are compared. Example: delta 12 with 5 consumed gives 5
                        // < 12, so the job is cancelled with a message naming both numbers; 12
                        // consumed leaves the job running.
                        if (Math.abs(consumed) < Math.abs(delta)) {
                            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + delta + ")";
                            CancellationException exception = new CancellationException(message);
                            // initCause(null) fixes the cause as null, and Java allows a cause to
                            // be set only once.
                            exception.initCause(null);
                            job.cancel(exception);
                        }
                        return unit;
                    }
                // Draws a legacy text field's highlight and then its text on the draw scope's
                // canvas. When the state has no layout result yet, nothing is drawn and Unit is
                // returned.
                case 8:
                    {
                        androidx.compose.foundation.text.LegacyTextFieldState textState = (androidx.compose.foundation.text.LegacyTextFieldState) first;
                        // selection is the TextFieldValue's selection as a packed text range, used
                        // only when neither preview range is set.
                        long selection = TextFieldValues.selection((TextFieldValue) second);
                        androidx.compose.ui.text.input.OffsetMapping offsetMapping = (androidx.compose.ui.text.input.OffsetMapping) third;
                        DrawScope drawScope = (DrawScope) arg;
                        androidx.compose.foundation.text.TextLayoutResultProxy layoutProxy = textState.getLayoutResult();
                        if (layoutProxy != null) {
                            androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
                            long highlight = TextRanges.packed(TextFieldDrawing.selectionPreviewHighlightRange(textState));
                            long deletion = TextRanges.packed(TextFieldDrawing.deletionPreviewHighlightRange(textState));
                            androidx.compose.ui.text.TextLayoutResult layout = layoutProxy.getValue();
                            androidx.compose.ui.text.MultiParagraph paragraph = layout.getMultiParagraph();
                            androidx.compose.ui.text.TextLayoutInput input = layout.getLayoutInput();
                            androidx.compose.ui.graphics.Paint paint = textState.getHighlightPaint();
                            long selectionColor = TextFieldDrawing.selectionBackgroundColor(textState);
                            // At most one highlight is drawn, by priority: the selection preview
                            // range, then the deletion preview range, then the real selection.
                            // Each range's ends are mapped from original to transformed offsets,
                            // and a range whose mapped ends are equal draws nothing.
                            if (!TextRanges.collapsed(highlight)) {
                                TextFieldDrawing.setColor(paint, selectionColor);
                                int start = offsetMapping.originalToTransformed(TextRanges.min(highlight));
                                int end = offsetMapping.originalToTransformed(TextRanges.max(highlight));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), paint);
                                }
                            } else if (!TextRanges.collapsed(deletion)) {
                                // The deletion highlight is tinted from the text style's color,
                                // not from the selection background color used by the other two
                                // branches.
                                long textColor = TextFieldDrawing.color(input.getStyle());
                                Color color = ColorPacker.box(textColor);
                                if (textColor == 16L) {
                                    color = null;
                                }
                                long baseColor = color != null ? ColorPacker.unbox(color) : ColorPacker.black;
                                // The deletion paint is the text color with one component scaled
                                // to a fifth, so 1.0 becomes 0.2. A text color of 16L falls back
                                // to ColorPacker.black.
                                TextFieldDrawing.setColor(paint, ColorPacker.copy(baseColor, ColorPacker.alpha(baseColor) * 0.2F, 0.0F, 0.0F, 0.0F, 14));
                                int start = offsetMapping.originalToTransformed(TextRanges.min(deletion));
                                int end = offsetMapping.originalToTransformed(TextRanges.max(deletion));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), paint);
                                }
                            } else if (!TextRanges.collapsed(selection)) {
                                TextFieldDrawing.setColor(paint, selectionColor);
                                int start = offsetMapping.originalToTransformed(TextRanges.min(selection));
                                int end = offsetMapping.originalToTransformed(TextRanges.max(selection));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), paint);
                                }
                            }
                            int clip;
                            // Clipping to the layout size happens only when layout.getHasVisualOverflow() is true and
                            // TextFieldDrawing.overflow(input) is not 3.
                            if (layout.getHasVisualOverflow() && TextFieldDrawing.overflow(input) != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                // The clip rectangle has its top-left at the origin, and its other
                                // corner is built from the layout's packed width and height.
                                long size = TextFieldDrawing.size(layout);
                                androidx.compose.ui.geometry.Rect bounds = TextFieldDrawing.rect(0L,
                                        (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                                // This saves the canvas before clipping. Both the normal path and
                                // the failure path call canvas.restore only under the same clip
                                // condition, so saves and restores stay paired.
                                canvas.save();
                                TextFieldDrawing.clipRect(canvas, bounds);
                            }
                            // A missing text decoration, shadow or draw style falls back to none,
                            // none and Fill, so painting always gets non-null values.
                            SpanStyle style = input.getStyle().getSpanStyle$ui_text();
                            TextDecoration decorationValue = style.getTextDecoration();
                            TextForegroundStyle foreground = style.getTextForegroundStyle$ui_text();
                            TextDecoration decoration = decorationValue == null ? TextDecoration.Companion.getNone() : decorationValue;
                            Shadow shadowValue = style.getShadow();
                            Shadow shadow = shadowValue == null ? Shadow.Companion.getNone() : shadowValue;
                            DrawStyle drawStyleValue = style.getDrawStyle();
                            DrawStyle drawStyle = drawStyleValue == null ? androidx.compose.ui.graphics.drawscope.Fill.INSTANCE : drawStyleValue;
                            Throwable error;
                            // The canvas is restored whether drawing the text succeeds or fails.
                            draw: {
                                // Every try block below catches any throwable into error and
                                // leaves through break draw. This skips the normal return and
                                // reaches the shared restore-and-rethrow code after the block.
                                Brush brush;
                                try {
                                    brush = foreground.getBrush();
                                } catch (Throwable failure) {
                                    error = failure;
                                    break draw;
                                }
                                TextForegroundStyle.Unspecified unspecified = TextForegroundStyle.Unspecified.INSTANCE;
                                // A non-null brush paints with the foreground's alpha, or 1.0 when
                                // the foreground is Unspecified. Without a brush the text is
                                // painted in a solid color, taken from the foreground or black
                                // when it is Unspecified.
                                if (brush != null) {
                                    try {
                                        TextFieldDrawing.paint(paragraph, canvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0F, shadow, decoration, drawStyle);
                                    } catch (Throwable failure) {
                                        error = failure;
                                        break draw;
                                    }
                                } else {
                                    long color;
                                    if (foreground != unspecified) {
                                        try {
                                            color = SpanStyles.foregroundColor(foreground);
                                        } catch (Throwable failure) {
                                            error = failure;
                                            break draw;
                                        }
                                    } else {
                                        try {
                                            color = ColorPacker.black;
                                        } catch (Throwable failure) {
                                            error = failure;
                                            break draw;
                                        }
                                    }
                                    try {
                                        TextFieldDrawing.paint(paragraph, canvas, color, shadow, decoration, drawStyle);
                                    } catch (Throwable failure) {
                                        error = failure;
                                        break draw;
                                    }
                                }
                                // Success path: the clip saved above is undone only if it was
                                // applied, and Unit is returned from inside the block.
                                if (clip != 0) {
                                    canvas.restore();
                                }
                                return unit;
                            }
                            // Reached only through break draw, and each break assigns error first.
                            // The canvas is restored under the same clip condition before the
                            // failure is rethrown unchanged.
                            if (clip != 0) {
                                canvas.restore();
                            }
                            throw error;
                        }
                        // Reached only when the state had no layout result.
                        return unit;
                    }
                // Builds the context menu from the data's components in list order. Items become
                // menu items, classification items are delegated to TextClassificationItems, and
                // separators become separators; any other component type adds nothing.
                case 9:
                    {
                        TextContextMenuData menu = (TextContextMenuData) first;
                        Context context = (Context) second;
                        TextContextMenuSession session = (TextContextMenuSession) third;
                        ContextMenuScope builder = (ContextMenuScope) arg;
                        List components = menu.getComponents();
                        int size = components.size();
                        for (int index = 0; index < size; index++) {
                            TextContextMenuComponent component = (TextContextMenuComponent) components.get(index);
                            if (component instanceof TextContextMenuItem) {
                                TextContextMenuItem item;
                                // The label is an ItemHandler of kind 5 over the item. Clicking
                                // runs a MenuItemClick with the item and the menu session.
                                ItemHandler label = new ItemHandler(5, item = (TextContextMenuItem) component);
                                ComposableLambda icon;
                                // An item whose leading icon is 0 gets no icon.
                                if (item.getLeadingIcon() == 0) {
                                    icon = null;
                                } else {
                                    MenuItemIcon iconContent = new MenuItemIcon(0, item);
                                    icon = ComposableLambdaKt.composableLambdaInstance(-1930700965, true, iconContent);
                                }
                                // item(label, leadingIcon, onClick) with the default modifier and enabled.
                                builder.item(label, androidx.compose.ui.Modifier.Companion, true, (Function3) icon, new MenuItemClick(item, session));
                            } else if (component instanceof TextContextMenuTextClassificationItem) {
                                // Text classification items are added only on API 28 and later. On
                                // older versions they are skipped.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    TextClassificationItems.add(builder, context, (TextContextMenuTextClassificationItem) component);
                                }
                            } else if (component instanceof TextContextMenuSeparator) {
                                // A separator component adds the scope's separator to the builder's list.
                                builder.separator();
                            }
                        }
                        return unit;
                    }
                // Adds the back stack entry to the snapshot list when the effect starts. It
                // returns an ActionResult of kind 2 holding the navigator, that entry and the
                // list.
                case 10:
                    {
                        androidx.compose.runtime.snapshots.SnapshotStateList list = (androidx.compose.runtime.snapshots.SnapshotStateList) first;
                        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) second;
                        androidx.navigation.compose.DialogNavigator owner = (androidx.navigation.compose.DialogNavigator) third;
                        DisposableEffectScope scope = (DisposableEffectScope) arg;
                        list.add(entry);
                        return new ActionResult(owner, entry, list, 2);
                    }
                // Places the measured child at the anchored drag offset along the node's
                // orientation, and at 0 on the other axis.
                case 11:
                    {
                        androidx.compose.ui.layout.MeasureScope node = (androidx.compose.ui.layout.MeasureScope) first;
                        MeasuringNode scrollNode = (MeasuringNode) second;
                        androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) third;
                        androidx.compose.ui.layout.Placeable.PlacementScope placement = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                        boolean lookahead = node.isLookingAhead();
                        androidx.compose.foundation.gestures.AnchoredDraggableState state = scrollNode.anchorState;
                        float offset;
                        // The lookahead pass reads the offset through state.getAnchors() instead of
                        // state.requireOffset().
                        if (lookahead) {
                            offset = state.getAnchors().positionOf(scrollNode.anchorState.getTargetValue());
                        } else {
                            offset = state.requireOffset();
                        }
                        Orientation orientation = scrollNode.orientation;
                        // Example: a vertical orientation with offset 42.6 places the child at (0,
                        // 43) after rounding. A horizontal one with the same offset places it at
                        // (43, 0).
                        float x = orientation == Orientation.Horizontal ? offset : 0.0F;
                        float y = orientation == Orientation.Vertical ? offset : zero;
                        // The motion frame of reference placement is on only around this single
                        // placement call.
                        placement.withMotionFrameOfReferencePlacement(scope -> {
                            scope.place(placeable, MathKt.roundToInt(x), MathKt.roundToInt(y), 0.0F);
                            return Unit.INSTANCE;
                        });
                        return unit;
                    }
                // Creates a fresh, empty ObjectRef and hands the same instance to the
                // ListenerWrapper observer and to the returned ActionResult of kind 3. Whatever
                // one stores there, the other sees. The observer is added to the owner's lifecycle
                // before returning.
                case 12:
                    {
                        LifecycleOwner owner = (LifecycleOwner) first;
                        androidx.lifecycle.compose.LifecycleStartStopEffectScope state = (androidx.lifecycle.compose.LifecycleStartStopEffectScope) third;
                        Function1 callback = (Function1) second;
                        DisposableEffectScope scope = (DisposableEffectScope) arg;
                        Ref.ObjectRef holder = new Ref.ObjectRef();
                        ListenerWrapper observer = new ListenerWrapper(state, holder, callback);
                        owner.getLifecycle().addObserver(observer);
                        return new ActionResult(owner, observer, holder, 3);
                    }
                // Launches an AnimateCoroutine that moves the sheet state toward target. An
                // ExceptionHandler of kind 1 with the sheet state and onFinished is attached with
                // invokeOnCompletion, so it runs whether the coroutine completes, fails or is
                // cancelled.
                case 13:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        androidx.compose.material3.SheetState animatable = (androidx.compose.material3.SheetState) second;
                        Function0 onFinished = (Function0) third;
                        float target = (Float) arg;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateCoroutine(animatable, target, null)).invokeOnCompletion(new ExceptionHandler(animatable, onFinished, 1));
                        return unit;
                    }
                case 14:
                    {
                        Function0 labelSize = (Function0) first;
                        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) second;
                        androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) third;
                        androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg;
                        // labelSize is read at draw time, so each frame uses the label's current
                        // size. Its width is in the upper 32 bits and its height in the lower 32.
                        long size = GeometrySizes.unbox((androidx.compose.ui.geometry.Size) labelSize.invoke());
                        float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                        // A zero or negative label width means there is no label, so the content
                        // is drawn without any clip.
                        if (labelWidth > 0.0F) {
                            // The band reaches this gap, a 4.0 value converted with toPx, beyond
                            // each side of the label.
                            float gap = DrawScopes.toPx(scope, 4.0F);
                            androidx.compose.ui.graphics.drawscope.DrawContext drawContext = scope.getDrawContext();
                            float startPadding = DrawScopes.toPx(scope, PaddingValuesSides.left(padding, scope.getLayoutDirection()));
                            float endPadding = DrawScopes.toPx(scope, PaddingValuesSides.right(padding, scope.getLayoutDirection()));
                            // labelStart is the alignment's offset of the label width within the
                            // width left after both paddings, plus the start padding. Example:
                            // width 300, paddings 16 and 16, label 100 and centre alignment give
                            // align(100, 268) = 84, plus 16 = 100.
                            float labelStart = alignment.align(MathKt.roundToInt(labelWidth),
                                    MathKt.roundToInt(Float.intBitsToFloat((int) (DrawContexts.size(drawContext) >> 32)) - startPadding - endPadding),
                                    scope.getLayoutDirection()) + startPadding;
                            float halfWidth = labelWidth / 2.0F;
                            float center = labelStart + halfWidth;
                            // The band spans from the label's left edge minus the gap to its right
                            // edge plus the gap, kept within 0 and the draw width. Continuing the
                            // example with a gap of 10 px: centre 150, so 90 to 210.
                            float rawLeft = center - halfWidth - gap;
                            float clipLeft = rawLeft < 0.0F ? 0.0F : rawLeft;
                            float rawRight = center + halfWidth + gap;
                            float width = Float.intBitsToFloat((int) (DrawContexts.size(drawContext) >> 32));
                            float clipRight = rawRight > width ? width : rawRight;
                            float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                            // Vertically the band runs from minus half to plus half the label
                            // height, so it is centred on the top edge at y 0.
                            float clipTop = -labelHeight / 2.0F;
                            float clipBottom = labelHeight / 2.0F;
                            androidx.compose.ui.graphics.drawscope.DrawContext transform = drawContext;
                            // The canvas and the draw size are saved before the clip and restored
                            // in finally. Content drawn later stays unclipped even if drawContent
                            // throws.
                            long previousSize = DrawContexts.size(transform);
                            transform.getCanvas().save();
                            try {
                                DrawContexts.clipRect(transform.getTransform(), clipLeft, clipTop, clipRight, clipBottom, 0);
                                scope.drawContent();
                            } finally {
                                transform.getCanvas().restore();
                                DrawContexts.setSize(transform, previousSize);
                            }
                        } else {
                            scope.drawContent();
                        }
                        return unit;
                    }
                // Always stores the new value, but updates the mapped state only when
                // condition.holds() is true at the moment of the call. Otherwise the mapped state
                // keeps its earlier value.
                case 15:
                    {
                        UpdateCondition condition = (UpdateCondition) first;
                        MutableState valueState = (MutableState) second;
                        MutableState mappedState = (MutableState) third;
                        MappedValue value = (MappedValue) arg;
                        value.getClass();
                        valueState.setValue(value);
                        if (condition.holds()) {
                            mappedState.setValue(ValueMapping.map(value));
                        }
                        return unit;
                    }
                // Turns a pointer x position into progress as x divided by the layout width,
                // clamped to 0..1, and then reports the stored value. Example: x 150 on width 600
                // gives 0.25, x -20 gives 0 and x 700 gives 1.
                case 16:
                    {
                        androidx.compose.ui.layout.LayoutCoordinates layout = (androidx.compose.ui.layout.LayoutCoordinates) first;
                        Function1 onChange = (Function1) second;
                        MutableFloatState progress = (MutableFloatState) third;
                        progress.setFloatValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (OffsetWrapper.unbox((androidx.compose.ui.geometry.Offset) arg) >> 32)) / (int) (LayoutCoordinatesSizes.size(layout) >> 32), 0.0F, 1.0F));
                        onChange.invoke(progress.getFloatValue());
                        return unit;
                    }
                // Resets the holder only when 0 is selected, always selects the value on the
                // adapter, and adds one to counter. The counter changes on every call, even when
                // the same value is selected twice.
                case 17:
                    {
                        PageHolder holder = (PageHolder) first;
                        PageAdapter adapter = (PageAdapter) second;
                        MutableIntState counter = (MutableIntState) third;
                        int value = (Integer) arg;
                        if (value == 0) {
                            holder.reset();
                        }
                        adapter.select(value);
                        counter.setIntValue(counter.getIntValue() + 1);
                        return unit;
                    }
                // Registers a receiver for time tick and battery changed broadcasts that updates
                // the adapter and counter. registerReceiver returns the current sticky broadcast,
                // such as the last battery intent, or null; a returned intent is applied at once.
                // The ReceiverResult of kind 6 keeps the context and receiver together.
                case 18:
                    {
                        Context context = (Context) first;
                        PageAdapter adapter = (PageAdapter) second;
                        MutableIntState counter = (MutableIntState) third;
                        ((DisposableEffectScope) arg).getClass();
                        TimeReceiver receiver = new TimeReceiver(adapter, counter);
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.intent.action.TIME_TICK");
                        filter.addAction("android.intent.action.BATTERY_CHANGED");
                        Intent intent = context.registerReceiver(receiver, filter);
                        if (intent != null) {
                            adapter.applyIntent(intent);
                        }
                        return new ReceiverResult(6, context, receiver);
                    }
                // Acts only when the reported size differs from the width or height stored on the
                // adapter, so repeated reports of the same size do nothing.
                case 19:
                    {
                        PageAdapter adapter = (PageAdapter) first;
                        SizeListener listener = (SizeListener) second;
                        MutableState sizeState = (MutableState) third;
                        IntSize size = (IntSize) arg;
                        // IntSize packs width in the upper 32 bits and height in the lower 32.
                        long packed = PackedSize.unbox(size);
                        int width = (int) (packed >> 32);
                        int height = (int) (packed & 0xffffffffL);
                        if (width != adapter.width || height != adapter.height) {
                            adapter.width = width;
                            adapter.height = height;
                            float widthValue = width;
                            float heightValue = height;
                            // The adapter keeps the raw size, while the listener gets each side
                            // raised to at least 1. Example: 0 x 800 gives the adapter 0 x 800 and
                            // the listener 1.0 x 800.0.
                            listener.width = widthValue < 1.0F ? 1.0F : widthValue;
                            listener.height = !(heightValue < 1.0F) ? heightValue : one;
                            sizeState.setValue(size);
                        }
                        return unit;
                    }
                // Hands the selected text, plus a snippet that the controller extracts for the
                // range, to onSelect together with the menu session.
                case 20:
                    {
                        PageHolder holder = (PageHolder) first;
                        Function3 onSelect = (Function3) second;
                        ReaderController controller = (ReaderController) third;
                        TextContextMenuSession scope = (TextContextMenuSession) arg;
                        scope.getClass();
                        String text = holder.getText();
                        IntRange range = holder.getRange();
                        // onSelect runs only when StringsKt.isBlank(text) is false and a range exists. The
                        // holder is reset in every case.
                        if (!StringsKt.isBlank(text) && range != null) {
                            onSelect.invoke(scope, text, ReaderController.Companion.extractSnippet(controller, range));
                        }
                        holder.reset();
                        return unit;
                    }
                // Copies arg to the clipboard as an AnnotatedString with no spans. It then
                // launches a HandlerCoroutine of kind 19 on the sheet state in the given scope.
                case 21:
                    {
                        androidx.compose.ui.platform.ClipboardManager history = (androidx.compose.ui.platform.ClipboardManager) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        androidx.compose.material3.SheetState state = (androidx.compose.material3.SheetState) third;
                        String text = (String) arg;
                        text.getClass();
                        AnnotatedString annotated = new AnnotatedString(text, CollectionsKt.emptyList());
                        history.setText(annotated);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlerCoroutine(19, null, state));
                        return unit;
                    }
                // Launches a ReaderCoroutine on the library's view model scope to save arg
                // together with the chapter index, range and head text. Example: range 5..4 is
                // empty, so nothing is saved; range 5..9 with both texts non-blank launches the
                // save.
                case 22:
                    {
                        LibraryState library = (LibraryState) first;
                        ChapterState chapter = (ChapterState) second;
                        MutableState savedText = (MutableState) third;
                        String lastSavedText = (String) arg;
                        // A null arg fails here with NullPointerException, before savedText is
                        // cleared.
                        lastSavedText.getClass();
                        int chapterIndex = chapter.chapterIndex;
                        String headText = chapter.headText;
                        IntRange range = chapter.range;
                        // The save is launched only for a non-empty range when neither text passes
                        // StringsKt.isBlank. savedText is cleared either way.
                        if (!range.isEmpty() && !StringsKt.isBlank(headText) && !StringsKt.isBlank(lastSavedText)) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(library), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderCoroutine(library, chapterIndex, range, headText, lastSavedText, null));
                        }
                        savedText.setValue(null);
                        return unit;
                    }
                // Adds a BoolHolder of kind 1 over the library and state as a lifecycle observer.
                // It returns an ActionResult of kind 5 with the owner, that observer and the
                // library.
                case 23:
                    {
                        LifecycleOwner owner = (LifecycleOwner) first;
                        LibraryState library = (LibraryState) second;
                        MutableState state = (MutableState) third;
                        ((DisposableEffectScope) arg).getClass();
                        BoolHolder observer = new BoolHolder(1, library, state);
                        owner.getLifecycle().addObserver(observer);
                        return new ActionResult(owner, observer, library, 5);
                    }
                // Clears the pending state and refreshes the view model first, then moves the
                // library's selection to the range's start and end.
                case 24:
                    {
                        SearchViewModel viewModel = (SearchViewModel) first;
                        LibraryState library = (LibraryState) second;
                        MutableState pendingState = (MutableState) third;
                        CursorRange range = (CursorRange) arg;
                        range.getClass();
                        pendingState.setValue(null);
                        viewModel.refresh();
                        int start = range.start;
                        int end = range.end;
                        library.selection.select(start, end);
                        return unit;
                    }
                // Emits one row per search item. Keys come from an ItemKeyFactory of kind 15 using
                // an ActionDispatcher of kind 25 as the key function, and rows come from a
                // SearchResultItems of kind 1 with onClick and the arc descriptor.
                case 25:
                    {
                        SearchUiState uiState = (SearchUiState) first;
                        ArcSpec descriptor = (ArcSpec) third;
                        Function1 onClick = (Function1) second;
                        LazyListScope list = (LazyListScope) arg;
                        list.getClass();
                        List items = uiState.items;
                        ActionDispatcher keyOf = new ActionDispatcher(25);
                        int size = items.size();
                        ItemKeyFactory key = new ItemKeyFactory(15, keyOf, items);
                        ItemContentType type = new ItemContentType(items);
                        SearchResultItems content = new SearchResultItems(1, onClick, descriptor, items);
                        list.items(size, key, type, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                        return unit;
                    }
                // second is the key and third the registry to store under it. On success it
                // returns an ActionResult of kind 6 with the holder, key and registry.
                case 26:
                    {
                        SaveableStates holder = (SaveableStates) first;
                        androidx.compose.runtime.saveable.SaveableStateRegistry entry = (androidx.compose.runtime.saveable.SaveableStateRegistry) third;
                        DisposableEffectScope scope = (DisposableEffectScope) arg;
                        MutableScatterMap registry = holder.registries;
                        // A key already in the registry is not registered again: it fails with
                        // "Key ... was used multiple times " (require).
                        if (!registry.containsKey(second)) {
                            // The key is removed from holder.savedStates before it is added to the registry.
                            holder.savedStates.remove(second);
                            registry.set(second, entry);
                            result = new ActionResult(holder, second, entry, 6);
                        } else {
                            throw new IllegalArgumentException("Key " + second + " was used multiple times ");
                        }
                        return result;
                    }
                // Handles one pointer change of a mouse selection drag at the change's position,
                // using the manager and adjustment captured in first and second.
                case 27:
                    {
                        // The observer is foundation's text field mouse selection observer
                        // (MouseSelectionObserver, internal to the library).
                        Object manager = first;
                        Object adjustment = second;
                        Ref.BooleanRef consumed = (Ref.BooleanRef) third;
                        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg;
                        long position = MouseSelectionDrag.position(change);
                        // A drag is applied only when the field is enabled, the text is non-empty
                        // and a layout exists (the observer's onDrag; its selection update is
                        // private to the library). Only then is the change consumed and
                        // consumed.element set.
                        if (MouseSelectionDrag.onDrag(manager, position, adjustment)) {
                            handled = 1;
                        }
                        if (handled != 0) {
                            change.consume();
                            consumed.element = true;
                        }
                        return unit;
                    }
                // Completion handler for a queue-backed actor. The cause goes to continuation
                // first, then the queue's channel is closed with the same cause, so no new element
                // can be sent during the drain below.
                case 28:
                    {
                        Function1 continuation = (Function1) first;
                        ActorQueue channelHolder = (ActorQueue) second;
                        kotlin.jvm.functions.Function2 onUndelivered = (kotlin.jvm.functions.Function2) third;
                        Throwable cause = (Throwable) arg;
                        continuation.invoke(cause);
                        BufferedChannel channel = (BufferedChannel) channelHolder.messageQueue;
                        channel.close(cause);
                        // This drains the channel until poll yields null. Every element still
                        // buffered is passed to onUndelivered together with the cause.
                        while (true) {
                            // The loop ends at the first null that poll returns.
                            Object element = ActorQueue.poll(channel);
                            if (element == null) {
                                return unit;
                            }
                            onUndelivered.invoke(element, cause);
                        }
                    }
                // Maps span ranges one call at a time. flag carries whether the range seen on the
                // previous call was equal to previous.
                default:
                    {
                        Ref.BooleanRef flag = (Ref.BooleanRef) first;
                        AnnotatedString.Range previous = (AnnotatedString.Range) second;
                        SpanStyle style = (SpanStyle) third;
                        AnnotatedString.Range range = (AnnotatedString.Range) arg;
                        AnnotatedString.Range mapped;
                        if (flag.element) {
                            Object item = range.getItem();
                            int end = range.getEnd();
                            int start = range.getStart();
                            // While the flag is set, a SpanStyle range with exactly the previous bounds
                            // is replaced by style, or by a default SpanStyle when style is null. Any
                            // other range passes through unchanged.
                            if (item instanceof SpanStyle && start == previous.getStart() && end == previous.getEnd()) {
                                mapped = new AnnotatedString.Range(
                                        style == null
                                        ? SpanStyles.unspecified() : style, start, end);
                            } else {
                                mapped = range;
                            }
                        } else {
                            mapped = range;
                        }
                        // flag is updated after the mapping, so a replacement applies to the range
                        // that follows a range equal to previous. Example: ranges A, previous, B,
                        // with B a SpanStyle at previous's bounds, pass A and previous unchanged
                        // and replace B.
                        flag.element = previous.equals(range);
                        return mapped;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, checked ones included, leaves invoke unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the kind 1 text callback: second is the text change callback, first the
     * TextFieldValue state and third the plain text state.
     */
    public ActionFunction(Function1 second, MutableState first, MutableState third) {
        kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Used by kinds whose second value is a function. Note the parameter order first, third,
     * second, which differs from the general constructor.
     */
    public ActionFunction(Object first, Object third, Function1 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General constructor: the caller chooses kind and must pass values of the types that case
     * casts first, second and third to.
     */
    public ActionFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
