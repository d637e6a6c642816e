package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * The completion handler of a modal bottom sheet's settle (ActionFunction case 13, kind 1;
 * material3's ModalBottomSheet settleToDismiss): once the settle job ends, in any way, a sheet that
 * is no longer visible is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ExceptionHandler(
    private val state: SheetState,
    private val onDismissRequest: Function0<*>,
    @JvmField val kind: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible) onDismissRequest()
    }
}
