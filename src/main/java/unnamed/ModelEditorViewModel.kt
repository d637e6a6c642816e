package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The model editor: it adds or edits the models of one provider ([pendingId], 0 while none is
 * open) through [repository], and reports the outcome as a message in [events]. The model dialog's
 * DispatchingFunction case 23 submits drafts ([SubmitTask], ModelTaskCoroutine.saveModels), the
 * provider page's 添加所选 SwitchDispatcher's default case ([ChatSubmitContinuation]).
 */
class ModelEditorViewModel(@JvmField val repository: ApiConfig) : ViewModel() {

    /** The provider whose models are edited; 0 means none, and nothing is submitted. */
    @JvmField val pendingId = MutableStateFlow(0L)

    /** The editor's status; cleared when a selection of models is submitted (SwitchDispatcher's default case). */
    @JvmField val status = MutableStateFlow<String?>(null)

    /** One-off messages for the screen: what was saved, or why saving failed. */
    @JvmField val events = Channel<String>(Channel.BUFFERED)
}
