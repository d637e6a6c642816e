/*
 * Static helpers treat a float array of 16 or more elements as a 4x4 matrix stored column by
 * column, so index 4*column+row holds each element and indexes 12 and 13 hold the x and y
 * translation. transformPoint and mapRect project 2D points with a perspective divide, while
 * setIdentity, multiply and translate rewrite the array in place; each returns without change on
 * an array shorter than 16. A Matrix4 instance wraps one such array for equality, hashing and
 * printing.
 */
package unnamed;
import androidx.compose.ui.geometry.MutableRect;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Matrix4 {
    public final float[] values;

    /**
     * Keeps the caller's array rather than a copy, so helpers applied to that array change this
     * object too.
     */
    public Matrix4(final float[] values) {
        this.values = values;
    }

    public static float[] identity() {
        return new float[]{
                1.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 1.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f
        };
    }

    /**
     * The point is packed as float bits, x in the high 32 and y in the low 32. Only rows 0, 1 and
     * 3 of columns 0, 1 and 3 are read, so input z is taken as 0 and output z is dropped. Example:
     * identity with m[12]=5 and m[13]=-2 maps (1,3) to w=1, x=1+5=6, y=3-2=1.
     */
    public static final long transformPoint(final long point, final float[] m) {
        if (m.length < 16) return point;
        final float m2 = m[0];
        final float m3 = m[1];
        final float m4 = m[3];
        final float m5 = m[4];
        final float m6 = m[5];
        final float m7 = m[7];
        final float m8 = m[12];
        final float m9 = m[13];
        final float m10 = m[15];
        final float x = Float.intBitsToFloat((int) (point >> 32));
        final float y = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
        final float w = 1.0f / (m4 * x + m7 * y + m10);
        // an infinite or NaN reciprocal collapses to zero
        final float safeW = (Float.floatToRawIntBits(w) & 0x7fffffff) < 0x7f800000 ? w : 0.0f;
        // With a zero denominator safeW is 0, so a point whose numerators are finite lands at
        // (0,0).
        final float xOut = (m2 * x + m5 * y + m8) * safeW;
        final float yOut = (m3 * x + m6 * y + m9) * safeW;
        // The low word is masked so a negative yOut's sign extension cannot overwrite the x half.
        return ((long) Float.floatToRawIntBits(xOut) << 32) | (Float.floatToRawIntBits(yOut) & 0xFFFFFFFFL);
    }

    /**
     * Replaces out with the bounds of its four projected corners; all edges are read before any
     * setter runs, so out is both source and result. Example: with m[0]=-1 and otherwise identity,
     * left 1 and right 3 project to -1 and -3, and min/max give left -3 and right -1, keeping
     * left<=right.
     */
    public static final void mapRect(final float[] m, final MutableRect out) {
        if (m.length < 16) {
            return;
        }
        final float m2 = m[0];
        final float m3 = m[1];
        final float m4 = m[3];
        final float m5 = m[4];
        final float m6 = m[5];
        final float m7 = m[7];
        final float m8 = m[12];
        final float m9 = m[13];
        final float m10 = m[15];
        final float left = out.getLeft();
        final float top = out.getTop();
        final float right = out.getRight();
        final float bottom = out.getBottom();
        // each corner is projected; an infinite or NaN reciprocal collapses to zero
        final float w1 = 1.0f / (m4 * left + m7 * top + m10);
        final float safeW1 = (Float.floatToRawIntBits(w1) & 0x7fffffff) < 0x7f800000 ? w1 : 0.0f;
        final float x1 = (m2 * left + m5 * top + m8) * safeW1;
        final float y1 = (m3 * left + m6 * top + m9) * safeW1;
        final float w2 = 1.0f / (m4 * left + m7 * bottom + m10);
        final float safeW2 = (Float.floatToRawIntBits(w2) & 0x7fffffff) < 0x7f800000 ? w2 : 0.0f;
        final float x2 = (m2 * left + m5 * bottom + m8) * safeW2;
        final float y2 = (m3 * left + m6 * bottom + m9) * safeW2;
        final float w3 = 1.0f / (m4 * right + m7 * top + m10);
        final float safeW3 = (Float.floatToRawIntBits(w3) & 0x7fffffff) < 0x7f800000 ? w3 : 0.0f;
        final float x3 = (m2 * right + m5 * top + m8) * safeW3;
        final float y3 = (m3 * right + m6 * top + m9) * safeW3;
        final float w4 = 1.0f / (m4 * right + m7 * bottom + m10);
        final float safeW4 = (Float.floatToRawIntBits(w4) & 0x7fffffff) < 0x7f800000 ? w4 : 0.0f;
        final float x4 = (m2 * right + m5 * bottom + m8) * safeW4;
        final float y4 = (m3 * right + m6 * bottom + m9) * safeW4;
        out.setLeft(Math.min(x1, Math.min(x2, Math.min(x3, x4))));
        out.setTop(Math.min(y1, Math.min(y2, Math.min(y3, y4))));
        out.setRight(Math.max(x1, Math.max(x2, Math.max(x3, x4))));
        out.setBottom(Math.max(y1, Math.max(y2, Math.max(y3, y4))));
    }

    public static final void setIdentity(final float[] m) {
        if (m.length < 16) {
            return;
        }
        m[0] = 1.0f;
        m[1] = 0.0f;
        m[2] = 0.0f;
        m[3] = 0.0f;
        m[4] = 0.0f;
        m[5] = 1.0f;
        m[6] = 0.0f;
        m[7] = 0.0f;
        m[8] = 0.0f;
        m[9] = 0.0f;
        m[10] = 1.0f;
        m[11] = 0.0f;
        m[12] = 0.0f;
        m[13] = 0.0f;
        m[14] = 0.0f;
        m[15] = 1.0f;
    }

    /**
     * Stores the product in matrix: element 4*i+j becomes the sum over k of
     * matrix[4*i+k]*other[4*k+j]. Both arrays are copied to locals before the first write, so no
     * term reads an overwritten value and other may be the same array. An identity matrix yields a
     * copy of other.
     */
    public static final void multiply(final float[] matrix, final float[] other) {
        if (matrix.length < 16 || other.length < 16) return;
        final float a1 = matrix[0];
        final float a2 = matrix[1];
        final float a3 = matrix[2];
        final float a4 = matrix[3];
        final float a5 = matrix[4];
        final float a6 = matrix[5];
        final float a7 = matrix[6];
        final float a8 = matrix[7];
        final float a9 = matrix[8];
        final float a10 = matrix[9];
        final float a11 = matrix[10];
        final float a12 = matrix[11];
        final float a13 = matrix[12];
        final float a14 = matrix[13];
        final float a15 = matrix[14];
        final float a16 = matrix[15];
        final float b1 = other[0];
        final float b2 = other[1];
        final float b3 = other[2];
        final float b4 = other[3];
        final float b5 = other[4];
        final float b6 = other[5];
        final float b7 = other[6];
        final float b8 = other[7];
        final float b9 = other[8];
        final float b10 = other[9];
        final float b11 = other[10];
        final float b12 = other[11];
        final float b13 = other[12];
        final float b14 = other[13];
        final float b15 = other[14];
        final float b16 = other[15];
        matrix[0 ] = a1 * b1 + a2 * b5 + a3 * b9 + a4 * b13;
        matrix[1 ] = a1 * b2 + a2 * b6 + a3 * b10 + a4 * b14;
        matrix[2 ] = a1 * b3 + a2 * b7 + a3 * b11 + a4 * b15;
        matrix[3 ] = a1 * b4 + a2 * b8 + a3 * b12 + a4 * b16;
        matrix[4 ] = a5 * b1 + a6 * b5 + a7 * b9 + a8 * b13;
        matrix[5 ] = a5 * b2 + a6 * b6 + a7 * b10 + a8 * b14;
        matrix[6 ] = a5 * b3 + a6 * b7 + a7 * b11 + a8 * b15;
        matrix[7 ] = a5 * b4 + a6 * b8 + a7 * b12 + a8 * b16;
        matrix[8 ] = a9 * b1 + a10 * b5 + a11 * b9 + a12 * b13;
        matrix[9 ] = a9 * b2 + a10 * b6 + a11 * b10 + a12 * b14;
        matrix[10] = a9 * b3 + a10 * b7 + a11 * b11 + a12 * b15;
        matrix[11] = a9 * b4 + a10 * b8 + a11 * b12 + a12 * b16;
        matrix[12] = a13 * b1 + a14 * b5 + a15 * b9 + a16 * b13;
        matrix[13] = a13 * b2 + a14 * b6 + a15 * b10 + a16 * b14;
        matrix[14] = a13 * b3 + a14 * b7 + a15 * b11 + a16 * b15;
        matrix[15] = a13 * b4 + a14 * b8 + a15 * b12 + a16 * b16;
    }

    /**
     * Replaces column 3 with the matrix applied to (x, y, 0, 1), so the translation acts before
     * the existing transform. Example: identity translated by (3,4) gets m[12]=3 and m[13]=4; a
     * second translate(1,1) then gives 4 and 5.
     */
    public static final void translate(final float[] m, final float x, final float y) {
        if (m.length < 16) {
            return;
        }
        float m0 = m[0];
        float m1 = m[1];
        float m2 = m[2];
        float m3 = m[3];
        float m4 = m[4];
        float m5 = m[5];
        float m6 = m[6];
        float m7 = m[7];
        float m8 = m[8];
        float m9 = m[9];
        float m10 = m[10];
        float m11 = m[11];
        float m12 = m[12];
        float m13 = m[13];
        float m14 = m[14];
        float m15 = m[15];
        float toX = m0 * x + m4 * y + m8 * 0.0f + m12;
        float toY = m1 * x + m5 * y + m9 * 0.0f + m13;
        float toZ = m2 * x + m6 * y + m10 * 0.0f + m14;
        float toW = m3 * x + m7 * y + m11 * 0.0f + m15;
        m[12] = toX;
        m[13] = toY;
        m[14] = toZ;
        m[15] = toW;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof Matrix4) {
            final float[] otherValues = ((Matrix4) other).values;
            // Intrinsics.areEqual on arrays falls back to Object.equals, which is identity, so two
            // instances are equal only when they wrap the same array; the content hash below still
            // agrees, since one array always hashes one way.
            if (Intrinsics.areEqual(this.values, otherValues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        // trimIndent strips the first and last blank lines and the shared 12-space margin, leaving
        // four lines such as |1.0 0.0 0.0 0.0|; fewer than 16 elements throws
        // ArrayIndexOutOfBoundsException here.
        final float[] m = this.values;
        return StringsKt.trimIndent("\n            |" + m[0] + " " + m[1] + " " + m[2] + " " + m[3] + "|\n" +
                        "            |" + m[4] + " " + m[5] + " " + m[6] + " " + m[7] + "|\n" +
                        "            |" + m[8] + " " + m[9] + " " + m[10] + " " + m[11] + "|\n" +
                        "            |" + m[12] + " " + m[13] + " " + m[14] + " " + m[15] + "|\n        ");
    }
}
