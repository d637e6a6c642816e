package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the full-width button shown after a success (ComposeBlockLambda case 8, kind 4), built
 * around the settings view model. Which text it showed from the view model is not recorded
 * anywhere in the tree, and the view model's members are not known here, so the content is empty.
 */
public final class ButtonContent implements Function3 {
    public final int kind;
    public final Object viewModel;

    public ButtonContent(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
