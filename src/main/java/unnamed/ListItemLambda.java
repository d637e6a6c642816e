package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Row content of StateDispatcher's lazy lists (LazyItemScope, index): kind 0 a persona of the
 * persona list (case 1), kind 2 a bookmark of the reader's list (case 12: BookmarkRow, open and
 * delete), kind 3 an annotation of the reader's comment area (the default case: AnnotationRow, with
 * the marker's own annotations as the selected entries, which the row does not mark).
 */
public final class ListItemLambda implements Function4 {
    public final int kind;
    public final List items;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ListItemLambda(List items, PersonaViewModel viewModel, Function1 onClick, State state, int kind) {
        this.kind = kind;
        this.items = items;
        this.second = viewModel;
        this.third = onClick;
        this.fourth = state;
    }

    public ListItemLambda(List items, ArcSpec palette, Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.items = items;
        this.second = palette;
        this.third = first;
        this.fourth = second;
    }

    public ListItemLambda(List items, ArcSpec palette, List selected, Function1 onClick) {
        this.kind = 3;
        this.items = items;
        this.second = palette;
        this.third = selected;
        this.fourth = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Object item = this.items.get(((Number) index).intValue());
        if (this.kind == 0) {
            PersonaScreensKt.PersonaListRow((Persona) item, (PersonaViewModel) this.second, (Function1) this.third, (State) this.fourth, composer, 0);
        } else if (this.kind == 2) {
            ReaderScreenKt.BookmarkRow((BookmarkEntity) item, (Function1) this.third, (Function1) this.fourth, composer, 0);
        } else {
            ReaderSelectionKt.AnnotationRow((AnnotationEntity) item, (Function1) this.fourth, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
