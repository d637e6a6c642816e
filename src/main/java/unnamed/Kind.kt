package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The three states SaveThemeButton kind 1 switches on (an unmatched one throws
 * NoWhenBranchMatchedException, so the set is closed): Kind1 and Kind2 show the first and second
 * content with the modifier, Kind3 is handed to a [KindSheet] with its [SheetContent].
 */
sealed interface Kind

object Kind1 : Kind

object Kind2 : Kind

object Kind3 : Kind

/** What SaveThemeButton kind 1 hands to its [KindSheet] along with the Kind3 state. */
interface SheetContent

/** Shows the Kind3 state (SaveThemeButton kind 1) with its content, laid out with the modifier. */
fun interface KindSheet {
    @Composable
    fun renderSheet(state: Kind, content: SheetContent, modifier: Modifier)
}
