package unnamed

import com.brimetec.reader.core.datastore.CustomReaderTheme
import com.brimetec.reader.core.datastore.PageTurnAnimation
import com.brimetec.reader.core.datastore.ReaderFont
import com.brimetec.reader.core.datastore.ReaderTheme

/**
 * The reader's settings as SettingsStore.settings reads them from the preferences (the reading
 * panel, the page-turn drawer and the reader's colours use it). fontSize, lineSpacing and margin are
 * multipliers: the panel shows fontSize × 17 sp and offers line spacings 1.4/1.7/2.0 and margins
 * 0.4/1.0/1.8. A selectedCustomThemeId naming one of customThemes overrides theme.
 */
data class ReaderPreferences(
    @JvmField val fontSize: Float,
    @JvmField val fontFamily: ReaderFont,
    @JvmField val lineSpacing: Float,
    @JvmField val margin: Float,
    @JvmField val theme: ReaderTheme,
    @JvmField val pageTurnAnimation: PageTurnAnimation,
    @JvmField val keepScreenOn: Boolean,
    @JvmField val customThemes: List<CustomReaderTheme>,
    @JvmField val selectedCustomThemeId: Long?,
)
