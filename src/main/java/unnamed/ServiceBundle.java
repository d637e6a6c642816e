package unnamed;

import androidx.room.RoomDatabase;

/**
 * The notes DAO (MoReadDatabase.getNoteDao), in Room's Dao_Impl shape: the database and two entity
 * adapters built fresh for each DAO. Its users run their queries on database.
 */
public final class ServiceBundle {
    public final IndexedCallback callback = new IndexedCallback(13);
    public final IndexedProvider provider = new IndexedProvider(3);
    public final RoomDatabase database;

    public ServiceBundle(RoomDatabase database) {
        this.database = database;
    }
}
