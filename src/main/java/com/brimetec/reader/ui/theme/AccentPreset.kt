package com.brimetec.reader.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * An accent colour offered in the settings, stored by name in the preferences. Each preset has a
 * swatch label and a packed Compose colour for the light and the dark theme. The code names only
 * DEFAULT; it takes Material 3's baseline primary colours.
 */
enum class AccentPreset(
    @JvmField val label: String,
    @JvmField val lightColor: Long,
    @JvmField val darkColor: Long,
) {
    DEFAULT("默认", Color(0xFF6750A4).value.toLong(), Color(0xFFD0BCFF).value.toLong()),
}
