package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

/**
 * The remembered holder of a DisposableEffect (the runtime's own is private): the effect runs when
 * the holder is remembered, and the result it returned is disposed when the holder is forgotten.
 * An abandoned holder never ran, so there is nothing to dispose.
 */
class DisposableEffectObserver(private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = effect.invoke(scope) as DisposableEffectResult
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}

    private companion object {
        // One scope serves every effect, as in the runtime.
        val scope = DisposableEffectScope()
    }
}
