package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a scrollable container's semantics scrollBy action launches in the node's
 * coroutine scope (SettingsScreenLambda case 0): scrolls the node's content by (x, y), animated,
 * through ScrollSemantics.semanticsScrollBy. The library's own lambda for this is not public.
 */
public final class SliderChangeTask implements Function2 {
    public final ScrollableNode node;
    public final float x;
    public final float y;

    public SliderChangeTask(ScrollableNode node, float x, float y, Continuation completion) {
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ScrollSemantics.semanticsScrollBy(this.node, this.x, this.y, (Continuation) continuation);
    }
}
