package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ScrollSnapshot implements androidx.compose.ui.layout.MeasureResult {
	public final int minWidth;
	public final int maxWidth;
	public final Map pages;
	public final Function1 callback;
	public final qx2 scroller;
	public final androidx.compose.ui.layout.LayoutNodeSubcompositionsState body;
	public final Function1 fallback;

    public ScrollSnapshot(int minWidth, int maxWidth, Map pages,
            Function1 callback, qx2 scroller, androidx.compose.ui.layout.LayoutNodeSubcompositionsState body,
            Function1 fallback) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.pages = pages;
        this.callback = callback;
        this.scroller = scroller;
        this.body = body;
        this.fallback = fallback;
    }

    /**
     * getHeight() reports maxWidth and getWidth() reports minWidth, which is the reverse of the field order.
     */
    @Override
    public int getHeight() {
        return maxWidth;
    }

    @Override
    public int getWidth() {
        return minWidth;
    }

    /**
     * Always reports through fallback and never through callback. It passes the lookahead delegate's placement scope when
     * scroller.isLookingAhead() is true and the lookahead delegate exists, and the inner coordinator's placement scope otherwise.
     */
    @Override
    public void placeChildren() {
        androidx.compose.ui.node.LayoutNode state = body.j;

        boolean atEnd = scroller.isLookingAhead();

        Function1 target = fallback;
        if (atEnd) {
            androidx.compose.ui.node.LookaheadDelegate end = state.getNodes$ui().getInnerCoordinator$ui().getLookaheadDelegate();
            if (end != null) {
                target.invoke(end.getPlacementScope());
                return;
            }
        }
        target.invoke(state.getNodes$ui().getInnerCoordinator$ui().getPlacementScope());
    }

    @Override
    public Map getAlignmentLines() {
        return pages;
    }

    @Override
    public Function1 getRulers() {
        return callback;
    }
}
