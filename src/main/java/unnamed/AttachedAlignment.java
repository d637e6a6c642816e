/*
 * Gives value-style equals, hashCode and toString for a configuration in which nothing varies:
 * alwaysMinimize is false, both alignments are Alignment.Start, and the float seen in hashCode is
 * -1. As a result, any two instances compare equal.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class AttachedAlignment {

    @Override
    public final boolean equals( Object other) {
        if (this != other) {
            if (other instanceof AttachedAlignment) {
                Alignment.Horizontal alignment = Alignment.Companion.getStart();
                if (alignment.equals(alignment) && alignment.equals(alignment)) {
                    return true;
                }
            } 

            return false;
        } 

        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed values are mixed the way a multi-field hash would mix them, so every instance
        // gets the same constant hash.
        int result = FloatUtil.mixHash(-1.0F, Boolean.hashCode(false) * 31, 31);
        return Float.hashCode(-1.0F) + result;
    }

    @Override
    public final String toString() {
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ')';
    }
}
