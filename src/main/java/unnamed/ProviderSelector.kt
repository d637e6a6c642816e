package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/** The provider form's pickers (SaveThemeButton kind 3). */
object ProviderSelector {
    /**
     * The preset picker: a row of chips, one per preset and a custom one, whose body is
     * ComposeBlockLambda kind 13 ([selected] marks the chip of that adapter; a pick hands the
     * preset, or null for the custom chip, to [onSelect]; StateDispatcher kind 10 fills the form from it).
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun renderProviderSelector(selected: ApiAdapter, onSelect: (Status?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val chips = remember(selected, onSelect) {
            ComposeBlockLambda(13, selected, onSelect) as (FlowRowScope, Any, Any) -> Any?
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            chips(this, currentComposer, 0)
        }
    }

    /** The default chat protocol picker: one chip per offered protocol, [selected] marked; a pick goes to [onSelect]. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun renderModelSelector(selected: ModelName?, protocols: List<ModelName>, onSelect: (ModelName) -> Unit) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (protocol in protocols) {
                FilterChip(
                    selected = protocol == selected,
                    onClick = { onSelect(protocol) },
                    label = { Text(protocol.name) },
                )
            }
        }
    }
}
