package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;

public final class MeasuringNode extends androidx.compose.ui.Modifier.Node implements MeasuringModifier {
    public Function2 sizeCallback;
    public AnchoredDraggableState anchorState;
    public boolean settled;
    public Orientation orientation;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Placeable item = MeasuringModifier.measure(measurable, j);
        // Anchors are recomputed unless measureScope.isLookingAhead() is true and an earlier pass has already
        // settled.
        if (!measureScope.isLookingAhead() || !this.settled) {
            // Packs width into the high and height into the low 32 bits.
            long j2 = (((long) item.getWidth()) << 32) | (((long) item.getHeight()) & 4294967295L);
            Pair valuePair = (Pair) this.sizeCallback.invoke(PackedSize.box(j2), MeasuringModifier.box(j));
            DraggableAnchors anchors = (DraggableAnchors) valuePair.getFirst();
            Object obj = valuePair.getSecond();
            AnchoredDraggableState state = this.anchorState;
            // AnchoredDraggableState.updateAnchors (its body uses the state's private members):
            // only changed anchors are stored. When the lock is busy, the target is stored for
            // later instead of being applied now; a held lock is always released. NaN means the
            // target has no position in the new anchors, so nothing is dispatched.
            state.updateAnchors(anchors, obj);
        }
        boolean z2 = this.settled;
        // Once true, settled stays true until onDetach resets it.
        if (measureScope.isLookingAhead() || z2) {
            z2 = true;
        }
        this.settled = z2;
        return measureScope.layout(item.getWidth(), item.getHeight(), MapsKt.emptyMap(), new ActionFunction(measureScope, this, item, 11));
    }

    @Override
    public final void onDetach() {
        this.settled = false;
    }
}
