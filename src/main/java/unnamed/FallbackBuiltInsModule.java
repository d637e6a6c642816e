package unnamed;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltInsModule extends zt2 {
    public static final FallbackBuiltInsModule fallback;

    static {
        // c() runs before the instance is published. Class initialisation runs only once, so every
        // reader shares this one prepared module.
        FallbackBuiltInsModule module = new FallbackBuiltInsModule(new LockBasedStorageManager("FallbackBuiltIns"));
        module.c();
        fallback = module;
    }

    @Override
    public final k94 q() {
        return ks5.p;
    }

    public FallbackBuiltInsModule(LockBasedStorageManager storageManager) {
        super(storageManager);
    }
}
