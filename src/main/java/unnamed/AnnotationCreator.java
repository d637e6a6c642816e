/*
 * Records a text annotation for a book: it checks the chapter index and the selection range, then
 * builds an AnnotationEntity and writes it through a database block on the DAO's Room database.
 * The caller's continuation is passed through to the suspending call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.util.DBUtil;

public final class AnnotationCreator {
    public final BookmarkDao store;

    public AnnotationCreator(BookmarkDao store) {
        this.store = store;
    }

    public static Object addAnnotation(AnnotationCreator creator, long bookId, Long chapterId, int chapterIndex, int selectionStart, int selectionEnd, String selectedText, String note, ContinuationImpl continuation) {
        // The chapter index is checked before the selection. If Logger3.fail returns rather than
        // throws, null is returned and nothing is written.
        if (chapterIndex < 0) {
            Logger3.fail("\u7ae0\u8282\u7d22\u5f15\u4e0d\u5408\u6cd5");
            return null;
        }
        // The selection must satisfy 0 <= start < end, so start 5 with end 5 is rejected as empty.
        if (selectionStart >= 0 && selectionStart < selectionEnd) {
            BookmarkDao dao = creator.store;
            // The id is passed as 0L, and the last field is stamped with the current wall-clock
            // time in milliseconds.
            AnnotationEntity entity = new AnnotationEntity(0L, bookId, chapterId, chapterIndex, selectionStart, selectionEnd, selectedText, note, "", System.currentTimeMillis());
            // The block runs with false and true as DBUtil.performSuspending's read-only and
            // in-transaction flags.
            return DBUtil.performSuspending(dao.database, false, true, new DatabaseBlock(3, dao, entity), continuation);
        }
        Logger3.fail("\u6279\u6ce8\u9009\u533a\u4e3a\u7a7a");
        return null;
    }
}
