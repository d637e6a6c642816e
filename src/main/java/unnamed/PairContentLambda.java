package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-capture slots of ReaderComposeLambda, kind picks the body. 16: a voice menu item's trailing
 * slot (the catalog and the voice): the voice's id. 27: a field's supporting text (the handler and
 * its state): what the handler says about the state's value.
 */
public final class PairContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = this.kind == 16
                    ? ((VoiceOption) this.second).id
                    : ((FieldHandler) this.first).describe(((MutableState) this.second).getValue());
            TextComposables.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
