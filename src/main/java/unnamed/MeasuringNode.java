package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.gestures.Orientation;

public final class MeasuringNode extends UiNode implements MeasuringModifier {
    public Function2 sizeCallback;
    public AnchorState anchorState;
    public boolean settled;
    public Orientation orientation;

    @Override
    public final we3 measure(xe3 measureScope, re3 measurable, long j) {
        MeasuredItem item = measurable.b(j);
        // Anchors are recomputed unless measureScope.s() is true and an earlier pass has already
        // settled.
        if (!measureScope.s() || !this.settled) {
            // Packs width into the high and height into the low 32 bits.
            long j2 = (((long) item.width) << 32) | (((long) item.height) & 4294967295L);
            Pair valuePair = (Pair) this.sizeCallback.invoke(PackedSize.box(j2), new PackedConstraints(j));
            AnchorSet anchors = (AnchorSet) valuePair.getFirst();
            Object obj = valuePair.getSecond();
            AnchorState state = this.anchorState;
            if (!Intrinsics.areEqual(state.getAnchors(), anchors)) {
                ((b44) state.anchorsHolder).setValue(anchors);
                TryLock lock = ((MutexHolder) state.lockHolder).mutex;
                boolean z = false;
                // When the lock is busy, the target is stored for later instead of being applied
                // now; a held lock is always released.
                if (lock.tryLock()) {
                    try {
                        AnchorScope anchorScope = (AnchorScope) state.scope;
                        float d = state.getAnchors().positionOf(obj);
                        // NaN means the target has no position in the new anchors, so nothing is
                        // dispatched.
                        if (!Float.isNaN(d)) {
                            AnchorScope.dispatchPosition(anchorScope, d);
                            state.setTarget(null);
                        }
                        state.applyTarget(obj);
                        z = true;
                    } finally {
                        lock.unlock(null);
                    }
                }
                if (!z) {
                    state.setTarget(obj);
                }
            }
        }
        boolean z2 = this.settled;
        // Once true, settled stays true until onDetach resets it.
        if (measureScope.s() || z2) {
            z2 = true;
        }
        this.settled = z2;
        return measureScope.l0(item.width, item.height, EmptyLines.INSTANCE, new ActionFunction(measureScope, this, item, 11));
    }

    @Override
    public final void onDetach() {
        this.settled = false;
    }
}
