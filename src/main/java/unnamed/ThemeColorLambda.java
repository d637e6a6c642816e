/*
 * Composable slot body that passes one packed colour and the editor dialog's shared MutableStates
 * to ThemeEditorParts.editorFields. The name field, mode chips and channel sliders all read and
 * write the same state the dialog owns. currentColor is a final field fixed when the lambda is
 * built, so the sliders show a changed colour only through a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The theme editor dialog's text slot: the name field, the colour being edited and its channels. */
public final class ThemeColorLambda implements Function2 {
    public final long currentColor;
    public final MutableState nameState;
    public final MutableState backgroundState;
    public final MutableState textState;
    public final MutableState accentState;
    public final MutableState colorMode;

    public ThemeColorLambda(long currentColor, MutableState nameState, MutableState backgroundState, MutableState textState, MutableState accentState, MutableState colorMode) {
        this.currentColor = currentColor;
        this.nameState = nameState;
        this.backgroundState = backgroundState;
        this.textState = textState;
        this.accentState = accentState;
        this.colorMode = colorMode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The changed flags of 0 give editorFields no knowledge about its arguments, so it
            // compares them itself.
            ThemeEditorParts.editorFields(this.currentColor, this.nameState, this.backgroundState, this.textState, this.accentState, this.colorMode, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
