/*
 * Wraps a finite animation spec for a fade to alpha 0.0, with equality, hashing and text built
 * from that fixed alpha and the spec.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class FadeAnimation {
    public final FiniteAnimationSpec animationSpec;

    public FadeAnimation(FiniteAnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FadeAnimation)) {
                return false;
            }
            FadeAnimation fadeAnimation = (FadeAnimation) obj;
            // Both sides are the constant 0.0, so this never returns false; equality rests on the
            // spec alone.
            if (Float.compare(0.0f, 0.0f) != 0) {
                return false;
            }
            return Intrinsics.areEqual(this.animationSpec, fadeAnimation.animationSpec);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(0.0f) is 0, so the hash equals the spec's hash; a null spec throws here,
        // although equals accepts one.
        return this.animationSpec.hashCode() + Float.hashCode(0.0f) * 31;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ")";
    }
}
