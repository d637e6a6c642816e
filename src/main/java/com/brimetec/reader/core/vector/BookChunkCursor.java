package com.brimetec.reader.core.vector;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of the entity "BookChunk", the way ObjectBox's annotation processor writes it: put()
 * hands the embedding to the native store first, then the text, bookId and the two indexes
 * together with the id, and stores the id the store assigned back into the object.
 */
public final class BookChunkCursor extends Cursor<BookChunk> {

    @Internal
    static final class Factory implements CursorFactory<BookChunk> {
        @Override
        public Cursor<BookChunk> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BookChunkCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BookChunk_.BookChunkIdGetter ID_GETTER = BookChunk_.__ID_GETTER;

    private static final int __ID_bookId = BookChunk_.bookId.id;
    private static final int __ID_chapterIndex = BookChunk_.chapterIndex.id;
    private static final int __ID_chunkIndex = BookChunk_.chunkIndex.id;
    private static final int __ID_text = BookChunk_.text.id;
    private static final int __ID_embedding = BookChunk_.embedding.id;

    public BookChunkCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BookChunk_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BookChunk entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BookChunk entity) {
        float[] embedding = entity.getEmbedding();
        int __id6 = embedding != null ? __ID_embedding : 0;

        collectFloatArray(cursor, 0, PUT_FLAG_FIRST,
                __id6, embedding);

        String text = entity.getText();
        int __id5 = text != null ? __ID_text : 0;

        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, text, 0, null,
                0, null, 0, null,
                __ID_bookId, entity.getBookId(), 0, 0,
                0, 0, __ID_chapterIndex, entity.getChapterIndex(),
                __ID_chunkIndex, entity.getChunkIndex(), 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

}
