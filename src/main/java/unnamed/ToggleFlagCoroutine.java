package unnamed;

/**
 * Suspend lambda that writes enabled into preferences: caseIndex 0 sets key N, any other value
 * sets key S.
 */
public final class ToggleFlagCoroutine extends zp5 implements hv1 {
    public Object receiver;
    public final int caseIndex;
    public final boolean enabled;

    public ToggleFlagCoroutine(boolean enabled, ss0 completion, int caseIndex) {
        // Arity 2: the preferences receiver plus the continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.enabled = enabled;
    }

    @Override
    public final ss0 w(ss0 continuation, Object obj) {
        // Each branch copies enabled and caseIndex into a fresh instance bound to the new
        // receiver, so one instance can be invoked many times.
        switch (this.caseIndex) {
            case 0:
                ToggleFlagCoroutine first = new ToggleFlagCoroutine(this.enabled, continuation, 0);
                first.receiver = obj;
                return first;
            default:
                ToggleFlagCoroutine second = new ToggleFlagCoroutine(this.enabled, continuation, 1);
                second.receiver = obj;
                return second;
        }
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        int index = this.caseIndex;
        na6 unit = na6.a;
        xn3 preferences = (xn3) obj;
        ss0 continuation = (ss0) obj2;
        switch (index) {
            case 0:
                ((ToggleFlagCoroutine) w(continuation, preferences)).y(unit);
                return unit;
            default:
                ((ToggleFlagCoroutine) w(continuation, preferences)).y(unit);
                return unit;
        }
    }

    @Override
    public final Object y(Object obj) {
        int index = this.caseIndex;
        na6 unit = na6.a;
        boolean value = this.enabled;
        xn3 preferences = (xn3) this.receiver;
        switch (index) {
            case 0:
                jh2.M(obj);
                int ignored = TransactionRunner.b0;
                preferences.e(TransactionRunner.N, value);
                return unit;
            default:
                jh2.M(obj);
                int ignoredToo = TransactionRunner.b0;
                preferences.e(TransactionRunner.S, value);
                return unit;
        }
    }
}
