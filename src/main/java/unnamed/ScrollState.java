package unnamed;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ScrollState implements ScrollableState {
    public static final SaverHolder DEFAULT_SAVER;
    public final MutableIntState offset;
    public final MutableIntState velocity;
    public final MutableIntState anchor;
    public final MutableInteractionSource mutator;
    public final MutableIntState maxOffset;
    public float rawDelta;
    public final State canScrollBackwardState;
    public final State canScrollForwardState;
    public final Scrollable scrollable;

    static {
        SaverArgs save = new SaverArgs(0, (byte) 0);
        SaverFactory restore = new SaverFactory(14);
        DEFAULT_SAVER = new SaverHolder(16, save, restore);
    }

    public ScrollState(int initial) {
        this.offset = SnapshotIntStateKt.mutableIntStateOf(initial);
        this.velocity = SnapshotIntStateKt.mutableIntStateOf(0);
        this.anchor = SnapshotIntStateKt.mutableIntStateOf(0);
        this.mutator = InteractionSourceKt.MutableInteractionSource();
        this.maxOffset = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        ScrollDelegate delegate = new ScrollDelegate(17, this);
        this.scrollable = new Scrollable(delegate);
        this.canScrollBackwardState = SnapshotStateKt.derivedStateOf(new ScrollStateLambda(this, 0));
        this.canScrollForwardState = SnapshotStateKt.derivedStateOf(new ScrollStateLambda(this, 1));
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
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
    public final Object scroll(MutatePriority mutatePriority, Function2 block, ContinuationImpl continuation) {
        Object obj = this.scrollable.scroll(mutatePriority, block, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
