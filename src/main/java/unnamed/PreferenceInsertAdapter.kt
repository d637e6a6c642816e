package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.model.Preference

/**
 * Inserts or replaces a row of WorkManager's Preference table (key, long_value), as WorkManager's
 * own PreferenceDao_Impl does with an adapter it keeps private (DispatchingFunction case 21 runs it
 * on the connection that TaskCallable opens).
 */
internal class PreferenceInsertAdapter : EntityInsertAdapter<Preference>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: Preference) {
        statement.bindText(1, entity.key)
        entity.value.let { if (it == null) statement.bindNull(2) else statement.bindLong(2, it) }
    }
}
