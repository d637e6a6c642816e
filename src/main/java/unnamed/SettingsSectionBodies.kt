@file:JvmName("SettingsSectionBodies")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

// Settings bodies whose composables exist nowhere in the tree; ComposableLambda's restart lambdas
// call them. Each is the smallest material3 body showing what the call passes; texts are the
// data itself or words the tree already uses.

/** ComposableLambda case 0's box modifier: [callback] gets the box's layout coordinates whenever they change. */
fun attachCallback(modifier: Modifier, callback: (LayoutCoordinates) -> Unit): Modifier =
    modifier.onGloballyPositioned(callback)

/** One settings entry (case 2): a tappable row; what the entry holds is unknown. */
@Composable
fun renderEntry(entry: SettingsEntry, onChange: (Any?) -> Unit, onClick: () -> Unit, operation: SnapOperationType) {
    Box(Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onClick))
}

/**
 * One model role's row (case 12): the role, then 不分配 (StringLabelComposable's default: no model)
 * and the models that can serve it grouped by provider (LambdaDispatcher 22: "name · N 个模型"), the
 * assigned one ([value], a model id) checked (ChatContentLambda 8); a tap assigns through [onSelect].
 * With no model: ModeOperation 0 (没有可用模型，先在 Provider 卡里添加).
 */
@Composable
fun renderTaskRow(taskType: EmbeddingTaskType, models: List<*>, providers: Map<*, *>, value: Long?, onSelect: (Long?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(taskType.name, style = MaterialTheme.typography.titleSmall)
        if (models.isEmpty()) {
            ModeOperation(0).invoke(currentComposer, 0)
            return@Column
        }
        FilterChip(selected = value == null, onClick = { onSelect(null) }, label = { StringLabelComposable(29).invoke(currentComposer, 0) })
        for ((providerId, group) in models.map { it as AiModelEntity }.groupBy { it.providerId }) {
            LambdaDispatcher(22, ModelGroup(providers[providerId] as AiProviderEntity, group)).invoke(currentComposer, 0)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (model in group) {
                    FilterChip(
                        selected = model.id == value,
                        onClick = { onSelect(model.id) },
                        label = { Text(model.modelName) },
                        leadingIcon = { ChatContentLambda(8, model, value).invoke(currentComposer, 0) },
                    )
                }
            }
        }
    }
}

/**
 * The model-assignment section: one row per role (ComposableLambda case 12) over [models], with
 * [providers] by id; [assignments] maps a role to its model id, [onAssign] gets (role, model id).
 * Its restart group recomposes through ComposableLambda case 13.
 */
@Composable
@NonRestartableComposable
fun renderTaskSettings(models: List<*>, providers: List<*>, assignments: Map<*, *>, onAssign: (EmbeddingTaskType, Long?) -> Unit) {
    currentComposer.startRestartGroup(-1279457613)
    val byId = remember(providers) {
        LinkedHashMap<Long, AiProviderEntity>().also { map -> providers.forEach { map[(it as AiProviderEntity).id] = it } }
    }
    ComposableLambda(models, byId, assignments, onAssign, 12).invoke(currentComposer, 0)
    currentComposer.endRestartGroup()?.updateScope(ComposableLambda(models, providers, assignments, onAssign, 13) as (Composer, Int) -> Unit)
}

/**
 * The appearance settings: theme mode, accent presets and the custom accent (ComposableLambda case
 * 14); the custom swatch opens a hue picker (自定义强调色, ModeOperation 1) whose colour goes to
 * [onCustomColor] as ARGB. Its restart group recomposes through ComposableLambda's default case.
 */
@Composable
@NonRestartableComposable
fun renderAppearance(settings: AppearanceSettings, onModeSelect: (Any?) -> Unit, onAccentSelect: (Any?) -> Unit, onCustomColor: (Int) -> Unit) {
    currentComposer.startRestartGroup(-1279457614)
    val pickerOpen = remember { mutableStateOf(false) }
    ComposableLambda(settings, pickerOpen, onModeSelect, onAccentSelect, 14).invoke(currentComposer, 0)
    if (pickerOpen.value) {
        var hue by remember { mutableFloatStateOf(0f) }
        val color = Color.hsv(hue, 0.6f, 0.8f)
        AlertDialog(
            onDismissRequest = { pickerOpen.value = false },
            confirmButton = {
                TextButton(onClick = {
                    onCustomColor(color.toArgb())
                    pickerOpen.value = false
                }, content = DialogLabels.ACCENT_SAVE)
            },
            dismissButton = { TextButton(onClick = { pickerOpen.value = false }, content = DialogLabels.ACCENT_CANCEL) },
            title = DialogLabels.ACCENT_TITLE,
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Box(Modifier.fillMaxWidth().height(36.dp).background(color, RoundedCornerShape(8.dp)))
                    Slider(value = hue, onValueChange = { hue = it }, valueRange = 0f..360f)
                }
            },
        )
    }
    currentComposer.endRestartGroup()?.updateScope(ComposableLambda(settings, onModeSelect, onAccentSelect, onCustomColor, 15) as (Composer, Int) -> Unit)
}

/** A list in the reader's colours (case 7): one row per item, showing the item; a tap hands it to [onSelect]. */
@Composable
fun renderItems(items: List<*>, palette: ArcSpec, onChange: (Any?) -> Unit, onSelect: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            Text(
                item.toString(),
                color = Color(palette.content.toULong()),
                modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}

/** Why no request could be built for a provider and model: the endpoint address is not a valid URL. */
class RejectedResult(@JvmField val url: String)

/**
 * The embedding request for [model] at [provider] (as ModelBinding.embed sends it: POST
 * <baseUrl><endpointPath, else /embeddings>), without a body; a [RejectedResult] when that address
 * is not a valid URL. ComposableLambda case 12 offers only models whose request can be built.
 */
fun buildEmbeddingRequest(provider: AiProviderEntity, model: AiModelEntity): Any {
    val path = model.endpointPath.ifBlank { "/embeddings" }
    val url = provider.baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    val httpUrl = url.toHttpUrlOrNull() ?: return RejectedResult(url)
    return Request.Builder().url(httpUrl).build()
}
