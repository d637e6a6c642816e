package unnamed

import java.io.FilterInputStream
import java.io.InputStream

/**
 * Stand-in for the EPUB toolkit's counting input stream (not served here; see the README): an
 * input stream that knows how many bytes it has passed ([position], starting at [initialPosition]),
 * so that a range can be read by skipping forward to its start.
 */
class CountingInputStream(stream: InputStream, initialPosition: Long) : FilterInputStream(stream) {
    var position: Long = initialPosition
        private set

    private var mark = initialPosition

    override fun read(): Int = super.read().also { if (it != -1) position++ }

    override fun read(b: ByteArray, off: Int, len: Int): Int =
        super.read(b, off, len).also { if (it > 0) position += it }

    override fun skip(n: Long): Long = super.skip(n).also { position += it }

    override fun mark(readlimit: Int) {
        super.mark(readlimit)
        mark = position
    }

    override fun reset() {
        super.reset()
        position = mark
    }

    /** The bytes of [range] (inclusive end), read from here on; the range may not start behind [position]. */
    fun readBytes(range: LongRange): ByteArray {
        require(range.first >= position) { "Can't read backward: position $position, range $range" }
        var toSkip = range.first - position
        while (toSkip > 0) {
            val skipped = skip(toSkip)
            if (skipped <= 0) {
                if (read() == -1) return ByteArray(0)
                toSkip--
            } else {
                toSkip -= skipped
            }
        }
        val wanted = (range.last - range.first + 1).toInt()
        val out = java.io.ByteArrayOutputStream(minOf(wanted, 1 shl 16))
        val buffer = ByteArray(8192)
        var left = wanted
        while (left > 0) {
            val n = read(buffer, 0, minOf(buffer.size, left))
            if (n == -1) break
            out.write(buffer, 0, n)
            left -= n
        }
        return out.toByteArray()
    }
}
