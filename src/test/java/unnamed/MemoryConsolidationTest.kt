/*
 * Stores a conversation with one user and one assistant message, then runs
 * MemoryConsolidationWorker against the local AI services server in two ways. The first test goes
 * through WorkManager: JsonBridge enqueues the unique work, the test driver meets its constraints,
 * and the test awaits success. The second test builds the worker directly and checks how each
 * provider key maps to a Result. Memories are read back from the ObjectBox box, and the
 * consolidation mark from the conversation row. The server, the BoxStore and the Room database are
 * all shut after each test.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.ai.memory.MemoryConsolidationWorker
import com.brimetec.reader.core.database.MoReadDatabase
import com.brimetec.reader.core.vector.MemoryEntry
import io.objectbox.BoxStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/** J26: a conversation's new messages become memories through the WorkManager job (ObjectBox: x86-64 only). */
@RunWith(RobolectricTestRunner::class)
class MemoryConsolidationTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val component = app.component
    /**
     * Lazy, so the repository is fetched the first time a test uses it, after setUp has run.
     */
    private val repository by lazy { component.apiConfig.get() as ApiConfig }
    private val messages = component.apiClient()
    private val services = AiServices()
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        StandInWork.initWorkManager(app)
        // The returned base URL is what StandInWork.configure points the provider at.
        baseUrl = services.start()
    }

    @After
    fun tearDown() {
        services.shutdown()
        (component.boxStore.get() as BoxStore).close()
        (component.database.get() as MoReadDatabase).close()
    }

    /** A conversation of persona 7 with one exchange; returns its id and the last message's id. */
    private suspend fun conversation(): Pair<Long, Long> {
        // One timestamp is used for the conversation's two time fields and both messages.
        val now = System.currentTimeMillis()
        val id = performSuspending(messages.database, false, true, ConversationQuery(18, messages, ConversationEntity(0, null, 7L, "chat", "CHAT", null, null, 0, now, now)))
        messages.insertMessage(MessageEntity(conversationId = id, role = "user", content = "我最喜欢读科幻小说。", createdAt = now))
        // The assistant message is inserted last, so its id is the value the consolidation mark
        // should reach.
        return id to messages.insertMessage(MessageEntity(conversationId = id, role = "assistant", content = "记下了。", createdAt = now))
    }

    @Test
    fun consolidationStoresMemoriesAndMovesTheMark() = runBlocking {
        StandInWork.configure(repository, baseUrl, "sk-good", EmbeddingTaskType.CHAT, EmbeddingTaskType.EMBEDDING)
        val (id, lastMessage) = conversation()
        JsonBridge.enqueueMemoryConsolidation(app, id, true)
        // The unique work name is derived from the conversation id, for example conversation 5
        // gives "memory-consolidation-5".
        val name = "memory-consolidation-$id"
        val work = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single()
        // Until its constraints are marked met, the enqueued work does not run, and the wait below
        // would not see it finish.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        assertEquals(WorkInfo.State.SUCCEEDED, StandInWork.awaitFinished(app, name).state)

        val memories = (component.boxStore.get() as BoxStore).boxFor(MemoryEntry::class.java).all
        assertTrue(memories.isNotEmpty())
        // Every memory must belong to this conversation and persona 7, with a 768-value embedding.
        assertTrue(memories.all { it.conversationId == id && it.personaId == 7L && it.embedding!!.size == 768 })
        // At least one summary has to carry the preference from the user's message.
        assertTrue(memories.any { "科幻" in it.summary })
        assertEquals(lastMessage, messages.getConversation(id)!!.memoryConsolidatedThroughMessageId)
    }

    @Test
    fun rateLimitsAreRetriedOtherErrorsFail() = runBlocking {
        // The provider returned here is reused below to swap its key without configuring again.
        val provider = StandInWork.configure(repository, baseUrl, "sk-ratelimit", EmbeddingTaskType.CHAT, EmbeddingTaskType.EMBEDDING)
        val (id, _) = conversation()
        // Built directly with the inputs conversation_id and force_on_close, so doWork runs at
        // once with no WorkManager scheduling or constraints.
        val worker = TestListenableWorkerBuilder<MemoryConsolidationWorker>(app)
            .setInputData(workDataOf("conversation_id" to id, "force_on_close" to true)).build()
        // With the key "sk-ratelimit" the same worker reports Retry, and with the key "sk-invalid"
        // it reports Failure.
        assertTrue(worker.doWork() is ListenableWorker.Result.Retry)
        repository.saveProvider(provider, "sk-invalid")
        assertTrue(worker.doWork() is ListenableWorker.Result.Failure)
        // Neither run moved the mark, which stays at 0.
        assertEquals(0L, messages.getConversation(id)!!.memoryConsolidatedThroughMessageId)
    }
}
