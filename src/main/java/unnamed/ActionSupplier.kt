package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The long-click action of a tooltip anchor (ActionFunction case 2, kind 8; material3's
 * BasicTooltip anchorSemantics): the tooltip is shown in a new coroutine and the action reports
 * that it was handled.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ActionSupplier(
    @JvmField val kind: Int,
    private val scope: CoroutineScope,
    private val state: TooltipState,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        scope.launch { state.show() }
        return true
    }
}
