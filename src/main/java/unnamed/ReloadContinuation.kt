/*
 * Sends position and length to reportProgress, at once when kind is 0 and otherwise after the same
 * 750 ms pause that publishState uses.
 */
package unnamed

import kotlinx.coroutines.delay

internal class ReloadContinuation(
        private val state: ReaderViewModel,
        private val position: Int,
        private val length: Int,
        private val kind: Int,
) {
    public suspend fun reload() {
        when (kind) {
            0 -> state.reportProgress(position, length)
            else -> {
                delay(750L)
                state.reportProgress(position, length)
            }
        }
    }
}
