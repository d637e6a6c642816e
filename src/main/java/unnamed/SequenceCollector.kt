package unnamed

/*
 * Walks the recorded step types in order and hands each SUSPEND or SAFE_CALL
 * step, together with its index, to the handler. UNSAFE_CALL steps are skipped.
 */
class SequenceCollector(
    private val observedTypes: Array<StepType>,
    private val handler: StepHandler,
    private val target: StepTarget
) {
    /**
     * UNSAFE_CALL steps still advance the index, so reported indexes always match positions in
     * observedTypes.
     */
    suspend fun run() {
        for ((index, stepType) in observedTypes.withIndex()) {
            when (stepType) {
                StepType.SUSPEND -> handler.onSuspendStep(target, index)
                StepType.SAFE_CALL -> handler.onSafeCallStep(target, index)

                StepType.UNSAFE_CALL -> {}
            }
        }
    }
}
