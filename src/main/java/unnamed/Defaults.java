/*
 * INSTANCE is read once, when the class initializes, from ServiceLocator.serializerDescriptor and
 * cast to DescriptorHolder.
 */
package unnamed;

public abstract class Defaults {
    public static final DescriptorHolder INSTANCE;

    static {
        Object holder = ServiceLocator.serializerDescriptor.getValue();
        INSTANCE = (DescriptorHolder) holder;
    }
}
