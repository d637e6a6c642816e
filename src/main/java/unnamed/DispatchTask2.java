package unnamed;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;


import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * The chat's suppliers, picked by kind (the library kinds from 4 up are DispatchTask2Library's,
 * left out). t1, t2 and t3 are cast differently in each case, so the argument types must match
 * the kind.
 */
public final class DispatchTask2 implements ValueSupplier {

    public final Object t1, t2, t3;

    public final int kind;

    public DispatchTask2(Object t1, Object t2, Object t3, int kind) {
        this.kind = kind;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }

    /**
     * Shortcut for kind 3. Note that t3 comes before t2 in the parameter list.
     */
    public DispatchTask2(ChatViewModel t1, ConversationEntity t3, MutableState t2) {
        this.kind = 3;
        this.t1 = t1;
        this.t3 = t3;
        this.t2 = t2;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            // Clears the t2 flag first, then publishes t1 through t3.
            case 0: {
                ((MutableState) t2).setValue(false);
                ((MutableState) t3).setValue(this.t1);
                return Unit.INSTANCE;
            }
            // Publishes the message to t2 and its text to t3.
            case 1: {
                Unit it = Unit.INSTANCE;
                MutableState flow2 = (MutableState) t2;
                MessageRef ref = (MessageRef) t1;
                MessageEntity msg = ref.message;
                flow2.setValue(msg);
                MutableState flow3 = (MutableState) t3;
                String msgText = msg.content;
                flow3.setValue(msgText);
                return it;
            }
            // Edit and resend: the message takes the text t3 (MessageEditTask), only when no reply
            // streams, a session id is set and a persona is active. Otherwise it does nothing.
            case 2: {
                ChatViewModel viewModel = (ChatViewModel) t1;
                long messageId = ((MessageRef) t2).message.id;
                String text = (String) t3;
                if (!((ChatUiState) viewModel.uiState.getValue()).isStreaming) {
                    Long sessionId = (Long) viewModel.sessionIdFlow.getValue();
                    if (sessionId != null) {
                        long sessId = sessionId;
                        Persona activePersona = ((CompanionChatUiState) viewModel.companionScreenState.getValue()).activePersona;
                        if (activePersona != null) {
                            // The work is launched in the view model's scope, so this call does
                            // not wait for it.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new MessageEditTask(messageId, sessId, null, activePersona, viewModel, text));
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            // Kind 3 (kinds from 4 up are DispatchTask2Library's): switches to conversation id only
            // when it is not already selected, nothing is loading and the id appears in the
            // conversation list.
            default: {
                ChatViewModel viewModel = (ChatViewModel) t1;
                long id = ((ConversationEntity) t3).id;
                MutableStateFlow st = viewModel.uiState;
                Long selectedId = ((ChatUiState) st.getValue()).conversationId;
                if ((selectedId == null || id != selectedId.longValue()) && !((ChatUiState) st.getValue()).isStreaming) {
                    List conversations = ((ChatUiState) st.getValue()).conversations;
                    // An empty list skips the switch, but t2 is still set to false below.
                    if (conversations == null || !conversations.isEmpty()) {
                        Iterator iterator = conversations.iterator();
                        do {
                            // An id not in the list leaves the session unchanged.
                            if (!iterator.hasNext()) {
                                ((MutableState) t2).setValue(false);
                                return Unit.INSTANCE;
                            }
                        } while (((ConversationEntity) iterator.next()).id != id);
                        Number prevId = ((ChatUiState) st.getValue()).conversationId;
                        // The previous conversation gets memory consolidation queued before the
                        // session moves.
                        if (prevId != null) {
                            AppPrefs prefs = viewModel.prefs;
                            long cid = prevId.longValue();
                            JsonBridge.enqueueMemoryConsolidation(prefs.context, cid, true);
                        }
                        viewModel.openSession(id);
                    }
                }
                ((MutableState) t2).setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
