package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * The item body of the in-book search hit list (ActionFunction case 25, kind 1): the row of the hit
 * at the index, clicks going to onClick.
 */
public final class SearchResultItems implements Function4 {
    public final int kind;
    public final Function1 onClick;
    public final ArcSpec palette;
    public final List items;

    public SearchResultItems(int kind, Function1 onClick, ArcSpec palette, List items) {
        this.kind = kind;
        this.onClick = onClick;
        this.palette = palette;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        CursorRange hit = (CursorRange) items.get(((Number) index).intValue());
        SearchResultsKt.SearchResultRow(hit, onClick, palette, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
