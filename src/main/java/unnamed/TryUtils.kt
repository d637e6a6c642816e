@file:JvmName("TryUtils")
package unnamed

/** The value of a successful outcome; a failed one throws its error. */
fun <S> getOrThrow(outcome: Outcome<S, Throwable>): S = when (outcome) {
    is SourceResult -> outcome.value
    is ErrorResult -> throw outcome.error
}
