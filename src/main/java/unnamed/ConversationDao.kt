package unnamed

import androidx.room.RoomDatabase

/** The conversation DAO. Callers insert conversations through the inlined query on `db`. */
abstract class ConversationDao(@JvmField val database: RoomDatabase) {
    val db: RoomDatabase get() = database

    abstract suspend fun insertMessage(message: MessageEntity): Long
}
