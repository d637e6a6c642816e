package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The badge at the end of a provider's list row (ChatContentLambda case 7, kind 5, a circle
 * surface): how many models the provider has.
 */
public final class ListContentLambda implements Function2 {
    public final List models;

    public ListContentLambda(int kind, List models) {
        this.models = models;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposables.text(String.valueOf(this.models.size()), PaddingModifiers.padding(Modifier.Companion, 8.0F, 2.0F), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    composer, 48, 0, 16380);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
