/*
 * Works out a book's embedding-index status from five combined inputs. invoke copies the book,
 * chapter list, model assignments, models and status map into a new builder and runs invokeSuspend
 * at once. invokeSuspend has no suspension point. It finds the embedding model through its
 * assignment, counts chapters that have text, reads the stored chunk count from the BoxStore, and
 * picks one EmbeddingProgress state and message.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import io.objectbox.BoxStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reduces book, chapters, settings, models and per-owner statuses into one EmbeddingProgress for
 * ownerId. invoke fills a fresh instance on each call, so concurrent calls never share these fields.
 */
public final class IndexStatusBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Book id used as the status-map key, as the query key for stored chapters, and copied into
     * the result.
     */
    public final long ownerId;
    /**
     * Supplies storeProvider, whose BoxStore is queried for indexed chapters.
     */
    public final IndexStatusTracker store;

    /**
     * These five fields are set only on the copy made by invoke, and invokeSuspend then reads them
     * once.
     */
    public BookEntity input;
    public List context;
    public List config;
    public List range;
    public Map statusById;

    public IndexStatusBuilder(IndexStatusTracker store, long ownerId, Continuation continuation) {
        // Arity 6 counts the five flow values plus the continuation.
        super(6, continuation);
        this.store = store;
        this.ownerId = ownerId;
    }

    @Override
    public final Object invoke(Object book, Object chapters, Object settings, Object models, Object statuses, Object continuation) {
        IndexStatusBuilder builder = new IndexStatusBuilder(this.store, this.ownerId, (Continuation) continuation);
        builder.input = (BookEntity) book;
        builder.context = (List) chapters;
        builder.config = (List) settings;
        builder.range = (List) models;
        builder.statusById = (Map) statuses;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long ownerId = this.ownerId;
        BookEntity input = this.input;
        List list = this.context;
        Iterable list2 = this.config;
        Iterable list3 = this.range;
        Map map = this.statusById;
        // Rethrows a failed resume result before any of the work below runs.
        ResultKt.throwOnFailure(result);

        // Takes the first assignment whose role is EMBEDDING. With none, modelId stays null and no
        // model can match.
        ModelAssignment embeddingSetting = null;
        for (Object element : list2) {
            if (((ModelAssignment) element).role == EmbeddingTaskType.EMBEDDING) {
                embeddingSetting = (ModelAssignment) element;
                break;
            }
        }

        Long modelId = embeddingSetting != null ? embeddingSetting.modelId : null;

        AiModelEntity embeddingModel = null;
        // With a null modelId the loop still runs but matches nothing, which leaves embeddingModel
        // null and forces NOT_CONFIGURED.
        for (Object element : list3) {
            AiModelEntity model = (AiModelEntity) element;
            if (modelId != null && model.id == modelId.longValue()) {
                embeddingModel = model;
                break;
            }
        }

        int totalChapters = 0;

        // An empty chapter list skips the count and leaves totalChapters at 0.
        if (list == null || !list.isEmpty()) {
            Iterator chapter = list.iterator();

            while (chapter.hasNext()) {
                // Only chapters with positive contentLength are counted. The counter falling below
                // zero after increment is routed to CollectionsKt.throwCountOverflow().
                if (((ChapterEntity) chapter.next()).charCount > 0 && ++totalChapters < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        Object chunkCount;
        // A failure in the store lookup is wrapped instead of thrown, so storedChunks falls back
        // to 0 and a status is still produced.
        try {
            chunkCount = Integer.valueOf(BookChunkIndex.indexedChapters((BoxStore) this.store.storeProvider.get(), ownerId).length);
        } catch (Throwable e) {
            chunkCount = ResultKt.createFailure(e);
        }

        int storedChunks = ((Number) (chunkCount instanceof kotlin.Result.Failure ? Integer.valueOf(0) : chunkCount)).intValue();
        // indexedChunks becomes the smaller of storedChunks and the chapter count. With 5
        // chapters, 7 stored gives 5 and 3 stored gives 3.
        int indexedChunks = totalChapters >= 0 ? totalChapters : 0;
        if (storedChunks <= indexedChunks) {
            indexedChunks = storedChunks;
        }

        // Null when no status has been recorded for this owner, which moves the choice on to the
        // coverage checks.
        IndexEntry record = (IndexEntry) map.get(Long.valueOf(ownerId));

        // Checked in priority order: no model gives NOT_CONFIGURED; a recorded status keeps its
        // state; full coverage gives READY; a book text version of 2 or more (its text stored) gives QUEUED; otherwise BLOCKED.
        // For a non-READY record with indexed 12, record.indexed 20 and 15 chapters, 15 is
        // reported.
        EmbeddingProgress v30 = embeddingModel == null
                ? new EmbeddingProgress(ownerId, IndexState.NOT_CONFIGURED, indexedChunks, totalChapters, null, "尚未分配 Embedding 模型")
                : (record != null
                ? new EmbeddingProgress(ownerId, record.state, record.state == IndexState.READY ? totalChapters : Math.min(Math.max(indexedChunks, record.indexed), totalChapters), Math.max(totalChapters, record.total), embeddingModel.modelName, record.message)
                : (totalChapters > 0 && indexedChunks >= totalChapters ? new EmbeddingProgress(ownerId, IndexState.READY, indexedChunks, totalChapters, embeddingModel.modelName, "全文索引已就绪")
                : (input != null && input.textVersion >= 2 ? new EmbeddingProgress(ownerId, IndexState.QUEUED, indexedChunks, totalChapters, embeddingModel.modelName, indexedChunks > 0 ? "索引已部分完成，等待后台继续" : "等待建立全文索引")
                : new EmbeddingProgress(ownerId, IndexState.BLOCKED, indexedChunks, totalChapters, embeddingModel.modelName, "正文尚未准备完成"))));
        return v30;
    }
}
