package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * The 13 schema steps that ProviderFactory case 1 registers: MIGRATION_n takes version n to n + 1,
 * ending at MoReadOpenDelegate's version 14.
 *
 * What is known: there are 13 steps, and the end state is the schema in MoReadOpenDelegate.
 * What is not: the SQL of each step. None of it survives in the code, nor which step added which
 * table or column. So every step is empty. A new install never runs them (createAllTables makes the
 * full schema). On an old file, Room checks the result against the schema after migrating and
 * throws if a step really changed it: it fails loudly rather than guessing or dropping data.
 */
object Migrations {
    @JvmField val MIGRATION_1: Migration = SchemaStep(1)
    @JvmField val MIGRATION_2: Migration = SchemaStep(2)
    @JvmField val MIGRATION_3: Migration = SchemaStep(3)
    @JvmField val MIGRATION_4: Migration = SchemaStep(4)
    @JvmField val MIGRATION_5: Migration = SchemaStep(5)
    @JvmField val MIGRATION_6: Migration = SchemaStep(6)
    @JvmField val MIGRATION_7: Migration = SchemaStep(7)
    @JvmField val MIGRATION_8: Migration = SchemaStep(8)
    @JvmField val MIGRATION_9: Migration = SchemaStep(9)
    @JvmField val MIGRATION_10: Migration = SchemaStep(10)
    @JvmField val MIGRATION_11: Migration = SchemaStep(11)
    @JvmField val MIGRATION_12: Migration = SchemaStep(12)
    @JvmField val MIGRATION_13: Migration = SchemaStep(13)

    /** One step from [from] to from + 1, whose SQL is unknown (see above). */
    private class SchemaStep(from: Int) : Migration(from, from + 1) {
        override fun migrate(connection: SQLiteConnection) {
        }
    }
}
