package unnamed

import kotlinx.coroutines.withContext

/** Suspend callback that runs [task], ignoring its receiver and the passed error. */
internal fun <T> runTaskLambda(task: SuspendTask): suspend T.(Throwable) -> Unit = { task.run() }

/** Runs the scope's work on the scope's own context; fails once the scope is closed. */
internal val runInOpenScope: suspend (ClosableScope, Boolean) -> Any? = { scope, _ ->
    if (scope.closed.get()) {
        // Checked before switching context, so a closed scope never starts new work.
        error("This scope has already been closed.")
    }
    withContext(scope.context, ScopedCall(5, null, scope))
}
