/*
 * Describes the MemoryEntry entity to ObjectBox: its name, entity id, nine properties, the id
 * getter and the cursor factory. MemoryEntryCursor reads each property's id from here and tags the
 * values it writes with it. An id that disagrees with the store model would therefore file a value
 * under the wrong property. As in BookChunk_, __INSTANCE must be built before the properties that
 * take it.
 */
package com.brimetec.reader.core.vector;

import com.brimetec.reader.core.vector.MemoryEntryCursor.Factory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of the entity "MemoryEntry", written the way ObjectBox's annotation processor writes
 * them (its generator does not run in this build). The ids and types must match the model in
 * the store model (ProviderFactory case 5): the property ids follow the order the properties were added (conversationId
 * and sourceMessageId came last), not the order they are declared in.
 */
public final class MemoryEntry_ implements EntityInfo<MemoryEntry> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "MemoryEntry";

    /**
     * Entity id 2, distinct from BookChunk's 1.
     */
    public static final int __ENTITY_ID = 2;

    public static final Class<MemoryEntry> __ENTITY_CLASS = MemoryEntry.class;

    public static final String __DB_NAME = "MemoryEntry";

    public static final CursorFactory<MemoryEntry> __CURSOR_FACTORY = new Factory();

    @Internal
    static final MemoryEntryIdGetter __ID_GETTER = new MemoryEntryIdGetter();

    public static final MemoryEntry_ __INSTANCE = new MemoryEntry_();

    public static final Property<MemoryEntry> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<MemoryEntry> personaId =
            new Property<>(__INSTANCE, 1, 2, long.class, "personaId");

    /**
     * A boxed Long, so the property can hold null. For a null bookId the cursor passes property id
     * 0, which leaves the value out.
     */
    public static final Property<MemoryEntry> bookId =
            new Property<>(__INSTANCE, 2, 3, Long.class, "bookId");

    /**
     * Ordinal 3 follows the declared order, and id 8 follows the model. The cursor writes under
     * the id, so this value is stored as property 8.
     */
    public static final Property<MemoryEntry> conversationId =
            new Property<>(__INSTANCE, 3, 8, long.class, "conversationId");

    public static final Property<MemoryEntry> sourceMessageId =
            new Property<>(__INSTANCE, 4, 9, long.class, "sourceMessageId");

    /**
     * Ordinal 5 but id 4: from conversationId on, the ordinals run ahead of the ids. For example,
     * createdAt is ordinal 7, id 6, and embedding is ordinal 8, id 7.
     */
    public static final Property<MemoryEntry> summary =
            new Property<>(__INSTANCE, 5, 4, String.class, "summary");

    public static final Property<MemoryEntry> sourceType =
            new Property<>(__INSTANCE, 6, 5, String.class, "sourceType");

    public static final Property<MemoryEntry> createdAt =
            new Property<>(__INSTANCE, 7, 6, long.class, "createdAt");

    public static final Property<MemoryEntry> embedding =
            new Property<>(__INSTANCE, 8, 7, float[].class, "embedding");

    /**
     * Entries sit at their ordinals, 0 to 8, in declared order rather than id order.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MemoryEntry>[] __ALL_PROPERTIES = new Property[]{
            id,
            personaId,
            bookId,
            conversationId,
            sourceMessageId,
            summary,
            sourceType,
            createdAt,
            embedding
    };

    public static final Property<MemoryEntry> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MemoryEntry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MemoryEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MemoryEntry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MemoryEntry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MemoryEntry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the id field unchanged. A MemoryEntry keeps its default 0 until put() writes back
     * the assigned id.
     */
    @Internal
    static final class MemoryEntryIdGetter implements IdGetter<MemoryEntry> {
        @Override
        public long getId(MemoryEntry object) {
            return object.getId();
        }
    }

}
