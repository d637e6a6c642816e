@file:JvmName("SettingsBindings")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The appearance settings' accent swatches (ComposableLambda's theme settings body). Only the
// calls survive; these are the smallest composables showing what the calls pass.

/** One accent preset: a circle of [color] (outlined when [selected]) over its [label]; a tap selects it. */
@Composable
fun colorSwatch(color: Long, label: String, selected: Boolean, onSelect: ValueSupplier) {
    Column(
        modifier = Modifier.clickable(onClick = { onSelect.invoke() }),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        SwatchCircle(Color(color.toULong()), selected)
        Text(label, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The custom accent: a circle of the custom [color] (an empty outlined circle while there is none),
 * outlined when [selected], over 自定义 (StringLabelComposable 13); a tap opens the custom colour picker.
 */
// The JVM name would carry a value-class suffix (Color); Java calls it by this name.
@JvmName("customColorSwatch")
@Composable
fun customColorSwatch(color: Color?, selected: Boolean, onSelect: ValueSupplier) {
    Column(
        modifier = Modifier.clickable(onClick = { onSelect.invoke() }),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        SwatchCircle(color ?: Color.Transparent, selected)
        ProvideTextStyle(MaterialTheme.typography.labelSmall) { CUSTOM_LABEL() }
    }
}

private val CUSTOM_LABEL = composableLambdaInstance(-1405377013, false, StringLabelComposable(13)) as @Composable () -> Unit

@Composable
private fun SwatchCircle(color: Color, selected: Boolean) {
    val outline = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    Box(
        Modifier.size(36.dp)
            .background(color, CircleShape)
            .border(if (selected) 2.dp else 1.dp, outline, CircleShape),
    )
}
