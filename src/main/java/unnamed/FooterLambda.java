package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The footer row of the persona list (StateDispatcher case 1, kind 2). Only a callback is passed
 * and the footer's composable exists nowhere in the tree, so the row is blank space.
 */
public final class FooterLambda implements Function3 {
    public final int kind;
    public final ValueSupplier action;

    public FooterLambda(int kind, ValueSupplier action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RouteScreensKt.BlankRow(16, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
