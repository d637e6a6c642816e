package unnamed

/**
 * The outcome of a read or a decode: Success carries the value, Failure the error. Callers branch
 * on the two cases with `when`.
 */
sealed class Try {
    class Success(@JvmField val value: Any?) : Try()

    class Failure(@JvmField val value: Any?) : Try()
}
