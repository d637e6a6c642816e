/*
 * Exposes a memory-recall tool. The handler supplies the tool's id, description and JSON schema,
 * and provide turns the model's arguments into a text reply. The query is trimmed and embedded,
 * then VectorSearch.nearest is given the box's entry count, the number 5 and a query bound to
 * contextId. Empty input, embedding errors and no hits each produce a message string instead of an
 * exception.
 */
package unnamed

import com.brimetec.reader.core.vector.MemoryEntry
import io.objectbox.BoxStore
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

// Tool that embeds the model's query and looks up the closest stored memories.
class RecallMemoryTool(
    private val contextId: Long,
    private val embedder: Embedder,
    private val boxStoreProvider: BoxStoreProvider,
) : ConfigProvider {
    override val name = "回忆过往交流"

    /**
     * The schema requires a string query, but provide still checks it because a missing, null or
     * blank value trims to empty.
     */
    override val handler = ToolDefinition(
        "recall_memory",
        "检索你与用户过往交流沉淀下来的长期记忆。" +
                "用户提到之前说过的话、个人偏好或约定时使用。",
        buildJsonObject {
            put("type", "object")
            putJsonObject("properties") {
                putJsonObject("query") { put("type", "string") }
            }
            putJsonArray("required") { add("query") }
        }
    )

    override suspend fun provide(arguments: JsonObject): String {
        val query = arguments["query"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        if (query.isEmpty()) {
            return "缺少检索词 query"
        }
        val vector = try {
            embedder.embed(query)
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops, while other embedding
            // errors become reply text.
            if (e is CancellationException) throw e
            return "记忆检索不可用：${e.message ?: "embedding 失败"}"
        }
        val box = (boxStoreProvider.store() as BoxStore).boxFor(MemoryEntry::class.java)
        val hits = VectorSearch.nearest(box.count(), 5, NearestMemoryQuery(box, vector, contextId))
        if (hits.isEmpty()) {
            return "还没有与此相关的长期记忆。"
        }
        // Each hit is put on its own line with a dash, so hits a and b give the header, "- a" and
        // "- b".
        return "相关记忆（按相关度排序）：\n" +
                hits.joinToString(separator = "\n") { "- $it" }
    }
}
