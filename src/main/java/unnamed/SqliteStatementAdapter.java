package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementAdapter extends SqliteStatementBinder implements SqliteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementAdapter(SQLiteStatement statement) {
        super(statement);
        // Keeps its own typed reference to the statement that the base binder also receives.
        this.statement = statement;
    }
}
