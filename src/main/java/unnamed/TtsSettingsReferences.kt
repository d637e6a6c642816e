package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.FunctionReferenceImpl

// The read-aloud page's bound references to TtsSettingsViewModel (VoiceSettingsRenderer case 2 remembers
// them as `viewModel::setSystemLanguage` ...): [id] picks the method the constructor names. The cloud
// setters 25-29 are ReaderFunctionAdapter's. Then the page's hint slot (its key button is ChatContentLambda's default case).

/** One-argument setters: 0 setSystemLanguage, 1 setSystemRate, 2 setSystemPitch, 3 setAiBaseUrl. */
class TtsSetterReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val vm = boundReceiver as TtsSettingsViewModel
        when (id) {
            0 -> vm.setSystemLanguage(value as String)
            1 -> vm.setSystemRate((value as Number).toFloat())
            2 -> vm.setSystemPitch((value as Number).toFloat())
            else -> vm.setAiBaseUrl(value as String)
        }
        return Unit
    }
}

/** The footer's no-argument action: 11 preview. */
class TtsActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("unused") private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any {
        (boundReceiver as TtsSettingsViewModel).preview()
        return Unit
    }
}

/** The MiniMax pitch slider's onValueChange (id 29): the slider's float to setAiPitch. */
class ViewModelCallbackLambda(@Suppress("unused") private val id: Int, private val viewModel: TtsSettingsViewModel) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        viewModel.setAiPitch((value as Number).toFloat())
        return Unit
    }
}

/**
 * The cloud fields' hints (from the API type): 0 the Base URL's (the endpoint the synthesis posts
 * to, as AppComponent builds it); 1 (the model's) has no text the code keeps, so it shows nothing.
 */
class TtsHintLambda(private val settings: TtsSettings, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (kind == 0) Text(if (settings.apiType == TtsApiType.OPENAI_COMPAT) "/audio/speech" else "/v1/t2a_v2")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
