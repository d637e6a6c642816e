@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settle coroutine of a modal bottom sheet's drag end (ActionFunction case 13, material3's
 * ModalBottomSheet settleToDismiss): the sheet settles with the given velocity. The completion
 * argument is the lambda's unused continuation slot (always null).
 */
@OptIn(ExperimentalMaterial3Api::class)
class AnimateCoroutine(
    private val state: SheetState,
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.settle(velocity)
    }
}
