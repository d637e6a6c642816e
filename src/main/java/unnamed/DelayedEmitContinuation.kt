/*
 * Runs a three-argument suspend action once, passing it a PressGestureScope and the position of a
 * pointer change. invoke makes a fresh instance through create and starts it with Unit.
 * invokeSuspend either finishes at once or returns the suspension marker and is re-entered later
 * with label 1. Both variants run identical code.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.PressGestureScope
import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// 协程：用事件位置调用回调
class DelayedEmitContinuation(
    @JvmField val action: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val channel: PressGestureScope,
    @JvmField val request: PointerInputChange,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * This is set to 1 before action is called, so a later resume skips the call and only checks
     * the result.
     */
    @JvmField
    var label = 0

    /**
     * invoke starts a fresh copy from create with Unit. Both variants behave the same.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<*>
        when (variant) {
            0 -> return (create(coroutineScope, continuation) as DelayedEmitContinuation).invokeSuspend(Result.success(unit))
            else -> return (create(coroutineScope, continuation) as DelayedEmitContinuation).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * The scope argument is dropped; action, channel, request and the variant are carried into the
     * new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val request = this.request
                return DelayedEmitContinuation(action, channel, request, completion, 0)
            }

            else -> {
                val request = this.request
                return DelayedEmitContinuation(action, channel, request, completion, 1)
            }
        }
    }

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val variant = this.variant
        // This starts as Unit and becomes COROUTINE_SUSPENDED only when action suspends, so one
        // return serves both outcomes.
        var unit: Any? = Unit
        val request = this.request
        val channel = this.channel
        val action = this.action
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                // Label 1 is the resume after action.invoke suspended, and the result is Unit. Any
                // other nonzero label throws IllegalStateException.
                if (label != 0) {
                    if (label == 1) {
                        // A failure delivered on resume, for example an exception action threw
                        // after suspending, is rethrown here.
                        resumeValue.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    resumeValue.throwOnFailure()
                    // packedValue holds both coordinates in one Long, and Offset(position)
                    // rebuilds the same offset without unpacking it.
                    val position = request.position.packedValue
                    // The position from request.position is wrapped in Offset and passed to action together
                    // with channel.
                    val offset = Offset(position)
                    this.label = 1
                    // If action completes without suspending, its own return value is discarded
                    // and Unit is returned.
                    if (action.invoke(channel, offset, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        resumeValue.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    resumeValue.throwOnFailure()
                    val position = request.position.packedValue
                    val offset = Offset(position)
                    this.label = 1
                    if (action.invoke(channel, offset, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
