package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.AspectRatio
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon getters that ComposableScreenContent, ModeOperation and SectionContentLambda call through
 * classes R8 merged them into (t86, sg2, RoomFlows, MetaStateUtils, BrushFactory: unrelated classes).
 * Which icon each getter built is not in the tree; the material icons below stand in for them,
 * chosen from what the slot shows.
 */
object MenuIcons {
    /** ComposableScreenContent case 3: a 34-unit icon alone in a box. Original unknown; stand-in: Outlined.Image. */
    @JvmStatic
    fun boxIcon(): ImageVector = Icons.Outlined.Image

    /** ComposableScreenContent case 19, described "常用尺寸" (common sizes). Stand-in: Outlined.AspectRatio. */
    @JvmStatic
    fun sizesIcon(): ImageVector = Icons.Outlined.AspectRatio

    /**
     * ModeOperation cases 2 and 3: the trailing icon of a settings row (title, subtitle, then this icon
     * in onSurfaceVariant); TitledCardContent kind 1's, after the reader's title and subtitle, is the
     * same shape. Original unknown; stand-in: the row's chevron, AutoMirrored.Outlined.KeyboardArrowRight.
     */
    @JvmStatic
    fun rowChevron(): ImageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight

    /** SectionContentLambda case 1: an 18-unit icon padded by 9, no description. Original unknown; stand-in: Outlined.Info. */
    @JvmStatic
    fun paddedIcon(): ImageVector = Icons.Outlined.Info

    /** SectionContentLambda case 27: a 16-unit icon next to the "手动添加" (add manually) text of case 26. Stand-in: Outlined.Add. */
    @JvmStatic
    fun addIcon(): ImageVector = Icons.Outlined.Add

    /**
     * ModeOperation case 26 is the lazy grid's default span lambda (`{ GridItemSpan(1) }`: the Int is
     * ignored). Java can't name GridItemSpan's box-impl, so the boxed value is built here.
     */
    @JvmStatic
    fun defaultGridSpan(): Any = GridItemSpan(1)

    /** ComposeContentLambda case 3: the icon before 测试生成 (the image page's test). Original unknown; stand-in: Outlined.AutoAwesome. */
    @JvmStatic
    fun generateIcon(): ImageVector = Icons.Outlined.AutoAwesome

    /** ComposeContentLambda's last case: the icon before 试听 (the read-aloud preview). Original unknown; stand-in: Outlined.PlayArrow. */
    @JvmStatic
    fun previewIcon(): ImageVector = Icons.Outlined.PlayArrow
}
