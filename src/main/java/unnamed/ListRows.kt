package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The row types of ListItemContent's lazy lists and the click actions it remembers. None of these
// lists is built anywhere in the tree (ActionFunction cases 3/4, ItemListModel and the category
// list are never constructed), so only what ListItemContent itself reads is here: the fields it
// reads, the actions it builds and the row composables it calls, each doing what that code shows.

/** A row of the entry list (ListItemContent case 0). No field of it is read anywhere. */
class ListEntry

/** A row of the action list (ListItemContent case 1; also the item ReaderComposeLambda case 3 hands its callback). */
class ActionItem

/** What an action row's second control does with its row (ListItemContent case 1, ActionFunction case 3's source). */
fun interface ItemActions {
    fun perform(item: ActionItem)
}

/**
 * A checkbox row (ListItemContent case 2, the items of ItemListModel): its [name] (bodySmall), its
 * [detail] under it (labelSmall, through Formatters.describe) and the [key] the selection and the
 * already-added keys hold; the name is what identifies the row.
 */
class SelectableItem(
    @JvmField val name: String,
    @JvmField val detail: Any?,
) {
    fun key(): Any = name
}

/** The text of a checkbox row's detail line (ListItemContent case 2). */
object Formatters {
    @JvmStatic
    fun describe(detail: Any?): String = detail?.toString() ?: ""
}

/** A section of the category list (ListItemContent's last case); [id] is what its entries point at. */
class Category(@JvmField val id: Long)

/** An entry of the category list, in the section whose id is [category]. */
class CategoryEntry(@JvmField val category: Long)

/** The category list's state: every entry; each section keeps those of its own category. */
class CategoryListState(@JvmField val entries: List<CategoryEntry>)

/**
 * ListItemContent case 0's row click: [entry] becomes the [selected] one and [open] is cleared
 * (the list is a picker: ActionFunction case 4 hands it the selection and a second state).
 */
class EntryAction(
    private val entry: ListEntry,
    private val selected: MutableState<Any?>,
    private val open: MutableState<Any?>,
    private val kind: Int,
) : ValueSupplier {
    override fun getValue(): Any? {
        selected.value = entry
        open.value = false
        return Unit
    }
}

/**
 * ListItemContent's remembered row actions, told apart by [kind]: 3 makes the action row's item the
 * selected one (first = the item, second = the selection state), 4 hands the item to the row's
 * ItemActions (first = the actions, second = the item), 25 toggles a checkbox row's key in the
 * selected set (first = the set's state, second = the SelectableItem). The boolean is not read.
 */
class PairAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val unused: Boolean,
) : ValueSupplier {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): Any? {
        when (kind) {
            3 -> (second as MutableState<Any?>).value = first
            4 -> (first as ItemActions).perform(second as ActionItem)
            else -> {
                val state = first as MutableState<Set<Any?>>
                val key = (second as SelectableItem).key()
                state.value = if (key in state.value) state.value - key else state.value + key
            }
        }
        return Unit
    }
}

/** ListItemContent's last case: a section's header click hands the category to the callback. */
class GroupAction(
    private val kind: Int,
    private val onAction: (Category) -> Unit,
    private val category: Category,
) : ValueSupplier {
    override fun getValue(): Any? {
        onAction(category)
        return Unit
    }
}

/** The row composables ListItemContent calls (their bodies are not in the tree). */
object ListRows {
    /** An entry row: nothing of the entry is readable, so it is the click target alone. */
    @JvmStatic
    @Composable
    fun renderEntry(entry: ListEntry, onClick: ValueSupplier) {
        Box(Modifier.fillMaxWidth().clickable { onClick.invoke() })
    }

    /** An action row: a tap runs [onClick]; its second control runs [onAction]. */
    @JvmStatic
    @Composable
    fun renderItemWithActions(item: ActionItem, onClick: ValueSupplier, onAction: ValueSupplier) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
            TextButton(onClick = { onAction.invoke() }) {}
        }
    }
}

/** A category section: the header takes the click; the body shows how many entries it holds. */
object GroupSection {
    @JvmStatic
    @Composable
    fun show(category: Category, entries: List<CategoryEntry>, onClick: ValueSupplier) {
        Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
            Text(entries.size.toString())
        }
    }
}
