/*
 * Measures a single child and reports a layout size packed into one long, with width in the high
 * 32 bits and height in the low 32. In a fixed context the child's own size is used as it is.
 * Otherwise the size either passes straight through or is resolved by measureFunction, and in both
 * cases it is kept in lastResult, which reset clears.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

public final class CachedMeasurePolicy extends MeasureModifier {
    public MeasureCache cache;
    /**
     * Packed size from the last non-fixed pass; for example, width 100 and height 40 are stored as
     * (100L << 32) | 40.
     */
    public long lastResult;
    public MeasureFunction measureFunction;
    public MutableState state;

    // Marks the cached size as unspecified.
    @Override
    public final void reset() {
        this.lastResult = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(MeasureContext context, Measurable measurable, long l) {
        Placeable placeable = measurable.measure(l);
        long size;
        if (context.isFixed()) {
            size = (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
        } else {
            MeasureFunction function = this.measureFunction;
            int width = placeable.width;
            if (function == null) {
                size = (long) width << 32 | placeable.height & 0xFFFFFFFFL;
                this.lastResult = size;
            } else {
                long measured = placeable.height & 0xFFFFFFFFL | (long) width << 32;
                // Both lambdas carry this policy and the child's packed size, and differ only in
                // their variant code, 0 or 1.
                Lookup lookup = function.resolve(new MeasureLambda(this, measured, 0), new MeasureLambda(this, measured, 1));
                // The lookup is read twice, once for the returned size and once for lastResult.
                this.cache.getClass();
                size = PackedSize.unbox((IntSize) lookup.getValue());
                this.lastResult = PackedSize.unbox((IntSize) lookup.getValue());
            }
        }
        int layoutWidth = (int) (size >> 32);
        int layoutHeight = (int) (0xFFFFFFFFL & size);
        LayoutResult layoutResult = new LayoutResult(this, placeable, size);
        return context.layout(layoutWidth, layoutHeight, Empty.INSTANCE, layoutResult);
    }

    public CachedMeasurePolicy(int i) {
        super(i);
    }
}
