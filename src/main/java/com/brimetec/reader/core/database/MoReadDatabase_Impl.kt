/*
 * Implements the Room database on top of MoReadDatabase, with schema setup and opening handed to
 * MoReadOpenDelegate. Each data-access object is built on first request from a lazy holder and
 * then reused. The invalidation tracker and clearAllTables cover the same thirteen tables. No
 * auto-migrations or type converters are registered.
 */
package com.brimetec.reader.core.database

import kotlin.reflect.KClass
import unnamed.BookmarkDao
import unnamed.BookmarkDao_Impl
import unnamed.ConversationDao
import unnamed.ConversationDao_Impl
import unnamed.DatabaseHolder
import unnamed.DatabaseHolder_Impl
import unnamed.IllustrationDao
import unnamed.IllustrationDao_Impl
import unnamed.ModelDao
import unnamed.ModelDao_Impl
import unnamed.MoReadOpenDelegate
import unnamed.ServiceBundle
import unnamed.MessageDao
import unnamed.MessageDao_Impl
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
class MoReadDatabase_Impl : MoReadDatabase() {
    /**
     * Each holder is built with this database at most once; Kotlin's default lazy is synchronized,
     * so concurrent first calls share one instance.
     */
    private val _bookDao: Lazy<DatabaseHolder> = lazy {
        DatabaseHolder_Impl(this)
    }

    private val _modelDao: Lazy<ModelDao> = lazy {
        ModelDao_Impl(this)
    }

    private val _conversationDao: Lazy<ConversationDao> = lazy {
        ConversationDao_Impl(this)
    }

    private val _noteDao: Lazy<ServiceBundle> = lazy {
        ServiceBundle(this)
    }

    private val _bookmarkDao: Lazy<BookmarkDao> = lazy {
        BookmarkDao_Impl(this)
    }

    private val _messageDao: Lazy<MessageDao> = lazy {
        MessageDao_Impl(this)
    }

    private val _personaDao: Lazy<IllustrationDao> = lazy {
        IllustrationDao_Impl(this)
    }

    /**
     * Together with the empty spec set from getRequiredAutoMigrationSpecClasses, this means Room
     * registers no auto-migrations.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    /**
     * The two empty maps mean no shadow tables or views are tracked, and the thirteen names match
     * those cleared in clearAllTables.
     */
    public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        LinkedHashMap(),
        LinkedHashMap(),
        "books",
        "chapters",
        "bookmarks",
        "reading_daily",
        "ai_providers",
        "ai_models",
        "model_assignments",
        "conversations",
        "messages",
        "personas",
        "annotations",
        "notes",
        "illustrations"
    )

    public override fun createOpenDelegate(): RoomOpenDelegate = MoReadOpenDelegate(this)

    /** Empties the 13 tables that the invalidation tracker names. */
    public override fun clearAllTables() {
        // Passing false tells Room there are no foreign keys to handle while these tables are
        // emptied.
        super.performClear(false, "books", "chapters", "bookmarks", "reading_daily", "ai_providers", "ai_models",
            "model_assignments", "conversations", "messages", "personas", "annotations", "notes", "illustrations")
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    /**
     * Pairs each data-access type with the converter classes it needs, and every list here is
     * empty.
     */
    public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val queryBuildingPrefs = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        queryBuildingPrefs.put(DatabaseHolder::class, emptyList())
        queryBuildingPrefs.put(ModelDao::class, emptyList())
        queryBuildingPrefs.put(ConversationDao::class, emptyList())
        queryBuildingPrefs.put(ServiceBundle::class, emptyList())
        queryBuildingPrefs.put(BookmarkDao::class, emptyList())
        queryBuildingPrefs.put(MessageDao::class, emptyList())
        queryBuildingPrefs.put(IllustrationDao::class, emptyList())
        return queryBuildingPrefs
    }

    /**
     * Each getter returns the one lazily built instance, so all callers share the same object for
     * this database.
     */
    public override fun getModelDao(): ModelDao = _modelDao.value

    public override fun getBookmarkDao(): BookmarkDao = _bookmarkDao.value

    public override fun getBookDao(): DatabaseHolder = _bookDao.value

    public override fun getConversationDao(): ConversationDao = _conversationDao.value

    public override fun getPersonaDao(): IllustrationDao = _personaDao.value

    public override fun getMessageDao(): MessageDao = _messageDao.value

    public override fun getNoteDao(): ServiceBundle = _noteDao.value
}
