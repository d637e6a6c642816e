package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The pieces ComposeLambda's cases call. No call site in the tree constructs ComposeLambda, so for
 * every case but 11 (the reader's tap zones) only the shapes the case hands over are known: each
 * piece says what is known, shows what it is given and invents nothing beyond it.
 */
object ComposeLambdaParts {
    /** Case 0's first and second TextButton labels, case 1's and case 5's: texts not in the tree. */
    @JvmField val firstButtonLabel: @Composable RowScope.() -> Unit = {}
    @JvmField val secondButtonLabel: @Composable RowScope.() -> Unit = {}
    @JvmField val confirmLabel: @Composable RowScope.() -> Unit = {}
    @JvmField val messageConfirmLabel: @Composable RowScope.() -> Unit = {}

    /** Case 2: a list whose rows report the tapped item, with two more actions (labels unknown). */
    @JvmStatic
    @Composable
    fun itemList(items: List<*>, onSelect: (Any?) -> Unit, first: () -> Unit, second: () -> Unit, modifier: Modifier) {
        Column(modifier) {
            items.forEach { item -> Text(item.toString(), Modifier.clickable { onSelect(item) }) }
            Row {
                TextButton(first) {}
                TextButton(second) {}
            }
        }
    }

    /** Case 3: an icon row with a title and a subtitle that runs [onClick]. */
    @JvmStatic
    @Composable
    fun iconRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier) {
        ListItem(
            headlineContent = { Text(title) },
            modifier = modifier.clickable(onClick = onClick),
            supportingContent = { Text(subtitle) },
            leadingContent = { Icon(icon, null) },
        )
    }

    /** Case 6: a body between two slots; what [reference] is for is not known. */
    @JvmStatic
    @Composable
    fun slotColumn(
        content: Function2<Composer, Int, Any?>,
        modifier: Modifier,
        top: Function2<Composer, Int, Any?>,
        bottom: Function2<Composer, Int, Any?>,
        @Suppress("UNUSED_PARAMETER") reference: d63,
    ) {
        Column(modifier) {
            top.invoke(currentComposer, 0)
            content.invoke(currentComposer, 0)
            bottom.invoke(currentComposer, 0)
        }
    }

    /**
     * Case 7: the restart lambda of material3's private ListItemLayout(leading, trailing,
     * headline, overline, supporting); its public equivalent is ListItem with the same slots.
     */
    @JvmStatic
    @Composable
    fun listItemLayout(
        leading: Function2<Composer, Int, Any?>,
        trailing: Function2<Composer, Int, Any?>,
        headline: Function2<Composer, Int, Any?>,
        overline: Function2<Composer, Int, Any?>,
        supporting: Function2<Composer, Int, Any?>,
    ) {
        ListItem(
            headlineContent = { headline.invoke(currentComposer, 0) },
            overlineContent = { overline.invoke(currentComposer, 0) },
            supportingContent = { supporting.invoke(currentComposer, 0) },
            leadingContent = { leading.invoke(currentComposer, 0) },
            trailingContent = { trailing.invoke(currentComposer, 0) },
        )
    }

    /** Case 8: [text] in [style]; what [handler] and [intrinsics] do there is not known. */
    @JvmStatic
    @Composable
    fun styledText(
        text: String,
        @Suppress("UNUSED_PARAMETER") handler: d,
        modifier: Modifier,
        style: TextStyle,
        @Suppress("UNUSED_PARAMETER") intrinsics: androidx.compose.ui.text.MultiParagraphIntrinsics,
    ) {
        Text(text, modifier, style = style)
    }

    /** Case 10: an entry of [item] with click, change and dismiss actions; shows the two values. */
    @JvmStatic
    @Composable
    fun entryRow(item: ia, entry: x9, onClick: () -> Unit, onChange: (Any?) -> Unit, onDismiss: () -> Unit) {
        Column(Modifier.clickable(onClick = onClick)) {
            Text(item.toString())
            Text(entry.toString(), Modifier.clickable { onChange(entry) })
            TextButton(onDismiss) {}
        }
    }

    /** Case 12: the rows of [items] (titles from [titles]), the one with [selectedId] marked. */
    @JvmStatic
    @Composable
    fun selectableRows(
        @Suppress("UNUSED_PARAMETER") container: vk3,
        items: ArrayList<*>,
        titles: LinkedHashMap<*, *>,
        selectedId: Long?,
        onSelect: (Any?) -> Unit,
    ) {
        Column {
            items.forEach { id ->
                val label = (titles[id] ?: id).toString()
                Text(if (id == selectedId) "✓ $label" else label, Modifier.clickable { onSelect(id) })
            }
        }
    }

    /** The default case: [model] with confirm and dismiss actions; [state] is not known. */
    @JvmStatic
    @Composable
    fun modelDialog(
        model: m24,
        onChange: (Any?) -> Unit,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        @Suppress("UNUSED_PARAMETER") state: ld5,
    ) {
        Column {
            Text(model.toString(), Modifier.clickable { onChange(model) })
            Row {
                TextButton(onDismiss) {}
                TextButton(onConfirm) {}
            }
        }
    }
}

/** Case 0's third slot, handed only to [SecondButtonAction]; nothing is read from it. */
class ux

/** Case 6's fifth slot; nothing is read from it. */
class d63

/** Case 8's handler; nothing is read from it. */
class d

/** Case 10's item and entry; nothing is read from them. */
class ia
class x9

/** Case 12's container; nothing is read from it. */
class vk3

/** The default case's state (its model is m24, in ChatContentParts); nothing is read from them. */
class ld5

/** Case 0's first button: keeps what it captures; what the click does is not in the tree. */
class FirstButtonAction(
    @JvmField val controller: tt3,
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    @JvmField val third: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {}
}

/** Case 0's second button: keeps what it captures; what the click does is not in the tree. */
class SecondButtonAction(
    @JvmField val scope: ux,
    @JvmField val controller: tt3,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {}
}

/** Case 1's confirm button (enabled for a non-blank text): hands the three value states to [owner]. */
class ConfirmButtonAction(
    private val owner: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val visible: MutableState<*>,
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    @JvmField val third: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        owner.invoke(first.value, second.value, third.value)
    }
}

/** Case 5's confirm button for [message]: keeps what it captures; what it does is not in the tree. */
class MessageConfirmAction(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val message: MessageEntity,
    @JvmField val text: String,
    @JvmField val input: MutableState<*>,
    @JvmField val extra: MutableState<*>,
) : () -> Unit {
    override fun invoke() {}
}

// Case 11: the reader's tap zones.

/** Measured text metrics of the reader page, px: content width, font size, horizontal padding. */
class PageTextMetrics(
    @JvmField val contentWidth: Float,
    @JvmField val fontSize: Float,
    @JvmField val padding: Float,
)

/**
 * What the reader's page area knows when a tap comes: the controller (current page), its size,
 * where the text starts on screen, the text metrics once measured, and the book's annotations.
 */
class PageTapArea(
    @JvmField val controller: ReaderController,
    @JvmField val width: Int,
    @JvmField val height: Int,
    private val contentLeft: Float,
    private val contentTop: Float,
    @JvmField val metrics: PageTextMetrics?,
    @JvmField val annotations: List<AnnotationEntity>,
) {
    /** The tap (packed Offset) in the page text's coordinates, or null outside the page. */
    @JvmName("toLocal")
    fun toLocal(position: Long): Offset? {
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        if (x < 0f || y < 0f || x > width || y > height) return null
        return Offset(x - contentLeft, y - contentTop)
    }
}

/** Turns the reader's page (the side tap zones). */
fun interface PageTurner {
    fun turn(direction: PageTurnDirection)
}

/** Annotations shown by one marker in the page margin, centred at ([x], [y]). */
class AnnotationCluster(
    @JvmField val annotations: List<AnnotationEntity>,
    @JvmField val x: Float,
    @JvmField val y: Float,
)

class MarkerLayout(@JvmField val clusters: List<AnnotationCluster>)

object AnnotationMarkers {
    /**
     * The margin markers of [page]: each annotation of [annotations] that ends on the page gets a
     * marker at [x], [offset] below the top of its last line there; markers closer than [spacing]
     * share one cluster.
     */
    @JvmStatic
    fun layout(page: Page, annotations: List<AnnotationEntity>, spacing: Float, offset: Float, x: Float): MarkerLayout {
        val placed = annotations.mapNotNull { annotation ->
            val run = page.runs.lastOrNull { run ->
                run.index < annotation.endCharOffset && run.index + run.length > annotation.startCharOffset
            } ?: return@mapNotNull null
            annotation to run.start + offset
        }.sortedBy { it.second }
        val clusters = mutableListOf<MutableList<Pair<AnnotationEntity, Float>>>()
        for (marker in placed) {
            val last = clusters.lastOrNull()
            if (last != null && marker.second - last.last().second < spacing) last.add(marker) else clusters.add(mutableListOf(marker))
        }
        return MarkerLayout(clusters.map { group ->
            AnnotationCluster(group.map { it.first }, x, group.sumOf { it.second.toDouble() }.toFloat() / group.size)
        })
    }
}
