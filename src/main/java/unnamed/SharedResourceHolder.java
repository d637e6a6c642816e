/*
 * Builds one static ObjectPool at class load, passing 1 and a SuspendCallback.
 */
package unnamed;

public abstract class SharedResourceHolder {
    public static final ObjectPool sharedPool;

    static {
        SuspendCallback sharedByteBuffer$lambda$0 = new SuspendCallback(15);
        sharedPool = new ObjectPool(1, sharedByteBuffer$lambda$0);
    }
}
