/*
 * Wraps a platform ColorFilter that tints with a packed colour under a blend mode, and keeps both
 * inputs for equality, hashing and printing.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendColorFilter {
    public final ColorFilter filter;

    public final long color;

    public final int blendMode;

    public BlendColorFilter(int blendMode, long color) {
        ColorFilter colorFilter;
        // From API 29 the blend mode maps straight onto a BlendModeColorFilter; older releases map
        // it to the nearest PorterDuff mode instead.
        if (Build.VERSION.SDK_INT >= 29) {
            colorFilter = new android.graphics.BlendModeColorFilter(ColorPacker.toArgb(color), BlendModes.toAndroidBlendMode(blendMode));
        } else {
            colorFilter = new PorterDuffColorFilter(ColorPacker.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
        }
        this.filter = colorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares only the colour and the blend mode, never the platform filter object,
        // so two wrappers built from the same inputs are equal.
        return (obj instanceof BlendColorFilter) && ((this.color) == (((BlendColorFilter) obj).color)) && this.blendMode == ((BlendColorFilter) obj).blendMode;
    }

    @Override
    public final int hashCode() {
        // Combines the colour hash times 31 with the blend mode hash, using the same two fields as
        // equals.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        FloatUtil.w(this.color, sb, ", blendMode=");
        sb.append((Object) BlendModes.toString(this.blendMode));
        sb.append(')');
        return sb.toString();
    }
}
