package unnamed

import java.util.Base64
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A SillyTavern character card ("导入 SillyTavern 角色卡"), read into a [Persona] row. The card is
 * a JSON object, or a PNG whose tEXt chunk "chara" holds that JSON in Base64 (the card format's
 * public layout; the tree has no parser of its own). Spec v2/v3 cards keep the fields under
 * "data". Mapping: name; description, personality and scenario make the persona description;
 * first_mes the greeting; mes_example's {{user}}/{{char}} lines the example dialogs;
 * character_book's entries the world book. The bytes come from ContentReader
 * (ImageGenerationContinuation case 11, 20 MB cap).
 */
object CharacterCard {
    private val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())

    /** The card's JSON text: the PNG's "chara" (or "ccv3") tEXt chunk decoded, else the bytes as UTF-8. */
    fun cardJson(bytes: ByteArray): String {
        if (bytes.size < 8 || !bytes.copyOfRange(0, 4).contentEquals(PNG)) return bytes.toString(Charsets.UTF_8)
        var pos = 8
        val found = HashMap<String, String>()
        while (pos + 8 <= bytes.size) {
            val length = ((bytes[pos].toInt() and 0xff) shl 24) or ((bytes[pos + 1].toInt() and 0xff) shl 16) or
                ((bytes[pos + 2].toInt() and 0xff) shl 8) or (bytes[pos + 3].toInt() and 0xff)
            val type = String(bytes, pos + 4, 4, Charsets.ISO_8859_1)
            val start = pos + 8
            if (length < 0 || start + length > bytes.size) break
            if (type == "tEXt") {
                val zero = (start until start + length).firstOrNull { bytes[it].toInt() == 0 } ?: (start + length)
                val keyword = String(bytes, start, zero - start, Charsets.ISO_8859_1)
                if (zero < start + length) {
                    found[keyword] = String(bytes, zero + 1, start + length - zero - 1, Charsets.ISO_8859_1)
                }
            }
            if (type == "IEND") break
            pos = start + length + 4
        }
        val text = found["chara"] ?: found["ccv3"] ?: throw IllegalArgumentException()
        return String(Base64.getDecoder().decode(text.trim()), Charsets.UTF_8)
    }

    fun toPersona(bytes: ByteArray, now: Long): Persona {
        val root = JsonCodec.json.parseToJsonElement(cardJson(bytes)).jsonObject
        val data = (root["data"] as? JsonObject) ?: root
        fun text(key: String) = (data[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull.orEmpty().trim()
        val name = text("name")
        require(name.isNotBlank()) { "角色名称不能为空" }
        val description = listOf(text("description"), text("personality"), text("scenario"))
            .filter { it.isNotEmpty() }.joinToString("\n\n")
        val dialogs = exampleDialogs(text("mes_example"))
        val book = (data["character_book"] as? JsonObject)?.get("entries")?.let { runCatching { it.jsonArray }.getOrNull() }
        val entries = book.orEmpty().mapNotNull { element ->
            val entry = element as? JsonObject ?: return@mapNotNull null
            val content = (entry["content"] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull.orEmpty()
            if (content.isBlank()) return@mapNotNull null
            val title = listOf("name", "comment").firstNotNullOfOrNull { key ->
                (entry[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
            }.orEmpty()
            val keys = runCatching { entry["keys"]!!.jsonArray.map { it.jsonPrimitive.content } }.getOrDefault(emptyList())
            PersonaLoreEntry(
                31, title, content,
                (entry["enabled"] as? kotlinx.serialization.json.JsonPrimitive)?.booleanOrNull ?: true,
                (entry["constant"] as? kotlinx.serialization.json.JsonPrimitive)?.booleanOrNull ?: false,
                keys,
            )
        }
        @Suppress("UNCHECKED_CAST")
        val worldBookJson = JsonCodec.json.encodeToString(
            ListSerializer(PersonaLoreEntrySerializer.INSTANCE as kotlinx.serialization.KSerializer<PersonaLoreEntry>), entries,
        )
        return Persona(
            0L, name, null, "", description, "", text("first_mes"), JsonCodec.encodeHeaders(dialogs), true,
            JsonCodec.encodeFeatures(emptyList()), worldBookJson, entries.isNotEmpty(), null, false, now,
        )
    }

    /** mes_example's turns: each {{user}} line with the {{char}} reply after it. */
    private fun exampleDialogs(example: String): List<TextPairEntry> {
        val pairs = ArrayList<TextPairEntry>()
        var user: String? = null
        for (raw in example.lines()) {
            val line = raw.trim()
            when {
                line.startsWith("{{user}}:", ignoreCase = true) -> user = line.substringAfter(':').trim()
                line.startsWith("{{char}}:", ignoreCase = true) && user != null -> {
                    pairs.add(TextPairEntry(user, line.substringAfter(':').trim()))
                    user = null
                }
            }
        }
        return pairs
    }
}
