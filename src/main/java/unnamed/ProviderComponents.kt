package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** Pickers of the model form. */
object ProviderComponents {
    /**
     * The model's chat protocol (ComposeBlockLambda case 10, under "聊天协议"): [value] is the
     * stored ModelName constant name, blank for the provider's own protocol. The first chip picks
     * that default (it shows the provider's format, OPENAI when none is stored) and hands "" to
     * [onSelect]; then one chip per protocol, handing its name. The same row is VoiceSettingsRenderer
     * kind 11, which narrows the protocols by a provider kind the entity does not store, so every
     * protocol is offered.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun ProtocolSelector(provider: AiProviderEntity, value: String, onSelect: (String) -> Unit) {
        val default = ModelName.fromName(provider.apiFormat) ?: ModelName.OPENAI
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = value.isBlank(),
                onClick = { onSelect("") },
                label = { Text(default.name) },
            )
            for (protocol in ModelName.all) {
                FilterChip(
                    selected = value == protocol.name,
                    onClick = { onSelect(protocol.name) },
                    label = { Text(protocol.name) },
                )
            }
        }
    }
}
