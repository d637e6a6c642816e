package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * A tool offered to the model: the name it calls it by, what it does, and the JSON schema of its
 * arguments.
 */
data class ToolDefinition(
    val name: String,
    val description: String,
    val parameters: JsonObject,
)
