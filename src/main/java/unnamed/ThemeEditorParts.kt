package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Bodies of the reader settings' small composable lambdas (ChipLambda, ActionLambda,
 * ThemeColorLambda), which Java calls with the composer. The custom-theme editor's fields: the
 * name, which colour is being edited (ColorMode), and its red/green/blue channels as sliders
 * (ReadSettingsUi.showPercentSlider with ColorStopLambda, which writes the colour back through
 * ReadSettingsUi.setColorForMode).
 */
object ThemeEditorParts {
    /** A selectable chip's label: one line, centred; the selected chip's label is medium weight. */
    @JvmStatic
    @Composable
    fun chipLabel(selected: Boolean, label: String) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            fontWeight = if (selected) FontWeight.Medium else null,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    /** The editor's dismiss buttons (DialogLabels): delete (stored themes only, [onDelete] non-null) and cancel. */
    @JvmStatic
    @Composable
    fun dismissButtons(onDelete: (() -> Unit)?, onDismiss: () -> Unit) {
        Row {
            if (onDelete != null) {
                TextButton(onClick = onDelete, content = DialogLabels.THEME_DELETE)
            }
            TextButton(onClick = onDismiss, content = DialogLabels.THEME_CANCEL)
        }
    }

    /** The editor's fields; [currentColor] (packed) is the colour [colorMode] selects. */
    @JvmStatic
    @Composable
    fun editorFields(
        currentColor: Long,
        nameState: MutableState<String>,
        backgroundState: MutableState<Color>,
        textState: MutableState<Color>,
        accentState: MutableState<Color>,
        colorMode: MutableState<ColorMode>,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedTextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                label = { StringLabelComposable(28).invoke(currentComposer, 0) },
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (mode in ColorMode.entries) {
                    val label = when (mode) {
                        ColorMode.BACKGROUND -> "背景"
                        ColorMode.TEXT -> "文字"
                        ColorMode.ACCENT -> "强调"
                    }
                    FilterChip(
                        selected = colorMode.value == mode,
                        onClick = { colorMode.value = mode },
                        label = { Text(label) },
                    )
                }
            }
            val color = Color(currentColor.toULong())
            val channels = listOf("R" to color.red, "G" to color.green, "B" to color.blue)
            channels.forEachIndexed { kind, (label, value) ->
                ReadSettingsUi.showPercentSlider(
                    label,
                    value,
                    ColorStopLambda(currentColor, colorMode, backgroundState, textState, accentState, kind),
                    currentComposer,
                    0,
                )
            }
        }
    }
}
