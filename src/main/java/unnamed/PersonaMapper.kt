package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a [Persona] row's JSON columns back into the editor's lists (CharacterNameValidator.load):
 * the example dialogs (JsonCodec.encodeHeaders' {"name", "value"} objects), the world book
 * (PersonaLoreEntrySerializer) and the enabled tool keys (JsonCodec.encodeFeatures). A column that
 * does not parse gives an empty list.
 */
object PersonaMapper {
    @JvmStatic
    fun exampleDialogue(persona: Persona): List<TextPairEntry> = runCatching {
        JsonCodec.json.parseToJsonElement(persona.exampleDialogsJson).jsonArray.map {
            val entry = it.jsonObject
            TextPairEntry(entry["name"]?.jsonPrimitive?.content.orEmpty(), entry["value"]?.jsonPrimitive?.content.orEmpty())
        }
    }.getOrDefault(emptyList())

    @JvmStatic
    fun tagText(persona: Persona): List<PersonaLoreEntry> = runCatching {
        @Suppress("UNCHECKED_CAST")
        JsonCodec.json.decodeFromString(
            ListSerializer(PersonaLoreEntrySerializer.INSTANCE as kotlinx.serialization.KSerializer<PersonaLoreEntry>),
            persona.worldBookJson,
        )
    }.getOrDefault(emptyList())

    @JvmStatic
    fun traitList(persona: Persona): List<String> = runCatching {
        JsonCodec.json.decodeFromString(ListSerializer(String.serializer()), persona.enabledToolsJson)
    }.getOrDefault(emptyList())
}
