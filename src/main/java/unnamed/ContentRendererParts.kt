package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Two composables whose bodies are not in the tree: only their restart lambdas survive
// (ContentRenderer2 kinds 0 and 1, which nothing in the tree constructs). These are the smallest
// composables the calls show.

/**
 * ContentRenderer2 kind 0: a flag and three actions. What the buttons showed and what the flag
 * meant are not recorded, so this is a row of three (empty) buttons, one per action; [flag] is kept
 * in the signature but not used.
 */
object ActionRow {
    @JvmStatic
    @Composable
    fun render(flag: Boolean, first: ValueSupplier, second: ValueSupplier, third: ValueSupplier) {
        Row {
            TextButton(onClick = { first.invoke() }) {}
            TextButton(onClick = { second.invoke() }) {}
            TextButton(onClick = { third.invoke() }) {}
        }
    }
}

/**
 * ContentRenderer2 kind 1: a checked flag, its change callback (Switch's checked/onCheckedChange
 * pair, in that order), the modifier and a content slot: the slot's content followed by a Switch.
 */
object Controls {
    @JvmStatic
    @Composable
    fun renderList(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            content()
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}
