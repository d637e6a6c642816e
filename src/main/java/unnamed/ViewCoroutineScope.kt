/*
 * A coroutine scope tied to a view that uses its parent's context. startSession hands pending to
 * switchSession, which builds a session from the request and serves it.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** View と入力サービスを持ち、親スコープのコンテキストで動くスコープ。 */
class ViewCoroutineScope(
    val view: View,
    val dispatcher: SwitchDispatcher,
    val parent: CoroutineScope,
) : CoroutineScope {
    /**
     * Holds the session state that switchSession reads and replaces.
     */
    val pending = AtomicReference<Any?>(null)

    /** 実行中のセッションを取り消してから新しいセッションを始める。戻らない。 */
    suspend fun startSession(request: InputRequest): Nothing =
        pending.switchSession(
            { scope -> request.createSession(this, scope) },
            { session -> session.serve(this) },
        )

    /**
     * A getter, so each access reads the parent's current context.
     */
    override val coroutineContext: CoroutineContext
        get() = parent.coroutineContext
}
