@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.annotation.RequiresApi
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext

/**
 * A text classification entry of the text context menu dropdown (ActionFunction case 9), as
 * foundation's dropdown adds it (its TextContextMenuHelperApi28 is private to the library). A
 * negative index is the classification's legacy action (its label, icon and intent); otherwise the
 * entry is the classification's action at the index, with its icon when it is the primary action
 * (index 0) or asks for one.
 */
@RequiresApi(28)
object TextClassificationItems {
    /** Adds the entry of [item] (a TextContextMenuTextClassificationItem) to [scope] (a ContextMenuScope) */
    @JvmStatic fun add(scope: Any, context: Context, item: Any) {
        scope as ContextMenuScope
        item as TextContextMenuTextClassificationItem
        val index = item.index
        val classification = item.textClassification
        if (index < 0) {
            val icon = classification.icon
            scope.item(
                label = { classification.label.toString() },
                leadingIcon = if (icon != null) { _ -> DrawableIcon(icon) } else null,
                onClick = { TextClassificationHelperApi28.sendLegacyIntent(context, classification) },
            )
        } else {
            val action = classification.actions[index]
            val isPrimary = index == 0
            scope.item(
                label = { action.title.toString() },
                leadingIcon = if (isPrimary || action.shouldShowIcon()) { _ -> IconIcon(action.icon) } else null,
                onClick = { TextClassificationHelperApi28.sendPendingIntent(action.actionIntent) },
            )
        }
    }
}

/** An Icon drawn as a context menu icon: loaded as a drawable with the current context. */
@RequiresApi(28)
@Composable
private fun IconIcon(icon: Icon) {
    val context = LocalContext.current
    val drawable = remember(icon, context) { icon.loadDrawable(context) }
    if (drawable != null) DrawableIcon(drawable)
}

/** A drawable drawn at the context menu's icon size, stretched to the box. */
@Composable
private fun DrawableIcon(drawable: Drawable) {
    Box(
        Modifier.size(ContextMenuSpec.IconSize).drawBehind {
            drawIntoCanvas { canvas ->
                drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
            }
        }
    )
}
