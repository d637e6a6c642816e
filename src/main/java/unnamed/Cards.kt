package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Java-callable bridge to material3 `Card` with the colours as packed Color longs and the elevation
 * as a Dp float (Color and Dp are value classes, so Java can't pass them). Java callers pass the
 * $changed/$default masks of these six parameters.
 */
object Cards {
    @JvmStatic
    @Composable
    fun card(
        modifier: Modifier = Modifier,
        shape: Shape = CardDefaults.shape,
        containerColor: Long = CardDefaults.cardColors().containerColor.value.toLong(),
        contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
        elevation: Float = 0f,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Card(
            modifier = modifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())),
            elevation = CardDefaults.cardElevation(defaultElevation = Dp(elevation)),
            content = content,
        )
    }
}
