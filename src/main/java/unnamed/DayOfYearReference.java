/*
 * Lets dayOfYear on a DateFieldContainer be read and written through a Kotlin mutable property
 * reference. It keeps no state beyond what the superclass holds.
 */
package unnamed;
import kotlinx.datetime.format.DateFieldContainer;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Property reference for dayOfYear. get reads DateFieldContainer.getDayOfYear() and set writes through DateFieldContainer.setDayOfYear with an Integer.
 */
public final class DayOfYearReference extends MutablePropertyReference1Impl {
   public static final int FLAGS;

   static {
      FLAGS = 0;
      new DayOfYearReference(DateFieldContainer.class, "dayOfYear", "getDayOfYear()Ljava/lang/Integer;", 0);
   }

   public DayOfYearReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object receiver) {
      // The receiver must be a DateFieldContainer, or the cast throws ClassCastException.
      return ((DateFieldContainer)receiver).getDayOfYear();
   }

   /**
    * The value is cast to Integer, so any other boxed type throws ClassCastException.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((DateFieldContainer)receiver).setDayOfYear((Integer)value);
   }
}
