/*
 * Drives a cursor-handle drag for a SelectionController, keeping all of its state on that
 * controller. onSeek records where the drag begins, sets dragStart and resets dragTotal. Each
 * onTick adds to dragTotal and moves the cursor to the text offset under the summed drag, so
 * onSeek has to run before the ticks of a drag. onStart and onEnd clear the handle mode and the
 * drag position, and onCancel and onPause do nothing.
 */
package unnamed;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.geometry.Offset;

public final class SelectionDragListener implements ProgressCallback {
    public final SelectionController owner;

    public SelectionDragListener(SelectionController controller) {
        this.owner = controller;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onEnd() {
        SelectionController controller = this.owner;
        controller.setHandleMode(null);
        controller.setDragPosition(null);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onSeek(long position, SelectionAdjustment error) {
        SelectionController controller = this.owner;
        // The start point is the controller's handle position for true, rounded, and is converted
        // into the layout's inner coordinates below.
        long start = OffsetRounding.round(controller.handlePosition(true));
        EditorState state = controller.state;
        if (state == null) {
            return;
        }
        LayoutResultProxy layout = state.layoutResult();
        if (layout == null) {
            return;
        }
        long j3 = controller.dragStart = layout.toInnerPosition(start);
        controller.setDragPosition(OffsetWrapper.box(j3));
        // Resetting the total makes the first tick measure from the handle itself.
        controller.dragTotal = 0L;
        controller.setHandleMode(SelectionHandleMode.Cursor);
        controller.setToolbarVisible(false);
    }

    @Override
    public final void onStart() {
        SelectionController controller = this.owner;
        controller.setHandleMode(null);
        controller.setDragPosition(null);
    }

    @Override
    public final void onTick(long delta) {
        SelectionController controller = this.owner;
        // Deltas are summed before the null checks, so movement reported while no layout exists
        // still counts once a layout returns.
        controller.dragTotal = OffsetWrapper.plus(controller.dragTotal, delta);
        EditorState state = controller.state;
        if (state == null) {
            return;
        }
        LayoutResultProxy layout = state.layoutResult();
        if (layout == null) {
            return;
        }
        long j = OffsetWrapper.plus(controller.dragStart, controller.dragTotal);
        controller.setDragPosition(OffsetWrapper.box(j));
        PositionMapping mapping = controller.offsetMapping;
        Offset dragPosition = controller.getDragPosition();
        dragPosition.getClass();
        // The layout gives the text offset at the drag point, which the offset mapping turns back
        // into an offset in the original text.
        int offset = mapping.toOriginal(layout.offsetAt(OffsetWrapper.unbox(dragPosition), true));
        long lineStartOffset = TextRangeKt.TextRange(offset, offset);
        // The cursor moves only when the collapsed range differs from the current selection, so
        // haptics and value updates do not repeat while the drag stays on one offset. An offset of
        // 12, for example, becomes the range 12..12.
        if (!TextRange.isSame(lineStartOffset, controller.currentValue().selection)) {
            EditorState current = controller.state;
            // Haptic feedback only while focused or when no state is attached.
            if (current == null || (Boolean) current.focusState.getValue()) {
                HapticController haptics = controller.haptics;
                if (haptics != null) {
                    ((PlatformHaptics) haptics).perform(9);
                }
            }
            controller.valueListener.update(SelectionController.withSelection(controller.currentValue().text, lineStartOffset));
            controller.previousSelection = new TextRange(lineStartOffset);
        }
    }
}
