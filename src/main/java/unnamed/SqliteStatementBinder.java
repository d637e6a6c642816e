/*
 * Adapts an Android SQLiteProgram to the SupportSQLiteProgram interface. Every bind, clearBindings
 * and close call is forwarded to the wrapped program with the same index and value. Parameter
 * indexes are 1-based, as in SQLite.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteStatementBinder implements SupportSQLiteProgram {

    public final SQLiteProgram program;

    public SqliteStatementBinder(SQLiteProgram sqLiteProgram) {
        this.program = sqLiteProgram;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, double v) {
        // SupportSQLiteProgram.bindDouble takes the index first, as SQLiteProgram does.
        this.program.bindDouble(index, v);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        // getClass rejects a null string with NullPointerException before the program sees it, so
        // null values have to go through bindNull.
        value.getClass();
        this.program.bindString(index, value);
    }

    @Override
    public final void clearBindings() {
        this.program.clearBindings();
    }

    @Override
    public final void close() {
        // Closing closes the wrapped program itself.
        this.program.close();
    }
}
