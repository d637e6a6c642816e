package unnamed

private suspend fun RangeAnimationCoroutine(
    startAnimatable: dj<Float, *>,
    startMax: Float,
    endAnimatable: dj<Float, *>,
    rangeMin: Float,
    rangeMax: Float,
) {
    startAnimatable.e(startAnimatable.d().coerceIn(0f, startMax))
    // rangeMax is raised to rangeMin so the bounds stay ordered; min 5, max 3 gives 5.
    endAnimatable.e(
        MathUtils.clamp(
            endAnimatable.d(),
            rangeMin,
            rangeMax.coerceAtLeast(rangeMin),
        )
    )
}
