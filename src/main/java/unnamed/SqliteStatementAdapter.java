/*
 * Exposes an Android SQLiteStatement through the SupportSQLiteStatement interface. Each execute
 * and simple-query method passes straight through to the wrapped statement, and the same statement
 * is also handed to the superclass constructor.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqliteStatementAdapter extends SqliteStatementBinder implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementAdapter(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
