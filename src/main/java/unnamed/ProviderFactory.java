/*
 * Builds the objects of the app's dependency graph on request. get() uses providerId to pick one
 * construction recipe and returns the result. Each recipe takes its dependencies from the shared
 * AppComponentImpl in one of two ways. It can read them eagerly through that component's provider
 * fields and helper methods. Or it can wrap a provider in DoubleCheck.lazy, so the dependency is
 * only built when the consumer first asks for it. Nothing here caches results: apart from the
 * DataStore delegate in case 7, which returns its own single instance, every call constructs a
 * fresh object, and reuse depends on how the component wraps this provider.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.brimetec.reader.core.database.MoReadDatabase;
import com.brimetec.reader.core.vector.BookChunk_;
import com.brimetec.reader.core.vector.MemoryEntry_;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.ModelBuilder.PropertyBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.HnswDistanceType;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.Lazy;
import kotlin.properties.ReadOnlyProperty;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class ProviderFactory implements Provider {
    
    /**
     * Source of every dependency. Cases never call one another directly; they reach other objects
     * only through this component's fields, so each dependency's own provider decides whether it
     * is shared.
     */
    public final AppComponentImpl component;
    /**
     * Fixed at construction. The values 0 to 42 each select one case in get(), and any other value
     * makes get() throw AssertionError.
     */
    public final int providerId;

    public ProviderFactory(AppComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        AppComponentImpl component = this.component;
        int providerId = this.providerId;
        // Each case resolves its dependencies in argument order before calling the constructor. A
        // failure while building a dependency therefore surfaces here, before the consumer exists.
        switch (providerId) {
            case 0: {
                // apiClient() is a component method rather than a provider field, so it is invoked
                // on each get() of this case.
                MessageDao apiClient = component.apiClient();
                // The casts are unchecked until run time: a provider field that yields a different
                // type fails here with ClassCastException.
                EmbeddingModel embeddingModel = (EmbeddingModel) component.embeddingModel.get();
                BoxStore boxStore = (BoxStore) component.boxStore.get();
                return new MemoryConsolidator(apiClient, embeddingModel, boxStore);
            }
            case 1: {
                Context context = component.applicationHolder.context;
                // Room places the file moread.db in the app's database directory, resolved from
                // the application Context held by the component.
                RoomDatabase.Builder builder = Room.databaseBuilder(context, MoReadDatabase.class, "moread.db");
                // Room chains these migrations to step an older schema up to the current one. No
                // destructive fallback is set, so an upgrade with no path through them fails when
                // the database is first opened.
                builder.addMigrations(Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3, Migrations.MIGRATION_4, Migrations.MIGRATION_5, Migrations.MIGRATION_6, Migrations.MIGRATION_7, Migrations.MIGRATION_8, Migrations.MIGRATION_9, Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12, Migrations.MIGRATION_13);
                RoomDatabase.Callback callback = DatabaseCallbacks.instance;
                // getClass() acts as a null check: a null callback instance throws
                // NullPointerException before addCallback is reached.
                callback.getClass();
                builder.addCallback(callback);
                // build() does not open the file yet. The first DAO or query access opens it, and
                // only then do the migrations and the callback run.
                return (MoReadDatabase) builder.build();
            }
            case 2: {
                ModelDao taskRunner = component.taskRunner();
                ApiConfig apiConfig = (ApiConfig) component.apiConfig.get();
                ChatApi chatApi = (ChatApi) component.chatApi.get();
                ChatMessageSource messageSource = (ChatMessageSource) component.messageSource.get();
                ApiKeyStore preferenceStore = (ApiKeyStore) component.preferenceStore.get();
                OkHttpClient retryPolicy = (OkHttpClient) component.retryPolicy.get();
                return new EmbeddingModel(taskRunner, apiConfig, chatApi, messageSource, preferenceStore, retryPolicy);
            }
            case 3: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                ModelDao taskRunner = component.taskRunner();
                ApiKeyStore preferenceStore = (ApiKeyStore) component.preferenceStore.get();
                // Handed over as a Lazy, so this case never calls component.boxStore.get()
                // itself. The other Lazy arguments below work the same way.
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                return new ApiConfig(database, taskRunner, preferenceStore, boxStoreLazy);
            }
            case 4: {
                Context context = component.applicationHolder.context;
                return new ApiKeyStore(context);
            }
            case 5: {
                Context context = component.applicationHolder.context;
                // The ObjectBox model is assembled in memory instead of being read from a model
                // file. Each id and uid pair identifies an entity, property or index in the stored
                // data, so changing one makes the model disagree with a store already on disk.
                ModelBuilder modelBuilder = new ModelBuilder();
                // Must name the highest entity: id 2 carries the same uid as MemoryEntry below.
                modelBuilder.lastEntityId(2, 6440457849962055940L);
                // Matches the highest index, which is MemoryEntry's embedding index 2 with the
                // same uid.
                modelBuilder.lastIndexId(2, 5281254523515256999L);
                // The relation id is 0, not null, so the model still records a last relation id.
                modelBuilder.lastRelationId(0, 0L);
                EntityBuilder bookChunkEntity = modelBuilder.entity("BookChunk");
                { // entity BookChunk
                    bookChunkEntity.id(1, 7099831677170735472L);
                    // Equals the embedding property declared below (id 6, same uid), the highest
                    // property id in BookChunk.
                    bookChunkEntity.lastPropertyId(6, 5685756075687868289L);
                    bookChunkEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
                    PropertyBuilder idProperty = bookChunkEntity.property("id", PropertyType.Long);
                    // id() gives each property its id and uid, and these ids, not declaration
                    // order, identify the property.
                    idProperty.id(1, 5098410638880310890L);
                    idProperty.flags(PropertyFlags.ID);
                    bookChunkEntity.property("bookId", PropertyType.Long).id(2, 6820025376792000427L);
                    bookChunkEntity.property("chapterIndex", PropertyType.Int).id(3, 8260452550499359418L);
                    bookChunkEntity.property("chunkIndex", PropertyType.Int).id(4, 5870464362219702166L);
                    bookChunkEntity.property("text", PropertyType.String).id(5, 3968609330445415312L);
                    // FloatVector stores the embedding as a float array. The INDEXED flag together
                    // with hnswParams makes it a vector index rather than a value index.
                    PropertyBuilder embeddingProperty = bookChunkEntity.property("embedding", PropertyType.FloatVector);
                    embeddingProperty.id(6, 5685756075687868289L);
                    embeddingProperty.flags(PropertyFlags.INDEXED);
                    embeddingProperty.indexId(1, 3033982387288121715L);
                    // The HNSW parameters of the index (see BookChunk.embedding): nearest-neighbour
                    // queries fail on an index without them.
                    embeddingProperty.hnswParams(768, null, null, null, HnswDistanceType.Cosine, null, null);
                }
                // entityDone() writes the property still open before the entity itself and marks
                // the entity builder finished, so any later change through it fails.
                bookChunkEntity.entityDone();
                EntityBuilder memoryEntity = modelBuilder.entity("MemoryEntry");
                { // entity MemoryEntry
                    memoryEntity.id(2, 6440457849962055940L);
                    // Points at sourceMessageId, id 9, the highest id here, even though
                    // conversationId (8) and sourceMessageId (9) are declared before summary (4).
                    memoryEntity.lastPropertyId(9, 7519625019676345909L);
                    memoryEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
                    PropertyBuilder memIdProperty = memoryEntity.property("id", PropertyType.Long);
                    memIdProperty.id(1, 4124266861181239520L);
                    memIdProperty.flags(PropertyFlags.ID);
                    memoryEntity.property("personaId", PropertyType.Long).id(2, 3369213926608409735L);
                    PropertyBuilder memBookIdProperty = memoryEntity.property("bookId", PropertyType.Long);
                    memBookIdProperty.id(3, 9143104951599022035L);
                    // NON_PRIMITIVE_TYPE marks bookId as a boxed Long, so a MemoryEntry may store
                    // null there. personaId and the other Long properties carry no such flag.
                    memBookIdProperty.flags(PropertyFlags.NON_PRIMITIVE_TYPE);
                    memoryEntity.property("conversationId", PropertyType.Long).id(8, 6735757795730531570L);
                    memoryEntity.property("sourceMessageId", PropertyType.Long).id(9, 7519625019676345909L);
                    memoryEntity.property("summary", PropertyType.String).id(4, 8813446042092923945L);
                    memoryEntity.property("sourceType", PropertyType.String).id(5, 2924820089196760531L);
                    memoryEntity.property("createdAt", PropertyType.Long).id(6, 679982778164402338L);
                    PropertyBuilder embeddingProperty2 = memoryEntity.property("embedding", PropertyType.FloatVector);
                    embeddingProperty2.id(7, 6271074032942571024L);
                    embeddingProperty2.flags(PropertyFlags.INDEXED);
                    // Index 2 is separate from BookChunk's index 1, so the embeddings of each
                    // entity are searched in their own index.
                    embeddingProperty2.indexId(2, 5281254523515256999L);
                    // Same 768 dimensions and cosine distance as BookChunk. The null arguments
                    // leave the remaining HNSW settings unset, so ObjectBox's defaults apply.
                    embeddingProperty2.hnswParams(768, null, null, null, HnswDistanceType.Cosine, null, null);
                }
                memoryEntity.entityDone();
                // build() writes the model table: name "default", model version 2, version 1, the
                // entities and the last entity, index and relation ids.
                byte[] bytes = modelBuilder.build();
                BoxStoreBuilder builder = new BoxStoreBuilder(bytes);
                // The generated entity info classes must match the model's entity names, BookChunk
                // and MemoryEntry, for ObjectBox to map objects onto this model.
                builder.entity(BookChunk_.__INSTANCE);
                builder.entity(MemoryEntry_.__INSTANCE);
                // A null context throws NullPointerException; one without getApplicationContext
                // throws RuntimeException("context must be a valid Android Context").
                builder.androidContext(context);
                // A preset directory and a name cannot both be used.
                builder.name("vectors");
                // With the name "vectors" the store lives in filesDir/objectbox/vectors;
                // "objectbox" is used only when name is null. build() creates filesDir/objectbox
                // when missing and fails when it cannot, or when a plain file holds that path.
                return builder.build();
            }
            case 6: {
                // ChatApi, ChatMessageSource and SettingsStore (cases 6, 8 and 23) all receive
                // whatever the component's httpClientProvider field returns.
                DataStore<Preferences> httpClientProvider = (DataStore<Preferences>) component.httpClientProvider.get();
                return new ChatApi(httpClientProvider);
            }
            case 7: {
                Context context = component.applicationHolder.context;
                // preferencesDataStore(...) delegate: PreferenceDataStoreSingletonDelegate.getValue builds
                // the DataStore once under its lock (migrations from the context, the scope, the file
                // from the name) and returns that same instance afterwards.
                ReadOnlyProperty<Context, DataStore<Preferences>> holder = LazyHolders.holder;
                // getValue is called directly, with the application Context as receiver and the
                // first stored property, instead of through Kotlin property syntax.
                return holder.getValue(context, LazyHolders.properties[0]);
            }
            case 8: {
                DataStore<Preferences> httpClientProvider = (DataStore<Preferences>) component.httpClientProvider.get();
                return new ChatMessageSource(httpClientProvider);
            }
            case 9: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit.SECONDS.getClass();
                // Connect timeout 20 s, read and write timeouts 60 s, each checked by
                // Util.checkDuration.
                builder.setConnectTimeout$okhttp(okhttp3.internal.Util.checkDuration("timeout", 20L, TimeUnit.SECONDS));
                // readTimeout is the public builder method and applies the same duration check
                // internally, so all three timeouts are validated alike.
                builder.readTimeout(60L, TimeUnit.SECONDS);
                builder.setWriteTimeout$okhttp(okhttp3.internal.Util.checkDuration("timeout", 60L, TimeUnit.SECONDS));
                return new OkHttpClient(builder);
            }
            case 10: {
                Context context = component.applicationHolder.context;
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                MoReadDatabase bookDatabase = (MoReadDatabase) component.database.get();
                bookDatabase.getClass();
                DatabaseHolder bookDao = bookDatabase.getBookDao();
                // checkNotNull throws NullPointerException when the DAO getter returns null. The
                // failure happens here rather than later inside BookStorage.
                Intrinsics.checkNotNull(bookDao);
                FileLayout fileLayout = (FileLayout) component.fileLayout.get();
                TextNormalizer textEncoder = (TextNormalizer) component.textEncoder.get();
                CoverPathResolver coverResolver = (CoverPathResolver) component.coverResolver.get();
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                // BookStorage gets both the database and one of its DAOs, plus the file layout,
                // text, cover and deferred vector-store dependencies.
                return new BookStorage(context, database, bookDao, fileLayout, textEncoder, coverResolver, boxStoreLazy);
            }
            case 11: {
                Context context = component.applicationHolder.context;
                return new FileLayout(context);
            }
            case 12: {
                return new TextNormalizer();
            }
            case 13: {
                // Reading the static field makes sure CoverPathResolver is initialized first.
                Object unused = CoverPathResolver.json;
                Context context = component.applicationHolder.context;
                return new CoverPathResolver(context);
            }
            case 14: {
                EmbeddingModel embeddingModel = (EmbeddingModel) component.embeddingModel.get();
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                EmbeddingIndexer embeddingIndexer = (EmbeddingIndexer) component.embeddingIndexer.get();
                IndexStatusTracker indexStatusTracker = (IndexStatusTracker) component.indexStatusTracker.get();
                // Every argument is resolved eagerly, so building the worker also builds each of
                // these four dependencies that their providers do not already hold.
                return new EmbeddingIndexWorker(embeddingModel, bookStorage, embeddingIndexer, indexStatusTracker);
            }
            case 15: {
                BoxStore boxStore = (BoxStore) component.boxStore.get();
                return new EmbeddingIndexer(boxStore);
            }
            case 16: {
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                ModelDao taskRunner = component.taskRunner();
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                IndexScheduler connectivityMonitor = (IndexScheduler) component.connectivityMonitor.get();
                return new IndexStatusTracker(bookStorage, taskRunner, boxStoreLazy, connectivityMonitor);
            }
            case 17: {
                Context context = component.applicationHolder.context;
                return new IndexScheduler(context);
            }
            case 18: {
                Context context = component.applicationHolder.context;
                // The FontResolver arguments are created with new on every call, not taken from
                // the component, so each LibraryIndex gets its own instances. Case 21 does the
                // same for TxtImportSessionStore.
                FontResolver bookCache = new FontResolver(24);
                SessionSettings sessionSettings = (SessionSettings) component.sessionSettings.get();
                FontResolver fontResolver = new FontResolver(25);
                FontResolver chapterCache = new FontResolver(16);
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
                DataStore<Preferences> httpClientProvider = (DataStore<Preferences>) component.httpClientProvider.get();
                return new SettingsStore(httpClientProvider);
            }
            case 24: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                database.getClass();
                MessageDao messageDao = database.getMessageDao();
                // The same null check on the DAO applies in cases 24 to 29 before the DAO reaches
                // its consumer.
                Intrinsics.checkNotNull(messageDao);
                return new NoteRepository(messageDao);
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
                return new NotesExporter(context);
            }
            case 29: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                database.getClass();
                ServiceBundle serviceBundle = database.getNoteDao();
                Intrinsics.checkNotNull(serviceBundle);
                LocalDataStore localDataStore = (LocalDataStore) component.localDataStore.get();
                return new PersonaRepository(serviceBundle, localDataStore);
            }
            case 30: {
                Context context = component.applicationHolder.context;
                return new LocalDataStore(context);
            }
            case 31: {
                OkHttpClient retryPolicy = (OkHttpClient) component.retryPolicy.get();
                return new ChatRepository(retryPolicy);
            }
            case 32: {
                OkHttpClient retryPolicy = (OkHttpClient) component.retryPolicy.get();
                return new ScopeHolder(retryPolicy);
            }
            case 33: {
                MoReadDatabase database = (MoReadDatabase) component.database.get();
                MessageDao apiClient = component.apiClient();
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                // Two separate deferred stores: boxStore and secondaryBoxStore come from different
                // provider fields, and each is built only on its own first Lazy.get().
                Lazy secondaryBoxStoreLazy = DoubleCheck.lazy(component.secondaryBoxStore);
                return new BookImporter(database, apiClient, boxStoreLazy, secondaryBoxStoreLazy);
            }
            case 34: {
                Context context = component.applicationHolder.context;
                return new AttachmentStorage(context);
            }
            case 35: {
                MessageDao apiClient = component.apiClient();
                Lazy embeddingModelLazy = DoubleCheck.lazy(component.embeddingModel);
                Lazy secondaryBoxStoreLazy = DoubleCheck.lazy(component.secondaryBoxStore);
                return new ChatMessageBuilder(apiClient, embeddingModelLazy, secondaryBoxStoreLazy);
            }
            case 36: {
                BookStorage bookStorage = (BookStorage) component.bookStorage.get();
                NoteRepository messageRepository = (NoteRepository) component.messageRepository.get();
                AnnotationCreator annotationCreator = (AnnotationCreator) component.annotationCreator.get();
                // AppComponent is an ordinary dependency; case 37 constructs one from Context,
                // EmbeddingModel and IllustrationScanner. It is distinct from the AppComponentImpl
                // graph that supplies it.
                AppComponent appComponent = (AppComponent) component.appComponent.get();
                Lazy embeddingModelLazy = DoubleCheck.lazy(component.embeddingModel);
                Lazy boxStoreLazy = DoubleCheck.lazy(component.boxStore);
                IndexScheduler connectivityMonitor = (IndexScheduler) component.connectivityMonitor.get();
                // SyncPlanner reads storage, notes, annotations and the scheduler eagerly, but
                // defers both the embedding model and the vector store.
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
                // Reached only for a providerId outside 0 to 42. AssertionError(int) turns the id
                // into the message text.
                throw new AssertionError(providerId);
            }
        }
    }
}
