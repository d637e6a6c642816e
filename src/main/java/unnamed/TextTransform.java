/*
 * An immutable pair of horizontal scale and skew for text, with value equality. IDENTITY has scale
 * 1 and skew 0.
 */
package unnamed;

public final class TextTransform {
    public static final TextTransform IDENTITY = new TextTransform(1.0F, 0.0F);
    public final float scaleX;
    public final float skewX;

    public TextTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextTransform)) {
            return false;
        } else {
            TextTransform that = (TextTransform)other;
            return this.scaleX == that.scaleX && this.skewX == that.skewX;
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.scaleX);
        // For IDENTITY the hash is Float.hashCode(1f) * 31 + Float.hashCode(0f).
        return result * 31 + Float.hashCode(this.skewX);
    }

    @Override
    public String toString() {
        // The text form reads TextGeometricTransform(scaleX=..., skewX=...), with the skew value
        // and the closing parenthesis added by FloatUtil.appendAndClose.
        return FloatUtil.appendAndClose(
                new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="),
                this.skewX, ')');
    }
}
