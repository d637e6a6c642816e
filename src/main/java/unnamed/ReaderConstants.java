/*
 * Builds one shared default nb6 when the class loads, from a PropertyAccessor over nx0.q and its
 * name.
 */
package unnamed;
import kotlinx.datetime.internal.format.PropertyAccessor;

public abstract class ReaderConstants {
    public static final nb6 defaultConfig;

    static {
        nx0 instance = nx0.q;
        defaultConfig = new nb6(new PropertyAccessor(instance, instance.getName()), 31, null, 56);
        int version = DayOfWeekProperty.version;
        int flags = DayOfYearReference.FLAGS;
    }
}
