package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ScrollSnapshot implements androidx.compose.ui.layout.MeasureResult {
	public final int minWidth;
	public final int maxWidth;
	public final Map pages;
	public final Function1 callback;
	public final qx2 scroller;
	public final wx2 body;
	public final Function1 fallback;

    public ScrollSnapshot(int minWidth, int maxWidth, Map pages,
            Function1 callback, qx2 scroller, wx2 body,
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
     * Always reports through fallback and never through callback. It passes the end item's u when
     * scroller.s() is true and b0 exists, and state.N.c.u otherwise.
     */
    @Override
    public void placeChildren() {
        ix2 state = body.j;

        boolean atEnd = scroller.s();

        Function1 target = fallback;
        if (atEnd) {
            xa3 end = state.N.c.b0;
            if (end != null) {
                target.invoke(end.u);
                return;
            }
        }
        target.invoke(state.N.c.u);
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
