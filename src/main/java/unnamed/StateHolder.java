/*
 * Pairs a Room database with a MessageEntity insert adapter, created fresh for each holder.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

public final class StateHolder {

    public final EntityInsertAdapter<MessageEntity> cache;
    public final RoomDatabase source;

    public StateHolder(RoomDatabase source) {
        this.source = source;
        this.cache = new MessageEntityInsertAdapter();
    }
}
