package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Pieces ScreenContentLambda's kinds call. Only kind 3 (the stats month/streak row) and kind 4 have a
 * construction site in the tree; kinds 0, 1, 2 and the default kind are constructed nowhere, so
 * what their pieces show is not known beyond the shapes the lambda gives them (said per member).
 */
object ScreenContentParts {
    /** The width of a packed DpSize (high 32 bits, float bits), as DpSize.width reads it. */
    @JvmStatic
    fun dpWidth(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** The height of a packed DpSize (low 32 bits, float bits), as DpSize.height reads it. */
    @JvmStatic
    fun dpHeight(packed: Long): Float = Float.fromBits(packed.toInt())

    /**
     * Kind 1's header icon (18 dp, onSurfaceVariant, before the title). The original is an icon
     * getter with no other caller, so which icon is not known; Info stands in.
     */
    @JvmStatic
    fun headerIcon(): ImageVector = Icons.Outlined.Info

    /**
     * Kind 3's separator between the month column and the streak column (72 dp high): material3
     * VerticalDivider with the given thickness (dp) and packed colour.
     */
    @JvmStatic
    @Composable
    fun verticalDivider(modifier: Modifier, thickness: Float, color: Long) {
        VerticalDivider(modifier, Dp(thickness), Color(color.toULong()))
    }

    /**
     * Kind 2's TextButton label: a fixed composable lambda whose content has no other trace; left
     * without text rather than inventing one.
     */
    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = {}
}

/**
 * Kind 3's divider modifier (the 72 dp divider's height modifier is followed by this element). The
 * original element class has no other use and no members are called on it, so what it does is not
 * known; as a plain Modifier.Element it leaves layout unchanged.
 */
class DividerElement : Modifier.Element

/**
 * Kind 1's bar callback (remembered per captured long, handed to ScreenParts.buttonRow). The
 * original is case 29 of a merged lambda class with no other trace; it keeps the long it captured,
 * what it does with it is not known.
 */
class CapturedAction(@JvmField val capture: Long) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

object ContentBox {
    /**
     * Kind 0's content: given the box modifier directly when the captured DpSize is unspecified,
     * otherwise placed (top centre) in a box at least that size. Its body is known nowhere; the
     * smallest form is a Box with the modifier.
     */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier = Modifier) {
        Box(modifier)
    }
}

object ContentFrames {
    /**
     * The default kind: [content] framed using the captured long (in kinds 3 and 4 that long is a
     * packed colour), here a Surface of that colour around the content.
     */
    @JvmStatic
    @Composable
    fun framed(color: Long, content: @Composable () -> Unit) {
        Surface(color = Color(color.toULong())) { content() }
    }
}
