package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The persona menu's item slots (ReaderComposeLambda case 8): kind 0 is the item's text (the
 * persona's name), kind 1 its leading slot (the name's first character, standing in for the avatar).
 */
public final class PersonaContentLambda implements Function2 {
    public final Persona persona;
    public final int kind;

    public PersonaContentLambda(Persona persona, int kind) {
        this.persona = persona;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String name = this.persona.name;
            String text = this.kind == 0 ? name : (name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1)));
            TextComposables.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, composer, 0, 0, 16382);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
