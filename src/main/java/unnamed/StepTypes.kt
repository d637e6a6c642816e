// What SequenceCollector walks (its step types) and calls (the handler's two steps).
package unnamed

enum class StepType { SUSPEND, SAFE_CALL, UNSAFE_CALL }

interface StepTarget

interface StepHandler {
    suspend fun onSuspendStep(target: StepTarget, index: Int)

    suspend fun onSafeCallStep(target: StepTarget, index: Int)
}
