/*
 * Growable float buffer for kotlinx-serialization: b counts the filled slots of a, build copies
 * out exactly the first b values, and ensureCapacity enlarges a on demand.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import java.util.Arrays;

/** A copy of kotlinx-serialization's internal FloatArrayBuilder; nothing in the tree uses it. */
public final class FloatArrayBuilder extends PrimitiveArrayBuilder {
    public float[] a;
    public int b;

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.b;
    }

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.a, this.b);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int newSize) {
        float[] buffer = this.a;
        if (buffer.length < newSize) {
            // Growth at least doubles. For example, length 4 asked for 5 grows to 8, and asked for
            // 10 grows to 10.
            int max = Math.max(newSize, buffer.length * 2);
            this.a = Arrays.copyOf(buffer, max);
        }
    }
}
