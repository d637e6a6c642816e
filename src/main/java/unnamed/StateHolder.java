package unnamed;

import androidx.room.RoomDatabase;

public final class StateHolder {

    public final EntryCache cache;
    public final RoomDatabase source;

    public StateHolder(RoomDatabase source) {
        this.source = source;
        // Each holder creates its own cache, which is never shared with another holder.
        this.cache = new EntryCache(12);
    }
}
