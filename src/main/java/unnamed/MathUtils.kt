package unnamed

import java.io.InputStream

object MathUtils {
    /**
     * Reads up to [count] bytes from [stream], blocking until that many are read or the stream
     * ends; the array is as long as what was read.
     */
    @JvmStatic fun readFully(stream: InputStream, count: Long): ByteArray {
        val buffer = ByteArray(count.toInt())
        var read = 0
        while (read < buffer.size) {
            val n = stream.read(buffer, read, buffer.size - read)
            if (n < 0) break
            read += n
        }
        return if (read == buffer.size) buffer else buffer.copyOf(read)
    }
}
