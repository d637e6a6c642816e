/*
 * Emits a press interaction to a MutableInteractionSource after TapIndicationDelay, then records
 * it on an AbstractClickableNode. invoke makes a fresh instance through create and runs it with
 * Unit. Both delay and emit may suspend; when they do, the method returns and is re-entered with
 * the next label. The event is recorded only after emit has completed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.delay
import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 延迟后发出事件，再把事件记录到持有者上
 * @property sink 接收事件的对象
 * @property event 要发出的事件
 * @property holder 记录事件的对象（变体 0 写入 P，变体 1 写入 L）
 */
class RefreshContinuation(
    @JvmField val sink: androidx.compose.foundation.interaction.MutableInteractionSource,
    @JvmField val event: androidx.compose.foundation.interaction.PressInteraction.Press,
    @JvmField val holder: androidx.compose.foundation.AbstractClickableNode,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * This is advanced before each suspending call, so re-entry continues after that call and
     * never repeats it.
     */
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<*>
        when (variant) {
            0 -> return (create(coroutineScope, continuation) as RefreshContinuation).invokeSuspend(Result.success(unit))
            else -> return (create(coroutineScope, continuation) as RefreshContinuation).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * The scope argument is dropped; sink, event, holder and the variant go into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val holder = this.holder
                return RefreshContinuation(sink, event, holder, completion, 0)
            }

            else -> {
                val holder = this.holder
                return RefreshContinuation(sink, event, holder, completion, 1)
            }
        }
    }

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // delay is cast to its continuation-passing form so it can be driven with this as the
        // continuation.
        val delayMillis: suspend (Long) -> Unit = ::delay
        val variant = this.variant
        val unit = Unit
        val holder = this.holder
        val sink = this.sink
        val suspended = COROUTINE_SUSPENDED
        val event = this.event
        when (variant) {
            0 -> {
                // Label 0 waits in delay(TapIndicationDelay), and label 1 is the resume after that wait.
                // Label 2 is the resume after sink.emit and only records the event.
                when (this.label) {
                    0 -> {
                        resumeValue.throwOnFailure()

                        this.label = 1
                        // If the job is cancelled during the wait, the resume carries a failure
                        // that is rethrown at label 1, so the press is never emitted.
                        if ((delayMillis as (Long, Continuation<Any?>) -> Any?)(androidx.compose.foundation.TapIndicationDelay, this) === suspended) {
                            return suspended
                        }
                    }

                    // After a successful resume, control falls out of the when and continues to
                    // the emit below.
                    1 -> resumeValue.throwOnFailure()
                    2 -> {
                        resumeValue.throwOnFailure()
                        // P is written only after sink.emit completes, so if sink.emit throws, the
                        // holder keeps its previous event.
                        holder.P = event
                        return unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // label becomes 2 before emit is called, so a suspended emit resumes in the branch
                // that only records the event.
                this.label = 2
                if (sink.emit(event, this) === suspended) {
                    return suspended
                }
                // This is reached when emit finishes without suspending, and it does the same
                // assignment as the label-2 branch.
                holder.P = event
                return unit
            }

            else -> {
                when (this.label) {
                    0 -> {
                        resumeValue.throwOnFailure()

                        this.label = 1
                        if ((delayMillis as (Long, Continuation<Any?>) -> Any?)(androidx.compose.foundation.TapIndicationDelay, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> resumeValue.throwOnFailure()
                    2 -> {
                        resumeValue.throwOnFailure()
                        // Variant 1 records the event in L instead of P; every other step matches
                        // variant 0.
                        holder.L = event
                        return unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                this.label = 2
                if (sink.emit(event, this) === suspended) {
                    return suspended
                }
                holder.L = event
                return unit
            }
        }
    }
}
