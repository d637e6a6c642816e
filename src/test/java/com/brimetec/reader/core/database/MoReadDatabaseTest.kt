/*
 * Fills the app's Room database with raw SQL and reads it back through its DAOs. One test stores a
 * book with two chapters, checks the enum column, the books flow and a chapter range replacement,
 * then deletes the book; the other stores a provider, a model and two role assignments. Each test
 * uses the database the app's component opens, and the @After step closes it.
 */
package com.brimetec.reader.core.database

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.brimetec.reader.ReaderApplication
import unnamed.AiModelType
import unnamed.BookSourceType
import unnamed.ChunkIndexEntry
import unnamed.EmbeddingTaskType

@RunWith(RobolectricTestRunner::class)
class MoReadDatabaseTest {
    // The database that the app's component opens (ProviderFactory case 1: moread.db, the 13
    // migrations, the callback).
    private val database = (RuntimeEnvironment.getApplication() as ReaderApplication).component.database.get() as MoReadDatabase

    @After
    fun close() = database.close()

    /**
     * The inserts bypass the DAOs, so the values must follow each table's column list; args are
     * bound in order, one per placeholder.
     */
    private fun insert(sql: String, vararg args: Any?) = database.openHelper.writableDatabase.execSQL(sql, args)

    @Test
    fun storesABookWithChaptersAndReadsItBack() = runBlocking {
        // The chapter rows and lookups below use bookId 1, the id this first row of an empty books
        // table gets.
        insert("INSERT INTO books (title, author, coverPath, epubPath, sourceType, importedAt, totalChapters, lastReadLocator, " +
            "lastReadChapterIndex, lastReadCharOffset, lastReadAt, textVersion, tags, metadataEdited) VALUES (?, ?, NULL, ?, ?, ?, 2, NULL, 0, 0, 0, 1, '', 0)",
            "Walden", "Thoreau", "/books/w.epub", "TXT", 1000L)
        // Two chapters, indexes 0 and 1, titled "Chapter 1" and "Chapter 2", inserted with zero
        // byte ranges and character counts.
        for (index in 0..1) {
            insert("INSERT INTO chapters (bookId, chapterIndex, title, href, charCount, textByteOffset, textByteLength) VALUES (1, ?, ?, '', 0, 0, 0)",
                index, "Chapter ${index + 1}")
        }
        val books = database.getBookDao()
        val book = books.findBook(1)!!
        assertEquals("Walden", book.title)
        assertEquals(BookSourceType.TXT, book.sourceType)
        assertEquals(listOf("Walden"), books.booksFlow().first().map { it.title })

        // BookStorage.writeBookText's step: the text index sets each chapter's byte range.
        books.replaceChapters(1, listOf(ChunkIndexEntry(index = 1, byteLength = 30, charLength = 10, byteOffset = 12)), true)
        // Only index 1 was passed to replaceChapters, so chapter 0 keeps offset 0 while chapter 1
        // takes offset 12 and ten characters; the titles are unchanged.
        val chapters = books.chapters(1)
        assertEquals(listOf("Chapter 1", "Chapter 2"), chapters.map { it.title })
        assertEquals(listOf(0L, 12L), chapters.map { it.textByteOffset })
        assertEquals(10, books.findChapter(1, 1)!!.charCount)
        // The book was inserted with textVersion 1, so 2 shows one raise from the replacement.
        assertEquals("replacing the text bumps the book's text version", 2, books.findBook(1)!!.textVersion)

        books.deleteBook(1)
        assertNull(books.findBook(1))
    }

    @Test
    fun storesAProviderWithAModelAndARoleAssignment() = runBlocking {
        insert("INSERT INTO ai_providers (name, baseUrl, apiKeyAlias, type, extraJson, apiFormat, adapter, createdAt) VALUES (?, ?, ?, ?, '{}', ?, ?, ?)",
            "Local", "http://127.0.0.1:1/v1", "provider-1", "CHAT", "openai", "CUSTOM", 5L)
        insert("INSERT INTO ai_models (providerId, modelName, type, chatApiFormat, endpointPath, extraJson, createdAt) VALUES (1, ?, ?, '', '', '{}', 6)",
            "embed-small", "EMBEDDING")
        // One multi-row insert binds two roles: EMBEDDING pointing at model 1 and CHAT with a NULL
        // model, which the DAO must return as a null modelId.
        insert("INSERT INTO model_assignments (role, modelId) VALUES (?, 1), (?, NULL)", "EMBEDDING", "CHAT")
        val models = database.getModelDao()
        val model = models.observeModels().first().single()
        assertEquals("embed-small", model.modelName)
        assertEquals(AiModelType.EMBEDDING, model.type)
        // associate keys by role, so a duplicate role row would overwrite the earlier one; the two
        // distinct roles here map to 1 and null.
        val assignments = models.observeDefaults().first().associate { it.role to it.modelId }
        assertEquals(mapOf(EmbeddingTaskType.EMBEDDING to 1L, EmbeddingTaskType.CHAT to null), assignments)
    }
}
