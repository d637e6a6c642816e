package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FormatListNumbered
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Pieces of the import preview's chapter-rule panel (SaveThemeButton kind 0: "章节识别", a rule
 * picker button with its menu, and a regex field with an apply button). The code keeps only the
 * calls of the static pieces, so their content is chosen here from the panel's own words.
 */
object ChapterRuleViews {
    /** The header's badge (in the primary-container surface before the title). */
    @JvmField
    val headerIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.FormatListNumbered, contentDescription = null, modifier = Modifier.padding(10.dp))
    }

    /** The regex field's label: SectionContentLambda case 2. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val patternLabel = SectionContentLambda(2) as @Composable () -> Unit

    /** The regex field's supporting text: SectionContentLambda case 3. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val patternHint = SectionContentLambda(3) as @Composable () -> Unit

    /** The apply button's label (runs the regex). */
    @JvmField
    val applyLabel: @Composable RowScope.() -> Unit = { Text("识别") }

    /** The rule picker button's content: the pattern of the rule in use (none when the text was cut into chunks). */
    @JvmStatic
    @Composable
    fun currentRule(preview: ImportPreview) {
        Text(preview.document.config?.pattern ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /** The rule picker menu's items: one per rule of the session; picking one closes the menu and hands the rule on. */
    @JvmStatic
    @Composable
    fun ruleItems(preview: ImportPreview, onPick: (ParseConfig) -> Unit, expanded: MutableState<Boolean>) {
        for (rule in preview.rules) {
            DropdownMenuItem(
                text = { Text(rule.pattern, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                onClick = {
                    expanded.value = false
                    onPick(rule)
                },
            )
        }
    }
}
