package unnamed

import com.brimetec.reader.core.vector.MemoryEntry
import com.brimetec.reader.core.vector.MemoryEntry_
import io.objectbox.Box

/**
 * recall_memory's search: the persona's memories nearest to [vector] in the MemoryEntry box,
 * nearest first, as their summaries. The argument is the most results to return.
 */
class NearestMemoryQuery(
    private val box: Box<MemoryEntry>,
    private val vector: FloatArray,
    private val personaId: Long,
) : (Int) -> List<String> {
    override fun invoke(limit: Int): List<String> {
        val query = box.query(
            MemoryEntry_.embedding.nearestNeighbors(vector, limit)
                .and(MemoryEntry_.personaId.equal(personaId))
        ).build()
        try {
            // findWithScores orders the hits by distance, nearest first.
            return query.findWithScores().map { it.get().summary }
        } finally {
            query.close()
        }
    }
}
