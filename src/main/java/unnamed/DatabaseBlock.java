package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * A write run on a connection by DBUtil.performSuspending, chosen by switchIndex. Case 3
 * (AnnotationCreator.addAnnotation) inserts an AnnotationEntity through the BookmarkDao's adapter
 * and returns the new row id.
 */
public final class DatabaseBlock implements Function1 {
    public final int switchIndex;
    public final Object dao;
    public final Object entity;

    public DatabaseBlock(int switchIndex, Object dao, Object entity) {
        this.switchIndex = switchIndex;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.switchIndex) {
            case 3:
                return ((BookmarkDao) this.dao).annotationAdapter.insertAndReturnId((SQLiteConnection) connection, (AnnotationEntity) this.entity);
            default:
                throw new IllegalStateException("DatabaseBlock case " + this.switchIndex);
        }
    }
}
