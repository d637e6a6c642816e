/*
 * Builds an ObjectBox Cursor from a transaction, a native cursor handle and a store.
 */
package unnamed;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory {
    Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);

}
