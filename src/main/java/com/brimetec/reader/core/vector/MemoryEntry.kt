package com.brimetec.reader.core.vector

import io.objectbox.annotation.Entity
import io.objectbox.annotation.HnswIndex
import io.objectbox.annotation.Id
import io.objectbox.annotation.VectorDistanceType

/**
 * One long-term memory of a persona, with the embedding its recall searches by. bookId is null
 * for a memory that belongs to no book. conversationId and sourceMessageId were added last (ids
 * 8 and 9 in the store model (ProviderFactory case 5)); the meta class is [MemoryEntry_]. The embedding index works as in
 * [BookChunk].
 */
@Entity
class MemoryEntry(
    @Id var id: Long = 0,
    var personaId: Long = 0,
    var bookId: Long? = null,
    var conversationId: Long = 0,
    var sourceMessageId: Long = 0,
    var summary: String = "",
    var sourceType: String = "",
    var createdAt: Long = 0,
    @HnswIndex(dimensions = 768, distanceType = VectorDistanceType.COSINE) var embedding: FloatArray? = null,
)
