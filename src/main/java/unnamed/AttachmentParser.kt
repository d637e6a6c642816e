package unnamed

import kotlinx.serialization.builtins.ListSerializer

/** Reads the attachment list stored with a chat message. [Attachment]'s companion is one. */
open class AttachmentParser {
    companion object {
        /**
         * The attachments in an attachmentsJson value. A null or blank value, or one that is not
         * a list of attachments, gives an empty list, so a message always loads.
         */
        @JvmStatic
        fun parse(text: String?): List<Attachment> {
            if (text.isNullOrBlank()) return emptyList()
            return runCatching {
                Attachment.json.decodeFromString(ListSerializer(AttachmentSerializer), text)
            }.getOrDefault(emptyList())
        }
    }
}
