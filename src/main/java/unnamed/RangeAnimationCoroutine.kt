/*
 * Snaps the start value into the range 0 to startMax and the end value into the range rangeMin to
 * rangeMax. If rangeMax is below rangeMin, the end value is pinned to rangeMin.
 */
package unnamed

private suspend fun RangeAnimationCoroutine(
    startAnimatable: androidx.compose.animation.core.Animatable<Float, *>,
    startMax: Float,
    endAnimatable: androidx.compose.animation.core.Animatable<Float, *>,
    rangeMin: Float,
    rangeMax: Float,
) {
    startAnimatable.snapTo(startAnimatable.value.coerceIn(0f, startMax))
    endAnimatable.snapTo(
        endAnimatable.value.coerceIn(rangeMin, rangeMax.coerceAtLeast(rangeMin))
    )
}
