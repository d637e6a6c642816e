/*
 * Serves two callbacks on a captured ViewState, chosen by caseIndex. Case 0 handles an event by
 * marking the owner ready and running its scheduler; any other value draws the owner's painter
 * scaled by its offsets.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStateAction extends Lambda implements Function1 {
    public final int caseIndex;
    public final ViewState owner;

    public ViewStateAction(ViewState owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ViewState owner = this.owner;
        switch (caseIndex) {
            case 0:
                ViewEvent event = (ViewEvent) arg;
                // The event itself is ignored; ready is set before the scheduler runs, so
                // scheduled work already sees it.
                owner.ready = true;
                owner.scheduler.invoke();
                return unit;
            default:
                DrawScope2 scope = (DrawScope2) arg;
                Painter painter = owner.painter;
                float offsetX = owner.offsetX;
                float offsetY = owner.offsetY;
                Canvas canvas = scope.getCanvas();
                // The save count is taken before saving, so the restore in the finally block
                // returns the canvas to that depth even if drawing throws.
                long saveCount = canvas.getSaveCount();
                canvas.getTransform().save();
                try {
                    ((MessageWriter) canvas.delegate).scale(offsetX, offsetY, 0L);
                    painter.draw(scope);
                } finally {
                    StringFormat.restore(canvas, saveCount);
                }
                return unit;
        }
    }
}
