/*
 * Runs one of three suspending jobs picked by kind, casting first, second and third to the types
 * that branch needs; a value of the wrong type fails with a ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import kotlinx.coroutines.withTimeout

class TaskRunner(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val task = first as dc
                task.i(second)
                oy0.H(wb(task, 3), u(third as jv1, task, null, 4))
                return Unit
            }
            1 -> {
                val driver = first as u44
                val request = second as c36
                // The cast checks only that third is a Function2; its argument types are not
                // checked.
                val listener = third as Function2<Any?, Any?, Any?>
                // Whatever driver.e returns is passed back as the result of run.
                return driver.e(request, listener)
            }
            else -> {
                // Every kind other than 0 or 1, such as 2 or -1, lands here.
                val continuation = third as androidx.compose.foundation.MutatePriority
                val node = second as h8
                val chain = first as androidx.compose.material3.TooltipState
                // After 1500 ms withTimeout throws. The finally block still calls chain.dismiss() unless
                // continuation is PreventUserInput.
                try {
                    withTimeout(1500L, p26(0, null, node))
                } finally {
                    if (continuation != androidx.compose.foundation.MutatePriority.PreventUserInput) {
                        chain.dismiss()
                    }
                }
                return Unit
            }
        }
    }
}
