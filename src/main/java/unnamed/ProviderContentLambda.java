package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The provider's avatar in its list row (ChatContentLambda case 7, inside a 44 dp surface): the
 * provider name's first character.
 */
public final class ProviderContentLambda implements Function2 {
    public final AiProviderEntity provider;

    public ProviderContentLambda(AiProviderEntity provider, int kind) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String name = this.provider.name;
            TextComposables.text(name.isEmpty() ? name : name.substring(0, 1), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
