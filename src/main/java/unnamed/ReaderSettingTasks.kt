package unnamed

import com.brimetec.reader.core.datastore.CustomReaderTheme
import com.brimetec.reader.core.datastore.PageTurnAnimation
import com.brimetec.reader.core.datastore.ReaderFont
import com.brimetec.reader.core.datastore.ReaderTheme
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies ReaderFunctionAdapter launches in the view model's scope for ReaderViewModel's
 * reading-settings references (ReaderComposeLambda binds them by name); each writes one setting
 * through SettingsStore. kind is the merged lambda's case, as the adapter passes it.
 */

/** Float settings: 0 setFontScale (adapter case 4), 1 setLineHeight (7), 2 setPageMargin (8). */
class ReaderFloatTask(
    private val viewModel: ReaderViewModel,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.preferences.writeFloat(value)
            1 -> viewModel.preferences.updateFloat(value)
            else -> viewModel.preferences.setFloat(value)
        }
    }
}

/**
 * Object settings: 22 saveCustomTheme (adapter case 11), 23 setFont (6), 24 setPageTurnAnimation
 * (13), 25 setTheme (9).
 */
class ObjectTask(
    private val viewModel: ReaderViewModel,
    private val value: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> viewModel.preferences.readLong(value as CustomReaderTheme)
            23 -> viewModel.preferences.save(value as ReaderFont)
            24 -> viewModel.preferences.put(value as PageTurnAnimation)
            else -> viewModel.preferences.putString(value as ReaderTheme)
        }
    }
}

/**
 * Custom-theme ids: 2 deleteCustomTheme (adapter case 12), 3 selectCustomTheme (10). Kinds 0 and 1
 * (adapter cases 15 and 3) are bound by nothing in the tree and their bodies are not known; they
 * do nothing.
 */
class ReaderLongTask(
    private val viewModel: ReaderViewModel,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.preferences.delay(value)
            3 -> viewModel.preferences.schedule(value)
        }
    }
}
