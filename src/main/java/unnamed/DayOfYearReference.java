package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Property reference for dayOfYear. get reads mx0.c() and s writes through mx0.s with an Integer.
 */
public final class DayOfYearReference extends MutablePropertyReference1Impl {
   public static final int FLAGS;

   static {
      FLAGS = 0;
      new DayOfYearReference(mx0.class, "dayOfYear", "getDayOfYear()Ljava/lang/Integer;", 0);
   }

   public DayOfYearReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object receiver) {
      return ((mx0)receiver).c();
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((mx0)receiver).s((Integer)value);
   }
}
