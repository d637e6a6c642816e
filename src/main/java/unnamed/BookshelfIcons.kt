package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.LibraryBooks
import androidx.compose.material.icons.outlined.AutoStories
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The reader toolbar's two icons that material-icons-core lacks. The code keeps only the calls;
 * the extended icons chosen here: the contents button's and the reading companion's (伴读).
 */
object BookshelfIcons {
    /** The contents (目录) button's icon. */
    @JvmStatic
    fun library(): ImageVector = Icons.AutoMirrored.Outlined.LibraryBooks

    /** The reading companion (伴读) button's icon. */
    @JvmStatic
    fun reading(): ImageVector = Icons.Outlined.AutoStories
}
