/*
 * Serves several roles chosen by id: 1 holds Java annotation report settings, 2 describes a single
 * selection layout, and 3 wraps a SelectionManager. The untyped fields first and second hold
 * different objects for each role, and each method casts them to the type it needs. So crossing
 * works only when second is a SelectionPositions, release and updateSelection only when it is a
 * SelectionManager, and areEqual only when both fields are AnchorPoints. Otherwise the cast throws
 * ClassCastException.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import androidx.compose.foundation.text.selection.SelectionAdjustment;

public final class SelectionState implements SelectionHandler {
    public final int id;
    public boolean isStartHandle;
    public Object first;
    public final Object second;


    /**
     * Compares start and end positions: start 3 and end 7 give NOT_CROSSED, 7 and 3 give CROSSED,
     * and equal positions give COLLAPSED.
     */
    public final CrossingState crossing() {
        SelectionPositions spi = (SelectionPositions) this.second;
        int i = spi.startPos;
        int i2 = spi.endPos;
        return i < i2 ? CrossingState.NOT_CROSSED : i > i2 ? CrossingState.CROSSED : CrossingState.COLLAPSED;
    }

    public final void release() {
        // Clears the range in first only while the flag is still set; updateSelection drops the
        // flag once the selection moves away from that range.
        if (this.isStartHandle) {
            ((SelectionManager) this.second).clear((TextRange) this.first);
        }
    }

    public final long updateSelection(EditorSnapshot value, long it, boolean startHandle, SelectionAdjustment additionalEditingOffsetChanges) {
        long updateSelection = ((SelectionManager) this.second).updateSelection(value, it, startHandle, false, additionalEditingOffsetChanges, false, null);
        // The flag is cleared when the new selection differs from the range stored in first, and
        // is never set back to true here.
        if (!TextRange.equalsPacked(updateSelection, (TextRange) this.first)) {
            this.isStartHandle = false;
        }
        ((SelectionManager) this.second).setKind(TextRange.isCollapsed(updateSelection) ? SelectionKind.Cursor : SelectionKind.Selection);
        return updateSelection;
    }

    @Override
    public final boolean areEqual(TextPosition left, TextPosition right) {
        boolean flag = this.isStartHandle;
        AnchorPoint positionMatcherContext = (AnchorPoint) this.first;
        AnchorPoint localAnchor = (AnchorPoint) this.second;

        // Equal positions match right away; otherwise both must point at text elements before the
        // chunk matcher compares them.
        if (left.equals(right)) {
            return true;
        }
        Element element1 = left.element();
        Element element2 = right.element();

        if (!(element1 instanceof TextElement) || !(element2 instanceof TextElement)) {
            return false;
        }

        return TextChunker.matcher.matches(
                (TextElement) element1,
                (TextElement) element2,
                flag,
                new PairComparator(4, positionMatcherContext, localAnchor)
        );
    }

    @Override
    public final String toString() {
        switch(this.id) {
            case 1:
                return "JavaTypeEnhancementState(jsr305=" + this.first + ", getReportLevelForAnnotation=" + this.second + ')';
            case 2:
                return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + crossing() + ", info=\n\t" + this.second + ')';
            default:
                return super.toString();
        }
    }

    public SelectionState(int id, Object first, Object second, boolean isStartHandle) {
        this.id = id;
        this.isStartHandle = isStartHandle;
        this.first = first;
        this.second = second;
    }

    public SelectionState(SelectionManager clickManager) {
        id = 3;
        second = clickManager;
        isStartHandle = true;
    }

    public SelectionState(final HandleLayout config, SelectionConfig getReportLevelForAnnotation) {
        this.id = 1;
        this.first = config;
        this.second = getReportLevelForAnnotation;
        // The flag is true when the config is strict or when the default report level is IGNORE.
        this.isStartHandle = config.strict || getReportLevelForAnnotation.getLevel(ReportKeys.DEFAULT) == ReportLevel.IGNORE;
    }

}
