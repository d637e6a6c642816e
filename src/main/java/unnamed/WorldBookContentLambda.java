package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The world book card's content in the persona editor (ReaderComposeLambda case 12): the form's
 * world book as PersonaScreens.PersonaWorldBook edits it (启用, the entries, a new entry). The view
 * model is captured with the form.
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
            PersonaScreensKt.PersonaWorldBook(this.viewModel, (PersonaEditorState) this.form.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
