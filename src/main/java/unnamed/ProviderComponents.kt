package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** Pickers of the model form. */
object ProviderComponents {
    /**
     * The model's chat protocol (ComposeBlockLambda case 10, under "聊天协议"): [value] is the
     * stored ModelName constant name, blank for the provider's own protocol (the first chip, showing
     * the provider's format, OPENAI when none is stored); the chips are VoiceSettingsRenderer case 11,
     * which offers the protocols of the provider's adapter.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun ProtocolSelector(provider: AiProviderEntity, value: String, onSelect: (String) -> Unit) {
        val default = ModelName.fromName(provider.apiFormat) ?: ModelName.OPENAI
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = VoiceSettingsRenderer(value, onSelect, provider, default, 11) as @Composable FlowRowScope.() -> Unit)
    }
}
