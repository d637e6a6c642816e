@file:JvmName("RangeUtils")
package unnamed

/** The range with a negative start moved to 0; the end is kept. */
fun normalizeRange(range: LongRange): LongRange =
    if (range.first < 0) LongRange(0, range.last) else range

/** Fails when the range holds more bytes than one ByteArray can. */
fun checkRange(range: LongRange) {
    require(range.last - range.first + 1 <= Int.MAX_VALUE) { "Range length greater than Int.MAX_VALUE" }
}
