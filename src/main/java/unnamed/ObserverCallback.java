package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The observer that TaskBlock kind 17 registers on an {@link ObserverHost}: each action the source
 * hands it goes to {@code dispatch} (TaskBlock kind 15), which runs it inline on the thread that
 * subscribed and launches it in the effect's scope from any other thread. (Not the HTTP
 * {@link Callback}.)
 */
public final class ObserverCallback {
    public final Function1<Function0<Unit>, Unit> dispatch;

    @SuppressWarnings("unchecked")
    public ObserverCallback(Function1 dispatch) {
        this.dispatch = dispatch;
    }
}
