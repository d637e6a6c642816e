package unnamed;

import androidx.room.EntityInsertAdapter;

/**
 * A DAO whose insert runs on the connection it is given through its insert adapter (TaskBlock's
 * insert kinds: the entity goes to insertAdapter.insert(connection, entity)).
 */
public final class ConnectorHolder {
    public final EntityInsertAdapter insertAdapter;

    public ConnectorHolder(EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
