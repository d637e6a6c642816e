package unnamed

/** Bridge: boxes a raw kotlin.Result value for Java callers (Result's constructor and box-impl are not callable from Java). */
object Results {
    /** The boxed Result of [value]: a success, or a failure when [value] came from ResultKt.createFailure. */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
