/*
 * Holds a mutable three-component float vector addressed by index, where get and set map indices
 * 0, 1 and 2 onto v1, v2 and v3. size reports 3, and newVector produces a zeroed vector of the
 * same shape. hashCode passes v2 and v1's hash times 31 to FloatUtil.mixHash, then adds v3's hash.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVectorBase {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        // Any other index, including a negative one, reads as 0.0f instead of throwing.
        if (i != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int size() {
        return 3;
    }

    @Override
    public final AnimationVectorBase newVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void set(float v, int i) {
        // Out-of-range indices are ignored with no error, matching the lenient reads in get.
        if (i == 0) {
            this.v1 = v;
        } else if (i == 1) {
            this.v2 = v;
        } else if (i == 2) {
            this.v3 = v;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            // Only another AnimationVector3D can match, and each component is compared with
            // primitive float ==.
            if (animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + FloatUtil.mixHash(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
