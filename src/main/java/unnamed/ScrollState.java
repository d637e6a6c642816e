/*
 * Holds a scroll position in snapshot state. It meets Compose's ScrollableState contract by
 * delegating to a ScrollableState built around one delta function. That function moves offset
 * within [0, maxOffset] in whole pixels and carries the fractional rest over to the next delta.
 * canScrollBackward and canScrollForward are derived states that re-read offset and maxOffset.
 * DEFAULT_SAVER keeps only the offset when state is saved.
 */
package unnamed;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ScrollState implements ScrollableState {
    public static final Saver DEFAULT_SAVER;
    public final MutableIntState offset;
    public final MutableIntState velocity;
    public final MutableIntState anchor;
    public final MutableInteractionSource mutator;
    public final MutableIntState maxOffset;
    public float rawDelta;
    public final State canScrollBackwardState;
    public final State canScrollForwardState;
    public final ScrollableState scrollable;

    static {
        // Saves the offset, restores a ScrollState at it.
        Function2 save = (scope, state) -> Integer.valueOf(((ScrollState) state).offset.getIntValue());
        // A restored state starts with maxOffset at Integer.MAX_VALUE and no fractional rest
        // carried.
        Function1 restore = value -> new ScrollState(((Integer) value).intValue());
        DEFAULT_SAVER = SaverKt.Saver(save, restore);
    }

    public ScrollState(int initial) {
        this.offset = SnapshotIntStateKt.mutableIntStateOf(initial);
        this.velocity = SnapshotIntStateKt.mutableIntStateOf(0);
        this.anchor = SnapshotIntStateKt.mutableIntStateOf(0);
        this.mutator = InteractionSourceKt.MutableInteractionSource();
        // Until another bound is set, the upper limit is Integer.MAX_VALUE, so canScrollForward
        // stays true for any smaller offset.
        this.maxOffset = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        // Consumes what fits in [0, maxOffset]; the sub-pixel rest is kept in rawDelta.
        Function1 delegate = d -> {
            float delta = ((Float) d).floatValue();
            // Example: offset 10, rawDelta 0 and delta 5.4 give a target of about 15.4; 5 pixels
            // are applied, offset becomes 15 and rawDelta keeps about 0.4. With offset 98,
            // maxOffset 100 and delta 5, the target 103 is clamped to 100, so 2 is consumed and
            // returned.
            float absolute = this.offset.getIntValue() + delta + this.rawDelta;
            float newValue = RangesKt.coerceIn(absolute, 0.0f, (float) this.maxOffset.getIntValue());
            boolean changed = absolute != newValue;
            float consumed = newValue - this.offset.getIntValue();
            int consumedInt = Math.round(consumed);
            this.offset.setIntValue(this.offset.getIntValue() + consumedInt);
            this.rawDelta = consumed - consumedInt;
            // When nothing was clamped, the full delta is reported as consumed, even if fewer
            // whole pixels moved.
            return Float.valueOf(changed ? consumed : delta);
        };
        this.scrollable = ScrollableStateKt.ScrollableState(delegate);
        this.canScrollBackwardState = SnapshotStateKt.derivedStateOf((Function0) () -> Boolean.valueOf(this.offset.getIntValue() > 0));
        this.canScrollForwardState = SnapshotStateKt.derivedStateOf((Function0) () -> Boolean.valueOf(this.offset.getIntValue() < this.maxOffset.getIntValue()));
    }

    @Override
    public final boolean getCanScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean getCanScrollForward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.scrollable.dispatchRawDelta(f);
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollable.isScrollInProgress();
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, Function2 block, Continuation continuation) {
        Object obj = this.scrollable.scroll(mutatePriority, block, continuation);
        // A suspended result is passed back so that the caller waits; a finished call is reported
        // as Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
