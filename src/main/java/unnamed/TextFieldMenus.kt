@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.content.Context
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.addProcessedTextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.textItem
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bridge for ChatContentLambda case 11 (compose-foundation's context-menu builder of a basic text
 * field, addBasicTextFieldTextContextMenuComponents): the foundation members it calls carry
 * value-class suffixes in their JVM names, so the Java code calls them here.
 */
object TextFieldMenus {
    /** The field's latest selection. */
    @JvmStatic
    @JvmName("latestSelection")
    fun latestSelection(manager: TextFieldSelectionManager): TextRange? = manager.latestSelection

    /** The platform's smart-selection items for [text] in [range] (boxed, so Java can pass it); [fallback] adds the basic items. */
    @JvmStatic
    @JvmName("addSmartSelectionItems")
    fun addSmartSelectionItems(
        behaviors: PlatformSelectionBehaviorsImpl,
        scope: TextContextMenuBuilderScope,
        text: CharSequence,
        range: TextRange?,
        fallback: (TextContextMenuBuilderScope) -> Unit,
    ) = with(behaviors) { scope.addSmartSelectionTextContextMenuItems(text, range!!, fallback) }

    /** The PROCESS_TEXT activities' items for [text] in [range]. */
    @JvmStatic
    @JvmName("addProcessedTextItems")
    fun addProcessedTextItems(scope: TextContextMenuBuilderScope, context: Context, editable: Boolean, text: CharSequence, range: TextRange?) =
        scope.addProcessedTextContextMenuItems(context, editable, text, range!!)
}

/**
 * The basic items of a text field's context menu (the lambda foundation builds in
 * addBasicTextFieldTextContextMenuComponents): cut, copy, paste and select all, each enabled when the
 * selection manager allows it, between separators.
 */
class BasicTextFieldMenuItems(
    private val manager: TextFieldSelectionManager,
    private val scope: CoroutineScope,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") caseId: Int,
) : (TextContextMenuBuilderScope) -> Unit {
    override fun invoke(menu: TextContextMenuBuilderScope) {
        val resources = context.resources
        menu.separator()
        menu.textItem(resources, TextContextMenuItems.Cut, manager.canShowCutMenuItem()) { scope.launch { manager.cut() }; close() }
        menu.textItem(resources, TextContextMenuItems.Copy, manager.canShowCopyMenuItem()) { scope.launch { manager.copy() }; close() }
        menu.textItem(resources, TextContextMenuItems.Paste, manager.canShowPasteMenuItem()) { scope.launch { manager.paste() }; close() }
        menu.textItem(resources, TextContextMenuItems.SelectAll, manager.canShowSelectAllMenuItem()) { manager.selectAll() }
        menu.separator()
    }
}
