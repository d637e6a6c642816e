@file:JvmName("SettingsSections")

package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimetec.reader.core.datastore.ShelfLayout

// The settings tab's sections whose bodies exist nowhere in the tree (SettingsActionFunction calls
// them with these arguments). Texts are the tree's own for these values or the data itself.

/** The vector-index section: the status card of the settings (ContentRenderer2 kind 6: status, retry, rebuild). */
@Composable
fun embeddingSection(status: EmbeddingProgress, onRetry: ValueSupplier, onRebuild: ValueSupplier) {
    @Suppress("UNCHECKED_CAST")
    (ContentRenderer2(status, false, onRetry, onRebuild) as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
}

/** Whether the companion chat offers suggested replies: a switch (Controls.renderList) over [enabled]. */
@Composable
fun suggestionRepliesSection(enabled: Boolean, onChange: (Boolean) -> Unit) {
    Controls.renderList(enabled, onChange, Modifier.fillMaxWidth()) {}
}

/**
 * The shelf layout (one chip per layout, labelled as the shelf's toggle labels it: ViewToggleIcon
 * variant 1) and the storage: the cover files' size with a delete button ([onClearCovers]) and the
 * cache directory's size; sizes not yet measured are not shown.
 */
@Composable
fun storageSection(layout: ShelfLayout, coverBytes: Long?, contentBytes: Long?, onLayout: (ShelfLayout) -> Unit, onClearCovers: ValueSupplier) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in ShelfLayout.entries) {
                FilterChip(
                    selected = option == layout,
                    onClick = { onLayout(option) },
                    label = {
                        @Suppress("UNCHECKED_CAST")
                        (ViewToggleIcon(option, 1) as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
                    },
                )
            }
        }
        if (coverBytes != null) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(Formatter.formatShortFileSize(context, coverBytes), Modifier.weight(1f))
                IconButton(onClick = { onClearCovers.invoke() }) { Icon(Icons.Outlined.Delete, contentDescription = "删除") }
            }
        }
        if (contentBytes != null) {
            Text(Formatter.formatShortFileSize(context, contentBytes), Modifier.padding(vertical = 4.dp))
        }
    }
}
