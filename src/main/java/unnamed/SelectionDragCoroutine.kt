/*
 * Runs one pointer gesture from press to release and settles it in one of three ways. A press near
 * an existing selection's handle drags that handle. A still press that outlasts the timeout, with
 * no selection present, selects the word under the finger. Any other drag becomes a page turn,
 * driven through the manager's state holders and page controller. The manager's flags are reset on
 * each press. On release the manager is always ended, and a gesture that neither met a selection
 * nor timed out is reported through onSelectionChange.
 */
package unnamed

import java.text.BreakIterator
import java.util.Locale

/**
 * touchSlop is the radius around a handle that grabs it; dragThreshold is the distance a finger
 * must travel to count as moved and to start a page turn.
 */
internal class SelectionDragCoroutine(
    private val manager: SelectionManager,
    private val selectionState: SelectionState?,
    private val touchSlop: Float,
    private val dragThreshold: Float,
    private val onSelectionChange: (PointOffset, Boolean) -> Unit,
) {
    /**
     * The manager's state holders are read once up front and then written with snapTo as the
     * finger moves.
     */
    suspend operator fun invoke(scope: PointerHandlerScope) {
        val startOffset = manager.startOffset
        val isDragging = manager.isDragging
        val dragY = manager.dragY
        val dragX = manager.dragX
        val dragDirection = manager.dragDirection
        val down = scope.awaitPress()
        val boundsSize = scope.node.boundsSize
        // boundsSize packs the integer width into the high 32 bits and the height into the low 32
        // bits. Both are clamped to at least 1, so a node of height 0 yields minHeight 1.
        val width = (boundsSize shr 32).toInt().toFloat()
        val height = (boundsSize and 0xffffffffL).toInt().toFloat()
        manager.minWidth = if (width < 1.0f) 1.0f else width
        manager.minHeight = if (height < 1.0f) 1.0f else height
        // updated means a selection already existed when the press landed; it turns off the
        // long-press timeout and later suppresses the release callback.
        val updated = selectionState != null && selectionState.current() != null
        var handled = false
        if (updated) {
            // A press close to either selection handle keeps the selection and drags that handle.
            if (selectionState != null) {
                val downPosition = down.position
                val current = selectionState.current()
                if (current != null) {
                    val handles = current.handles
                    val origin = selectionState.coordinates.origin()
                    if (origin != null) {
                        val packedOrigin = origin.packedValue
                        val first = handles.firstOrNull()
                        if (first != null) {
                            val last = handles.last()
                            // Points are packed with the float bits of x in the high word and y in
                            // the low word. Each handle point is the selection origin plus the
                            // first handle's left-bottom corner or the last handle's right-bottom
                            // corner.
                            val originX = Float.fromBits((packedOrigin shr 32).toInt())
                            val originY = Float.fromBits((packedOrigin and 0xffffffffL).toInt())
                            val startX = originX + first.left
                            val startY = originY + first.bottom
                            val startHandle = (startX.toRawBits().toLong() shl 32) or
                                (startY.toRawBits().toLong() and 0xffffffffL)
                            val endX = originX + last.right
                            val endY = originY + last.bottom
                            val endHandle = (endX.toRawBits().toLong() shl 32) or
                                (endY.toRawBits().toLong() and 0xffffffffL)
                            val startDistance = downPosition.minus(PointOffset(startHandle)).distance()
                            val endDistance = downPosition.minus(PointOffset(endHandle)).distance()
                            // A handle is grabbed when either distance is within touchSlop, and
                            // the nearer one becomes the pending edge; distances 10 and 40 with
                            // slop 24 pick START.
                            if (!(startDistance > touchSlop) || !(endDistance > touchSlop)) {
                                selectionState.pending =
                                    if (startDistance <= endDistance) SelectionEdge.START else SelectionEdge.END
                                selectionState.selection.value = current.copy(isStartHandle = true)
                                handled = true
                            }
                        }
                    }
                }
            }
            // A press away from both handles drops the existing selection, and because updated
            // stays true this press can neither long-press nor fire the release callback.
            if (!handled && selectionState != null) {
                selectionState.clearSelection()
            }
        }
        var localOffset = down.position
        val downX = Float.fromBits((localOffset.packedValue shr 32).toInt())
        val downY = Float.fromBits((localOffset.packedValue and 0xffffffffL).toInt())
        // Page-turn flags are reset for every gesture: hasLayout marks that a turn began and
        // changed marks that a turn was refused; the drag origin is snapped to the press point.
        manager.crossed = false
        manager.reset()
        manager.hasLayout = false
        manager.changed = false
        manager.pendingSteps = false
        dragDirection.value = null
        isDragging.value = false
        dragX.snapTo(downX)
        dragY.snapTo(downY)
        manager.lastX = downX
        manager.lastY = downY
        val anchor = down.id
        var lastTime = down.uptime
        var moved = false
        var issueResolved = false
        while (true) {
            // Without an existing selection, a still press lasting 600 ms turns into a long press.
            val event = if (selectionState != null && !issueResolved && !moved && !updated) {
                // If the last event came 250 ms after the press, the wait is 350 ms; past 600 ms
                // it drops to 1 ms rather than zero or a negative value. A move beyond
                // dragThreshold sets moved, which stops the timed waits.
                val remaining = 600L - (lastTime - down.uptime)
                scope.awaitWithTimeoutOrNull(if (remaining >= 1L) remaining else 1L) {
                    awaitEvent(EventPass.Main)
                }
            } else {
                scope.awaitEvent(EventPass.Main)
            }
            // A null event means the timeout ran out with no input. issueResolved is set either
            // way, so the timeout is never armed again in this gesture, even when no word is
            // found.
            if (event == null) {
                // Long press: select the word under the pointer.
                handled = false
                if (selectionState != null) {
                    val source = selectionState.layoutRef.layoutSource() as? LayoutSource
                    if (source != null) {
                        val result = source.result
                        // The press point is mapped into layout coordinates and resolved to a line
                        // and segment; a null at either step leaves nothing selected.
                        val anchorPx = selectionState.coordinates.positionFor(localOffset)
                        if (anchorPx != null) {
                            val packedAnchor = anchorPx.packedValue
                            val offsets = SelectionUtils.selectEdges(
                                result,
                                Float.fromBits((packedAnchor shr 32).toInt()),
                                Float.fromBits((packedAnchor and 0xffffffffL).toInt()),
                                true,
                            )
                            if (offsets != null) {
                                // Word boundaries come from the platform BreakIterator with
                                // Chinese locale rules, applied across the whole line's joined
                                // text.
                                val locale = Locale.CHINESE
                                val lines = result.lines
                                val lineIndex = offsets.line
                                val line = lines.getOrNull(lineIndex)
                                val range = if (line == null) {
                                    Pair(offsets, offsets)
                                } else {
                                    val segments = line.segments
                                    if (segments.isEmpty()) {
                                        Pair(offsets, offsets)
                                    } else {
                                        val count = segments.size
                                        // segmentStarts holds each segment's character offset in
                                        // the joined text, e.g. segments "hel", "lo", " ", "world"
                                        // give 0, 3, 5, 6.
                                        val segmentStarts = IntArray(count)
                                        var charOffset = 0
                                        for (i in 0 until segments.size) {
                                            segmentStarts[i] = charOffset
                                            charOffset = segments[i].text.length + charOffset
                                        }
                                        // The hit is taken as the start of its segment, and an
                                        // index past the end is clamped to the last segment.
                                        val hitChar = segmentStarts[offsets.segment.coerceAtMost(segments.lastIndex)]
                                        val text = segments.joinToString("") { it.text }
                                        val wordInstance = BreakIterator.getWordInstance(locale)
                                        wordInstance.setText(text)
                                        // following is the word end after the hit. In "hello
                                        // world", hitChar 3 gives 5, and hitChar 6, which sits on
                                        // a boundary, gives 11. A result of -1 or one past the
                                        // text falls back to the text length.
                                        var following = if (wordInstance.isBoundary(hitChar)) {
                                            wordInstance.following(hitChar)
                                        } else {
                                            val next = wordInstance.following(hitChar)
                                            if (next != -1) next else text.length
                                        }
                                        if (following == -1) {
                                            following = text.length
                                        }
                                        val wordEnd = if (following <= text.length) following else text.length
                                        // The boundary before the word end is the word start: 5
                                        // gives 0 and 11 gives 6, and with no earlier boundary it
                                        // is 0.
                                        var preceding = wordInstance.preceding(wordEnd)
                                        if (preceding == -1) {
                                            preceding = 0
                                        }
                                        // Last segment starting at or before the word start
                                        var firstSegment = -1
                                        // Scanning from the end finds the segment that holds the
                                        // word start; for "hello" (0..5) in the example that is
                                        // segment 0.
                                        for (i in count - 1 downTo 0) {
                                            if (segmentStarts[i] <= preceding) {
                                                firstSegment = i
                                                break
                                            }
                                        }
                                        if (firstSegment < 0) {
                                            firstSegment = 0
                                        }
                                        // Last segment starting before the word end
                                        var lastSegment = -1
                                        // following - 1 is the word's last character, so this
                                        // finds the segment holding it: segment 1 (start 3) in the
                                        // example, giving segments 0 through 1. The result is
                                        // never placed before firstSegment.
                                        for (i in count - 1 downTo 0) {
                                            if (segmentStarts[i] <= following - 1) {
                                                lastSegment = i
                                                break
                                            }
                                        }
                                        if (lastSegment < firstSegment) {
                                            lastSegment = firstSegment
                                        }
                                        Pair(TextPosition(lineIndex, firstSegment), TextPosition(lineIndex, lastSegment))
                                    }
                                }
                                val (start, end) = range
                                // A long-press selection has no pending edge, so later moves
                                // extend it outward rather than dragging one fixed handle.
                                selectionState.pending = null
                                val selection = Selection(
                                    layout = result,
                                    start = start,
                                    end = end,
                                    fullStart = start,
                                    fullEnd = end,
                                    handles = SelectionUtils.getHandles(result, start, end),
                                    isStartHandle = true,
                                )
                                selectionState.selection.value = selection
                                selectionState.feedback.flush()
                                // handled makes later moves adjust this selection instead of
                                // turning pages, and it skips the release callback.
                                handled = true
                            }
                        }
                    }
                }
                issueResolved = true
                continue
            }
            // The gesture ends when the pressed pointer is missing from an event or has lifted.
            val change = event.changes.firstOrNull { it.id == anchor } ?: break
            localOffset = change.position
            lastTime = change.uptime
            if (!change.pressed) {
                break
            }
            // Only changes that actually moved are acted on; still events just keep the loop
            // waiting.
            if (positionDelta(change, false) != PointOffset(0L)) {
                if (handled) {
                    // Move the dragged selection handle.
                    if (selectionState != null) {
                        val current = selectionState.current()
                        if (current != null) {
                            val end = current.end
                            val start = current.start
                            val fullEnd = current.fullEnd
                            val fullStart = current.fullStart
                            val layout = current.layout
                            val anchorPx = selectionState.coordinates.positionFor(localOffset)
                            if (anchorPx != null) {
                                val packedAnchor = anchorPx.packedValue
                                val hit = SelectionUtils.selectEdges(
                                    layout,
                                    Float.fromBits((packedAnchor shr 32).toInt()),
                                    Float.fromBits((packedAnchor and 0xffffffffL).toInt()),
                                    false,
                                )
                                if (hit != null) {
                                    val pending = selectionState.pending
                                    // With a pending edge, the grabbed edge follows the hit while
                                    // the other full bound stays fixed. If the hit crosses the
                                    // fixed bound, the range is reordered and pending flips:
                                    // dragging START past fullEnd makes the finger the END.
                                    val range = if (pending != null) {
                                        val ordered = if (pending == SelectionEdge.START) {
                                            if (hit.compareTo(fullEnd) <= 0) {
                                                OrderedRange(hit, fullEnd, true)
                                            } else {
                                                OrderedRange(fullEnd, hit, false)
                                            }
                                        } else if (hit.compareTo(fullStart) >= 0) {
                                            OrderedRange(fullStart, hit, false)
                                        } else {
                                            OrderedRange(hit, fullStart, true)
                                        }
                                        selectionState.pending =
                                            if (ordered.isStart) SelectionEdge.START else SelectionEdge.END
                                        Pair(ordered.start, ordered.end)
                                    } else if (hit.compareTo(start) < 0) {
                                        Pair(hit, end)
                                    } else if (hit.compareTo(end) > 0) {
                                        Pair(start, hit)
                                    } else {
                                        Pair(start, end)
                                    }
                                    val (newStart, newEnd) = range
                                    // The selection is rewritten only when the full range changes,
                                    // so moves within the same segment produce no update.
                                    if (newStart != fullStart || newEnd != fullEnd) {
                                        selectionState.selection.value = current.copy(
                                            fullStart = newStart,
                                            fullEnd = newEnd,
                                            handles = SelectionUtils.getHandles(layout, newStart, newEnd),
                                        )
                                    }
                                }
                            }
                        }
                    }
                    change.consume()
                } else {
                    val packed = localOffset.packedValue
                    val downPacked = down.position.packedValue
                    val deltaX = Float.fromBits((packed shr 32).toInt()) - Float.fromBits((downPacked shr 32).toInt())
                    val deltaY = Float.fromBits((packed and 0xffffffffL).toInt()) -
                        Float.fromBits((downPacked and 0xffffffffL).toInt())
                    val threshold = dragThreshold
                    // Squared distances avoid a square root: with dragThreshold 8 the limit is 64,
                    // so a move of 6 by 6 (72) counts as moved.
                    val thresholdSquared = threshold * threshold
                    if (deltaY * deltaY + deltaX * deltaX > thresholdSquared) {
                        moved = true
                    }
                    val x = Float.fromBits((packed shr 32).toInt())
                    var y = Float.fromBits((packed and 0xffffffffL).toInt())
                    val pageController = manager.pageController
                    // Page turn drag
                    run turn@{
                        // Once a turn is refused, changed stops all page handling for the rest of
                        // the gesture.
                        if (!manager.changed) {
                            val started = manager.hasLayout
                            if (!started) {
                                // dragX and dragY still hold the press point here, so a turn
                                // starts only after the finger leaves the threshold circle around
                                // it.
                                val fromStartX = x - dragX.read()
                                val fromStartY = y - dragY.read()
                                if (fromStartY * fromStartY + fromStartX * fromStartX <= thresholdSquared) {
                                    return@turn
                                }
                                manager.hasLayout = true
                                // A rightward drag turns to the previous page and any other drag
                                // to the next. A refused turn is reported once and sets changed.
                                val turn = if (fromStartX > 0.0f) PageDirection.PREVIOUS else PageDirection.NEXT
                                if (!pageController.canTurn(turn)) {
                                    manager.changed = true
                                    pageController.onTurnRejected(turn)
                                    return@turn
                                }
                                dragDirection.value = turn
                                // lastY still holds the press y, since it is written only at press
                                // time; fromTopHalf is true only for a next-page turn begun in the
                                // upper half.
                                manager.fromTopHalf.value =
                                    turn == PageDirection.NEXT && manager.lastY <= manager.minHeight / 2.0f
                                // The starting offset is the page height for a previous turn and
                                // the press y for a next turn. A running scroll is stopped before
                                // the drag takes over.
                                startOffset.snapTo(if (turn == PageDirection.PREVIOUS) manager.minHeight else manager.lastY)
                                val scroller = pageController.scroller
                                if (scroller.isScrolling) {
                                    scroller.stopScroll(0)
                                }
                                // The drag origin moves to where the turn began, so later steps
                                // are measured from that point.
                                dragX.snapTo(x)
                                dragY.snapTo(y)
                                manager.lastX = x
                            }
                            val direction = dragDirection.value
                            if (direction != null) {
                                val previousX = manager.lastX
                                // pendingSteps records the direction of the latest step: rightward
                                // for a next turn, leftward for a previous one.
                                manager.pendingSteps =
                                    if (direction == PageDirection.NEXT) x > previousX else x < previousX
                                manager.lastX = x
                                isDragging.value = true
                                manager.touchX.snapTo(x)
                                val pageHeight = manager.minHeight
                                val third = pageHeight / 3.0f
                                // y is replaced based on the press height. With pageHeight 900
                                // (third 300), a next turn pressed at 400 uses 1, one pressed at
                                // 500 uses 900, and one pressed at 100 or 700 keeps the finger y.
                                // A previous turn always uses 900.
                                if (direction == PageDirection.NEXT && manager.lastY > third &&
                                    manager.lastY < pageHeight / 2.0f
                                ) {
                                    y = 1.0f
                                } else if (direction != PageDirection.PREVIOUS) {
                                    if (manager.lastY > third && manager.lastY < third * 2.0f) {
                                        y = pageHeight
                                    }
                                } else {
                                    y = pageHeight
                                }
                                startOffset.snapTo(y)
                            }
                        }
                    }
                    // Every moved change is consumed, whether or not a turn has started.
                    change.consume()
                }
            }
        }
        // After a handle drag or a long press, the pending edge is cleared, isStartHandle is reset
        // to false and the release callback is skipped.
        if (handled) {
            if (selectionState != null) {
                selectionState.pending = null
                selectionState.selection.value = selectionState.current()?.copy(isStartHandle = false)
            }
            manager.end()
            return
        }
        // newline suppresses the callback when the press met an existing selection or timed out as
        // a long press that found no word.
        val newline = updated || issueResolved
        // manager.end() runs on every release. Ordinal 0 or 1 picks the flag passed with the final
        // pointer position, and any other ordinal reports nothing.
        when (manager.end().ordinal) {
            0 -> {
                if (!newline) {
                    onSelectionChange(localOffset, false)
                }
            }
            1 -> {
                if (!newline) {
                    onSelectionChange(localOffset, true)
                }
            }
        }
    }
}
