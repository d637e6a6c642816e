package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ThrowableRethrower implements FlowCollector {
    public final Throwable cause;

    public ThrowableRethrower(Throwable th) {
        this.cause = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            throw this.cause;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, leave emit undeclared. emit
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
