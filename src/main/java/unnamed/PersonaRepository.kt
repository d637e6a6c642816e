package unnamed

import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending

/** The personas repository; its callers query the personas table through dao.database. */
class PersonaRepository(val dao: ServiceBundle, private val localDataStore: LocalDataStore) {
    /**
     * Writes a personas row: id 0 inserts a new one (SQLite assigns the id), another id replaces
     * that row. Returns the row id.
     */
    suspend fun save(persona: Persona): Long =
        performSuspending(dao.database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `personas` (`id`,`name`,`avatarPath`,`subtitle`,`personality`,`speakingStyle`,`greeting`,`exampleDialogsJson`,`isRoleplay`,`enabledToolsJson`,`worldBookJson`,`worldBookEnabled`,`chatModelId`,`flag`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            )
            try {
                statement.bindLong(1, persona.id)
                statement.bindText(2, persona.name)
                persona.avatarPath.let { if (it == null) statement.bindNull(3) else statement.bindText(3, it) }
                statement.bindText(4, persona.subtitle)
                statement.bindText(5, persona.personality)
                statement.bindText(6, persona.speakingStyle)
                statement.bindText(7, persona.greeting)
                statement.bindText(8, persona.exampleDialogsJson)
                statement.bindLong(9, if (persona.isRoleplay) 1L else 0L)
                statement.bindText(10, persona.enabledToolsJson)
                statement.bindText(11, persona.worldBookJson)
                statement.bindLong(12, if (persona.worldBookEnabled) 1L else 0L)
                persona.chatModelId.let { if (it == null) statement.bindNull(13) else statement.bindLong(13, it) }
                statement.bindLong(14, if (persona.flag) 1L else 0L)
                statement.bindLong(15, persona.createdAt)
                statement.step()
            } finally {
                statement.close()
            }
            getLastInsertedRowId(connection)
        }

    /**
     * Removes the personas row of [id] only: annotations, notes and conversations keep their
     * personaId (their screens show the persona as deleted).
     */
    suspend fun delete(id: Long) {
        performSuspending(dao.database, false, true) { connection ->
            execute(connection, "DELETE FROM `personas` WHERE `id` = ?", id)
        }
    }
}
