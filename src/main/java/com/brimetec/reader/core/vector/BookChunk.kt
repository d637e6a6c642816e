package com.brimetec.reader.core.vector

import io.objectbox.annotation.Entity
import io.objectbox.annotation.HnswIndex
import io.objectbox.annotation.Id
import io.objectbox.annotation.VectorDistanceType

/**
 * One slice of a chapter's text in the vector store, with its normalized embedding. The indexer
 * writes all chunks of a chapter at once; deleting a book removes its chunks by bookId. The
 * property ids and uids are in the store model (ProviderFactory case 5); the meta class is [BookChunk_].
 *
 * The HNSW index compares the first 768 components by cosine distance: a longer embedding is
 * searched by that prefix, a shorter one is stored but left out of the index.
 */
@Entity
class BookChunk(
    @Id var id: Long = 0,
    var bookId: Long = 0,
    var chapterIndex: Int = 0,
    var chunkIndex: Int = 0,
    var text: String = "",
    @HnswIndex(dimensions = 768, distanceType = VectorDistanceType.COSINE) var embedding: FloatArray? = null,
)
