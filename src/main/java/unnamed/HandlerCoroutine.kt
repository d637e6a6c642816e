@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending blocks launched from ActionFunction, selected by kind: 19 (case 21, after the text was
 * copied to the clipboard) hides the bottom sheet. Java callers construct it as (kind, null, target).
 */
class HandlerCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> (target as SheetState).hide()
            else -> throw IllegalArgumentException("No launched block for kind $kind")
        }
    }
}
