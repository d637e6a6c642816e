package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The in-book search screen's state: the query as typed, whether a search is running, and the
 * results (shown keyed by ActionDispatcher case 25). The callers use the Kotlin default-argument
 * forms: new SearchUiState(query, mask) and copy(state, searching, null, mask).
 */
public final class SearchUiState {
    public final String query;
    public final boolean searching;
    public final List items;

    public SearchUiState(String query, boolean searching, List items) {
        this.query = query;
        this.searching = searching;
        this.items = items;
    }

    /** Only the query given (mask bits 1 and 2 set): not searching, no results. */
    public SearchUiState(String query, int mask) {
        this(query, false, Collections.emptyList());
    }

    /** A copy with searching replaced unless mask bit 1 is set, and items unless bit 2 is set. */
    public static SearchUiState copy(SearchUiState state, boolean searching, List items, int mask) {
        return new SearchUiState(state.query, (mask & 2) != 0 ? state.searching : searching, (mask & 4) != 0 ? state.items : items);
    }
}
