package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/*
 * The model writes of the provider/model repository (ai_models rows of one provider), used by the
 * model editor's save (ModelTaskCoroutine.saveModels).
 */

/** Inserts one ai_models row per draft under [providerId], in one transaction. */
suspend fun ApiConfig.addModels(providerId: Long, drafts: List<AiModelDraft>) {
    performSuspending(providerDao.db, false, true) { connection: SQLiteConnection ->
        for (draft in drafts) insertModel(connection, providerId, draft)
    }
}

/** Inserts the draft under [providerId] when its id is 0, else rewrites the stored row. */
suspend fun ApiConfig.saveModel(providerId: Long, draft: AiModelDraft) {
    performSuspending(providerDao.db, false, true) { connection: SQLiteConnection ->
        if (draft.id == 0L) {
            insertModel(connection, providerId, draft)
        } else {
            val statement = connection.prepare(
                "UPDATE ai_models SET providerId = ?, modelName = ?, type = ?, chatApiFormat = ?, endpointPath = ?, extraJson = ? WHERE id = ?"
            )
            try {
                bindModelColumns(statement, providerId, draft)
                statement.bindLong(7, draft.id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

private fun insertModel(connection: SQLiteConnection, providerId: Long, draft: AiModelDraft) {
    val statement = connection.prepare(
        "INSERT INTO ai_models (providerId, modelName, type, chatApiFormat, endpointPath, extraJson, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?)"
    )
    try {
        bindModelColumns(statement, providerId, draft)
        statement.bindLong(7, System.currentTimeMillis())
        statement.step()
    } finally {
        statement.close()
    }
}

/** Binds the columns that insert and update share: providerId, modelName, type, chatApiFormat, endpointPath, extraJson (1 to 6). */
private fun bindModelColumns(statement: SQLiteStatement, providerId: Long, draft: AiModelDraft) {
    statement.bindLong(1, providerId)
    statement.bindText(2, draft.modelName)
    statement.bindText(3, draft.type.name)
    statement.bindText(4, draft.chatApiFormat)
    statement.bindText(5, draft.endpointPath)
    statement.bindText(6, draft.extraJson)
}
