/*
 * Forwards timer work to the owner's scheduler, using the fixed delayMillis for input requests and
 * single delays, and passing explicit delays to TimerDelays.wait.
 */
package unnamed

class TimerCoroutine(
    private val owner: TimerHost,
    private val delayMillis: Long,
) {
    suspend fun requestUserInput() {
        owner.scheduler.requestInput(TimerSource.UserInput, TimerRequest(delayMillis))
    }

    suspend fun delayOnce(immediate: Boolean) {
        owner.scheduler.delay(delayMillis, immediate)
    }

    suspend fun awaitDelay(delay: DelayValue) = TimerDelays.wait(owner.scheduler, delay)
}
