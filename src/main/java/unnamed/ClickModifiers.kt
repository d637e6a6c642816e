// Bridge to the real Compose type: its members are mangled (value classes), so the Java
// callers cannot call them directly. Raw packed longs are converted here.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object ClickModifiers {
    /**
     * Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick)
     * (clickable-oSLSa3U$default) as the callers' R8-outlined form passes it: one always-null
     * argument dropped; mask bit 1 = enabled defaulted (the other optional arguments are null).
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, dropped: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = { onClick.invoke() })

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)
     * (clickable-O2vRcR0$default), one always-null argument dropped; mask bit 4 = enabled defaulted.
     */
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, dropped: Any?, onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClick = { onClick.invoke() },
    )
}
