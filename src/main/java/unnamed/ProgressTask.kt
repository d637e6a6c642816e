@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two gesture loops that SuspendTaskRunner case 8 (compose foundation's
 * detectDownAndDragGesturesWithObserver) launches undispatched on [scope], reporting to [callback]
 * (the text drag observer: onPause = down, onSeek = drag start, onTick = drag delta, onEnd = up,
 * onStart = drag stop, onCancel = drag cancel). kind 1 waits for a down and reports it, then reports
 * the up once that pointer is no longer pressed; kind 2 reports the drag gestures.
 * [completion] is the caller's continuation slot (always null).
 */
class ProgressTask(
    private val scope: PointerInputScope,
    private val callback: ProgressCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (kind == 1) {
            scope.awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                callback.onPause()
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.id == down.id && it.pressed })
                callback.onEnd()
            }
        } else {
            scope.detectDragGestures(
                onDragStart = { callback.onSeek(it.packedValue, SelectionAdjustment.None) },
                onDragEnd = { callback.onStart() },
                onDragCancel = { callback.onCancel() },
                onDrag = { _, delta -> callback.onTick(delta.packedValue) },
            )
        }
    }
}
