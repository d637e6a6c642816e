package unnamed;

public abstract class ServiceLocator {
   public static final LazyProperty serializerDescriptor = new LazyProperty(new fk2(11));
   public static final bb2 contextHolder = new bb2(new ab2(), new cb2());
}
