package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState

/**
 * The reader page's clock and battery receiver (ActionFunction case 18, registered for TIME_TICK
 * and BATTERY_CHANGED): each broadcast goes to the adapter, and the counter grows by one so the
 * page redraws.
 */
class TimeReceiver(
    private val adapter: PageAdapter,
    private val counter: MutableIntState,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        adapter.applyIntent(intent)
        counter.intValue = counter.intValue + 1
    }
}
