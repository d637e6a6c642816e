package unnamed

/** Bytes that can be measured and read; both answer with a Try (Success or Failure). */
interface ReadableSource {
    /** The size in bytes. */
    suspend fun length(): Try

    /** The bytes in range, or all of them when range is null. */
    suspend fun read(range: LongRange?): Try
}
