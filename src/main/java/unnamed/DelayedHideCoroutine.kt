package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Hides [showIndicator]. Variant 0 hides it at once when [count] is positive;
 * variant 1 hides it four seconds after it was shown.
 */
class DelayedHideCoroutine private constructor(
    private val variant: Int,
    private val count: Int,
    private val showIndicator: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    constructor(count: Int, showIndicator: MutableState<Boolean>) : this(0, count, showIndicator)

    constructor(showIndicator: MutableState<Boolean>) : this(1, 0, showIndicator)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // A count of zero or less leaves the indicator unchanged.
                if (count > 0) {
                    showIndicator.value = false
                }
            }
            else -> {
                // An already hidden indicator needs no wait, so the coroutine ends at once without
                // delaying.
                if (!showIndicator.value) {
                    return
                }
                // If the scope is cancelled during this wait, the indicator stays shown.
                delay(4000L)
                showIndicator.value = false
            }
        }
    }
}
