package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The book DAO's inserts as R8 merged them (the lambdas that performSuspending runs on the
 * connection), picked by [kind]: 8 inserts the book [arg] (a BookEntity) and returns its new id;
 * 9 inserts the chapter rows [arg] (a list of ChapterEntity).
 */
class DaoArgBlock(
    private val kind: Int,
    private val dao: DatabaseHolder,
    private val arg: Any?,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val impl = dao as DatabaseHolder_Impl
        return when (kind) {
            8 -> impl.insertAdapterOfBook.insertAndReturnId(connection, arg as BookEntity)
            9 -> {
                @Suppress("UNCHECKED_CAST")
                impl.insertAdapterOfChapter.insert(connection, arg as List<ChapterEntity>)
                Unit
            }
            else -> throw IllegalArgumentException("DaoArgBlock kind $kind")
        }
    }
}
