package com.brimetec.reader.core.vector;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of the entity "MemoryEntry", the way ObjectBox's annotation processor writes it: put()
 * hands the embedding to the native store first, then the two strings with three longs, then the
 * last two longs together with the id. A null bookId is left out (property id 0), so it reads back
 * as null.
 */
public final class MemoryEntryCursor extends Cursor<MemoryEntry> {

    @Internal
    static final class Factory implements CursorFactory<MemoryEntry> {
        @Override
        public Cursor<MemoryEntry> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MemoryEntryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final MemoryEntry_.MemoryEntryIdGetter ID_GETTER = MemoryEntry_.__ID_GETTER;

    private static final int __ID_personaId = MemoryEntry_.personaId.id;
    private static final int __ID_bookId = MemoryEntry_.bookId.id;
    private static final int __ID_conversationId = MemoryEntry_.conversationId.id;
    private static final int __ID_sourceMessageId = MemoryEntry_.sourceMessageId.id;
    private static final int __ID_summary = MemoryEntry_.summary.id;
    private static final int __ID_sourceType = MemoryEntry_.sourceType.id;
    private static final int __ID_createdAt = MemoryEntry_.createdAt.id;
    private static final int __ID_embedding = MemoryEntry_.embedding.id;

    public MemoryEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MemoryEntry_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MemoryEntry entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(MemoryEntry entity) {
        float[] embedding = entity.getEmbedding();
        int __id7 = embedding != null ? __ID_embedding : 0;

        collectFloatArray(cursor, 0, PUT_FLAG_FIRST,
                __id7, embedding);

        String summary = entity.getSummary();
        int __id4 = summary != null ? __ID_summary : 0;
        String sourceType = entity.getSourceType();
        int __id5 = sourceType != null ? __ID_sourceType : 0;
        Long bookId = entity.getBookId();
        int __id3 = bookId != null ? __ID_bookId : 0;

        collect313311(cursor, 0, 0,
                __id4, summary, __id5, sourceType,
                0, null, 0, null,
                __ID_personaId, entity.getPersonaId(), __id3, __id3 != 0 ? bookId : 0,
                __ID_conversationId, entity.getConversationId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_sourceMessageId, entity.getSourceMessageId(), __ID_createdAt, entity.getCreatedAt(),
                0, 0, 0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

}
