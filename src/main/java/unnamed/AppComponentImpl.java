/*
 * Builds the application's object graph. The constructor wraps one ProviderFactory per binding in
 * DoubleCheck.provider. Each factory is tagged with its case number and holds this component. A
 * binding is therefore created on its first get, and the same instance is returned after that.
 * Factories reach other bindings through this component's public fields. The two DAO accessors
 * read the shared database provider. Constructing the component creates no binding; the first get
 * on any field starts the chain.
 */
package unnamed;

import com.brimetec.reader.core.database.MoReadDatabase;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The application's singleton component: one provider per binding that other bindings or the
 * entry points ask for, each a ProviderFactory case (see ProviderFactory.get), built once.
 */
public final class AppComponentImpl implements GeneratedComponent, ConsolidatorEntryPoint {
    /**
     * Holds the application context for the factories that need it; it is the only field not
     * wrapped in a provider.
     */
    public final ApplicationHolder applicationHolder;
    public final Provider<MemoryConsolidator> memoryConsolidatorProvider;
    public final Provider database;
    public final Provider embeddingModel;
    public final Provider apiConfig;
    public final Provider preferenceStore;
    public final Provider boxStore;
    public final Provider chatApi;
    public final Provider httpClientProvider;
    public final Provider messageSource;
    public final Provider retryPolicy;
    public final Provider bookStorage;
    public final Provider fileLayout;
    public final Provider textEncoder;
    public final Provider coverResolver;
    public final Provider embeddingIndexer;
    public final Provider indexStatusTracker;
    public final Provider connectivityMonitor;
    public final Provider sessionSettings;
    public final Provider idGenerator;
    public final Provider txtImportSessionStore;
    public final Provider imageLoader;
    public final Provider messageRepository;
    public final Provider annotationCreator;
    public final Provider illustrationScanner;
    public final Provider localDataStore;
    public final Provider secondaryBoxStore;
    public final Provider appComponent;
    public final Provider resourceLoader;

    /**
     * Nothing is built here, because DoubleCheck.provider defers each factory's get to the first
     * call on its field. A factory that reads another field of this component therefore sees it
     * assigned, provided that call comes after construction ends.
     */
    public AppComponentImpl(ApplicationHolder applicationHolder) {
        this.applicationHolder = applicationHolder;
        // DoubleCheck caches the first value under a lock, so two threads making the first call
        // together still get one instance.
        this.memoryConsolidatorProvider = DoubleCheck.provider(new ProviderFactory(this, 0));
        this.database = DoubleCheck.provider(new ProviderFactory(this, 1));
        this.embeddingModel = DoubleCheck.provider(new ProviderFactory(this, 2));
        this.apiConfig = DoubleCheck.provider(new ProviderFactory(this, 3));
        this.preferenceStore = DoubleCheck.provider(new ProviderFactory(this, 4));
        this.boxStore = DoubleCheck.provider(new ProviderFactory(this, 5));
        this.chatApi = DoubleCheck.provider(new ProviderFactory(this, 6));
        this.httpClientProvider = DoubleCheck.provider(new ProviderFactory(this, 7));
        this.messageSource = DoubleCheck.provider(new ProviderFactory(this, 8));
        this.retryPolicy = DoubleCheck.provider(new ProviderFactory(this, 9));
        this.bookStorage = DoubleCheck.provider(new ProviderFactory(this, 10));
        this.fileLayout = DoubleCheck.provider(new ProviderFactory(this, 11));
        this.textEncoder = DoubleCheck.provider(new ProviderFactory(this, 12));
        this.coverResolver = DoubleCheck.provider(new ProviderFactory(this, 13));
        this.embeddingIndexer = DoubleCheck.provider(new ProviderFactory(this, 15));
        this.indexStatusTracker = DoubleCheck.provider(new ProviderFactory(this, 16));
        this.connectivityMonitor = DoubleCheck.provider(new ProviderFactory(this, 17));
        this.sessionSettings = DoubleCheck.provider(new ProviderFactory(this, 19));
        this.idGenerator = DoubleCheck.provider(new ProviderFactory(this, 20));
        this.txtImportSessionStore = DoubleCheck.provider(new ProviderFactory(this, 21));
        this.imageLoader = DoubleCheck.provider(new ProviderFactory(this, 22));
        this.messageRepository = DoubleCheck.provider(new ProviderFactory(this, 24));
        this.annotationCreator = DoubleCheck.provider(new ProviderFactory(this, 25));
        this.illustrationScanner = DoubleCheck.provider(new ProviderFactory(this, 26));
        this.localDataStore = DoubleCheck.provider(new ProviderFactory(this, 30));
        this.secondaryBoxStore = DoubleCheck.provider(new ProviderFactory(this, 34));
        this.appComponent = DoubleCheck.provider(new ProviderFactory(this, 37));
        this.resourceLoader = DoubleCheck.provider(new ProviderFactory(this, 42));
    }

    /** The DAO that the message-writing bindings (cases 0, 33 and 35) share. */
    public MessageDao apiClient() {
        // Each call goes through the cached database provider, so the first call anywhere creates
        // the database. The cast throws ClassCastException if case 1 yields anything other than a
        // MoReadDatabase.
        return ((MoReadDatabase) database.get()).getMessageDao();
    }

    /** The provider and model DAO (cases 2, 3 and 16). */
    public ModelDao taskRunner() {
        // Takes the same route as apiClient, on the same database instance.
        return ((MoReadDatabase) database.get()).getModelDao();
    }
}
