package unnamed

import androidx.lifecycle.ViewModel
import com.brimetec.reader.core.datastore.ShelfLayout
import com.brimetec.reader.ui.theme.AccentPreset
import com.brimetec.reader.ui.theme.ThemeMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies ReaderFunctionAdapter launches for the settings references on
 * AiProvidersViewModel (the settings tab; SettingsActionFunction remembers them) and for
 * ReaderViewModel's setKeepScreenOn; each writes one setting through SettingsStore.
 */

/** 0 setKeepScreenOn on ReaderViewModel (adapter case 5), 1 setSuggestionReplies on AiProvidersViewModel (18). */
class BooleanTask(
    private val viewModel: ViewModel,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            (viewModel as ReaderViewModel).preferences.writeBoolean(value)
        } else {
            (viewModel as AiProvidersViewModel).preferences.setBoolean(value)
        }
    }
}

/** 3 setAccentPreset (adapter case 20), 4 setShelfLayout (17), 5 setThemeMode (19). */
class ProviderTask(
    private val viewModel: AiProvidersViewModel,
    private val value: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> viewModel.preferences.update(value as AccentPreset)
            4 -> viewModel.preferences.putValue(value as ShelfLayout)
            else -> viewModel.preferences.putSet(value as ThemeMode)
        }
    }
}

/** 1 setCustomAccent (adapter case 21): the custom accent colour as ARGB. */
class IntTask(
    private val viewModel: AiProvidersViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.write(value)
    }
}
