package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimetec.reader.ReaderApplication
import java.io.File
import java.util.Locale

/** The image-gen-settings route (RouteBlock kind 2): the image API page over the entry's ImageGenViewModel. */
@Composable
fun ImageGenSettingsRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val vm: ImageGenViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    ImageGenSettingsScreen({ navController.popBackStack() }, vm)
}

/** Stores a field's text: WorkDatabaseTask [kind] (12 sampler). */
@Suppress("UNCHECKED_CAST")
private fun ImageGenViewModel.store(kind: Int, text: String) =
    dispatch(WorkDatabaseTask(text, kind) as (ImageProviderSettings) -> ImageProviderSettings)

/**
 * A field's text stored by SwitchDispatcher [case] (5 size, 6 negative prompt, 7 Base URL, 8 model:
 * WorkDatabaseTask 10, 11, 9, 8).
 */
private fun ImageGenViewModel.field(signature: String, case: Int) =
    SwitchDispatcher(1, this, ImageGenViewModel::class.java, signature.substringBefore('('), signature, 0, case)

/** The provider's title in the provider menu (LambdaDispatcher case 9). */
private fun providerTitle(provider: ImageProvider) = when (provider) {
    ImageProvider.OPENAI_IMAGES -> "OpenAI 兼容 · 生图端点"
    ImageProvider.OPENAI_CHAT -> "OpenAI 兼容 · 聊天端点出图"
    ImageProvider.NOVELAI -> "NovelAI"
}

/**
 * The image API page (the layout of VoiceSettingsRenderer case 0, which does not compile): a header
 * row with the back action and "生图 API", the explanation, the provider menu, the Base URL, API Key
 * (kept with ApiKeyStore; the delete button is DispatchTask 12), model and size fields (stored through
 * SwitchDispatcher 7, 8 and 5), for NovelAI the sampler (WorkDatabaseTask 12), steps (10-50), scale
 * (1-10 by halves) and negative prompt (SwitchDispatcher 6); then the test button (DispatchTask 11,
 * ChunkList), the message and the test image.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageGenSettingsScreen(onBack: () -> Unit, viewModel: ImageGenViewModel) {
    val state by viewModel.state.collectAsState()
    val settings = state.config
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp, 6.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null) }
            Text("生图 API", fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Text(
                "填好 Base URL 与模型后，本页配置优先于「模型分配」的生图模型；清空模型名即可回落。API Key 加密存储在本机。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            val providerMenu = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(providerMenu.value, { providerMenu.value = it }) {
                OutlinedTextField(
                    providerTitle(settings.provider), {}, Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                    readOnly = true, singleLine = true,
                )
                ExposedDropdownMenu(providerMenu.value, { providerMenu.value = false }) {
                    for (provider in ImageProvider.entries) DropdownMenuItem({ Text(providerTitle(provider)) }, {
                        providerMenu.value = false
                        viewModel.dispatch { ImageSettingsCopy.copy(it, provider, null, null, null, null, null, 0, 0f, 254) }
                    })
                }
            }
            OutlinedTextField(settings.baseUrl, { viewModel.field("updateBaseUrl(Ljava/lang/String;)V", 7).invoke(it) }, Modifier.fillMaxWidth(), label = { Text("Base URL") }, singleLine = true)
            val key = remember { mutableStateOf("") }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    key.value, { key.value = it }, Modifier.weight(1f), label = { Text("API Key") }, singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    supportingText = if (state.isStandalone) null else ({ Text("尚未保存 API Key") }),
                )
                TextButton({ viewModel.saveApiKey(key.value); key.value = "" }) { Text("保存") }
                if (state.isStandalone) IconButton({ DispatchTask(0, viewModel, ImageGenViewModel::class.java, "deleteApiKey", "deleteApiKey()V", 0, 12).value }) {
                    Icon(Icons.Outlined.Delete, contentDescription = null)
                }
            }
            OutlinedTextField(settings.model, { viewModel.field("updateModel(Ljava/lang/String;)V", 8).invoke(it) }, Modifier.fillMaxWidth(), label = { Text("模型") }, singleLine = true)
            OutlinedTextField(settings.size, { viewModel.field("updateSize(Ljava/lang/String;)V", 5).invoke(it) }, Modifier.fillMaxWidth(), singleLine = true)
            if (settings.provider == ImageProvider.NOVELAI) {
                OutlinedTextField(settings.sampler, { viewModel.store(12, it) }, Modifier.fillMaxWidth(), singleLine = true)
                Column(Modifier.fillMaxWidth()) {
                    Text("采样步数：${settings.steps}", style = MaterialTheme.typography.bodySmall)
                    Slider(settings.steps.toFloat(), { SliderCallback(viewModel, 0).invoke(it) }, valueRange = 10f..50f, steps = 39)
                }
                Column(Modifier.fillMaxWidth()) {
                    Text("提示词相关度：" + String.format(Locale.ROOT, "%.1f", settings.scale), style = MaterialTheme.typography.bodySmall)
                    Slider(settings.scale, { SliderCallback(viewModel, 1).invoke(it) }, valueRange = 1f..10f)
                }
                OutlinedTextField(settings.negativePrompt, { viewModel.field("updateNegativePrompt(Ljava/lang/String;)V", 6).invoke(it) }, Modifier.fillMaxWidth(), minLines = 2)
            }
            val image = state.generatedPrompt?.takeIf { it.endsWith(".png") && File(it).isFile }
            val message = state.error ?: state.generatedPrompt?.takeIf { image == null }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(
                    { DispatchTask(0, viewModel, ImageGenViewModel::class.java, "testGenerate", "testGenerate()V", 0, 11).value },
                    enabled = !state.isLoading,
                ) { Text(if (state.isLoading) "正在生成…" else "测试生成") }
                if (message != null) {
                    Text(message, Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
            if (image != null) {
                val bitmap = remember(image) { BitmapFactory.decodeFile(image)?.asImageBitmap() }
                if (bitmap != null) {
                    Image(bitmap, "测试生成的图片", Modifier.fillMaxWidth().heightIn(max = 320.dp).padding(bottom = 24.dp))
                }
            }
        }
    }
}
