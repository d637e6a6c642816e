/*
 * Applies one parameterised UPDATE through the SQLite connection passed as the function argument,
 * and kind picks the statement. Two variants write the cover path of a books row and two write a
 * timestamp on a workspec row. Each branch prepares its statement, binds the captured text and
 * number, steps once and closes the statement in a finally block. Any error is rethrown unchecked.
 * The result is Unit except in the branch that reports a changed-row count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Runs one of several single-row UPDATE statements, selected by {@code kind}. */
public final class SqlUpdateAction implements Function1 {
    /**
     * Selects the statement: 0 and 1 update books, and 2 or any other value updates workspec.
     */
    public final int kind;
    public final long number;
    public final String text;

    /**
     * The two constructors differ only in argument order and store the same three fields.
     */
    public SqlUpdateAction(long number, String text, int kind) {
        this.kind = kind;
        this.number = number;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            Unit done = Unit.INSTANCE;
            String text = this.text;
            long number = this.number;
            SQLiteConnection connection = (SQLiteConnection) arg;
            switch (kind) {
                case 0:
                    {
                        // Null text sets the cover to SQL NULL. In both cases the row is also
                        // marked as having edited metadata.
                        SQLiteStatement statement = connection.prepare("UPDATE books SET coverPath = ?, metadataEdited = 1 WHERE id = ?");
                        try {
                            if (text == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, text);
                            }
                            statement.bindLong(2, number);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                case 1:
                    {
                        // Writes the cover only when the row has none yet, so an existing
                        // non-empty path is left unchanged.
                        SQLiteStatement statement = connection.prepare("\n        UPDATE books\n        SET coverPath = ?\n        WHERE id = ?\n          AND (coverPath IS NULL OR coverPath = '')\n        ");
                        try {
                            statement.bindText(1, text);
                            statement.bindLong(2, number);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                case 2:
                    {
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                        int changed;
                        try {
                            statement.bindLong(1, number);
                            statement.bindText(2, text);
                            statement.step();
                            // The connection's changed-row count is read right after the step and
                            // before the statement closes. It is returned as a boxed int instead
                            // of Unit.
                            changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changed;
                    }
                default:
                    {
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                        try {
                            statement.bindLong(1, number);
                            statement.bindText(2, text);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
            }
        } catch (Throwable thrown) {
            // Exceptions thrown by the statement calls pass through unwrapped, even though invoke
            // declares none.
            throw rethrow(thrown);
        }
    }

    public SqlUpdateAction(String text, long number, int kind) {
        this.kind = kind;
        this.text = text;
        this.number = number;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the original throwable escape unchanged, so this method
        // never returns normally.
        throw (T) thrown;
    }
}
