package unnamed

import androidx.compose.ui.text.TextStyle

/** The app's text styles (read through [TypeScales.local]): titles, body text, labels, captions. */
class TypeScale(
    @JvmField val titleStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val labelStyle: TextStyle,
    @JvmField val captionStyle: TextStyle,
)
