/*
 * Kotlin property reference for dayOfWeek on DateFieldContainer: get and set forward to the
 * receiver's getter and setter.
 */
package unnamed;
import kotlinx.datetime.format.DateFieldContainer;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class DayOfWeekProperty extends MutablePropertyReference1Impl {
    public static final int version;

    static {
        version = 0;
        new DayOfWeekProperty(DateFieldContainer.class, "dayOfWeek", "getDayOfWeek()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver is cast to DateFieldContainer, so any other receiver type throws
        // ClassCastException. set casts value to Integer in the same way.
        return ((DateFieldContainer) receiver).getDayOfWeek();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((DateFieldContainer) receiver).setDayOfWeek((Integer) value);
    }

    public DayOfWeekProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
