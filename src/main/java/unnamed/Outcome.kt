package unnamed

/**
 * A value or an error, returned instead of thrown (resource reads, decodes, format sniffing):
 * [SourceResult] holds the value, [ErrorResult] the error.
 */
sealed class Outcome<out S, out F>

/** The successful outcome: [value]. */
class SourceResult<out S>(@JvmField val value: S) : Outcome<S, Nothing>()

/** The failed outcome: [error], usually an [ErrorInfo]. */
class ErrorResult<out F>(@JvmField val error: F) : Outcome<Nothing, F>()
