package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The composable that LambdaDispatcher kind 1 (a remembered BoundAction, Modifier.scale 0.72) and
 * NoteCardContent kind 1 (a remembered IndexedLambda, fillMaxHeight 0.68) call with the same
 * arguments. Neither kind is constructed anywhere in the tree and nothing shows what it draws, so
 * only its call shape is kept: it emits nothing.
 */
public final class SheetScaffolds {
    private SheetScaffolds() {
    }

    public static void ModalSheetScaffold(int changed, int defaults, Object first, Object second, Object third, Object fourth,
            Object action, Composer composer, Object fifth, Modifier modifier, Object sixth, boolean flag) {
    }
}
