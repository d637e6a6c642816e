package unnamed

class SettingsStore(val source: DataSource) {

    /**
     * Each adapter and statement opens its own handle at construction; the two of each kind differ
     * only in the trailing 0 or 1.
     */
    val primaryAdapter = EntityAdapter(source.openHandle(), this, 0)
    val secondaryAdapter = EntityAdapter(source.openHandle(), this, 1)
    val primaryStatement = EntityStatement(source.openHandle(), 0)
    val secondaryStatement = EntityStatement(source.openHandle(), 1)

    /**
     * Like the other setters, runs one call inside source.execute and discards its return value.
     */
    suspend fun delay(row: Long) {
        source.execute { it.getLimit(row) }
    }

    suspend fun schedule(row: Long) {
        source.execute { it.getToken(row) }
    }

    // Starts from the selection's id and returns the value set inside the block
    suspend fun readLong(type: TextSelection): Long {
        var id = type.id
        // id is read after execute returns, so getToken's value appears only if the block has run
        // by then.
        source.execute { id = it.getToken(type) }
        return id
    }

    suspend fun update(row: ColorItem) {
        source.execute { it.getToken(row) }
    }

    suspend fun store(item: Long?) {
        source.execute { it.getToken(item) }
    }

    suspend fun write(target: Int) {
        source.execute { it.getToken(target) }
    }

    suspend fun save(item: ChapterItem) {
        source.execute { it.getToken(item) }
    }

    suspend fun writeFloat(color: Float) {
        source.execute { it.getPreset(color) }
    }

    suspend fun writeBoolean(item: Boolean) {
        source.execute { it.getFrame(item) }
    }

    suspend fun updateFloat(a: Float) {
        source.execute { it.getBitmap(a) }
    }

    suspend fun setFloat(a: Float) {
        source.execute { it.getColor(a) }
    }

    suspend fun put(item: ThemeOption) {
        source.execute { it.getToken(item) }
    }

    suspend fun putValue(item: LibraryItem) {
        source.execute { it.getToken(item) }
    }

    suspend fun setBoolean(item: Boolean) {
        source.execute { it.getFont(item) }
    }

    suspend fun putString(item: NoteItem) {
        source.execute { it.getToken(item) }
    }

    suspend fun putSet(item: BookItem) {
        source.execute { it.getToken(item) }
    }
}
