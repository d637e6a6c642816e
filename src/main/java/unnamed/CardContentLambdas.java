package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The bodies of the reading cards of ReaderContentLambdas (Card content: ColumnScope, Composer,
 * changed flags), chosen by kind. Kind 0 reads the holder as ReadingSummary (case 1's card), kind 1
 * as StatsUiState (case 4's card: the reading time per day), kind 2 as StatsUiState (case 5's
 * card, added only when topBooks is not empty: the most-read books).
 */
public final class CardContentLambdas implements Function3 {
    public final State holder;
    public final int kind;

    public CardContentLambdas(State holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        ((ColumnScope) scope).getClass();
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // Same skip test as ReaderContentLambdas' item bodies (bit 4 is the scope's, bit 0 forces).
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            switch (this.kind) {
                case 0:
                    StatsCards.summaryContent((ReadingSummary) this.holder.getValue(), composer, 0);
                    break;
                case 1:
                    StatsCards.dailyContent((StatsUiState) this.holder.getValue(), composer, 0);
                    break;
                default:
                    StatsCards.topBooksContent((StatsUiState) this.holder.getValue(), composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
