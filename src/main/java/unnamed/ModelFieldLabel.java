package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Supporting text of the model form's model name field (ComposeBlockLambda case 9, kind 0): the
 * model being edited. Nothing is shown while a model is added (no model yet); what the text said
 * around the name is not recorded, so it shows the stored model name itself.
 */
public final class ModelFieldLabel implements Function2 {
    public final AiModelEntity model;
    public final int kind;

    public ModelFieldLabel(AiModelEntity model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.model != null) {
                TextComposables.text(this.model.modelName, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
