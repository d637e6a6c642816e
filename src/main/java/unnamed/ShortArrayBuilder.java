/*
 * Growable short array for a serialization primitive-array builder: data is the backing store,
 * size the count in use, and build returns a copy trimmed to size.
 */
package unnamed;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] data;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(final int minCapacity) {
        short[] data = this.data;
        if (data.length < minCapacity) {
            // Grows to at least double the length: length 4 needing 5 becomes 8, while needing 20
            // becomes 20.
            this.data = Arrays.copyOf(data, Math.max(minCapacity, data.length * 2));
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
