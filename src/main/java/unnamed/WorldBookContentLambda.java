package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The world book card's content in the persona editor (ReaderComposeLambda case 12): each entry of
 * the form's world book, its name over its content. The view model is captured with the form.
 */
public final class WorldBookContentLambda implements Function3 {
    public final PersonaEditorViewModel viewModel;
    public final State form;
    public final int kind;

    public WorldBookContentLambda(PersonaEditorViewModel viewModel, State form, int kind) {
        this.viewModel = viewModel;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (PersonaLoreEntry entry : (List<PersonaLoreEntry>) ((PersonaEditorState) this.form.getValue()).worldBook) {
                TextComposables.text(entry.name, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
                TextComposables.text(entry.content, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
