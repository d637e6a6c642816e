/*
 * Reacts to drag callbacks on one selection handle of a text state; it drives the start handle
 * when isStart is true. onPause begins a drag from the handle's window position, onTick moves the
 * drag position and updates the selection, and onStart and onEnd clear the drag and bring the
 * toolbar back. onCancel and onSeek do nothing.
 */
package unnamed;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;

public final class TextDragHandler implements ProgressCallback {
    public final TextState state;

    public final boolean isStart;

    public TextDragHandler(TextState textState, boolean isStart) {
        this.state = textState;
        this.isStart = isStart;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onEnd() {
        TextState textState = this.state;
        textState.setDraggingHandle(null);
        textState.setDragPosition(null);
        textState.updateToolbar(true);
    }

    @Override
    public final void onPause() {
        // The dragging handle is set even when no layout exists; in that case nothing else is
        // reset.
        boolean isStart = this.isStart;
        this.state.setDraggingHandle(isStart ? SelectionHandleMode.SelectionStart : SelectionHandleMode.SelectionEnd);
        long handlePosition = HandleGeometry.toOffset(this.state.getHandlePosition(isStart));
        TextState textState = this.state;
        LayoutState layoutState = textState.layoutState;
        TextLayoutView layout = layoutState != null ? layoutState.getLayout() : null;
        if (layout == null) {
            return;
        }
        // The handle position, converted to window coordinates, becomes both dragStart and the
        // current drag position.
        long start = layout.toWindow(handlePosition);
        textState.dragStart = start;
        textState.setDragPosition(OffsetWrapper.box(start));
        // Clearing the accumulated total and setting previousOffset to -1 starts the drag fresh,
        // and the toolbar stays hidden while dragging.
        this.state.dragTotal = 0L;
        this.state.previousOffset = -1;
        LayoutState layoutState2 = this.state.layoutState;
        if (layoutState2 != null) {
            layoutState2.handlesVisible.setValue(Boolean.TRUE);
        }
        this.state.updateToolbar(false);
    }

    @Override
    public final void onSeek(long position, SelectionAdjustment mode) {
    }

    @Override
    public final void onStart() {
        TextState textState = this.state;
        textState.setDraggingHandle(null);
        textState.setDragPosition(null);
        textState.updateToolbar(true);
    }

    @Override
    public final void onTick(long delta) {
        TextState textState = this.state;
        // The new position is always dragStart combined with the running total, never the previous
        // position plus the delta.
        long total = OffsetWrapper.plus(textState.dragTotal, delta);
        textState.dragTotal = total;
        long position = OffsetWrapper.plus(textState.dragStart, total);
        textState.setDragPosition(OffsetWrapper.box(position));
        TextState textState2 = this.state;
        EditorSnapshot snapshot = textState2.getSnapshot();
        Offset dragPosition = textState2.getDragPosition();
        // getClass acts as a null check: a null drag position throws NullPointerException here.
        dragPosition.getClass();
        long packed = OffsetWrapper.unbox(dragPosition);
        SelectionAdjustment adjustment = Defaults.adjustment;
        IndexedAction action = new IndexedAction(9);
        this.state.updateSelection(snapshot, packed, false, this.isStart, adjustment, true, action);
        this.state.updateToolbar(false);
    }
}
