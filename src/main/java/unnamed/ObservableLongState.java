package unnamed;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class ObservableLongState extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutAwareModifierNode {
    public Function1 listener;
    public long value;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return true;
    }

    // Notifies the listener only when the reported value differs from the last one
    @Override
    public final void b(long v) {
        if (!((this.value) == (v))) {
            this.listener.invoke(PackedSize.box(v));
            // Stored after the listener runs, so during the call this.value still holds the old
            // value.
            this.value = v;
        }
    }
}
