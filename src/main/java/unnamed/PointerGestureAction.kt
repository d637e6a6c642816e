/*
 * Two pointer-input steps. One waits for a drag start within a timeout and classifies the result.
 * The other waits for a second press no earlier than a minimum gap after the first release.
 */
package unnamed

/**
 * タイムアウト内にドラッグが始まり位置が記録されていれば Drag、
 * そうでなければ最後のポインタ変化が離上なら消費して Up、それ以外は Cancel を返す。
 */
class PointerGestureAction(
    private val timeout: Long,
    private val dragOffset: LongBox,
) {
    suspend fun PointerEventHandler.await(): DragOutcome {
        // withTimeoutOrNull gives null on timeout, so that case falls through to the up or cancel
        // check.
        val change = withTimeoutOrNull(timeout) { awaitDragStart(dragOffset) }
        // 符号ビットを除いた値が未指定位置の値と違えば、位置は記録済み
        if (change != null && (dragOffset.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return DragOutcome.Drag
        }
        val last = node.currentEvent.changes.last()
        return if (last.isReleased()) {
            // Marks the release as consumed before reporting Up.
            last.consume()
            DragOutcome.Up
        } else {
            DragOutcome.Cancel
        }
    }
}

/** 1 回目の離上から最短間隔（40ms）が過ぎた後の最初の押下を待つ。 */
class SecondDownAwait(
    private val firstUp: ScrollLambda,
) {
    suspend fun PointerEventHandler.await(): ScrollLambda {
        val minUptime = firstUp.uptimeMillis + viewConfiguration.minDoubleTapMillis
        var change: ScrollLambda
        do {
            change = awaitPointerDown()
        } while (change.uptimeMillis < minUptime)
        return change
    }
}
