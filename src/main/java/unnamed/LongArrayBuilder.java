package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] buffer;
    public int position;

    @Override
    public final int getSize() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] jArr = this.buffer;
        // Grows to double the length, or to i if that is larger. With length 4, i = 5 gives 8 and
        // i = 10 gives 10.
        if (jArr.length < i) {
            int length = jArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.buffer = Arrays.copyOf(jArr, length);
        }
    }

    @Override
    public final Object build() {
        long[] jArr = this.buffer;
        int i = this.position;
        // Copies only the first position elements, so the result never shares the working buffer.
        long[] copyOf = Arrays.copyOf(jArr, i);
        return new LongArrayHolder(copyOf);
    }
}
