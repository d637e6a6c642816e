package unnamed

import kotlinx.serialization.json.Json

/** The Json that stored JSON columns (such as a message's tool calls) are written and read with. */
object JsonCodec {
    /** Unknown keys are skipped, so rows written with extra keys still load. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
