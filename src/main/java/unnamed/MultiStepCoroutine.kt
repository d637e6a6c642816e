package unnamed

import androidx.room.util.performSuspending

/*
 * One suspending job out of four, picked by [label]:
 *  0 - rewrites the messages after a message, then updates its conversation
 *  1 - updates a message pair, then updates the conversation
 *  2 - inserts a book and its chapters, returns the new book id
 *  else - generates an image for a session and passes the result on
 */
class MultiStepCoroutine(
    private val label: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val value: Long
) {

    /**
     * Each branch casts primary, secondary and tertiary to the types its label expects; a mismatch
     * throws ClassCastException.
     */
    suspend fun invoke(): Any? = when (label) {
        0 -> {
            val config = tertiary as ChatDataStore
            val e = primary as MessageEntity
            val messages = secondary as List<MessageEntity>
            if (e.role == "user") {
                // id of the next user message, or no upper bound
                val upper = messages.firstOrNull {
                    it.id > e.id && it.role == "user"
                }?.id ?: Long.MAX_VALUE
                // Example: for user message 5 with later user messages 9 and 12, the range runs
                // from 5 up to 9.
                performSuspending(
                    config.messageDao.database, false, true,
                    MessageRangeBlock(e.conversationId, e.id, upper)
                )
            } else {
                performSuspending(
                    config.messageDao.database, false, true,
                    DatabaseCallable(19, e.id)
                )
            }

            // Both branches end by updating the conversation timestamp with value, after the
            // messages are changed.
            config.messageDao.updateTimestamp(e.conversationId, value)
            Unit
        }

        1 -> {
            val config = tertiary as ChatDataStore
            val e = primary as MessageEntity
            val other = secondary as MessageEntity
            performSuspending(
                config.messageDao.database, false, true,
                MessageStatement(e.conversationId, 4, other.id)
            )
            config.messageDao.updateTimestamp(e.conversationId, value)
            Unit
        }

        2 -> {
                val client = (primary as BookStorage).bookDao
                val book = secondary as BookEntity
                val chapters = tertiary as ArrayList<ParsedChapter>
                // The book insert must finish first, because its result is the bookId that every
                // chapter row refers to.
                val bookId = (performSuspending(
                    client.database, false, true,
                    DaoArgBlock(8, client, book)
                ) as Number).toLong()

                val entities = chapters.map {
                    // Id 0 is passed for each new chapter; the trailing -1L and 0 are the same for
                    // every chapter.
                    ChapterEntity(0L, bookId, it.index, it.title, it.href, it.charCount, -1L, 0)
                }
                performSuspending(
                    client.database, false, true,
                    DaoArgBlock(9, client, entities)
                )
                bookId
        }

        else -> {
                val session = primary as ImageSession
                val source = secondary as ImageSource
                val req = tertiary as ImageRequest
                val params = req.params as ImageParams
                // defaults are sent as null
                val prompt = params.prompt.ifBlank { null }
                // Example: scale 1.0f is sent as null, 1.5f as 1.5f; seed 0 is sent as null.
                val scale = params.scale.takeIf { it != 1.0f }
                val strength = params.strength.takeIf { it != 1.0f }
                val seed = params.seed.takeIf { it != 0 }
                val result = session.imageClient.generate(
                    value, source.text, prompt,
                    scale, strength, seed, null
                )
                session.onImageGenerated(result.content)
                Unit
            }
    }
}
