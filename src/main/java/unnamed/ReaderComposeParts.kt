package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composables that ReaderComposeLambda's cases call and whose bodies are not in the tree: the
 * smallest material3 bodies showing what the calls pass. Texts are the ones the tree has for the
 * same places (the persona editor's back/save icons, the "关闭" label).
 */
object ReaderComposeParts {
    /** ExposedDropdownMenuBoxScope.ExposedDropdownMenu with its defaults (the overload Java can't name). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun exposedMenu(
        scope: ExposedDropdownMenuBoxScope,
        expanded: Boolean,
        onDismiss: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        with(scope) { ExposedDropdownMenu(expanded = expanded, onDismissRequest = onDismiss, content = content) }
    }

    /** SingleChoiceSegmentedButtonRow with its default spacing (its JVM name is mangled: a Dp parameter). */
    @JvmStatic
    @Composable
    fun segmentedRow(modifier: Modifier, content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit) {
        SingleChoiceSegmentedButtonRow(modifier, content = content)
    }

    /** [modifier] with a thin thumb on its right edge showing which part of the grid is visible. */
    @JvmStatic
    @Composable
    fun verticalScrollbar(modifier: Modifier, state: LazyGridState): Modifier {
        val thumb = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
        return modifier.drawWithContent {
            drawContent()
            val total = state.layoutInfo.totalItemsCount
            val visible = state.layoutInfo.visibleItemsInfo.size
            if (total > 0 && visible in 1 until total) {
                val width = 4.dp.toPx()
                val top = size.height * state.firstVisibleItemIndex / total
                drawRect(thumb, Offset(size.width - width, top), Size(width, size.height * visible / total))
            }
        }
    }

    /**
     * Case 2: three actions in a row. What the buttons showed is not recorded (as for ActionRow),
     * so this is one (empty) button per action.
     */
    @JvmStatic
    @Composable
    fun actionRow(action: () -> Unit, first: () -> Unit, second: () -> Unit) {
        Row {
            TextButton(onClick = action) {}
            TextButton(onClick = first) {}
            TextButton(onClick = second) {}
        }
    }

    /** A TextButton's content: the suggestions' close icon (ComposableScreenContent 15, 收起建议). */
    @JvmField
    val CLOSE_ICON: @Composable RowScope.() -> Unit = { slot(ComposableScreenContent(15))() }

    /** The persona editor's top row: back, the title, save (their icons SectionContentLambda 12 and 13). */
    @JvmStatic
    @Composable
    fun editorTopBar(title: String, onBack: () -> Unit, onSave: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = slot(SectionContentLambda(12)))
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = onSave, content = slot(SectionContentLambda(13)))
        }
    }

    /** A card whose header (title, summary) toggles [expanded]; [content] shows while expanded. */
    @JvmStatic
    @Composable
    fun collapsibleCard(
        title: String,
        summary: String = "",
        expanded: Boolean,
        onToggle: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Card(Modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleSmall)
                    Text(summary, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Icon(if (expanded) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore, null)
            }
            if (expanded) {
                Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), content = content)
            }
        }
    }
}

/** A first-commit content body (composer, changed) as a slot. */
@Suppress("UNCHECKED_CAST")
fun slot(body: Any) = body as @Composable () -> Unit

/**
 * The chat's index banner: a panel-coloured card around ContentRenderer2's kind 3 content (the
 * index state, progress and the retry button).
 */
object EmbeddingBanner {
    @JvmStatic
    @Composable
    fun show(progress: EmbeddingProgress, colors: ArcSpec, onRetry: () -> Unit) {
        Surface(shape = RoundedCornerShape(14.dp), color = Color(colors.panel.toULong()), contentColor = Color(colors.content.toULong())) {
            ContentRenderer2(progress, colors, ValueSupplier { onRetry() }, false).invoke(currentComposer, 0)
        }
    }
}
