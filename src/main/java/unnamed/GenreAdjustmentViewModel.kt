package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Known only from DispatchTask kinds 3 and 4, two bound no-argument actions that both launch
 * [ResetGenreAdjustmentsTask] in this view model's scope. No screen, state or repository of it is
 * left in the tree.
 */
class GenreAdjustmentViewModel : ViewModel()

/**
 * The coroutine DispatchTask kinds 3 and 4 launch on a [GenreAdjustmentViewModel] (kind 0 and
 * kind 1). What it did is not known: the view model holds nothing it could reset.
 */
class ResetGenreAdjustmentsTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val viewModel: GenreAdjustmentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
