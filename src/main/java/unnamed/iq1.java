package unnamed;

import java.util.Arrays;

public final class iq1 extends xd4 {
    public float[] a;
    public int b;

    @Override
    public final int d() {
        return this.b;
    }

    @Override
    public final Object a() {
        // Returns only the first b entries, never the spare capacity beyond them.
        return Arrays.copyOf(this.a, this.b);
    }

    @Override
    public final void b(int newSize) {
        // Only capacity changes here; b is left as it was.
        float[] buffer = this.a;
        if (buffer.length < newSize) {
            // Grows to at least double the length, e.g. length 4 and newSize 5 give 8.
            int max = Math.max(newSize, buffer.length * 2);
            this.a = Arrays.copyOf(buffer, max);
        }
    }
}
