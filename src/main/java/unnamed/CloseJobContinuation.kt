/*
 * Runs a long-press job for a CombinedClickableNode: it waits for the long-press timeout from
 * LocalViewConfiguration and then calls the node's onLongClick. invoke builds a fresh instance
 * through create, which carries the same node and variant, and starts it with Unit. invokeSuspend
 * uses label to tell a first entry from the resume after the delay. Variants 0 and 1 also perform
 * LongPress haptic feedback when the node enables it, then change their own group of node fields.
 * Variant 2 only calls the callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed
import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.delay
import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// 长按协程：等待长按超时后调用节点回调，再按变体更新节点状态
class CloseJobContinuation(
    @JvmField val node: androidx.compose.foundation.CombinedClickableNode,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the delay has been requested and 1 afterwards; invokeSuspend throws
     * IllegalStateException for any other value.
     */
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<*>
        // The three branches are identical; the variant only matters because create copies it, so
        // the new instance runs the same branch of invokeSuspend.
        when (variant) {
            0 -> return (create(coroutineScope, continuation) as CloseJobContinuation).invokeSuspend(Result.success(unit))
            1 -> return (create(coroutineScope, continuation) as CloseJobContinuation).invokeSuspend(Result.success(unit))
            else -> return (create(coroutineScope, continuation) as CloseJobContinuation).invokeSuspend(Result.success(unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val variant = this.variant
        val node = this.node
        return when (variant) {
            // The scope passed as value is not stored; only node and variant are copied into the
            // new instance bound to completion.
            0 -> CloseJobContinuation(node, completion, 0)
            1 -> CloseJobContinuation(node, completion, 1)
            else -> CloseJobContinuation(node, completion, 2)
        }
    }

    /**
     * 执行任务
     * 1. 等待长按超时
     * 2. 调用节点回调
     * 3. 变体 0 和 1 按设置触发反馈，并清理各自的任务状态
     */
    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        // delay is cast to its continuation-passing form so it can be called with this as the
        // continuation; a COROUTINE_SUSPENDED result means the job comes back through
        // invokeSuspend with label 1.
        val delayMillis: suspend (Long) -> Unit = ::delay
        val variant = this.variant
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val node = this.node
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed result such as a cancellation during the wait is
                    // rethrown here, so onLongClick is never reached.
                    resumeValue.throwOnFailure()
                } else {
                    resumeValue.throwOnFailure()
                    // The timeout is read once when the job starts, so a configuration change
                    // during the wait does not affect this run.
                    val timeout = (node.currentValueOf(androidx.compose.ui.platform.LocalViewConfiguration) as androidx.compose.ui.platform.ViewConfiguration).longPressTimeoutMillis
                    // label is set before delay is called so the resume takes the label-1 path
                    // instead of starting a second delay.
                    this.label = 1
                    if ((delayMillis as (Long, Continuation<Any?>) -> Any?)(timeout, this) === suspended) {
                        return suspended
                    }
                }
                // This is reached either when delay returns without suspending or after a
                // successful resume; a null onLongClick is skipped and the rest still runs.
                node.onLongClick?.invoke()
                if (node.hapticFeedbackEnabled) {
                    (node.currentValueOf(androidx.compose.ui.platform.LocalHapticFeedback) as androidx.compose.ui.hapticfeedback.HapticFeedback).performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
                }
                // 设置状态并取消对应任务
                node.d0 = true
                // f(null) is called on b0 while the reference is still held, and only then are b0
                // and a0 set to null.
                node.b0?.f(null)
                node.b0 = null
                node.a0 = null
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resumeValue.throwOnFailure()
                } else {
                    resumeValue.throwOnFailure()
                    val timeout = (node.currentValueOf(androidx.compose.ui.platform.LocalViewConfiguration) as androidx.compose.ui.platform.ViewConfiguration).longPressTimeoutMillis
                    this.label = 1
                    if ((delayMillis as (Long, Continuation<Any?>) -> Any?)(timeout, this) === suspended) {
                        return suspended
                    }
                }
                node.onLongClick?.invoke()
                if (node.hapticFeedbackEnabled) {
                    (node.currentValueOf(androidx.compose.ui.platform.LocalHapticFeedback) as androidx.compose.ui.hapticfeedback.HapticFeedback).performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
                }
                // This does the same steps as variant 0, but on k0, i0 and h0.
                node.k0 = true
                node.i0?.f(null)
                node.i0 = null
                node.h0 = null
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resumeValue.throwOnFailure()
                } else {
                    resumeValue.throwOnFailure()
                    val timeout = (node.currentValueOf(androidx.compose.ui.platform.LocalViewConfiguration) as androidx.compose.ui.platform.ViewConfiguration).longPressTimeoutMillis
                    this.label = 1
                    if ((delayMillis as (Long, Continuation<Any?>) -> Any?)(timeout, this) === suspended) {
                        return suspended
                    }
                }
                // Variant 2 gives no haptic feedback and changes no node fields after the
                // callback.
                node.onLongClick?.invoke()
                return unit
            }
        }
    }
}
