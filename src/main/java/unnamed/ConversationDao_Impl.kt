/*
 * Implements ConversationDao's message insert by running a MessageEntity insert adapter on a Room
 * connection and returning the new row's id.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class ConversationDao_Impl(__db: RoomDatabase) : ConversationDao(__db) {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfMessageEntity: EntityInsertAdapter<MessageEntity> = MessageEntityInsertAdapter()

    /**
     * The flags ask for a writable connection inside a transaction.
     */
    override suspend fun insertMessage(message: MessageEntity): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMessageEntity.insertAndReturnId(_connection, message)
        }
}
