/*
 * Declares the Room database as an abstract class whose getters hand out its seven data-access
 * objects, each of which the concrete subclass supplies.
 */
package com.brimetec.reader.core.database

import unnamed.BookmarkDao
import unnamed.ConversationDao
import unnamed.DatabaseHolder
import unnamed.IllustrationDao
import unnamed.ModelDao
import unnamed.ServiceBundle
import unnamed.MessageDao
import androidx.room.RoomDatabase
abstract class MoReadDatabase : RoomDatabase() {
    abstract fun getBookDao(): DatabaseHolder
    abstract fun getBookmarkDao(): BookmarkDao
    abstract fun getModelDao(): ModelDao
    abstract fun getConversationDao(): ConversationDao
    abstract fun getMessageDao(): MessageDao
    abstract fun getPersonaDao(): IllustrationDao
    abstract fun getNoteDao(): ServiceBundle

}
