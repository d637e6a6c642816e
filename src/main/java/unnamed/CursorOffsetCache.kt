/*
 * Caches one horizontal position for a text offset, or adds consumed drag deltas into the same
 * float; which of the two applies depends on the constructor that supplied source. computeOffset
 * packs the offset and its mode into one key and returns cachedOffset when the key matches.
 */
package unnamed

class CursorOffsetCache private constructor(
    val source: Any,
    var cachedKey: Int,
) {
    var cachedOffset: Float = 0f

    constructor(textLayout: TextLineLayout) : this(textLayout, -1)

    constructor(cachedKey: Int, consumer: DeltaConsumer) : this(consumer, cachedKey)

    suspend fun accumulateOffset(dragDelta: Float) {
        val consumed = (source as DeltaConsumer).consume(dragDelta)
        // Only valid when source is a DeltaConsumer; the amount the consumer reports, not the raw
        // delta, is added.
        cachedOffset += (consumed as Number).toFloat()
    }

    fun computeOffset(
        offset: Int,
        isRtlFragment: Boolean,
        useCache: Boolean,
        preferPrevious: Boolean,
    ): Float {
        val textLayout = source as TextLineLayout
        // 1 when the offset sits on the start or end of its line
        val status =
            if (isRtlFragment) {
                val lineIndex = LayoutLines.lineForOffset(textLayout.layout, offset, isRtlFragment)
                if (offset == textLayout.layout.getLineStart(lineIndex) || offset == textLayout.lineEnd(lineIndex)) {
                    1
                } else {
                    0
                }
            } else {
                0
            }

        // Four keys per offset: offset 5 with preferPrevious true and status 0 gives 5*4+1 = 21.
        val key = offset * 4 + (if (preferPrevious) (if (status == 1) 0 else 1) else (if (status == 1) 2 else 3))

        // The lookup runs even when useCache is false; only storing a new entry depends on it.
        if (cachedKey == key) {
            return cachedOffset
        }

        val result =
            if (preferPrevious) {
                textLayout.primaryPosition(offset, isRtlFragment)
            } else {
                textLayout.secondaryPosition(offset, isRtlFragment)
            }

        if (useCache) {
            cachedKey = key
            cachedOffset = result
        }

        return result
    }
}
