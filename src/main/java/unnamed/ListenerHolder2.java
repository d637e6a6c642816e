package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;

import java.util.List;

/**
 * The workspec DAO pieces TaskBlock kinds 27 and 28 run on a connection: the WorkSpec insert
 * adapter, and the two relation fetches that fill each work spec id's tags and progress data.
 */
public final class ListenerHolder2 {
    public final EntityInsertAdapter insertAdapter;

    public ListenerHolder2(EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }

    /** Adds every tag of each work spec id in the map's keys to that id's list. */
    public final void fillTagLists(SQLiteConnection connection, ArrayMap<String, List<String>> map) {
        if (map.isEmpty()) {
            return;
        }
        SQLiteStatement statement = connection.prepare(inQuery("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", map.size()));
        try {
            bindKeys(statement, map);
            while (statement.step()) {
                List<String> list = map.get(statement.getText(1));
                if (list != null) {
                    list.add(statement.getText(0));
                }
            }
        } finally {
            statement.close();
        }
    }

    /** Adds every progress Data of each work spec id in the map's keys to that id's list. */
    public final void fillProgressLists(SQLiteConnection connection, ArrayMap<String, List<Data>> map) {
        if (map.isEmpty()) {
            return;
        }
        SQLiteStatement statement = connection.prepare(inQuery("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", map.size()));
        try {
            bindKeys(statement, map);
            while (statement.step()) {
                List<Data> list = map.get(statement.getText(1));
                if (list != null) {
                    list.add(Data.fromByteArray(statement.getBlob(0)));
                }
            }
        } finally {
            statement.close();
        }
    }

    private static String inQuery(String prefix, int count) {
        StringBuilder sql = new StringBuilder(prefix);
        for (int i = 0; i < count; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        return sql.append(")").toString();
    }

    private static void bindKeys(SQLiteStatement statement, ArrayMap<String, ?> map) {
        int index = 1;
        for (String key : map.keySet()) {
            statement.bindText(index++, key);
        }
    }
}
