@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces VoiceSettingsRenderer and ComposeContentLambda name that are in no file. Their bodies
 * are written from the calls: the smallest material3 body showing what the call passes, texts
 * being the data itself or words the tree already uses (the persona header's SectionContentLambda's).
 * The persona header (case 7), the model capability chips and the state writers run in the app;
 * the protocol chips of case 11 run in the model form (ProviderComponents.ProtocolSelector); the
 * list cards of cases 3, 4, 6, 8, 9 and 10 have no caller in the tree.
 */

/** A state writer (ComposeContentLambda kinds 8, 9: a text field's text; 24 a layout; 27 the model type). */
class StateCallback(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** A name chip's click (ComposeContentLambda case 0, kind 10; its icon is "删除标签"): the name leaves the list. */
class ItemAction(@Suppress("unused") private val kind: Int, private val item: String, private val state: MutableState<List<String>>) : ValueSupplier {
    override fun getValue(): Any {
        state.value = state.value - item
        return Unit
    }
}

/** The chip R8 calls ad0.f / ad0.b (a label, a trailing icon, the shape; unselected): material3's InputChip. */
object ActionButton {
    @JvmStatic
    @Composable
    fun show(
        onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier?, selected: Boolean, trailingIcon: (@Composable () -> Unit)?,
        shape: Shape, colors: SelectableChipColors?, elevation: SelectableChipElevation?, border: BorderStroke?,
    ) {
        InputChip(
            selected, onClick, label, modifier ?: Modifier, trailingIcon = trailingIcon, shape = shape,
            colors = colors ?: InputChipDefaults.inputChipColors(), elevation = elevation ?: InputChipDefaults.inputChipElevation(),
            border = border ?: InputChipDefaults.inputChipBorder(enabled = true, selected = selected),
        )
    }
}

/** 模型能力 (ComposeContentLambda case 6): a chip for each model type, [type] selected (ComposeBlockLambda case 12). */
object ChipGroup {
    @JvmStatic
    @Composable
    fun showChips(type: AiModelType, onSelect: (AiModelType) -> Unit) {
        androidx.compose.foundation.layout.FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { ComposeBlockLambda(12, type, onSelect).invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }
}

/**
 * A card's content: kind 3 (case 6) two text fields (the texts and their change callbacks); the
 * four-state form (case 8) shows the states' values.
 */
class CardContentLambda private constructor(private val values: List<Any?>, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    constructor(firstText: String, firstAction: (String) -> Unit, secondText: String, secondAction: (String) -> Unit, kind: Int) :
        this(listOf(firstText, firstAction, secondText, secondAction), kind)

    constructor(first: MutableState<*>, second: MutableState<*>, third: MutableState<*>, fourth: MutableState<*>) :
        this(listOf(first, second, third, fourth), 8)

    private val content: @Composable ColumnScope.() -> Unit = {
        if (kind == 3) {
            OutlinedTextField(values[0] as String, values[1] as (String) -> Unit, Modifier.fillMaxWidth().padding(16.dp, 8.dp))
            OutlinedTextField(values[2] as String, values[3] as (String) -> Unit, Modifier.fillMaxWidth().padding(16.dp, 8.dp))
        } else {
            for (state in values) Text((state as MutableState<*>).value.toString(), Modifier.padding(16.dp, 4.dp))
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/** Three lists counted by case 3. */
class ListGroups(@JvmField val firstGroup: List<*>, @JvmField val secondGroup: List<*>, @JvmField val thirdGroup: List<*>)

/** Case 9's item. */
class ListItemModel(@JvmField val item: Any?)

/** Case 4's tile colours (packed Color longs). */
class TileStyle(@JvmField val containerColor: Long, @JvmField val borderColor: Long)

/** Case 4's tile click (kind 9): marks the tile selected and brings the list back to its start. */
class TileClickLambda(private val scope: CoroutineScope, private val selected: MutableState<Boolean>, private val list: LazyListState, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.value = true
        scope.launch { list.animateScrollToItem(0) }
    }
}

/** Case 4's tile content (kind 6): nothing of the style is text, so the tile shows its border colour's swatch. */
class TileContentLambda(private val style: TileStyle, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text("●", Modifier.padding(12.dp), color = Color(style.borderColor.toULong()))
    }

    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** An entry of case 10's chips: its label and icon. */
class MenuAction(@JvmField val label: String, @JvmField val icon: ImageVector)

/** Case 10's chip slots: 1 the action's label, 2 its icon. */
class MenuActionContentLambda(private val action: MenuAction, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (kind == 1) Text(action.label) else Icon(action.icon, null, Modifier.size(16.dp))
    }

    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The protocol chips' labels (case 11): 1 the leading chip (StringLabelComposable's "默认", with the provider's protocol), 2 an option. */
class OptionLabelLambda(private val option: ModelName?, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(if (kind == 1) "默认" + (option?.let { "（${it.name}）" } ?: "") else option!!.name)
    }

    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** A protocol chip's click (case 11, kind 1): the protocol's name to the callback (the leading chip hands "": CustomAdapterAction). */
class OptionSelectLambda(private val onSelect: (String) -> Unit, private val option: ModelName, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onSelect(option.name)
}

/** The persona header's avatar pickers (case 7): 1 the "更换头像" button's, 2 the avatar's own click; both pick an image. */
class LaunchLambda(private val launcher: ManagedActivityResultLauncher<String, *>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch("image/*")
}

/**
 * Case 10's two fixed chips (R8's z70 u-x: label, icon, label, icon): the reader actions whose texts
 * StringLabelComposable keeps (25 朗读当前页, 26 选段插图); their icons are stand-ins (PlayArrow, Image).
 */
object ActionChipSingletons {
    @JvmField val FIRST_TEXT = androidx.compose.runtime.internal.composableLambdaInstance(-1300532111, false, StringLabelComposable(25)) as (Composer, Int) -> Unit
    @JvmField val FIRST_ICON: @Composable () -> Unit = { Icon(MenuIcons.previewIcon(), null, Modifier.size(16.dp)) }
    @JvmField val SECOND_TEXT = androidx.compose.runtime.internal.composableLambdaInstance(-1300532112, false, StringLabelComposable(26)) as (Composer, Int) -> Unit
    @JvmField val SECOND_ICON: @Composable () -> Unit = { Icon(MenuIcons.boxIcon(), null, Modifier.size(16.dp)) }
}

/** The bodies of cases 3, 7 and 9 (R8's pe3.d0, nc2.d, ro2.j). */
object SettingsCards {
    /** Case 3: the three lists' counts, each opening its list. */
    @JvmStatic
    @Composable
    fun groupCounts(first: Int, second: Int, third: Int, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onFirst) { Text(first.toString()) }
            TextButton(onSecond) { Text(second.toString()) }
            TextButton(onThird) { Text(third.toString()) }
        }
    }

    /**
     * Case 7: the persona form's header: the avatar, an uploaded image or else the built-in one
     * (SectionContentLambda 15, 内置模板), whose click picks another, and 更换头像 (14); name (11),
     * subtitle (16) and the roleplay choice (17 角色扮演, 18 纯工具助手).
     */
    @JvmStatic
    @Composable
    fun personaHeader(
        state: PersonaEditorState, onPickAvatar: () -> Unit, onAvatarClick: () -> Unit,
        onName: (String) -> Unit, onSubtitle: (String) -> Unit, onRoleplay: (Boolean) -> Unit,
    ) {
        androidx.compose.foundation.layout.Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val avatar = remember(state.avatarPath) { state.avatarPath?.takeIf { state.avatarUploaded }?.let { android.graphics.BitmapFactory.decodeFile(it) } }
                if (avatar != null) {
                    Image(avatar.asImageBitmap(), null, Modifier.size(48.dp).clickable(onClick = onAvatarClick))
                } else {
                    androidx.compose.material3.Surface(onAvatarClick, shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.secondaryContainer, content = slot(SectionContentLambda(15)))
                }
                androidx.compose.material3.IconButton(onPickAvatar, content = slot(SectionContentLambda(14)))
            }
            OutlinedTextField(state.name, onName, Modifier.fillMaxWidth(), label = slot(SectionContentLambda(11)))
            OutlinedTextField(state.subtitle, onSubtitle, Modifier.fillMaxWidth(), label = slot(SectionContentLambda(16)))
            Row {
                FilterChip(state.isRoleplay, { onRoleplay(true) }, slot(SectionContentLambda(17)), Modifier.padding(end = 8.dp))
                FilterChip(!state.isRoleplay, { onRoleplay(false) }, slot(SectionContentLambda(18)))
            }
        }
    }

    /** Case 9: the item with its two actions; [onChange] is handed the item's text when it is edited. */
    @JvmStatic
    @Composable
    fun listItem(item: Any?, first: () -> Unit, second: () -> Unit, onChange: (Any?) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(item.toString(), onChange, Modifier.weight(1f), textStyle = MaterialTheme.typography.bodyMedium)
            TextButton(first) { Icon(MenuIcons.rowChevron(), null) }
            TextButton(second) { Icon(Icons.Outlined.Delete, null) }
        }
    }
}
