package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Knows which conversation the chat screen has open (null when none). */
class ConnectionNotificationHolder {
    private val activeSession = MutableStateFlow<Long?>(null)

    fun updateActiveSession(conversationId: Long?) {
        activeSession.value = conversationId
    }
}
