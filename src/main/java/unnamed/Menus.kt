package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

/**
 * Java-callable bridge to material3 `DropdownMenu` (JVM name `DropdownMenu-IlH_yew`: DpOffset, Color and
 * Dp are value classes). Same parameters in the same order as the real function, so the callers'
 * $changed/$default masks keep their meaning. offset: packed DpOffset (x in the high 32 bits, y in the
 * low, as Float bits); containerColor: packed Color; elevations: Dp floats.
 */
object Menus {
    @JvmStatic
    @Composable
    fun dropdown(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        offset: Long = 0L,
        scrollState: ScrollState = rememberScrollState(),
        properties: PopupProperties = PopupProperties(focusable = true),
        shape: Shape = MenuDefaults.shape,
        containerColor: Long = MenuDefaults.containerColor.value.toLong(),
        tonalElevation: Float = MenuDefaults.TonalElevation.value,
        shadowElevation: Float = MenuDefaults.ShadowElevation.value,
        border: BorderStroke? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            offset = DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
            scrollState = scrollState,
            properties = properties,
            shape = shape,
            containerColor = Color(containerColor.toULong()),
            tonalElevation = Dp(tonalElevation),
            shadowElevation = Dp(shadowElevation),
            border = border,
            content = content,
        )
    }
}
