package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers merged into one Function0; kind picks the branch. Kind 0 passes the item to the
 * selection callback (a button's onClick). Kind 1 runs the action and reports the click as handled
 * (a semantics onClick action, which must return true).
 */
public final class ClickLambda implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object item;

    /** Kind 0: onSelect(item). */
    public ClickLambda(Function1 onSelect, Object item, int kind) {
        this.kind = kind;
        this.callback = onSelect;
        this.item = item;
    }

    /** Kind 1: action(), then true. */
    public ClickLambda(int kind, Function0 action) {
        this.kind = kind;
        this.callback = action;
        this.item = null;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(this.item);
                return Unit.INSTANCE;
            default:
                ((Function0) this.callback).invoke();
                return Boolean.TRUE;
        }
    }
}
