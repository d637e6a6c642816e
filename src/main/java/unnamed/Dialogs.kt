/*
 * Converts the raw colour and elevation arguments back to Color and Dp and passes every parameter
 * straight on to AlertDialog. The defaults come from AlertDialogDefaults, so an omitted argument
 * matches the library's own default.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * Java-callable bridge to material3 `AlertDialog(onDismissRequest, confirmButton, ...)` (JVM name
 * `AlertDialog-Oix01E0`: Color and Dp are value classes). Same parameters in the same order as the real
 * function, so the callers' $changed/$default masks keep their meaning. Colors: packed Color longs;
 * tonalElevation: Dp float.
 */
object Dialogs {
    /**
     * Because this method is also composable, the static method that Java sees still takes
     * Compose's composer and mask arguments after the listed ones.
     */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        dismissButton: (@Composable () -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Shape = AlertDialogDefaults.shape,
        containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
        iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
        titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
        textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
        tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
        properties: DialogProperties = DialogProperties(),
    ) {
        // Color.value is the packed ULong and toLong keeps its bits, so Color(x.toULong()) gives
        // back exactly the default colour. The Dp is rebuilt from its float the same way.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = modifier,
            dismissButton = dismissButton,
            icon = icon,
            title = title,
            text = text,
            shape = shape,
            containerColor = Color(containerColor.toULong()),
            iconContentColor = Color(iconContentColor.toULong()),
            titleContentColor = Color(titleContentColor.toULong()),
            textContentColor = Color(textContentColor.toULong()),
            tonalElevation = Dp(tonalElevation),
            properties = properties,
        )
    }
}
