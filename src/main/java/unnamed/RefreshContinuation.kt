package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 延迟后发出事件，再把事件记录到持有者上
 * @property sink 接收事件的对象
 * @property event 要发出的事件
 * @property holder 记录事件的对象（变体 0 写入 P，变体 1 写入 L）
 */
class RefreshContinuation(
    @JvmField val sink: fn3,
    @JvmField val event: rd4,
    @JvmField val holder: a0,
    completion: ss0?,
    @JvmField val variant: Int,
) : zp5(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as ss0
        when (variant) {
            0 -> return (w(continuation, coroutineScope) as RefreshContinuation).y(unit)
            else -> return (w(continuation, coroutineScope) as RefreshContinuation).y(unit)
        }
    }

    override fun w(completion: ss0?, value: Any?): ss0 {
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

    override fun y(resumeValue: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val holder = this.holder
        val sink = this.sink
        val suspended = COROUTINE_SUSPENDED
        val event = this.event
        when (variant) {
            0 -> {
                // Label 0 waits in ml2.C with mf0.a, and label 1 is the resume after that wait.
                // Label 2 is the resume after sink.a and only records the event.
                when (this.label) {
                    0 -> {
                        jh2.M(resumeValue)

                        this.label = 1
                        if (ml2.C(mf0.a, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> jh2.M(resumeValue)
                    2 -> {
                        jh2.M(resumeValue)
                        // P is written only after sink.a completes, so if sink.a throws, the
                        // holder keeps its previous event.
                        holder.P = event
                        return unit
                    }

                    else -> {
                        oc.e("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // The label is set before calling sink, so a resume records the event without
                // sending it a second time.
                this.label = 2
                if (sink.a(event, this) === suspended) {
                    return suspended
                }
                holder.P = event
                return unit
            }

            else -> {
                // Variant 1 matches variant 0 but records into L instead of P.
                when (this.label) {
                    0 -> {
                        jh2.M(resumeValue)

                        this.label = 1
                        if (ml2.C(mf0.a, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> jh2.M(resumeValue)
                    2 -> {
                        jh2.M(resumeValue)
                        holder.L = event
                        return unit
                    }

                    else -> {
                        oc.e("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                this.label = 2
                if (sink.a(event, this) === suspended) {
                    return suspended
                }
                holder.L = event
                return unit
            }
        }
    }
}
