/*
 * Vertical layout arrangement that fills an output array with each child's offset from the child
 * sizes and the available height, either stacking from the top or so the last child ends at the
 * bottom; toString names the variant.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

public final class EdgeArrangement implements Arrangement.Vertical {
    public final int position;

    // Variant 0 packs the items against the end of the available space, any other variant against the start.
    @Override // unnamed.ArrangementCallback
    public final void arrange(Density arrangeScope, int i, int[] iArr, int[] iArr2) {
        switch (this.position) {
            case 0:
                int length = iArr.length;
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    i3 += iArr[i4];
                }
                int length2 = iArr.length;
                // The start offset is the leftover space: height 100 with sizes {20, 30} gives 50,
                // so the offsets are 50 and 70; sizes larger than the height make it negative.
                int i5 = i - i3;
                int i6 = 0;
                int i7 = 0;
                while (i6 < length2) {
                    int i8 = iArr[i6];
                    iArr2[i7] = i5;
                    i5 += i8;
                    i6++;
                    i7++;
                }
                return;
            default:
                int length3 = iArr.length;
                int i9 = 0;
                int i10 = 0;
                for (int i11 = 0; i11 < length3; i11++) {
                    int i12 = iArr[i11];
                    // Each offset is the sum of the sizes before it, so sizes {20, 30} give 0 and
                    // 20; the output array must be at least as long as the size array.
                    iArr2[i9] = i10;
                    i10 += i12;
                    i9++;
                }
                return;
        }
    }

    public final String toString() {
        switch (this.position) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

    public EdgeArrangement() {
        // The only constructor picks variant 1, the top-aligned one.
        this.position = 1;
    }
}
