package unnamed

/** Bridge: boxes and unboxes kotlin.UShort for Java callers (its box-impl/unbox-impl are not callable from Java). */
object UShorts {
    @JvmStatic
    fun box(value: Short): Any = value.toUShort()

    @JvmStatic
    fun unbox(value: Any): Short = (value as UShort).toShort()
}
