package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservableLongState extends yk3 implements ye3 {
    public Function1 listener;
    public long value;

    @Override
    public final boolean G0() {
        return true;
    }

    // Notifies the listener only when the reported value differs from the last one
    @Override
    public final void b(long v) {
        if (!if2.a(this.value, v)) {
            this.listener.invoke(new if2(v));
            // Stored after the listener runs, so during the call this.value still holds the old
            // value.
            this.value = v;
        }
    }
}
