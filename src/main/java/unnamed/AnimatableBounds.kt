@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Animatable's bounds clamp is private in animation-core; this is the same clamp through the
// public bounds and type converter (AnimationVector get/set/size are internal), for the runAnimation frame lambda (StateDispatcher case 0).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

object AnimatableBounds {
    /** value clamped component-wise into [lowerBound, upperBound]; value itself when nothing is clamped or there are no bounds */
    @JvmStatic fun <T, V : AnimationVector> clampToBounds(animatable: Animatable<T, V>, value: T): T {
        val lower = animatable.lowerBound
        val upper = animatable.upperBound
        if (lower == null && upper == null) return value
        val converter = animatable.typeConverter
        val valueVector = converter.convertToVector(value)
        val lowerVector = lower?.let { converter.convertToVector(it) }
        val upperVector = upper?.let { converter.convertToVector(it) }
        var clamped = false
        for (i in 0 until valueVector.size) {
            val low = lowerVector?.get(i) ?: Float.NEGATIVE_INFINITY
            val high = upperVector?.get(i) ?: Float.POSITIVE_INFINITY
            if (valueVector[i] < low || valueVector[i] > high) {
                clamped = true
                valueVector[i] = valueVector[i].coerceIn(low, high)
            }
        }
        return if (clamped) converter.convertFromVector(valueVector) else value
    }
}
