package unnamed

import com.brimetec.reader.core.database.MoReadDatabase
import dagger.Lazy
import io.objectbox.BoxStore

/**
 * The AI provider and model repository (ai_providers, ai_models, model_assignments), ProviderFactory
 * case 3. Its callers read the provider / model DAO as [providerDao].
 */
class ApiConfig(
    private val database: MoReadDatabase,
    val providerDao: ModelDao,
    private val keyStore: ApiKeyStore,
    private val boxStore: Lazy<BoxStore>,
)
