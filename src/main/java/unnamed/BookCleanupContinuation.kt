/*
 * Invoking it initializes the worker's state when caseIndex is zero, otherwise resets it.
 */
package unnamed

class BookCleanupContinuation(
    private val worker: StateHolderNode,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> worker.initializeState()
            else -> worker.resetStateAsync()
        }
    }
}
