/*
 * Describes the BookChunk entity to ObjectBox: its name, entity id, six properties with their
 * ordinals and ids, the id getter and the cursor factory. BookChunkCursor copies the property ids
 * from the static properties here to tag each value it puts. The id getter tells the box which id
 * an object holds. The statics build on one another, so their textual order matters.
 */
package com.brimetec.reader.core.vector;

import com.brimetec.reader.core.vector.BookChunkCursor.Factory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of the entity "BookChunk", written the way ObjectBox's annotation processor writes
 * them (its generator does not run in this build). The ids and types must match the model in
 * the store model (ProviderFactory case 5); queries use the static properties, e.g. {@code BookChunk_.bookId.equal(id)}.
 */
public final class BookChunk_ implements EntityInfo<BookChunk> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "BookChunk";

    /**
     * Entity id 1; MemoryEntry_ uses 2, and each entity needs its own id within the one store
     * model.
     */
    public static final int __ENTITY_ID = 1;

    public static final Class<BookChunk> __ENTITY_CLASS = BookChunk.class;

    public static final String __DB_NAME = "BookChunk";

    public static final CursorFactory<BookChunk> __CURSOR_FACTORY = new Factory();

    @Internal
    static final BookChunkIdGetter __ID_GETTER = new BookChunkIdGetter();

    /**
     * This must come before the properties. Java runs static initializers top to bottom, and each
     * Property below takes this instance, which would still be null if it were declared later.
     */
    public static final BookChunk_ __INSTANCE = new BookChunk_();

    /**
     * The arguments are the entity, the ordinal (the position in __ALL_PROPERTIES), the property
     * id (what the cursor writes under), the type and the name; the trailing true marks the id
     * property. Here each id is the ordinal plus one: bookId is ordinal 1, id 2.
     */
    public static final Property<BookChunk> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BookChunk> bookId =
            new Property<>(__INSTANCE, 1, 2, long.class, "bookId");

    public static final Property<BookChunk> chapterIndex =
            new Property<>(__INSTANCE, 2, 3, int.class, "chapterIndex");

    public static final Property<BookChunk> chunkIndex =
            new Property<>(__INSTANCE, 3, 4, int.class, "chunkIndex");

    public static final Property<BookChunk> text =
            new Property<>(__INSTANCE, 4, 5, String.class, "text");

    public static final Property<BookChunk> embedding =
            new Property<>(__INSTANCE, 5, 6, float[].class, "embedding");

    /**
     * Each entry sits at its ordinal, 0 to 5, and the array can only be built after all six
     * properties above exist.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BookChunk>[] __ALL_PROPERTIES = new Property[]{
            id,
            bookId,
            chapterIndex,
            chunkIndex,
            text,
            embedding
    };

    public static final Property<BookChunk> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BookChunk> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BookChunk>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BookChunk> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BookChunk> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BookChunk> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id field as it is. A BookChunk still at its default 0 has not been put, and put()
     * writes the assigned id back.
     */
    @Internal
    static final class BookChunkIdGetter implements IdGetter<BookChunk> {
        @Override
        public long getId(BookChunk object) {
            return object.getId();
        }
    }

}
