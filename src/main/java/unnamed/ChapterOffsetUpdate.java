/*
 * Function that updates one chapters row with a new text byte offset, byte length and character
 * count, selecting the row by book id and chapter index. It is invoked with an SQLiteConnection,
 * runs the prepared UPDATE once and returns Unit. When no row matches, nothing changes and no
 * error is raised.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ChapterOffsetUpdate implements Function1 {
    public final long textByteOffset;
    public final int textByteLength;
    public final int charCount;
    public final long bookId;
    public final int chapterIndex;

    public ChapterOffsetUpdate(long textByteOffset, int textByteLength, int charCount, long bookId, int chapterIndex) {
        this.textByteOffset = textByteOffset;
        this.textByteLength = textByteLength;
        this.charCount = charCount;
        this.bookId = bookId;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection databaseConnection = (SQLiteConnection) obj;
            long offset = this.textByteOffset;
            int length = this.textByteLength;
            int chars = this.charCount;
            long book = this.bookId;
            int chapter = this.chapterIndex;
            SQLiteStatement statement = databaseConnection.prepare("\n        UPDATE chapters\n        SET textByteOffset = ?,\n            textByteLength = ?,\n            charCount = ?\n        WHERE bookId = ? AND chapterIndex = ?\n        ");
            // The statement is closed in finally, so it is released even when binding or step
            // throws.
            try {
                // Placeholders are numbered from 1 in the order they appear in the SQL; the int
                // values are widened to long.
                statement.bindLong(1, offset);
                statement.bindLong(2, length);
                statement.bindLong(3, chars);
                statement.bindLong(4, book);
                statement.bindLong(5, chapter);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // This also catches a failed cast of the argument; the original throwable propagates
            // unchanged, whether checked or not.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased, so the throwable is thrown as is,
        // and the caller's throw statement is never reached.
        throw (T) thrown;
    }
}
