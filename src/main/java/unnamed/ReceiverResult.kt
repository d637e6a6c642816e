package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * The onDispose result of the reader's broadcast effect (ActionFunction case 18, kind 6): disposing
 * unregisters the receiver from the context it was registered with.
 */
class ReceiverResult(
    @JvmField val kind: Int,
    private val context: Context,
    private val receiver: BroadcastReceiver,
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
