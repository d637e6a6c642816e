/*
 * Places a box of one size inside a larger space by bias. Each axis offset is (1 + bias) times
 * half the leftover room, so -1 puts the box at the start, 0 centers it and 1 puts it at the end.
 * The horizontal bias flips sign for right-to-left layouts; the vertical bias never flips.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    // Width and height are packed into the high and low 32 bits of each long.
    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        boolean rtl;
        // Half of the leftover height, read from the low 32 bits; it goes negative when the box is
        // taller than the space.
        float halfHeight = (((int) (space & 4294967295L)) - ((int) (4294967295L & size))) / 2.0f;
        if (layoutDirection == LayoutDirection.Ltr) {
            rtl = false;
        } else {
            rtl = true;
        }
        float bias = this.horizontalBias;
        if (rtl) {
            // Mirroring for right-to-left: bias 1 becomes -1, so a box that would sit at the right
            // edge moves to the left.
            bias *= -1.0f;
        }
        float halfWidth = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        float vertical = this.verticalBias;
        // Example: space width 100 and box width 19 give halfWidth 40.5; bias 0 gives x 40.5,
        // which Math.round turns into 41.
        float x = ((1.0f + bias) * halfWidth);
        float y = ((1.0f + vertical) * halfHeight);
        // The low half is masked so a negative y does not spill into the upper 32 bits that hold
        // x.
        return (((long) Math.round(x)) << 32) | (((long) Math.round(y)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment otherAlignment = (BiasAlignment) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equality consistent with Float.hashCode.
        if (Float.compare(this.horizontalBias, otherAlignment.horizontalBias) != 0) {
            return false;
        }
        if (Float.compare(this.verticalBias, otherAlignment.verticalBias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return FloatUtil.appendAndClose(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
    }
}
