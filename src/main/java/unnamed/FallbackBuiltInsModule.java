package unnamed;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltInsModule extends KotlinBuiltIns {
    public static final FallbackBuiltInsModule fallback;

    static {
        // createBuiltInsModule(true) runs before the instance is published. Class initialisation runs only once, so every
        // reader shares this one prepared module.
        FallbackBuiltInsModule module = new FallbackBuiltInsModule(new LockBasedStorageManager("FallbackBuiltIns"));
        module.createBuiltInsModule(true);
        fallback = module;
    }

    @Override
    public final PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    public FallbackBuiltInsModule(LockBasedStorageManager storageManager) {
        super(storageManager);
    }
}
