package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The adapter line of a provider that is not new (SaveThemeButton kind 3: "适配：" + this). */
object ProviderNames {
    /** No adapter has a display text in the tree, so the adapter's own name is shown. */
    @JvmStatic
    fun displayName(adapter: ApiAdapter): String = adapter.name
}

/** The provider form's field labels (SaveThemeButton kind 3): StringLabelComposable 6 (名称) and 7 (Base URL). */
@Suppress("UNCHECKED_CAST")
object ProviderFieldLabels {
    @JvmField
    val nameLabel = androidx.compose.runtime.internal.composableLambdaInstance(-1521030006, false, StringLabelComposable(6)) as (Composer, Int) -> Unit

    @JvmField
    val urlLabel = androidx.compose.runtime.internal.composableLambdaInstance(-1521030007, false, StringLabelComposable(7)) as (Composer, Int) -> Unit
}

/**
 * The provider form's protocol chips' callback (SaveThemeButton kind 3, kind 15): the chosen chat
 * protocol becomes the form's protocol. The form's subject and URL are captured with it (the chips'
 * remember keys), but nothing in the tree shows a rule that changes them with the protocol.
 */
class Lambda4(
    @JvmField val holder: StateFlowHolder,
    @JvmField val protocolState: MutableState<ModelName?>,
    @JvmField val urlState: MutableState<String>,
    @JvmField val kind: Int,
) : (ModelName) -> Unit {
    override fun invoke(protocol: ModelName) {
        protocolState.value = protocol
    }
}

/**
 * The URL field's supporting text (SaveThemeButton kind 3, kind 16): the protocol the URL is
 * spoken with (its name; the tree has no text for it). Nothing when no protocol is chosen.
 */
class Lambda5(
    @JvmField val protocolState: State<ModelName?>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    // A class cannot implement a composable function type (the compiler plugin leaves it a
    // Function0), so the content is a composable lambda, called the way Compose calls one.
    private val content: @Composable () -> Unit = {
        protocolState.value?.let { Text(it.name) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
