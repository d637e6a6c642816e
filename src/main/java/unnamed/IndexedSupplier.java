package unnamed;

import kotlin.jvm.functions.Function0;

// Lazily supplies a serializer; the only variant the code creates, 8, is AgentMediaResult's own.
public final class IndexedSupplier implements Function0 {
    public final int variant;

    public IndexedSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return AgentMediaResultSerializer.INSTANCE;
    }
}
