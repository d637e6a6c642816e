/*
 * A Callable that runs one of four jobs chosen by kind, on a payload whose type depends on that
 * kind. Kind 0 hands out the next job-scheduler id from WorkManager's preference table, and kinds
 * 1 and 2 run ObjectBox queries. Any other kind returns the payload cast to AssetFileDescriptor.
 */
package unnamed;

import androidx.work.impl.utils.IdGenerator;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.room.util.DBUtil;

import android.content.res.AssetFileDescriptor;

import androidx.work.impl.WorkDatabase;

import io.objectbox.query.PropertyQuery;
import io.objectbox.query.Query;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
   public final int kind;
   public final Object payload;

   public Object call() {
      int kind = this.kind;
      Object payload = this.payload;
      Object result;
      switch (kind) {
         case 0:
            WorkDatabase database = ((IdGenerator)payload).a;
            // A missing preference counts as 0, so the first id handed out is 0 and 1 is stored
            // for the next call.
            Long stored = database.preferenceDao().getLongValue("next_job_scheduler_id");
            int current;
            if (stored != null) {
               current = (int)stored.longValue();
            } else {
               current = 0;
            }

            int next;
            // Stored 41 returns 41 and stores 42. At the largest int the stored next value wraps
            // to 0 instead of overflowing.
            if (current == Integer.MAX_VALUE) {
               next = 0;
            } else {
               next = current + 1;
            }

            PreferenceDao_Impl preferences = (PreferenceDao_Impl) database.preferenceDao();
            androidx.work.impl.model.Preference nextPreference = new androidx.work.impl.model.Preference("next_job_scheduler_id", (long)next);
            // The incremented value is written back in a blocking, non-read-only transaction
            // before the id is returned.
            DBUtil.performBlocking(preferences.a, false, true, new DispatchingFunction(21, preferences, nextPreference));
            int id = 0;
            // A negative value, possible after the stored long is cast to int, gives id 0 and
            // resets the stored next id to 1, so the following call returns 1.
            if (current >= 0 && current <= Integer.MAX_VALUE) {
               id = current;
            } else {
               PreferenceDao_Impl resetPreferences = (PreferenceDao_Impl) database.preferenceDao();
               androidx.work.impl.model.Preference resetPreference = new androidx.work.impl.model.Preference("next_job_scheduler_id", 1L);
               DBUtil.performBlocking(resetPreferences.a, false, true, new DispatchingFunction(21, resetPreferences, resetPreference));
            }

            result = id;
            break;
         case 1:
            PropertyQuery propertyQuery = (PropertyQuery)payload;
            // Runs the property query and returns its values as an int array.
            result = propertyQuery.findInts();
            break;
         case 2:
            Query query = (Query)payload;
            // Runs the query and returns its matches paired with their scores.
            result = query.findWithScores();
            break;
         default:
            // The cast only checks the type; the descriptor is returned unchanged.
            result = (AssetFileDescriptor)payload;
      }

      return result;
   }

   public TaskCallable(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }
}
