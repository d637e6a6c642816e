/*
 * kotlinx.serialization builder for a long array: buffer grows on demand, and build copies the
 * first position entries and boxes them through ULongArrays.
 */
package unnamed;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] buffer;
    public int position;

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.position;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        long[] jArr = this.buffer;
        if (jArr.length < i) {
            // Grows to the larger of double the current length and the request: length 4 needing 5
            // becomes 8, and needing 20 becomes 20; with enough room nothing changes.
            int length = jArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.buffer = Arrays.copyOf(jArr, length);
        }
    }

    @Override
    public final Object build$kotlinx_serialization_core() {
        long[] jArr = this.buffer;
        int i = this.position;
        long[] copyOf = Arrays.copyOf(jArr, i);
        return ULongArrays.box(copyOf);
    }
}
