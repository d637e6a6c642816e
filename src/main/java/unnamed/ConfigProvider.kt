package unnamed

import kotlinx.serialization.json.JsonObject

/** A tool the model may call: the name shown to the user, the handler and the definition sent to the model. */
interface ConfigProvider {
   val name: String

   suspend fun provide(input: JsonObject): Any?

   val handler: ToolDefinition
}
