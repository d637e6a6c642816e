package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.brimetec.reader.core.database.MoReadDatabase
import dagger.Lazy
import io.objectbox.BoxStore
import kotlinx.coroutines.flow.Flow

/**
 * The AI provider and model repository (ai_providers, ai_models, model_assignments), ProviderFactory
 * case 3. Its callers read the provider / model DAO as [providerDao]. A provider's API key is kept
 * in [keyStore] (encrypted) under the provider's apiKeyAlias, never in the table.
 */
class ApiConfig(
    private val database: MoReadDatabase,
    val providerDao: ModelDao,
    @JvmField val keyStore: ApiKeyStore,
    private val boxStore: Lazy<BoxStore>,
) {

    /** The providers, newest first (the settings list's query, QueryFunction case 11). */
    @Suppress("UNCHECKED_CAST")
    fun observeProviders(): Flow<List<AiProviderEntity>> =
        createFlow(providerDao.database, false, arrayOf("ai_providers"), QueryFunction(11, providerDao)) as Flow<List<AiProviderEntity>>

    /** The provider with [id], or null (DatabaseCallable case 1). */
    suspend fun getProvider(id: Long): AiProviderEntity? =
        performSuspending(providerDao.db, true, false, DatabaseCallable(1, id)) as AiProviderEntity?

    /** The key stored for [provider], or null when none was saved. */
    fun apiKey(provider: AiProviderEntity): String? = keyStore.prefs.getString(provider.apiKeyAlias, null)

    /**
     * Inserts [provider] when its id is 0, else rewrites its row; a non-blank [apiKey] is stored
     * under its apiKeyAlias (a blank one keeps the stored key: "留空保持不变"). Gives the row's id.
     */
    suspend fun saveProvider(provider: AiProviderEntity, apiKey: String?): Long {
        val id = performSuspending(providerDao.db, false, true) { connection: SQLiteConnection ->
            val sql = if (provider.id == 0L) {
                "INSERT INTO ai_providers (name, baseUrl, apiKeyAlias, type, extraJson, apiFormat, adapter, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
            } else {
                "UPDATE ai_providers SET name = ?, baseUrl = ?, apiKeyAlias = ?, type = ?, extraJson = ?, apiFormat = ?, adapter = ?, createdAt = ? WHERE id = ?"
            }
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, provider.name)
                statement.bindText(2, provider.baseUrl)
                statement.bindText(3, provider.apiKeyAlias)
                statement.bindText(4, provider.type.name)
                statement.bindText(5, provider.extraJson)
                statement.bindText(6, provider.apiFormat)
                statement.bindText(7, provider.adapter.name)
                statement.bindLong(8, provider.createdAt)
                if (provider.id != 0L) statement.bindLong(9, provider.id)
                statement.step()
            } finally {
                statement.close()
            }
            if (provider.id == 0L) lastInsertId(connection) else provider.id
        }
        if (!apiKey.isNullOrBlank()) {
            keyStore.prefs.edit().putString(provider.apiKeyAlias, apiKey.trim()).commit()
        }
        return id
    }

    /**
     * Deletes the provider with [id], its models and its key; the roles its models served are left
     * unassigned (DatabaseCallable case 4 runs first, while the models still exist).
     */
    suspend fun deleteProvider(id: Long) {
        val provider = getProvider(id)
        performSuspending(providerDao.db, false, true) { connection: SQLiteConnection ->
            DatabaseCallable(4, id).invoke(connection)
            execute(connection, "DELETE FROM ai_models WHERE providerId = ?", id)
            execute(connection, "DELETE FROM ai_providers WHERE id = ?", id)
        }
        if (provider != null) keyStore.prefs.edit().remove(provider.apiKeyAlias).commit()
    }

    /** Deletes the model with [id]; the roles it served are left unassigned (cases 3 and 2). */
    suspend fun deleteModel(id: Long) {
        performSuspending(providerDao.db, false, true) { connection: SQLiteConnection ->
            DatabaseCallable(3, id).invoke(connection)
            DatabaseCallable(2, id).invoke(connection)
        }
    }

    /** Makes the model with [modelId] serve [role]; null leaves the role unassigned. */
    suspend fun assignModel(role: EmbeddingTaskType, modelId: Long?) {
        performSuspending(providerDao.db, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare("INSERT OR REPLACE INTO model_assignments (role, modelId) VALUES (?, ?)")
            try {
                statement.bindText(1, role.name)
                if (modelId == null) statement.bindNull(2) else statement.bindLong(2, modelId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun lastInsertId(connection: SQLiteConnection): Long {
        val statement = connection.prepare("SELECT last_insert_rowid()")
        try {
            statement.step()
            return statement.getLong(0)
        } finally {
            statement.close()
        }
    }
}

/** Runs [sql], a write whose one parameter is [id], on [connection]. */
internal fun execute(connection: SQLiteConnection, sql: String, id: Long) {
    val statement = connection.prepare(sql)
    try {
        statement.bindLong(1, id)
        statement.step()
    } finally {
        statement.close()
    }
}
