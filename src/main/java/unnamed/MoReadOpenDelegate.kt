/*
 * Gives Room the version-14 schema of the app's database. It holds the SQL that builds or drops
 * all 13 tables, the work done when a connection opens and before migrations, and a check of every
 * table in the file against the expected columns, keys and indices. Room calls createAllTables
 * when it creates the file, and onValidateSchema after migrating. The identity hash passed to
 * RoomOpenDelegate must be the same string that createAllTables writes into room_master_table. The
 * file annotation lets onOpen reach the invalidation tracker's internal init.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The open delegate of MoReadDatabase_Impl, written the way Room's Kotlin codegen writes it.
 * Version 14: ProviderFactory case 1 registers 13 migrations (Migrations.MIGRATION_1..13),
 * one step each from version 1, so the newest schema is 14.
 * No CREATE TABLE text survives in the code: the 13 tables follow the entity classes, whose columns
 * and nullability come from the SQL readers (DatabaseCallable, QueryFunction, ActionDispatcher).
 * No index or foreign key is evidenced, so none is created. The identity hashes are Room's hashes
 * of this schema (computed from it, not recovered), so room_master_table matches on a new install.
 */
class MoReadOpenDelegate(private val database: RoomDatabase) : RoomOpenDelegate(
    14,
    "b15e0d7d6f8e077fb1a4ba6ffb816030",
    "67ab79ec8cc92ec4bebdbfa7d915a906"
) {
    /**
     * IF NOT EXISTS means a repeat run leaves existing tables and their rows untouched. The tables
     * come in the same order here, in dropAllTables and in onValidateSchema, which keeps the three
     * lists easy to compare when a column changes.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT means ids are never reused, even after the highest-numbered book is
        // deleted, so an old bookId kept elsewhere cannot point at a newer book. Only coverPath
        // and lastReadLocator accept NULL, so an insert must bind a value for every other column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `coverPath` TEXT, `epubPath` TEXT NOT NULL, `sourceType` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `totalChapters` INTEGER NOT NULL, `lastReadLocator` TEXT, `lastReadChapterIndex` INTEGER NOT NULL, `lastReadCharOffset` INTEGER NOT NULL, `lastReadAt` INTEGER NOT NULL, `textVersion` INTEGER NOT NULL, `tags` TEXT NOT NULL, `metadataEdited` INTEGER NOT NULL)")
        // chapters is the only table with a foreign key. Deleting a books row deletes its
        // chapters, but only while foreign keys are on for the connection (onOpen turns them on).
        // A chapter whose bookId names no book is refused. Changing a book's id while it has
        // chapters is refused at the end of the statement (NO ACTION).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `chapterIndex` INTEGER NOT NULL, `title` TEXT NOT NULL, `href` TEXT NOT NULL, `charCount` INTEGER NOT NULL, `textByteOffset` INTEGER NOT NULL, `textByteLength` INTEGER NOT NULL, FOREIGN KEY(`bookId`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // bookmarks has a bookId but no foreign key, so nothing in this schema removes a book's
        // bookmarks when the books row is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `locatorJson` TEXT NOT NULL, `chapterIndex` INTEGER NOT NULL, `charOffset` INTEGER NOT NULL, `excerpt` TEXT NOT NULL, `label` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // Keyed by the pair (bookId, epochDay), so there is at most one row per book per day. A
        // second plain insert for the same pair fails, so adding to a day takes an UPDATE or a
        // conflict-resolving insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reading_daily` (`bookId` INTEGER NOT NULL, `epochDay` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `lastReadAt` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `epochDay`))")
        // Every column is NOT NULL, extraJson included, so a provider with no extra settings still
        // has to store some text there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ai_providers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `apiKeyAlias` TEXT NOT NULL, `type` TEXT NOT NULL, `extraJson` TEXT NOT NULL, `apiFormat` TEXT NOT NULL, `adapter` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // providerId is a plain integer, not a foreign key, so deleting a provider leaves its
        // models in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ai_models` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `modelName` TEXT NOT NULL, `type` TEXT NOT NULL, `chatApiFormat` TEXT NOT NULL, `endpointPath` TEXT NOT NULL, `extraJson` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // Keyed by the role text itself, one row per role. modelId may be NULL, which stores a
        // role with no model.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `model_assignments` (`role` TEXT NOT NULL, `modelId` INTEGER, PRIMARY KEY(`role`))")
        // bookId, personaId, parentConversationId and branchedFromMessageId may be NULL.
        // memoryConsolidatedThroughMessageId is NOT NULL, so a new conversation must store a
        // number there, which markMemoryConsolidated later overwrites.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER, `personaId` INTEGER, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `parentConversationId` INTEGER, `branchedFromMessageId` INTEGER, `memoryConsolidatedThroughMessageId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // Matches MessageEntityInsertAdapter column for column. The five nullable columns here are
        // the ones the adapter binds as NULL when empty. There is no foreign key to conversations,
        // so deleting a conversation row does not delete its messages.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `toolCallsJson` TEXT, `toolCallId` TEXT, `tokenUsage` INTEGER, `createdAt` INTEGER NOT NULL, `editedAt` INTEGER, `attachmentsJson` TEXT)")
        // avatarPath and chatModelId are the only nullable columns. isRoleplay, worldBookEnabled
        // and flag are INTEGER NOT NULL, since SQLite has no boolean type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `personas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `avatarPath` TEXT, `subtitle` TEXT NOT NULL, `personality` TEXT NOT NULL, `speakingStyle` TEXT NOT NULL, `greeting` TEXT NOT NULL, `exampleDialogsJson` TEXT NOT NULL, `isRoleplay` INTEGER NOT NULL, `enabledToolsJson` TEXT NOT NULL, `worldBookJson` TEXT NOT NULL, `worldBookEnabled` INTEGER NOT NULL, `chatModelId` INTEGER, `flag` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `annotations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `personaId` INTEGER, `chapterIndex` INTEGER NOT NULL, `startCharOffset` INTEGER NOT NULL, `endCharOffset` INTEGER NOT NULL, `selectedText` TEXT NOT NULL, `note` TEXT NOT NULL, `colorTag` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // Unlike annotations.personaId, notes.personaId is NOT NULL, so every note needs a persona
        // id. conversationId and progress may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `personaId` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `category` TEXT NOT NULL, `conversationId` INTEGER, `chapterIndex` INTEGER NOT NULL, `progress` INTEGER, `timestamp` INTEGER NOT NULL)")
        // chapterIndex and charOffset are both nullable, so an illustration can be stored without
        // a chapter or an offset. pixelWidth and pixelHeight are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `illustrations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `chapterIndex` INTEGER, `charOffset` INTEGER, `sourceText` TEXT NOT NULL, `prompt` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `mediaType` TEXT, `pixelWidth` INTEGER NOT NULL, `pixelHeight` INTEGER NOT NULL, `createdByPersonaId` INTEGER, `createdAt` INTEGER NOT NULL)")
        // room_master_table is Room's own one-row table. dropAllTables does not drop it and
        // onValidateSchema does not check it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 is the fixed key Room uses for its single row, and INSERT OR REPLACE overwrites
        // any earlier hash. On later opens Room reads this value and refuses to open if it differs
        // from the constructor's identity hash, so the two literals must stay the same string.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b15e0d7d6f8e077fb1a4ba6ffb816030')")
    }

    /**
     * Room drops the tables this way when it falls back to a destructive migration.
     * createAllTables then builds them again empty, so every row of all 13 tables is lost.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `books`")
        connection.execSQL("DROP TABLE IF EXISTS `chapters`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmarks`")
        connection.execSQL("DROP TABLE IF EXISTS `reading_daily`")
        connection.execSQL("DROP TABLE IF EXISTS `ai_providers`")
        connection.execSQL("DROP TABLE IF EXISTS `ai_models`")
        connection.execSQL("DROP TABLE IF EXISTS `model_assignments`")
        connection.execSQL("DROP TABLE IF EXISTS `conversations`")
        connection.execSQL("DROP TABLE IF EXISTS `messages`")
        connection.execSQL("DROP TABLE IF EXISTS `personas`")
        connection.execSQL("DROP TABLE IF EXISTS `annotations`")
        connection.execSQL("DROP TABLE IF EXISTS `notes`")
        connection.execSQL("DROP TABLE IF EXISTS `illustrations`")
    }

    /**
     * Nothing runs after the tables are made and no rows are seeded, so a new file starts with
     * every app table empty.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * What RoomDatabase.internalInitInvalidationTracker does. That method is protected on
     * RoomDatabase and this class is not nested in the database, so it calls the tracker's
     * internal (JVM-public) init directly. Foreign keys are switched on first, as Room's delegate does
     * when an entity has one: a book's chapters go with it (BookStorage.deleteBookFiles deletes only
     * the books row).
     */
    override fun onOpen(connection: SQLiteConnection) {
        // SQLite keeps this setting per connection and starts with it off. Without it, the CASCADE
        // on chapters.bookId would sit in the schema but never be applied, and chapters with no
        // book would be accepted.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up Room's change tracking on this connection, so a write to a table reaches the
        // queries that observe it. Without this, observers would not hear of changes.
        database.invalidationTracker.internalInit(connection)
    }

    /**
     * Before any migration, Room's helper removes the content-sync triggers it keeps for FTS
     * tables. None of the tables created here is an FTS table.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Nothing runs after migrations. The result of the migrations is checked by onValidateSchema,
     * not here.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * For each table in turn, builds the TableInfo it expects and compares it with what
     * TableInfo.read finds in the open file. The first table that differs ends the check with
     * false and a message. Only when all 13 agree does it return true. Tables after the first
     * mismatch are not read, so the message names one table even when several differ.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The map is keyed by column name, so the order of the puts has no effect. It equals the
        // map read from the file only if both have the same set of columns, none more and none
        // fewer.
        val _columnsBooks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, declared type, NOT NULL, position in the primary key (0 for
        // none, 1 for the only key column), default value (null means no DEFAULT clause) and where
        // the definition came from.
        _columnsBooks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // false here matches the nullable coverPath in createAllTables. If the two ever disagree,
        // even a newly created file fails validation.
        _columnsBooks.put("coverPath", TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("epubPath", TableInfo.Column("epubPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("sourceType", TableInfo.Column("sourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("importedAt", TableInfo.Column("importedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("totalChapters", TableInfo.Column("totalChapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("lastReadLocator", TableInfo.Column("lastReadLocator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("lastReadChapterIndex", TableInfo.Column("lastReadChapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("lastReadCharOffset", TableInfo.Column("lastReadCharOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("lastReadAt", TableInfo.Column("lastReadAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("textVersion", TableInfo.Column("textVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooks.put("metadataEdited", TableInfo.Column("metadataEdited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean books should have no foreign keys and no indices, so one found on books
        // in the file makes the comparison fail.
        val _foreignKeysBooks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBooks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBooks: TableInfo = TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks)
        // read asks SQLite for the table's columns, foreign keys and indices as the file declares
        // them. A missing table comes back with no columns, which also fails the comparison.
        val _existingBooks: TableInfo = read(connection, "books")
        // Equality compares the table name, each column's name, type affinity, NOT NULL and key
        // position, and the foreign keys and indices.
        if (!_infoBooks.equals(_existingBooks)) {
            // The message names the table and its entity class, then both sides. trimMargin strips
            // the leading spaces and bars, so the text reads "books(unnamed.BookEntity).",
            // newline, " Expected:", newline, the expected TableInfo, newline, " Found:", newline
            // and the found TableInfo.
            return RoomOpenDelegate.ValidationResult(false, """books(unnamed.BookEntity).
                | Expected:
                |""".trimMargin() + _infoBooks + """
                |
                | Found:
                |""".trimMargin() + _existingBooks)
        }
        // chapters is built the same way as books, plus the one foreign key that createAllTables
        // declares.
        val _columnsChapters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChapters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("bookId", TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("chapterIndex", TableInfo.Column("chapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("href", TableInfo.Column("href", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("charCount", TableInfo.Column("charCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("textByteOffset", TableInfo.Column("textByteOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("textByteLength", TableInfo.Column("textByteLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChapters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, mirroring the FOREIGN KEY clause in createAllTables. A
        // file whose chapters key lacks CASCADE or points elsewhere fails here.
        _foreignKeysChapters.add(TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", listOf("bookId"), listOf("id")))
        val _indicesChapters: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChapters: TableInfo = TableInfo("chapters", _columnsChapters, _foreignKeysChapters, _indicesChapters)
        val _existingChapters: TableInfo = read(connection, "chapters")
        if (!_infoChapters.equals(_existingChapters)) {
            return RoomOpenDelegate.ValidationResult(false, """chapters(unnamed.ChapterEntity).
                | Expected:
                |""".trimMargin() + _infoChapters + """
                |
                | Found:
                |""".trimMargin() + _existingChapters)
        }
        // bookmarks has eight columns, with id the only key column and none nullable.
        val _columnsBookmarks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBookmarks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("bookId", TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("locatorJson", TableInfo.Column("locatorJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("chapterIndex", TableInfo.Column("chapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("charOffset", TableInfo.Column("charOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("excerpt", TableInfo.Column("excerpt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookmarks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBookmarks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBookmarks: TableInfo = TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks)
        val _existingBookmarks: TableInfo = read(connection, "bookmarks")
        if (!_infoBookmarks.equals(_existingBookmarks)) {
            return RoomOpenDelegate.ValidationResult(false, """bookmarks(unnamed.BookmarkEntity).
                | Expected:
                |""".trimMargin() + _infoBookmarks + """
                |
                | Found:
                |""".trimMargin() + _existingBookmarks)
        }
        // reading_daily is the one table with a two-column primary key and no id column.
        val _columnsReadingDaily: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 means bookId is the first column of PRIMARY KEY(bookId, epochDay).
        _columnsReadingDaily.put("bookId", TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 2 follows the key's order. Changing createAllTables to PRIMARY KEY(epochDay,
        // bookId) without swapping 1 and 2 here would fail validation on every new file.
        _columnsReadingDaily.put("epochDay", TableInfo.Column("epochDay", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingDaily.put("durationMs", TableInfo.Column("durationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingDaily.put("lastReadAt", TableInfo.Column("lastReadAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReadingDaily: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReadingDaily: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReadingDaily: TableInfo = TableInfo("reading_daily", _columnsReadingDaily, _foreignKeysReadingDaily, _indicesReadingDaily)
        val _existingReadingDaily: TableInfo = read(connection, "reading_daily")
        if (!_infoReadingDaily.equals(_existingReadingDaily)) {
            return RoomOpenDelegate.ValidationResult(false, """reading_daily(unnamed.ReadingDailyEntity).
                | Expected:
                |""".trimMargin() + _infoReadingDaily + """
                |
                | Found:
                |""".trimMargin() + _existingReadingDaily)
        }
        // ai_providers has nine columns, all NOT NULL, as in createAllTables.
        val _columnsAiProviders: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAiProviders.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiProviders.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiProviders.put("baseUrl", TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiProviders.put("apiKeyAlias", TableInfo.Column("apiKeyAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiProviders.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiProviders.put("extraJson", TableInfo.Column("extraJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiProviders.put("apiFormat", TableInfo.Column("apiFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiProviders.put("adapter", TableInfo.Column("adapter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiProviders.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAiProviders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAiProviders: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAiProviders: TableInfo = TableInfo("ai_providers", _columnsAiProviders, _foreignKeysAiProviders, _indicesAiProviders)
        val _existingAiProviders: TableInfo = read(connection, "ai_providers")
        if (!_infoAiProviders.equals(_existingAiProviders)) {
            return RoomOpenDelegate.ValidationResult(false, """ai_providers(unnamed.AiProviderEntity).
                | Expected:
                |""".trimMargin() + _infoAiProviders + """
                |
                | Found:
                |""".trimMargin() + _existingAiProviders)
        }
        // No foreign key is expected, so providerId stays an ordinary integer here, as in the
        // create statement.
        val _columnsAiModels: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAiModels.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiModels.put("providerId", TableInfo.Column("providerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiModels.put("modelName", TableInfo.Column("modelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiModels.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiModels.put("chatApiFormat", TableInfo.Column("chatApiFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiModels.put("endpointPath", TableInfo.Column("endpointPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiModels.put("extraJson", TableInfo.Column("extraJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAiModels.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAiModels: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAiModels: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAiModels: TableInfo = TableInfo("ai_models", _columnsAiModels, _foreignKeysAiModels, _indicesAiModels)
        val _existingAiModels: TableInfo = read(connection, "ai_models")
        if (!_infoAiModels.equals(_existingAiModels)) {
            return RoomOpenDelegate.ValidationResult(false, """ai_models(unnamed.AiModelEntity).
                | Expected:
                |""".trimMargin() + _infoAiModels + """
                |
                | Found:
                |""".trimMargin() + _existingAiModels)
        }
        // The key is the TEXT column role at position 1, with no AUTOINCREMENT id column.
        val _columnsModelAssignments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsModelAssignments.put("role", TableInfo.Column("role", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // modelId is the table's only nullable column (notNull false).
        _columnsModelAssignments.put("modelId", TableInfo.Column("modelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysModelAssignments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesModelAssignments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoModelAssignments: TableInfo = TableInfo("model_assignments", _columnsModelAssignments, _foreignKeysModelAssignments, _indicesModelAssignments)
        val _existingModelAssignments: TableInfo = read(connection, "model_assignments")
        if (!_infoModelAssignments.equals(_existingModelAssignments)) {
            return RoomOpenDelegate.ValidationResult(false, """model_assignments(unnamed.ModelAssignment).
                | Expected:
                |""".trimMargin() + _infoModelAssignments + """
                |
                | Found:
                |""".trimMargin() + _existingModelAssignments)
        }
        // conversations has ten columns, four of them nullable.
        val _columnsConversations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConversations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("bookId", TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("personaId", TableInfo.Column("personaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("parentConversationId", TableInfo.Column("parentConversationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("branchedFromMessageId", TableInfo.Column("branchedFromMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This NOT NULL must match the create statement. A file where the column allows NULL fails
        // validation.
        _columnsConversations.put("memoryConsolidatedThroughMessageId", TableInfo.Column("memoryConsolidatedThroughMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversations.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConversations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConversations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConversations: TableInfo = TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations)
        val _existingConversations: TableInfo = read(connection, "conversations")
        if (!_infoConversations.equals(_existingConversations)) {
            return RoomOpenDelegate.ValidationResult(false, """conversations(unnamed.ConversationEntity).
                | Expected:
                |""".trimMargin() + _infoConversations + """
                |
                | Found:
                |""".trimMargin() + _existingConversations)
        }
        // messages has the same ten columns as MessageEntity. A column added to the entity must
        // also be added here, in createAllTables and in MessageEntityInsertAdapter's INSERT.
        val _columnsMessages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMessages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("conversationId", TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("role", TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("toolCallsJson", TableInfo.Column("toolCallsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("toolCallId", TableInfo.Column("toolCallId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("tokenUsage", TableInfo.Column("tokenUsage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("editedAt", TableInfo.Column("editedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("attachmentsJson", TableInfo.Column("attachmentsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages)
        val _existingMessages: TableInfo = read(connection, "messages")
        if (!_infoMessages.equals(_existingMessages)) {
            return RoomOpenDelegate.ValidationResult(false, """messages(unnamed.MessageEntity).
                | Expected:
                |""".trimMargin() + _infoMessages + """
                |
                | Found:
                |""".trimMargin() + _existingMessages)
        }
        // personas has fifteen columns. Only avatarPath and chatModelId are nullable.
        val _columnsPersonas: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPersonas.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("avatarPath", TableInfo.Column("avatarPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("personality", TableInfo.Column("personality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("speakingStyle", TableInfo.Column("speakingStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("greeting", TableInfo.Column("greeting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("exampleDialogsJson", TableInfo.Column("exampleDialogsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // isRoleplay is checked as INTEGER NOT NULL, like worldBookEnabled and flag below.
        _columnsPersonas.put("isRoleplay", TableInfo.Column("isRoleplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("enabledToolsJson", TableInfo.Column("enabledToolsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("worldBookJson", TableInfo.Column("worldBookJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("worldBookEnabled", TableInfo.Column("worldBookEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("chatModelId", TableInfo.Column("chatModelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("flag", TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonas.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonas: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPersonas: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPersonas: TableInfo = TableInfo("personas", _columnsPersonas, _foreignKeysPersonas, _indicesPersonas)
        val _existingPersonas: TableInfo = read(connection, "personas")
        if (!_infoPersonas.equals(_existingPersonas)) {
            return RoomOpenDelegate.ValidationResult(false, """personas(unnamed.Persona).
                | Expected:
                |""".trimMargin() + _infoPersonas + """
                |
                | Found:
                |""".trimMargin() + _existingPersonas)
        }
        // In annotations, personaId is nullable, unlike in notes below.
        val _columnsAnnotations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAnnotations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("bookId", TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("personaId", TableInfo.Column("personaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("chapterIndex", TableInfo.Column("chapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("startCharOffset", TableInfo.Column("startCharOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("endCharOffset", TableInfo.Column("endCharOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("selectedText", TableInfo.Column("selectedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("colorTag", TableInfo.Column("colorTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnotations.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAnnotations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAnnotations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnnotations: TableInfo = TableInfo("annotations", _columnsAnnotations, _foreignKeysAnnotations, _indicesAnnotations)
        val _existingAnnotations: TableInfo = read(connection, "annotations")
        if (!_infoAnnotations.equals(_existingAnnotations)) {
            return RoomOpenDelegate.ValidationResult(false, """annotations(unnamed.AnnotationEntity).
                | Expected:
                |""".trimMargin() + _infoAnnotations + """
                |
                | Found:
                |""".trimMargin() + _existingAnnotations)
        }
        // In notes, personaId is NOT NULL, while conversationId and progress are nullable.
        val _columnsNotes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("bookId", TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("personaId", TableInfo.Column("personaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("conversationId", TableInfo.Column("conversationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("chapterIndex", TableInfo.Column("chapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("progress", TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotes: TableInfo = TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes)
        val _existingNotes: TableInfo = read(connection, "notes")
        if (!_infoNotes.equals(_existingNotes)) {
            return RoomOpenDelegate.ValidationResult(false, """notes(unnamed.ReadingNote).
                | Expected:
                |""".trimMargin() + _infoNotes + """
                |
                | Found:
                |""".trimMargin() + _existingNotes)
        }
        // illustrations has twelve columns. chapterIndex, charOffset, mediaType and
        // createdByPersonaId are nullable.
        val _columnsIllustrations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIllustrations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("bookId", TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("chapterIndex", TableInfo.Column("chapterIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("charOffset", TableInfo.Column("charOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("sourceText", TableInfo.Column("sourceText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("prompt", TableInfo.Column("prompt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("imagePath", TableInfo.Column("imagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("mediaType", TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("pixelWidth", TableInfo.Column("pixelWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("pixelHeight", TableInfo.Column("pixelHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("createdByPersonaId", TableInfo.Column("createdByPersonaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIllustrations.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIllustrations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIllustrations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIllustrations: TableInfo = TableInfo("illustrations", _columnsIllustrations, _foreignKeysIllustrations, _indicesIllustrations)
        val _existingIllustrations: TableInfo = read(connection, "illustrations")
        if (!_infoIllustrations.equals(_existingIllustrations)) {
            return RoomOpenDelegate.ValidationResult(false, """illustrations(unnamed.IllustrationEntity).
                | Expected:
                |""".trimMargin() + _infoIllustrations + """
                |
                | Found:
                |""".trimMargin() + _existingIllustrations)
        }
        // Reached only when all 13 tables matched. The null message is the one case where none is
        // needed.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
