package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * The cursor blink job that ImageGenerationContinuation's step 1 launches (Compose's text-field
 * cursor animation; [SharedStateHolder] is its state: enabled = animate, progress = cursor alpha).
 * It waits for the previous blink job to stop, shows the cursor, then, when the holder animates,
 * hides and shows it every 500 ms; a holder that does not animate keeps it shown until cancelled.
 * The cursor is hidden when the job ends.
 */
class CursorBlink(private val oldJob: Job?, private val state: SharedStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        oldJob?.cancelAndJoin()
        try {
            state.progress.floatValue = 1f
            if (!state.enabled) awaitCancellation()
            while (true) {
                delay(500)
                state.progress.floatValue = 0f
                delay(500)
                state.progress.floatValue = 1f
            }
        } finally {
            state.progress.floatValue = 0f
        }
    }
}
