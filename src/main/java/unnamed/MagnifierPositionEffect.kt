@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The LaunchedEffect block of foundation's selection magnifier position (its
 * `rememberAnimatedMagnifierPosition`): follows [target] and moves [animatable] to each new
 * value. A move to another line snaps; a move along the line animates with the magnifier spring.
 * The constructor keeps the shape of R8's merged coroutine class (completion, kind).
 */
class MagnifierPositionEffect(
    private val target: State<Offset>,
    private val animatable: Animatable<Offset, AnimationVector2D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private suspend fun CoroutineScope.follow() {
        snapshotFlow { target.value }.collect { targetValue ->
            if (animatable.value.isSpecified && targetValue.isSpecified && animatable.value.y != targetValue.y) {
                animatable.snapTo(targetValue)
                return@collect
            }
            launch { animatable.animateTo(targetValue, MagnifierSpringSpec) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { follow() }
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
    }
}
