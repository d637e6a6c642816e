package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Description
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon getters and the one modifier that BookScreenLambda calls through classes R8 merged them
 * into (Decorations, AbstractEncoder, SequenceUtils: unrelated classes). Which icon each getter built
 * is not in the tree; the material icons below stand in for them.
 */
object ShelfIcons {
    /** The TXT cover's icon (case 0: a document icon above the "TXT" label). Stand-in: Outlined.Description. */
    @JvmStatic
    fun documentIcon(): ImageVector = Icons.Outlined.Description

    /** A menu button's icon without a description (case 22). Stand-in: Filled.MoreVert. */
    @JvmStatic
    fun menuIcon(): ImageVector = Icons.Filled.MoreVert

    /**
     * Applied to the continue-reading play icon's 24-unit size (case 25). What it adds is not in the
     * tree: the modifier is returned as it is.
     */
    @JvmStatic
    fun alignIcon(modifier: Modifier): Modifier = modifier
}
