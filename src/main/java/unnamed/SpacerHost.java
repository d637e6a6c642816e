package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A spacer of the given modifier (ComposeContentLambda case 3 calls it with the composer first). */
final class SpacerHost {
    private SpacerHost() {
    }

    static void show(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
