package unnamed;

import androidx.room.EntityInsertAdapter;

/**
 * A DAO whose insert runs on the connection it is given through its insert adapter (TaskBlock's
 * insert kinds: the entity goes to insertAdapter.insert(connection, entity)).
 */
public final class ConnectionHolder {
    public final EntityInsertAdapter insertAdapter;

    public ConnectionHolder(EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
