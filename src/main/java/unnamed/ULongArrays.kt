package unnamed

/** Bridge: boxes a LongArray as kotlin.ULongArray for Java callers (its box-impl is not callable from Java). */
@OptIn(ExperimentalUnsignedTypes::class)
object ULongArrays {
    @JvmStatic
    fun box(storage: LongArray): Any = storage.asULongArray()
}
