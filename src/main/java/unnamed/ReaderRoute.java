package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Content of the tab route StateDispatcher case 7 registers with kind 4 (the stats tab, StatsScreen): shown inside the host's padding. */
public final class ReaderRoute implements Function4 {
    public final int kind;
    public final PaddingValues padding;

    public ReaderRoute(int kind, PaddingValues padding) {
        this.kind = kind;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (kind) {
            case 4:
                StatsScreenKt.StatsScreen(this.padding, (Composer) composer, 0);
                break;
            default:
                RouteScreensKt.RouteScreen(this.padding, (NavBackStackEntry) entry, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
