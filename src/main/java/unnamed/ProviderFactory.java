package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.brimetec.reader.core.database.MoReadDatabase;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.Lazy;
import kotlin.properties.ReadOnlyProperty;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/**
 * Builds the dependency for one providerId, 0 to 42, each time get() runs. Every call creates a
 * new object except id 7, which hands back the instance kept in LazyHolders.holder. An id outside
 * that range ends in an AssertionError.
 */
public final class ProviderFactory implements Provider {
    
    public final ProviderComponent component;
    public final int providerId;

    /**
     * providerId picks the switch case in get(). It is not checked here, so a bad id fails only
     * when get() runs.
     */
    public ProviderFactory(ProviderComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        ProviderComponent component = this.component;
        int providerId = this.providerId;
        switch (providerId) {
            case 0: {
                ApiClient apiClient = component.apiClient();
                EmbeddingModel embeddingModel = (EmbeddingModel) component.embeddingModel.get();
                BoxStore boxStore = (BoxStore) component.boxStore.get();
                return new EmbeddingService(apiClient, embeddingModel, boxStore);
            }
            case 1: {
                Context context = component.applicationHolder.context;
                // The database file name is fixed as "moread.db"; changing it makes the builder
                // open a different file.
                RoomDatabase.Builder builder = Room.databaseBuilder(context, MoReadDatabase.class, "moread.db");
                // Migrations 1 through 13 are all registered; a new schema step needs its
                // migration added to this list as well.
                builder.addMigrations(Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3, Migrations.MIGRATION_4, Migrations.MIGRATION_5, Migrations.MIGRATION_6, Migrations.MIGRATION_7, Migrations.MIGRATION_8, Migrations.MIGRATION_9, Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12, Migrations.MIGRATION_13);
                RoomDatabase.Callback callback = DatabaseCallbacks.instance;
                // getClass() throws NullPointerException if the shared callback is null, before it
                // is added to the callbacks.
                callback.getClass();
                builder.addCallback(callback);
                return (MoReadDatabase) builder.build();
            }
            case 2: {
                TaskRunner taskRunner = component.taskRunner();
                ApiConfig apiConfig = (ApiConfig) component.apiConfig.get();
                ChatApi chatApi = (ChatApi) component.chatApi.get();
                ChatMessageSource messageSource = (ChatMessageSource) component.messageSource.get();
                PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStore.get();
                RetryPolicy retryPolicy = (RetryPolicy) component.retryPolicy.get();
                return new EmbeddingModel(taskRunner, apiConfig, chatApi, messageSource, preferenceStore, retryPolicy);
            }
            case 3: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                TaskRunner taskRunner = component.taskRunner();
                PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStore.get();
                // Handed over as a Lazy, so this case never calls component.boxStore.get()
                // itself. The other Lazy arguments below work the same way.
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                return new ApiConfig(database, taskRunner, preferenceStore, boxStoreLazy);
            }
            case 4: {
                Context context = component.applicationHolder.context;
                return new PreferenceStore(context);
            }
            case 5: {
                Context context = component.applicationHolder.context;
                StoreModelBuilder modelBuilder = new StoreModelBuilder();
                // These last-ID/UID pairs must equal the highest ids used below. Entity 2 is
                // MemoryEntry, with the same uid, and index 2 is the MemoryEntry embedding's
                // target, uid included. Adding an entity or index means raising them together.
                modelBuilder.lastEntityId = 2;
                modelBuilder.lastEntityUid = 6440457849962055940L;
                modelBuilder.lastIndexId = 2;
                modelBuilder.lastIndexUid = 5281254523515256999L;
                // The relation id is 0, not null, so the slot 7 struct below is still written.
                modelBuilder.lastRelationId = 0;
                modelBuilder.lastRelationUid = 0L;
                BufferBuilder flatBuilder = (BufferBuilder) modelBuilder.builder;
                EntityModelBuilder bookChunkEntity = new EntityModelBuilder(modelBuilder, flatBuilder, "BookChunk");
                { // entity BookChunk
                    bookChunkEntity.checkNotFinished();
                    bookChunkEntity.entityId = 1;
                    bookChunkEntity.entityUid = 7099831677170735472L;
                    bookChunkEntity.checkNotFinished();
                    // lastPropertyId 6 and its uid repeat those of "embedding", the highest
                    // property id in BookChunk.
                    bookChunkEntity.lastPropertyId = 6;
                    bookChunkEntity.lastPropertyUid = 5685756075687868289L;
                    bookChunkEntity.version = 1;
                    PropertyModelBuilder idProperty = bookChunkEntity.property(6, "id");
                    // setId gives each property its id and uid, and these ids, not declaration
                    // order, identify the property.
                    idProperty.setId(1, 5098410638880310890L);
                    idProperty.checkNotFinished();
                    idProperty.indexType = 1;
                    bookChunkEntity.property(6, "bookId").setId(2, 6820025376792000427L);
                    bookChunkEntity.property(5, "chapterIndex").setId(3, 8260452550499359418L);
                    bookChunkEntity.property(5, "chunkIndex").setId(4, 5870464362219702166L);
                    bookChunkEntity.property(9, "text").setId(5, 3968609330445415312L);
                    PropertyModelBuilder embeddingProperty = bookChunkEntity.property(28, "embedding");
                    embeddingProperty.setId(6, 5685756075687868289L);
                    embeddingProperty.checkNotFinished();
                    embeddingProperty.indexType = 8;
                    embeddingProperty.checkNotFinished();
                    // Index id 1 here and 2 in MemoryEntry; the model's lastIndexId above tracks
                    // the larger one.
                    embeddingProperty.targetId = 1;
                    embeddingProperty.targetUid = 3033982387288121715L;
                    embeddingProperty.finish();
                    bookChunkEntity.checkNotFinished();
                    PropertyModelBuilder lastProperty = bookChunkEntity.lastProperty;
                    // Any property still open is written into propertyOffsets before the entity
                    // itself. checkNotFinished keeps a property from being written twice.
                    if (lastProperty != null) {
                        ArrayList propertyOffsets = bookChunkEntity.propertyOffsets;
                        lastProperty.checkNotFinished();
                        lastProperty.finished = true;
                        propertyOffsets.add(lastProperty.write((BufferBuilder) lastProperty.builder));
                        bookChunkEntity.lastProperty = null;
                    }
                }
                ArrayList entityOffsets = (ArrayList) bookChunkEntity.modelBuilder.entityOffsets;
                bookChunkEntity.checkNotFinished();
                // Marked finished before the write, so any later change through this entity
                // builder fails its checkNotFinished.
                bookChunkEntity.finished = true;
                entityOffsets.add(bookChunkEntity.write(flatBuilder));
                BufferBuilder flatBuilder2 = (BufferBuilder) modelBuilder.builder;
                EntityModelBuilder memoryEntity = new EntityModelBuilder(modelBuilder, flatBuilder2, "MemoryEntry");
                { // entity MemoryEntry
                    memoryEntity.checkNotFinished();
                    memoryEntity.entityId = 2;
                    memoryEntity.entityUid = 6440457849962055940L;
                    memoryEntity.checkNotFinished();
                    // lastPropertyId 9 matches "sourceMessageId". Property ids here are not in
                    // declaration order: conversationId is 8 but comes before summary at 4. So the
                    // highest id goes here, not the last one declared.
                    memoryEntity.lastPropertyId = 9;
                    memoryEntity.lastPropertyUid = 7519625019676345909L;
                    memoryEntity.version = 1;
                    PropertyModelBuilder memIdProperty = memoryEntity.property(6, "id");
                    memIdProperty.setId(1, 4124266861181239520L);
                    memIdProperty.checkNotFinished();
                    memIdProperty.indexType = 1;
                    memoryEntity.property(6, "personaId").setId(2, 3369213926608409735L);
                    PropertyModelBuilder memBookIdProperty = memoryEntity.property(6, "bookId");
                    memBookIdProperty.setId(3, 9143104951599022035L);
                    memBookIdProperty.checkNotFinished();
                    memBookIdProperty.indexType = 2;
                    memoryEntity.property(6, "conversationId").setId(8, 6735757795730531570L);
                    memoryEntity.property(6, "sourceMessageId").setId(9, 7519625019676345909L);
                    memoryEntity.property(9, "summary").setId(4, 8813446042092923945L);
                    memoryEntity.property(9, "sourceType").setId(5, 2924820089196760531L);
                    memoryEntity.property(6, "createdAt").setId(6, 679982778164402338L);
                    PropertyModelBuilder embeddingProperty2 = memoryEntity.property(28, "embedding");
                    embeddingProperty2.setId(7, 6271074032942571024L);
                    embeddingProperty2.checkNotFinished();
                    embeddingProperty2.indexType = 8;
                    embeddingProperty2.checkNotFinished();
                    embeddingProperty2.targetId = 2;
                    embeddingProperty2.targetUid = 5281254523515256999L;
                    embeddingProperty2.finish();
                    memoryEntity.checkNotFinished();
                    PropertyModelBuilder lastProperty2 = memoryEntity.lastProperty;
                    if (lastProperty2 != null) {
                        ArrayList propertyOffsets2 = memoryEntity.propertyOffsets;
                        lastProperty2.checkNotFinished();
                        lastProperty2.finished = true;
                        propertyOffsets2.add(lastProperty2.write((BufferBuilder) lastProperty2.builder));
                        memoryEntity.lastProperty = null;
                    }
                }
                ArrayList entityOffsets2 = (ArrayList) memoryEntity.modelBuilder.entityOffsets;
                memoryEntity.checkNotFinished();
                memoryEntity.finished = true;
                entityOffsets2.add(memoryEntity.write(flatBuilder2));
                BufferBuilder flatBuilder3 = (BufferBuilder) modelBuilder.builder;
                // The string and the entities vector are created before startTable, because a
                // table under construction cannot take new strings or vectors.
                int defaultName = flatBuilder3.createString("default");
                int entities = modelBuilder.writeEntities((ArrayList) modelBuilder.entityOffsets);
                // The table has nine slots; 0, 1, 2, 3, 4, 5 and 7 are filled and the rest stay
                // absent.
                flatBuilder3.startTable(9);
                flatBuilder3.addOffset(1, defaultName);
                flatBuilder3.addInt(0, 2);
                ((BufferBuilder) modelBuilder.builder).addLong(2, 1L);
                flatBuilder3.addOffset(3, entities);
                Integer lastEntityId = (Integer) modelBuilder.lastEntityId;
                // Each id struct is added only when its Integer is set; all three are set above.
                if (lastEntityId != null) {
                    flatBuilder3.addStruct(4, FlatBufferHelper.createId(flatBuilder3, lastEntityId.intValue(), (Long) modelBuilder.lastEntityUid));
                }
                Integer lastIndexId = (Integer) modelBuilder.lastIndexId;
                if (lastIndexId != null) {
                    flatBuilder3.addStruct(5, FlatBufferHelper.createId(flatBuilder3, lastIndexId.intValue(), (Long) modelBuilder.lastIndexUid));
                }
                Integer lastRelationId = (Integer) modelBuilder.lastRelationId;
                if (lastRelationId != null) {
                    flatBuilder3.addStruct(7, FlatBufferHelper.createId(flatBuilder3, lastRelationId.intValue(), (Long) modelBuilder.lastRelationUid));
                }
                int modelEnd = flatBuilder3.endTable();
                flatBuilder3.patchOffset(flatBuilder3.vtableStart, 4);
                flatBuilder3.patchOffset(4, 0);
                // The root offset counts back from the buffer end: with size() 200 and modelEnd
                // 120 it is 84.
                flatBuilder3.setRootOffset(flatBuilder3.size() - modelEnd + 4);
                ((Buffer) flatBuilder3.bb).position(flatBuilder3.head);
                flatBuilder3.finished = true;
                byte[] bytes = flatBuilder3.toSizedByteArray();
                StoreBuilder builder = new StoreBuilder(bytes);
                CollectionEntity firstEntity = CollectionEntity.BOOK_CHUNK;
                ((ArrayList) builder.entityInfos).add(firstEntity);
                CollectionEntity secondEntity = CollectionEntity.MEMORY_ENTITY;
                ((ArrayList) builder.entityInfos).add(secondEntity);
                Class contextClass;
                Exception failure;
                try {
                    // A null context throws here and is caught, so this case logs and returns null
                    // instead of throwing.
                    contextClass = context.getClass();
                } catch (Exception exception) {
                    failure = exception;
                    Logger3.failure("context must be a valid Android Context", failure);
                    return null;
                }
                Object appContext;
                try {
                    // Any reflection failure from getApplicationContext also ends in a null
                    // result.
                    appContext = contextClass.getMethod("getApplicationContext", null).invoke(context, null);
                } catch (Exception exception) {
                    failure = exception;
                    Logger3.failure("context must be a valid Android Context", failure);
                    return null;
                }
                builder.androidContext = appContext;
                File directory = (File) builder.directory;
                // A preset directory and a name cannot both be used; that path logs and returns
                // null.
                if (directory == null) {
                    builder.name = "vectors";
                    String defaultName2 = "objectbox";
                    if (directory == null && (File) builder.baseDirectory == null && appContext != null) {
                        File filesDir;
                        try {
                            Method method = appContext.getClass().getMethod("getFilesDir", null);
                            filesDir = (File) method.invoke(appContext, null);
                            if (filesDir == null) {
                                // Only one retry is made; a second null is reported below and
                                // returns null.
                                System.err.println("getFilesDir() returned null - retrying once...");
                                filesDir = (File) method.invoke(appContext, null);
                            }
                        } catch (Exception exception) {
                            Logger3.failure("Could not init with given Android context (must be sub class of android.content.Context)", exception);
                            return null;
                        }
                        if (filesDir == null) {
                            Logger3.error("Android files dir is null");
                            return null;
                        }
                        if (!filesDir.exists()) {
                            Logger3.error("Android files dir does not exist");
                            return null;
                        }
                        File objectboxDir = new File(filesDir, "objectbox");
                        // Existence is checked again after mkdir, so a directory that appeared in
                        // the meantime still passes. Unlike the null returns above, these failures
                        // throw RuntimeException.
                        if (!objectboxDir.exists()) {
                            objectboxDir.mkdir();
                            if (!objectboxDir.exists()) {
                                String message = "Could not init Android base dir at " + objectboxDir.getAbsolutePath();
                                throw new RuntimeException(message);
                            }
                        }
                        // A plain file already holding that path fails here.
                        if (!objectboxDir.isDirectory()) {
                            String message = "Android base dir is not a dir: " + objectboxDir.getAbsolutePath();
                            throw new RuntimeException(message);
                        }
                        builder.baseDirectory = objectboxDir;
                    }
                    if ((File) builder.directory == null) {
                        File baseDir = (File) builder.baseDirectory;
                        String name = (String) builder.name;
                        if (name != null) {
                            defaultName2 = name;
                        }
                        // With the name "vectors" the store lives in filesDir/objectbox/vectors;
                        // "objectbox" is used only when name is null.
                        builder.directory = baseDir != null ? new File(baseDir, defaultName2) : new File(defaultName2);
                    }
                    return new BoxStore(builder);
                }
                Logger3.error("Already has directory, cannot assign name");
                return null;
            }
            case 6: {
                HttpClientProvider httpClientProvider = (HttpClientProvider) component.httpClientProvider.get();
                return new ChatApi(httpClientProvider);
            }
            case 7: {
                Context context = component.applicationHolder.context;
                // preferencesDataStore(...) delegate: PreferenceDataStoreSingletonDelegate.getValue builds
                // the DataStore once under its lock (migrations from the context, the scope, the file
                // from the name) and returns that same instance afterwards.
                ReadOnlyProperty<Context, DataStore<Preferences>> holder = LazyHolders.holder;
                return holder.getValue(context, LazyHolders.properties[0]);
            }
            case 8: {
                HttpClientProvider httpClientProvider = (HttpClientProvider) component.httpClientProvider.get();
                return new ChatMessageSource(httpClientProvider);
            }
            case 9: {
                RetryPolicyBuilder builder = new RetryPolicyBuilder();
                TimeUnit.SECONDS.getClass();
                // The retry delay starts at 20 and is capped at 60, both given in seconds to
                // Durations.toMillis.
                builder.initialDelay = Durations.toMillis(20L);
                builder.applyDelay(60L);
                builder.maxDelay = Durations.toMillis(60L);
                return new RetryPolicy(builder);
            }
            case 10: {
                Context context = component.applicationHolder.context;
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                // Both reads go through component.database; the second is used only to fetch the
                // BookDao.
                MoReadDatabase bookDatabase = (MoReadDatabase) component.database.get();
                bookDatabase.getClass();
                DatabaseHolder bookDao = bookDatabase.getBookDao();
                Intrinsics.checkNotNull(bookDao);
                FileLayout fileLayout = (FileLayout) component.fileLayout.get();
                TextEncoder textEncoder = (TextEncoder) component.textEncoder.get();
                CoverPathResolver coverResolver = (CoverPathResolver) component.coverResolver.get();
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                return new BookStorage(context, database, bookDao, fileLayout, textEncoder, coverResolver, boxStoreLazy);
            }
            case 11: {
                Context context = component.applicationHolder.context;
                return new FileLayout(context);
            }
            case 12: {
                return new TextEncoder();
            }
            case 13: {
                // Reading the static field makes sure CoverPathResolver is initialized first.
                Object unused = CoverPathResolver.DEFAULT;
                Context context = component.applicationHolder.context;
                return new CoverPathResolver(context);
            }
            case 14: {
                EmbeddingModel embeddingModel = (EmbeddingModel) component.embeddingModel.get();
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                EmbeddingIndexer embeddingIndexer = (EmbeddingIndexer) component.embeddingIndexer.get();
                IndexStatusTracker indexStatusTracker = (IndexStatusTracker) component.indexStatusTracker.get();
                return new EmbeddingIndexWorker(embeddingModel, bookStorage, embeddingIndexer, indexStatusTracker);
            }
            case 15: {
                BoxStore boxStore = (BoxStore) component.boxStore.get();
                return new EmbeddingIndexer(boxStore);
            }
            case 16: {
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                TaskRunner taskRunner = component.taskRunner();
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) component.connectivityMonitor.get();
                return new IndexStatusTracker(bookStorage, taskRunner, boxStoreLazy, connectivityMonitor);
            }
            case 17: {
                Context context = component.applicationHolder.context;
                return new ConnectivityMonitor(context);
            }
            case 18: {
                Context context = component.applicationHolder.context;
                SizedCache bookCache = new SizedCache(24);
                SessionSettings sessionSettings = (SessionSettings) component.sessionSettings.get();
                FontResolver fontResolver = new FontResolver(25);
                SizedCache chapterCache = new SizedCache(16);
                IdGenerator idGenerator = (IdGenerator) component.idGenerator.get();
                CoverPathResolver coverResolver = (CoverPathResolver) component.coverResolver.get();
                TxtImportSessionStore txtImportSessionStore = (TxtImportSessionStore) component.txtImportSessionStore.get();
                ImageLoader imageLoader = (ImageLoader) component.imageLoader.get();
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                return new LibraryIndex(context, bookCache, sessionSettings, fontResolver, chapterCache, idGenerator, coverResolver, txtImportSessionStore, imageLoader, bookStorage);
            }
            case 19: {
                Context context = component.applicationHolder.context;
                return new SessionSettings(context);
            }
            case 20: {
                return new IdGenerator();
            }
            case 21: {
                Context context = component.applicationHolder.context;
                FontResolver fontResolver = new FontResolver(25);
                SessionSettings sessionSettings = (SessionSettings) component.sessionSettings.get();
                return new TxtImportSessionStore(context, fontResolver, sessionSettings);
            }
            case 22: {
                Context context = component.applicationHolder.context;
                return new ImageLoader(context);
            }
            case 23: {
                HttpClientProvider httpClientProvider = (HttpClientProvider) component.httpClientProvider.get();
                return new SettingsStore(httpClientProvider);
            }
            case 24: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                database.getClass();
                MessageDao messageDao = database.getMessageDao();
                Intrinsics.checkNotNull(messageDao);
                return new MessageRepository(messageDao);
            }
            case 25: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                database.getClass();
                BookmarkDao bookmarkDao = database.getBookmarkDao();
                Intrinsics.checkNotNull(bookmarkDao);
                return new AnnotationCreator(bookmarkDao);
            }
            case 26: {
                // Reading the static field makes sure IllustrationScanner is initialized first.
                Object unused = IllustrationScanner.IMAGE_EXTENSIONS;
                Context context = component.applicationHolder.context;
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                database.getClass();
                IllustrationDao illustrationDao = database.getPersonaDao();
                Intrinsics.checkNotNull(illustrationDao);
                return new IllustrationScanner(context, illustrationDao);
            }
            case 27: {
                Context context = component.applicationHolder.context;
                return new DocumentParser(context);
            }
            case 28: {
                Context context = component.applicationHolder.context;
                return new ImportPipeline(context);
            }
            case 29: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                database.getClass();
                NoteDao serviceBundle = database.getNoteDao();
                Intrinsics.checkNotNull(serviceBundle);
                LocalDataStore localDataStore = (LocalDataStore) component.localDataStore.get();
                return new ConversationStore(serviceBundle, localDataStore);
            }
            case 30: {
                Context context = component.applicationHolder.context;
                return new LocalDataStore(context);
            }
            case 31: {
                RetryPolicy retryPolicy = (RetryPolicy) component.retryPolicy.get();
                return new ChatRepository(retryPolicy);
            }
            case 32: {
                RetryPolicy retryPolicy = (RetryPolicy) component.retryPolicy.get();
                return new ScopeHolder(retryPolicy);
            }
            case 33: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                ApiClient apiClient = component.apiClient();
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                Lazy secondaryBoxStoreLazy = DoubleCheck.lazy(component.secondaryBoxStore);
                return new BookImporter(database, apiClient, boxStoreLazy, secondaryBoxStoreLazy);
            }
            case 34: {
                Context context = component.applicationHolder.context;
                return new AttachmentStorage(context);
            }
            case 35: {
                ApiClient apiClient = component.apiClient();
                Lazy embeddingModelLazy = DoubleCheck.lazy(component.embeddingModel);
                Lazy secondaryBoxStoreLazy = DoubleCheck.lazy(component.secondaryBoxStore);
                return new ChatMessageBuilder(apiClient, embeddingModelLazy, secondaryBoxStoreLazy);
            }
            case 36: {
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                MessageRepository messageRepository = (MessageRepository) component.messageRepository.get();
                AnnotationCreator annotationCreator = (AnnotationCreator) component.annotationCreator.get();
                AppComponent appComponent = (AppComponent) component.appComponent.get();
                Lazy embeddingModelLazy = DoubleCheck.lazy(component.embeddingModel);
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) component.connectivityMonitor.get();
                return new SyncPlanner(bookStorage, messageRepository, annotationCreator, appComponent, embeddingModelLazy, boxStoreLazy, connectivityMonitor);
            }
            case 37: {
                Context context = component.applicationHolder.context;
                EmbeddingModel embeddingModel = (EmbeddingModel) component.embeddingModel.get();
                IllustrationScanner illustrationScanner = (IllustrationScanner) component.illustrationScanner.get();
                return new AppComponent(context, embeddingModel, illustrationScanner);
            }
            case 38: {
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                Lazy embeddingModelLazy = DoubleCheck.lazy(component.embeddingModel);
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                return new ChapterRepository(bookStorage, embeddingModelLazy, boxStoreLazy);
            }
            case 39: {
                Context context = component.applicationHolder.context;
                return new ThemeManager(context);
            }
            case 40: {
                // Reading the static field makes sure TitleGenerator is initialized first.
                Object unused = TitleGenerator.DEFAULT;
                EmbeddingModel embeddingModel = (EmbeddingModel) component.embeddingModel.get();
                return new TitleGenerator(embeddingModel);
            }
            case 41: {
                Context context = component.applicationHolder.context;
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                ChatApi chatApi = (ChatApi) component.chatApi.get();
                ResourceLoader resourceLoader = (ResourceLoader) component.resourceLoader.get();
                AppComponent appComponent = (AppComponent) component.appComponent.get();
                return new ImportCoordinator(context, bookStorage, chatApi, resourceLoader, appComponent);
            }
            case 42: {
                Context context = component.applicationHolder.context;
                return new ResourceLoader(context);
            }
            default: {
                // Only ids 0 to 42 have a case.
                throw new AssertionError(providerId);
            }
        }
    }
}
