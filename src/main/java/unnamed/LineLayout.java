/*
 * Wraps a MeasureResult with the extra state of one laid-out line: its items, end limits, offset
 * and flags. All five interface methods forward to inner, so size and placement come from the
 * wrapped result. shiftBy moves the items and returns a new LineLayout with the new offset, or
 * null when the shift is refused. The copy shares the same items list, and the items are changed
 * in place.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.gestures.Orientation;

public final class LineLayout implements MeasureResult {
    public final int extraA;
    public final int flagA;
    public final int flagB;
    public final boolean locked;
    public final MeasureResult inner;
    public final SegmentPlan style;
    public final int offset;
    public final boolean startsParagraph;
    public final float spacing;
    public final float indent;
    public final kotlinx.coroutines.CoroutineScope paint;
    public final Density font;
    public final int level;
    public final Function1 startAction;
    public final Function1 endAction;
    public final List items;
    public final int leftEnd;
    public final int rightEnd;
    public final Orientation measure;

    public LineLayout(SegmentPlan style, int offset, boolean startsParagraph, float spacing, MeasureResult inner, float indent, boolean locked, kotlinx.coroutines.CoroutineScope paint, Density font, int level, Function1 startAction, Function1 endAction, List items, int leftEnd, int rightEnd, int extraA, Orientation measure, int flagA, int flagB) {
        this.style = style;
        this.offset = offset;
        this.startsParagraph = startsParagraph;
        this.spacing = spacing;
        this.inner = inner;
        this.indent = indent;
        this.locked = locked;
        this.paint = paint;
        this.font = font;
        this.level = level;
        this.startAction = startAction;
        this.endAction = endAction;
        this.items = items;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.extraA = extraA;
        this.measure = measure;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Map d() {
        return this.inner.d();
    }

    @Override
    public final Function1 e() {
        return this.inner.e();
    }

    @Override
    public final int b() {
        return this.inner.b();
    }

    @Override
    public final int a() {
        return this.inner.a();
    }

    @Override
    public final void c() {
        this.inner.c();
    }

    /**
     * Returns null, changing no item, unless all of these hold: not locked, items non-empty, style
     * not null, offset - i within [0, style.g), neither the first nor the last item has r set, and
     * the room check passes. Example: offset 5, i = 2, g = 10 gives new offset 3.
     */
    public final LineLayout shiftBy(int i, boolean z) {
        if (!this.locked) {
            List items = this.items;
            if (!items.isEmpty()) {
                SegmentPlan segmentPlan = this.style;
                if (segmentPlan != null) {
                    int count = segmentPlan.g;
                    int i2 = this.offset - i;
                    if (i2 >= 0 && i2 < count) {
                        Item first = (Item) CollectionsKt.first(items);
                        Item last = (Item) CollectionsKt.last(items);
                        if (!first.r && !last.r) {
                            // For a negative shift, the smaller of the two end margins must exceed
                            // -i. Each margin is BookChunkIndex.H along measure plus l, minus
                            // leftEnd for the first item or rightEnd for the last. For a positive
                            // shift, the smaller of leftEnd or rightEnd minus that end item's H
                            // must exceed i. The test is strict, so a margin equal to the shift
                            // fails.
                            boolean fits = i < 0
                                    ? Math.min(BookChunkIndex.H(first, this.measure) + first.l - this.leftEnd, BookChunkIndex.H(last, this.measure) + last.l - this.rightEnd) > -i
                                    : Math.min(this.leftEnd - BookChunkIndex.H(first, this.measure), this.rightEnd - BookChunkIndex.H(last, this.measure)) > i;
                            if (fits) {
                                int size = items.size();
                                for (int i5 = 0; i5 < size; i5++) {
                                    Item item = (Item) items.get(i5);
                                    item.getClass();
                                    if (!item.r) {
                                        // Only the low 32 bits of o get i added, and the high 32
                                        // bits are kept. Example: low 10 with i = -3 gives low 7.
                                        long j = item.o;
                                        int i6 = (int) (4294967295L & j);
                                        item.o = (((long) ((int) (j >> 32))) << 32) | (((long) (i6 + i)) & 4294967295L);
                                        // With z set, h.c(index, b) runs once for each entry of e
                                        // on every moved item.
                                        if (z) {
                                            int entryCount = item.e.size();
                                            for (int i7 = 0; i7 < entryCount; i7++) {
                                                item.h.c(i7, item.b);
                                            }
                                        }
                                    }
                                }
                                // The copy takes i2 as offset and i as spacing. It marks
                                // startsParagraph when it already was or when i is positive, and
                                // carries every other field over unchanged.
                                return new LineLayout(this.style, i2, this.startsParagraph || (i > 0), i, this.inner, this.indent, this.locked, this.paint, this.font, this.level, this.startAction, this.endAction, this.items, this.leftEnd, this.rightEnd, this.extraA, this.measure, this.flagA, this.flagB);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        // inner.b() goes in the high 32 bits and inner.a() in the low 32. The mask keeps a
        // negative a() from filling the high half.
        return (((long) this.inner.b()) << 32) | (((long) this.inner.a()) & 4294967295L);
    }
}
