/*
 * Bundles fourteen unrelated single-argument callbacks into one Function1 class. kind picks the
 * branch in invoke, and up to four captured objects are cast to whatever that branch needs. The
 * branches cover animation and fling frame steps, a transition clock tick, prefetch size summing,
 * text-input and prefetch disposable effects, navigation graph and lazy-list builders, navigation
 * and a settings form update. The general constructor takes kind explicitly; the three other
 * constructors fix kinds 9, 5 and 13 and store their arguments in the slots those branches read.
 * Every branch returns Unit except the two effect branches, which return their disposable result.
 */
package unnamed;
import androidx.compose.animation.core.Animatable;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.navigation.NavDestination;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.collection.MutableVector;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;

public final class StateDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0 through 12 have their own case, and every other value,
     * including 13, runs the default list builder.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * General form: the four objects are stored in slot order, and the caller must pass them in
     * the order that kind's cast expects.
     */
    public StateDispatcher(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
    }

    /**
     * Dispatches on kind. Each branch casts the captured slots and the argument itself, so passing
     * the wrong kind for the captured objects fails with a ClassCastException.
     */
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object argument) {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object third = this.captured3;
        Object fourth = this.captured4;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (this.kind) {
            // Per-frame callback for an Animatable that keeps its value inside bounds.
            case 0:
                Animatable animatable = (Animatable) first;
                AnimationState animatedState = (AnimationState) second;
                Function1 unaryFunction = (Function1) third;
                kotlin.jvm.internal.Ref.BooleanRef booleanHolder = (kotlin.jvm.internal.Ref.BooleanRef) fourth;
                AnimationScope animationFrame = (AnimationScope) argument;
                // Copies the frame's value and velocity into the animatable's internal state
                // before the bound check reads it.
                SuspendAnimationKt.updateState(animationFrame, animatable.getInternalState$animation_core());
                Object transform = AnimatableBounds.clampToBounds(animatable, animationFrame.getValue());
                // Within bounds: only the listener runs and the animation continues.
                if (Intrinsics.areEqual(transform, animationFrame.getValue())) {
                    if (unaryFunction != null) {
                        unaryFunction.invoke(animatable);
                    }
                } else {
                    // Out of bounds: the clamped value is written to both the internal state and
                    // the captured end state, so both agree on where the animation stopped.
                    animatable.getInternalState$animation_core().setValue$animation_core(transform);
                    animatedState.setValue$animation_core(transform);
                    if (unaryFunction != null) {
                        unaryFunction.invoke(animatable);
                    }
                    // The animation stops at the bound, and the flag tells the caller that it
                    // ended by clamping rather than by finishing.
                    animationFrame.cancelAnimation();
                    booleanHolder.element = true;
                }
                return unit;
            // Persona list builder: a header item, one item per persona, a footer, and an
            // empty-state block only when loading is over and the list is empty.
            case 1:
                State valueHolder = (State) first;
                PersonaViewModel personaViewModel = (PersonaViewModel) second;
                Function1 unaryFunction2 = (Function1) third;
                ValueSupplier valueSupplier = (ValueSupplier) fourth;
                LazyListScope lazyScope = (LazyListScope) argument;
                // getClass on a null scope throws a NullPointerException, so a null receiver fails
                // here.
                lazyScope.getClass();
                ReaderContentLambdas readerContentLambdas = new ReaderContentLambdas(valueHolder, 2);
                lazyScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-723173974, true, readerContentLambdas));
                // The UI state is read at build time, so the item count matches the persona list
                // of this pass.
                List list = ((PersonaUiState) valueHolder.getValue()).getPersonas();
                Function1 emptyBlock = DefaultContentType.INSTANCE;
                lazyScope.items(list.size(), new ItemLambda(14, list), new ItemContentType(list), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemLambda(list, personaViewModel, unaryFunction2, valueHolder, 0)));
                FooterLambda footerLambda = new FooterLambda(2, valueSupplier);
                lazyScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(515792595, true, footerLambda));
                // Shown neither while loading nor when any persona exists.
                if (!((PersonaUiState) valueHolder.getValue()).getLoading() && ((PersonaUiState) valueHolder.getValue()).getPersonas().isEmpty()) {
                    lazyScope.item(null, null, SharedBlocks.EMPTY_BLOCK);
                }
                return unit;
            // Text-field focus effect: a session is started only while the field has focus.
            case 2:
                LegacyTextFieldState sessionHolder = (LegacyTextFieldState) first;
                TextInputService bridge = (TextInputService) second;
                TextFieldValue editorSnapshot = (TextFieldValue) third;
                ImeOptions composeScope = (ImeOptions) fourth;
                DisposableEffectScope payload = (DisposableEffectScope) argument;
                if (sessionHolder.getHasFocus()) {
                    EditProcessor processor = sessionHolder.getProcessor();
                    // The edit-command lambda is created before the session exists, so it reads
                    // the session through this cell; startInput's result fills the cell before any
                    // command can use it.
                    kotlin.jvm.internal.Ref.ObjectRef cell = new kotlin.jvm.internal.Ref.ObjectRef();
                    Function1 onValueChange = sessionHolder.getOnValueChange();
                    Function1 actionHandler = commands -> {
                        TextFieldDelegate.Companion.onEditCommand$foundation((List) commands, processor, onValueChange, (TextInputSession) cell.element);
                        return Unit.INSTANCE;
                    };
                    // The registrar starts before the subscription wrapping it is published to the
                    // bridge and to the session holder.
                    // (TextInputService's platform service and current-session slot are private:
                    // its public startInput does those three steps.)
                    TextInputSession subscription = bridge.startInput(editorSnapshot, composeScope, actionHandler, sessionHolder.getOnImeActionPerformed());
                    cell.element = subscription;
                    sessionHolder.setInputSession(subscription);
                }
                // The same empty disposable is returned whether or not a session was started.
                return new EmptyDisposable(1);
            // Fling frame step: scrolls by the change since the last frame and records the current
            // value and velocity.
            case 3:
                FloatValue floatValue = (FloatValue) first;
                ScrollScope stepper = (ScrollScope) second;
                FloatValue floatValue2 = (FloatValue) third;
                DefaultFlingBehavior sink = (DefaultFlingBehavior) fourth;
                AnimationScope animationFrame2 = (AnimationScope) argument;
                // Example: frame value 120 and last value 100 give a delta of 20.
                float delta = ((Number) animationFrame2.getValue()).floatValue() - floatValue.value;
                float consumed = stepper.scrollBy(delta);
                // The last value is set to the frame value even if only part of the delta was
                // consumed, so the next delta counts only new movement.
                floatValue.value = ((Number) animationFrame2.getValue()).floatValue();
                floatValue2.value = ((Number) animationFrame2.getTypeConverter().getConvertFromVector().invoke(animationFrame2.getVelocityVector())).floatValue();
                // With a delta of 20 and 12 consumed, 8 is left over, which is more than 0.5, so
                // the fling stops because the scroll could not follow.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationFrame2.cancelAnimation();
                }
                sink.getClass();
                return unit;
            // Transition clock tick: the argument is the frame time in nanoseconds, and each
            // registered animation's value is advanced to the play time.
            case 4:
                MutableState timeSource = (MutableState) first;
                TransitionClock clock = (TransitionClock) second;
                FloatValue durationScale = (FloatValue) third;
                CoroutineScope contextOwner = (CoroutineScope) fourth;
                long longValue = (Long) argument;
                State valueHolder2 = (State) timeSource.getValue();
                // When the state slot holds a State, its long replaces the frame time for the
                // play-time computation; the start time below still comes from the frame time.
                long longValue2 = valueHolder2 != null ? ((Number) valueHolder2.getValue()).longValue() : longValue;
                long startTime = clock.startTimeNanos;
                MutableVector chunkList = clock.animations;
                // The start time is reset on the first frame (Long.MIN_VALUE) or when the duration
                // scale changed, and every entry is marked to restart from the new base.
                if (startTime == Long.MIN_VALUE || durationScale.value != SuspendAnimationKt.getDurationScale(contextOwner.getCoroutineContext())) {
                    clock.startTimeNanos = longValue;
                    Object[] entries = chunkList.content;
                    int count = chunkList.getSize();
                    for (int i4 = 0; i4 < count; i4++) {
                        ((TransitionEntry) entries[i4]).restartNeeded = true;
                    }
                    // The new scale is stored so that the next frame compares against it.
                    durationScale.value = SuspendAnimationKt.getDurationScale(contextOwner.getCoroutineContext());
                }
                float scale = durationScale.value;
                // A scale of 0 means animations are off: each value jumps to its target, and the
                // restart mark makes it rebase once the scale becomes nonzero. The running state
                // is left as it was.
                if (scale == 0.0f) {
                    Object[] entries2 = chunkList.content;
                    int count2 = chunkList.getSize();
                    while (i < count2) {
                        TransitionEntry entry = (TransitionEntry) entries2[i];
                        Object target = entry.animation.getTargetValue();
                        entry.valueState.setValue(target);
                        entry.restartNeeded = true;
                        i++;
                    }
                } else {
                    long start = clock.startTimeNanos;
                    // Play time is elapsed time divided by the scale and truncated to a long; for
                    // example, a start of 1_000, now 3_000 and scale 2 give 1_000.
                    long playTime = (long) ((longValue2 - start) / scale);
                    Object[] entries3 = chunkList.content;
                    int count3 = chunkList.getSize();
                    boolean allFinished = true;
                    for (int i7 = 0; i7 < count3; i7++) {
                        TransitionEntry entry2 = (TransitionEntry) entries3[i7];
                        // Entries that already finished are not touched, but still count toward
                        // allFinished through this flag.
                        boolean finished = entry2.finished;
                        if (!finished) {
                            entry2.parent.runningState.setValue(Boolean.FALSE);
                            // A restarted entry takes the current play time as its offset, so its
                            // elapsed time starts at 0. For example, an offset of 5_000 gives 16
                            // elapsed on the frame at 5_016.
                            if (entry2.restartNeeded) {
                                entry2.restartNeeded = false;
                                entry2.playTimeOffset = playTime;
                            }
                            long elapsed = playTime - entry2.playTimeOffset;
                            Object current = entry2.animation.getValueFromNanos(elapsed);
                            entry2.valueState.setValue(current);
                            // The finished flag is updated from the same elapsed time, so the
                            // entry is skipped from the next frame on.
                            finished = entry2.animation.isFinishedFromNanos(elapsed);
                            entry2.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // Running stays true while any entry is unfinished.
                    clock.running.setValue(Boolean.valueOf(!allFinished));
                }
                return unit;
            // Prefetch result callback: sums the main-axis size of every measured placeable and
            // counts the handled line.
            case 5:
                List<Integer> list2 = (List) first;
                kotlin.jvm.internal.Ref.IntRef rowCounter = (kotlin.jvm.internal.Ref.IntRef) second;
                List list3 = (List) third;
                LazyGridMeasureResult lineLayout = (LazyGridMeasureResult) fourth;
                LazyLayoutPrefetchState.PrefetchResultScope measured = (LazyLayoutPrefetchState.PrefetchResultScope) argument;
                int rowCount = measured.getPlaceablesCount();
                int total = 0;
                while (i < rowCount) {
                    Orientation axis = lineLayout.getOrientation();
                    long packed = 0L;
                    long size;
                    // Each packed size holds two 32-bit halves. A vertical layout takes the low
                    // half, a horizontal one the high half; for example, (40 << 32) | 25 adds 25
                    // when vertical and 40 when horizontal.
                    if (axis == Orientation.Vertical) {
                        packed = PrefetchSizes.sizeAt(measured, i);
                        size = 0xffffffffL & packed;
                    } else {
                        packed = PrefetchSizes.sizeAt(measured, i);
                        size = packed >> 32;
                    }
                    total += (int) size;
                    i++;
                }
                // The size list is optional, and when it is null the total is dropped.
                if (list2 != null) {
                    list2.add(Integer.valueOf(total));
                }
                // The counter is incremented only while it is below the item count, so it stops at
                // that count.
                if (rowCounter.element != list3.size()) {
                    rowCounter.element++;
                }
                return unit;
            // Prefetch effect: a new handle provider built from the item factory, subcompose state
            // and scheduler is installed on the prefetch state.
            case 6:
                LazyLayoutPrefetchState target = (LazyLayoutPrefetchState) first;
                LazyLayoutItemContentFactory theme = (LazyLayoutItemContentFactory) second;
                SubcomposeLayoutState origin = (SubcomposeLayoutState) third;
                PrefetchScheduler provider = (PrefetchScheduler) fourth;
                DisposableEffectScope payload2 = (DisposableEffectScope) argument;
                // A fresh enabled Config replaces whatever config the target had; the payload
                // argument is not read.
                // (PrefetchHandleProvider's constructor marks it active.)
                PrefetchHandleProvider config = new PrefetchHandleProvider(theme, origin, provider);
                target.setPrefetchHandleProvider$foundation(config);
                // onDispose (LazyLayout's own result class is hidden from Java): the provider is
                // told it is disposed, then taken off the state.
                return (androidx.compose.runtime.DisposableEffectResult) () -> {
                    // The provider is read back at dispose time, so the one currently installed is
                    // the one told to dispose, even if it was replaced since.
                    PrefetchHandleProvider current = target.getPrefetchHandleProvider$foundation();
                    if (current != null) {
                        current.onDisposed();
                    }
                    target.setPrefetchHandleProvider$foundation(null);
                };
            // Navigation graph builder: registers each route with its composable content, all with
            // no arguments or deep links; the brace parts such as {bookId} are path arguments.
            case 7:
                PaddingValues appState = (PaddingValues) first;
                Uri uri = (Uri) second;
                ValueSupplier valueSupplier2 = (ValueSupplier) third;
                NavHostController navigator = (NavHostController) fourth;
                NavGraphBuilder navBuilder = (NavGraphBuilder) argument;
                navBuilder.getClass();
                BookshelfContent bookshelfContent = new BookshelfContent(appState, uri, valueSupplier2, navigator);
                // The first four destinations use paths from Route; the rest use literal strings.
                NavGraphBuilderKt.composable(navBuilder, Route.Bookshelf.path, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(615617822, true, bookshelfContent));
                ReaderRoute readerRoute = new ReaderRoute(4, appState);
                NavGraphBuilderKt.composable(navBuilder, Route.ReaderTab.path, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1377273927, true, readerRoute));
                SettingsRoute settingsRoute = new SettingsRoute(0, appState, navigator);
                NavGraphBuilderKt.composable(navBuilder, Route.SettingsTab.path, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1240670042, true, settingsRoute));
                SettingsRoute settingsRoute2 = new SettingsRoute(1, appState, navigator);
                NavGraphBuilderKt.composable(navBuilder, Route.Settings.path, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(436353285, true, settingsRoute2));
                RouteBlock routeBlock = new RouteBlock(navigator, 1);
                // Each RouteBlock shares the navigator and is told apart by its number; the
                // provider route uses 0.
                NavGraphBuilderKt.composable(navBuilder, "tts-settings", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(2113376612, true, routeBlock));
                RouteBlock routeBlock2 = new RouteBlock(navigator, 2);
                NavGraphBuilderKt.composable(navBuilder, "image-gen-settings", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-504567357, true, routeBlock2));
                RouteBlock routeBlock3 = new RouteBlock(navigator, 3);
                NavGraphBuilderKt.composable(navBuilder, "book/{bookId}", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1172455970, true, routeBlock3));
                RouteBlock routeBlock4 = new RouteBlock(navigator, 4);
                NavGraphBuilderKt.composable(navBuilder, "import/{sessionId}", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1445487999, true, routeBlock4));
                RouteBlock routeBlock5 = new RouteBlock(navigator, 5);
                NavGraphBuilderKt.composable(navBuilder, "reader/{bookId}", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(231535328, true, routeBlock5));
                RouteBlock routeBlock6 = new RouteBlock(navigator, 6);
                NavGraphBuilderKt.composable(navBuilder, "companion-chat/{bookId}", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1908558655, true, routeBlock6));
                RouteBlock routeBlock7 = new RouteBlock(navigator, 7);
                NavGraphBuilderKt.composable(navBuilder, "persona/{personaId}", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1509737427, true, routeBlock7));
                RouteBlock routeBlock8 = new RouteBlock(navigator, 0);
                NavGraphBuilderKt.composable(navBuilder, "provider/{providerId}", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1108206542, true, routeBlock8));
                return unit;
            // Mouse-wheel animation frame: sends the new part of the scroll to nested scrolling
            // and stops if too much is left over or the predicate says so.
            case 8:
                FloatValue floatValue5 = (FloatValue) first;
                MouseWheelScrollDispatch suspendBody = (MouseWheelScrollDispatch) second;
                NestedScrollScope spec = (NestedScrollScope) third;
                kotlin.jvm.functions.Function1 predicate = (kotlin.jvm.functions.Function1) fourth;
                AnimationScope animationFrame3 = (AnimationScope) argument;
                // Pending is the frame value minus what has already been applied.
                float pending = ((Number) animationFrame3.getValue()).floatValue() - floatValue5.value;
                // Deltas too small to count skip dispatch and only reach the predicate check.
                if (!MouseWheelScrollDispatch.isLowScrollingDelta(pending)) {
                    float leftover = pending - suspendBody.consume(spec, pending);
                    // A significant leftover means scrolling could not follow, so the animation
                    // stops without updating the applied total.
                    if (!MouseWheelScrollDispatch.isLowScrollingDelta(leftover)) {
                        animationFrame3.cancelAnimation();
                        return unit;
                    }
                    // The whole pending amount is added even if part of it was not consumed,
                    // because the leftover was small enough to ignore.
                    floatValue5.value += pending;
                }
                // The predicate sees the accumulated total and can end the animation early.
                if (((Boolean) predicate.invoke(Float.valueOf(floatValue5.value))).booleanValue()) {
                    animationFrame3.cancelAnimation();
                }
                return unit;
            // Navigation callback run with the back-stack entry: marks that navigation happened,
            // then navigates to the destination with the bundle and no extra options.
            case 9:
                kotlin.jvm.internal.Ref.BooleanRef booleanHolder2 = (kotlin.jvm.internal.Ref.BooleanRef) fourth;
                RouteController routeController = (RouteController) first;
                NavDestination destination = (NavDestination) second;
                Bundle bundle = (Bundle) third;
                NavBackStackEntry routeOptions = (NavBackStackEntry) argument;
                // A null entry throws a NullPointerException here, before the flag is set.
                routeOptions.getClass();
                booleanHolder2.element = true;
                routeController.navigate(destination, bundle, routeOptions, kotlin.collections.CollectionsKt.emptyList());
                return unit;
            // Settings form update from a selected status: a null status resets only the adapter,
            // to CUSTOM.
            case 10:
                MutableState stateValue2 = (MutableState) first;
                MutableState stateValue3 = (MutableState) second;
                MutableState stateValue4 = (MutableState) third;
                MutableState stateValue5 = (MutableState) fourth;
                Status status = (Status) argument;
                stateValue2.setValue(status != null ? status.adapter : ApiAdapter.CUSTOM);
                // Label, endpoint and model are written only for a non-null status, so with null
                // they keep their previous values.
                if (status != null) {
                    stateValue3.setValue(status.label);
                    stateValue4.setValue(status.endpoint);
                    stateValue5.setValue(status.model);
                }
                return unit;
            // Reader AI list builder: messages first, then optional streaming, tool and error
            // items, and always a tail spacer last.
            case 11:
                ReaderAiUiState readerAiUiState = (ReaderAiUiState) first;
                ArcSpec palette = (ArcSpec) second;
                Function1 unaryFunction3 = (Function1) third;
                ValueSupplier valueSupplier3 = (ValueSupplier) fourth;
                LazyListScope lazyScope2 = (LazyListScope) argument;
                lazyScope2.getClass();
                List list4 = readerAiUiState.messages;
                Function1 marker = DefaultContentType.INSTANCE;
                // The items are keyed through ItemLambda and typed through ItemContentType over
                // the same list.
                lazyScope2.items(list4.size(), new ItemLambda(20, list4), new ItemContentType(list4), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new MessageBlock(0, unaryFunction3, palette, list4)));
                String str = readerAiUiState.streamingText;
                // The streaming item appears only while text is being streamed, and its fixed key
                // keeps it in place across updates.
                if (str != null) {
                    lazyScope2.item("streaming", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-759565843, true, new TextBlock(str, palette, 3)));
                }
                // The tool timeline takes priority; the plain tool-status line is shown only when
                // there are no execution steps.
                if (!readerAiUiState.executionSteps.isEmpty()) {
                    lazyScope2.item("tool-timeline", null, (Function3) ComposableLambdaKt.composableLambdaInstance(503718994, true, new ComposeBlockLambda(14, readerAiUiState, palette)));
                } else {
                    String str2 = readerAiUiState.toolStatus;
                    if (str2 != null) {
                        lazyScope2.item("tool-status", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2112204343, true, new TextBlock(palette, str2, 2)));
                    }
                }
                String str3 = readerAiUiState.error;
                if (str3 != null) {
                    lazyScope2.item("error", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1789384982, true, new ErrorBlock(str3, palette, valueSupplier3)));
                }
                // The spacer is added on every build, with the same key.
                lazyScope2.item("tail-spacer", null, ComposeUtil.TAIL_SPACER);
                return unit;
            // Plain list builder: one item per element, each getting the palette and both
            // callbacks.
            case 12:
                List list6 = (List) first;
                ArcSpec palette2 = (ArcSpec) second;
                Function1 unaryFunction4 = (Function1) third;
                Function1 unaryFunction5 = (Function1) fourth;
                LazyListScope lazyScope3 = (LazyListScope) argument;
                lazyScope3.getClass();
                Function1 mutableStateHolder = DefaultContentType.INSTANCE;
                lazyScope3.items(list6.size(), new ItemLambda(24, list6), new ItemContentType(list6), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemLambda(list6, palette2, unaryFunction4, unaryFunction5, 2)));
                return unit;
            // Default (kind 13): an empty-state item first when the list is empty, then one item
            // per element, which renders nothing more for an empty list.
            default:
                List list7 = (List) first;
                ArcSpec palette3 = (ArcSpec) second;
                List list8 = (List) fourth;
                Function1 unaryFunction6 = (Function1) third;
                LazyListScope lazyScope4 = (LazyListScope) argument;
                lazyScope4.getClass();
                if (list7.isEmpty()) {
                    lazyScope4.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-612535783, true, new CommentActionComposable(palette3, 2)));
                }
                Function1 viewState = DefaultContentType.INSTANCE;
                lazyScope4.items(list7.size(), new ItemLambda(22, list7), new ItemContentType(list7), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemLambda(list7, palette3, list8, unaryFunction6)));
                return unit;
        }
    }

    /**
     * Kind 9: the flag goes in slot 4 and the controller, destination and bundle in slots 1 to 3,
     * matching that branch's casts.
     */
    public StateDispatcher(kotlin.jvm.internal.Ref.BooleanRef flag, RouteController controller, NavDestination destination, Bundle arguments) {
        this.kind = 9;
        this.captured4 = flag;
        this.captured1 = controller;
        this.captured2 = destination;
        this.captured3 = arguments;
    }

    /**
     * Kind 5: the sizes list, counter, items and grid layout fill the four slots in order.
     */
    public StateDispatcher(ArrayList sizes, kotlin.jvm.internal.Ref.IntRef counter, List items, int extra, LazyGridMeasureResult layout) {
        this.kind = 5;
        this.captured1 = sizes;
        this.captured2 = counter;
        this.captured3 = items;
        this.captured4 = layout;
    }

    /**
     * Kind 13: the callback goes in slot 3 and the selections in slot 4, which is the order the
     * default branch reads them in.
     */
    public StateDispatcher(List items, ArcSpec palette, List selections, Function1 callback) {
        this.kind = 13;
        this.captured1 = items;
        this.captured2 = palette;
        this.captured4 = selections;
        this.captured3 = callback;
    }
}
