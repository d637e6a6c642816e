package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream
import okhttp3.OkHttpClient

/** Downloads generated images through [client]. */
class ImageDownloader(@JvmField val client: OkHttpClient) {

    companion object {
        /** 30 × 1024 × 1024: the most a generated image or speech reply may hold. */
        private const val MAX_BYTES = 31457280

        /**
         * Every byte of [input]; throws IllegalArgumentException with [tooLargeMessage] as soon as
         * more than 30 MB has been read (the stream is not closed here).
         */
        @JvmStatic
        fun readAllBytes(input: InputStream, tooLargeMessage: String): ByteArray {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                require(out.size() + n <= MAX_BYTES) { tooLargeMessage }
                out.write(buffer, 0, n)
            }
            return out.toByteArray()
        }
    }
}
