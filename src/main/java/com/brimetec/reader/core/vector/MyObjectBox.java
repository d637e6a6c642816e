package com.brimetec.reader.core.vector;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.HnswDistanceType;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Starting point of the vector store, the way ObjectBox's annotation processor writes it: the
 * model of BookChunk and MemoryEntry with their ids and uids, and a BoxStoreBuilder that knows
 * both entities. The last entity, index and relation ids must equal the highest ones used below.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(BookChunk_.__INSTANCE);
        builder.entity(MemoryEntry_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(2, 6440457849962055940L);
        modelBuilder.lastIndexId(2, 5281254523515256999L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityBookChunk(modelBuilder);
        buildEntityMemoryEntry(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityBookChunk(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("BookChunk");
        entityBuilder.id(1, 7099831677170735472L).lastPropertyId(6, 5685756075687868289L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 5098410638880310890L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("bookId", PropertyType.Long).id(2, 6820025376792000427L);
        entityBuilder.property("chapterIndex", PropertyType.Int).id(3, 8260452550499359418L);
        entityBuilder.property("chunkIndex", PropertyType.Int).id(4, 5870464362219702166L);
        entityBuilder.property("text", PropertyType.String).id(5, 3968609330445415312L);
        entityBuilder.property("embedding", PropertyType.FloatVector).id(6, 5685756075687868289L)
                .flags(PropertyFlags.INDEXED).indexId(1, 3033982387288121715L)
                .hnswParams(768, null, null, null, HnswDistanceType.Cosine, null, null);

        entityBuilder.entityDone();
    }

    private static void buildEntityMemoryEntry(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("MemoryEntry");
        entityBuilder.id(2, 6440457849962055940L).lastPropertyId(9, 7519625019676345909L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 4124266861181239520L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("personaId", PropertyType.Long).id(2, 3369213926608409735L);
        entityBuilder.property("bookId", PropertyType.Long).id(3, 9143104951599022035L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("conversationId", PropertyType.Long).id(8, 6735757795730531570L);
        entityBuilder.property("sourceMessageId", PropertyType.Long).id(9, 7519625019676345909L);
        entityBuilder.property("summary", PropertyType.String).id(4, 8813446042092923945L);
        entityBuilder.property("sourceType", PropertyType.String).id(5, 2924820089196760531L);
        entityBuilder.property("createdAt", PropertyType.Long).id(6, 679982778164402338L);
        entityBuilder.property("embedding", PropertyType.FloatVector).id(7, 6271074032942571024L)
                .flags(PropertyFlags.INDEXED).indexId(2, 5281254523515256999L)
                .hnswParams(768, null, null, null, HnswDistanceType.Cosine, null, null);

        entityBuilder.entityDone();
    }

}
