package unnamed

/** The personas repository; its callers query the personas table through dao.database. */
class PersonaRepository(val dao: NoteDao, private val localDataStore: LocalDataStore)
