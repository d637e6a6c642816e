/*
 * Plans the layout of child segments along one axis, using spacing offsets and one weight per
 * child. The constructor records the largest child size and sets totalSize to that size plus
 * padding, or to 0 when the sum is negative. layoutChildren places each child at the spacing
 * offset of its current slot, then advances the slot by the child's weight, and returns the same
 * array it placed.
 */
package unnamed;

import java.util.List;

public final class SegmentPlan {

    public final int axis;

    public final SegmentChild[] children;

    public final Spacing spacing;

    public final List weights;

    public final int padding;

    public final int maxSize;

    public final int totalSize;

    public SegmentPlan(int axis, SegmentChild[] children, Spacing spacing, List weights, int padding) {
        this.axis = axis;
        this.children = children;
        this.spacing = spacing;
        this.weights = weights;
        this.padding = padding;
        int total = 0;
        int max = 0;
        for (SegmentChild child : children) {
            max = Math.max(max, child.size);
        }
        this.maxSize = max;
        int sum = max + this.padding;
        // Example: max 10 with padding -15 gives -5, so totalSize stays 0; with padding 4 it
        // becomes 14.
        if (sum >= 0) {
            total = sum;
        }
        this.totalSize = total;
    }

    public final SegmentChild[] layoutChildren(int offset, int width, int height) {
        SegmentChild[] children = this.children;
        int length = children.length;
        int i = 0;
        int slot = 0;
        int weightIndex = 0;
        while (i < length) {
            SegmentChild child = (SegmentChild)children[i];
            // Weights are paired with children by index, so weights needs at least as many entries
            // as there are children. The weight's value is truncated to an int.
            int weight = (int)((WeightedValue)this.weights.get(weightIndex)).value;
            child.place(offset, ((int[])this.spacing.offsets)[slot], width, height, this.axis, slot);
            // Example: weights 1, 2 and 1 place the children at slots 0, 1 and 3, so
            // spacing.offsets must reach index 3.
            slot += weight;
            weightIndex++;
            i++;
        }
        return children;
    }
}
