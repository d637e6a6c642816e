/*
 * Holds a lazy SerializerSupplier-built value and an eagerly created bb2 singleton.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceLocator {
   public static final Lazy serializerDescriptor = LazyKt.lazy(new SerializerSupplier(11));
   public static final bb2 contextHolder = new bb2(new ab2(), new cb2());
}
