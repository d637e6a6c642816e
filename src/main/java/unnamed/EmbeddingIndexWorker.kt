/*
 * Builds a book's vector index by looking up the book, counting chapters with text and getting an
 * embedding client. It then passes the chapters to the indexer with callbacks that load chapter
 * text, embed batches and report progress. Setup and model errors go to the tracker through
 * report, and the final outcome is recorded as FAILED or READY.
 */
package unnamed

internal class EmbeddingIndexWorker(
    val embeddingModel: EmbeddingModel,
    val documentRepository: BookStorage,
    val vectorStore: EmbeddingIndexer,
    val indexStatusTracker: IndexStatusTracker

    ) {

    suspend fun indexDocument(documentId: Long): Any {
        // An unknown id returns NotFoundResult before any status is written.
        val document = documentRepository.bookDao.findBook(documentId) ?: return NotFoundResult

        val chapters = documentRepository.loadChapters(documentId)
        // Only chapters with charCount above zero are counted, so sizes 0, 120 and 40 give 2,
        // which READY later uses as its progress and candidates.
        val totalChunks = chapters.count { chapter ->
            chapter.charCount > 0
        }
        val embeddings = try {
            // The client is obtained before the textVersion check, so model setup errors are
            // reported first.
            embeddingModel.embed(EmbeddingTaskType.EMBEDDING)
        } catch (err: ModelConfigException) {
            indexStatusTracker.report(documentId, err.message ?: "")
            return ErrorResult2(err.message ?: "")
        } catch (err: IllegalStateException) {
            indexStatusTracker.report(documentId, err.message ?: "")
            return ErrorResult2(err.message ?: "")
        }

        // The book's text has not been fully stored yet
        if (document.textVersion < 2) {
            val message = "《${document.title}》正文尚未落盘，等待补齐任务"
            indexStatusTracker.report(documentId, message)
            return ErrorResult2(message)
        }

        val result = vectorStore.embedBook(
            documentId,
            chapters,
            { chapter -> documentRepository.loadChapterText(documentId, chapter) },
            { texts -> embeddings.embed(texts) },
            { done, total ->
                indexStatusTracker.update(documentId, IndexState.INDEXING, progress = done, readableCandidates = total, message = document.title)
            }
        )

        when (result) {
            is EmbedBookResult.Failed -> {
                // Config, network and argument failures are reported and returned early; any other
                // failure falls through to the FAILED update below.
                val message = if (result.error is ModelConfigException || result.error is NetworkException || result.error is IllegalArgumentException) {
                    result.error.message ?: "Embedding 模型配置不可用"
                } else null
                if (message != null) {
                    indexStatusTracker.report(documentId, message)
                    return ErrorResult2(message)
                }
            }

            else -> Unit
        }

        when (result) {
            is EmbedBookResult.Failed -> {
                // A null message gets the long default, and a blank one gets the short default.
                val message = (result.error.message ?: "向量生成失败，请检查网络后重试").ifBlank { "向量生成失败" }
                indexStatusTracker.update(documentId, IndexState.FAILED, message = message)
            }

            else -> {
                indexStatusTracker.update(documentId, IndexState.READY, progress = totalChunks, readableCandidates = totalChunks, message = "全文索引已就绪")
            }
        }

        return result
    }
}
