/*
 * Looks up one chapter's title for a given book and chapter index. The SQLiteConnection arrives as
 * the function argument, and the result is the title string, or null when no row matches or the
 * title column is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ChapterTitleQuery implements Function1 {

    public final long bookId;
    public final int chapterIndex;

    public ChapterTitleQuery(int chapterIndex, long bookId) {
        this.bookId = bookId;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public Object invoke(Object o) {
        try {
            SQLiteConnection connection = (SQLiteConnection) o;
            SQLiteStatement statement = connection
                    .prepare("SELECT title FROM chapters WHERE bookId = ? AND chapterIndex = ?");
            long bookId = this.bookId;
            int chapterIndex = this.chapterIndex;

            String title;
            try {
                // Placeholders are 1-based: placeholder 1 takes bookId and placeholder 2 takes
                // chapterIndex, widened to long.
                statement.bindLong(1, bookId);
                statement.bindLong(2, (long) chapterIndex);
                // Only the first row is read, and step() returning false means no row matched.
                if (statement.step() && !statement.isNull(0)) {
                    title = statement.getText(0);
                } else {
                    title = null;
                }
            } finally {
                // The statement is closed even when binding or reading throws.
                statement.close();
            }

            return title;
        } catch (Throwable t) {
            // Any failure, checked or not, propagates as the original throwable.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
