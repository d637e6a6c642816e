package unnamed

import android.content.Intent
import android.os.BatteryManager

/**
 * The reader pager's page state (ActionFunction cases 17 to 19): the selected page, the page size
 * in pixels, and the clock and battery values the page shows, updated from the TIME_TICK and
 * BATTERY_CHANGED broadcasts (applyIntent).
 */
class PageAdapter {
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0

    /** The page the pager shows. */
    var selectedPage: Int = 0
        private set

    /** The time of the last clock update, in milliseconds. */
    var time: Long = System.currentTimeMillis()
        private set

    /** The battery level in percent, or -1 before the first BATTERY_CHANGED. */
    var batteryPercent: Int = -1
        private set

    fun select(page: Int) {
        selectedPage = page
    }

    fun applyIntent(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                if (level >= 0 && scale > 0) {
                    batteryPercent = level * 100 / scale
                }
            }
            Intent.ACTION_TIME_TICK -> time = System.currentTimeMillis()
        }
    }
}
