package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimetec.reader.ReaderApplication

/** The tts-settings route (RouteBlock kind 1): the read-aloud page over the entry's TtsSettingsViewModel. */
@Composable
fun TtsSettingsRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val vm: TtsSettingsViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    SettingsScreen({ navController.popBackStack() }, vm)
}

/**
 * The read-aloud settings page (ChatContentLambda case 14 restarts it with these two arguments; the
 * body is VoiceSettingsRenderer's, which does not compile yet): a header row with the back action
 * and "语音朗读", the engine type's segmented buttons (ComposeBlockLambda's last case), then for
 * the system engine its explanation, the installed-engine menu (ReaderComposeLambda's last case),
 * the language field and the rate (0.5-2.5) and pitch (0.5-2.0) sliders; for the cloud engine its
 * explanation, the API type menu (ReaderComposeLambda case 16), Base URL, key (saved on its action),
 * GroupId (MiniMax only), model, voice, speed and volume (0.5-2.0) and pitch (-12 to 12); then the
 * preview footer (试听 while not previewing, and the preview's message).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onBack: () -> Unit, viewModel: TtsSettingsViewModel) {
    val state by viewModel.uiState.collectAsState()
    val settings = state.settings
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp, 6.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null) }
            Text("语音朗读", fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                SegmentedButton(settings.engineType == TtsEngineType.SYSTEM, { viewModel.setEngineType(TtsEngineType.SYSTEM) }, SegmentedButtonDefaults.itemShape(0, 2), label = TtsEngineLabels.system)
                SegmentedButton(settings.engineType == TtsEngineType.AI, { viewModel.setEngineType(TtsEngineType.AI) }, SegmentedButtonDefaults.itemShape(1, 2), label = TtsEngineLabels.ai)
            }
            if (settings.engineType == TtsEngineType.SYSTEM) {
                Text(
                    "使用手机上已安装的语音引擎朗读（如 Multi TTS、系统自带引擎），不消耗 API 额度。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                val expanded = remember { mutableStateOf(false) }
                @Suppress("UNCHECKED_CAST")
                val engines = state.systemEngines as List<TtsEngineInfo>
                val label = engines.firstOrNull { it.packageName == settings.engineName }?.label
                    ?: if (settings.engineName.isBlank()) "系统默认引擎" else settings.engineName
                ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
                    OutlinedTextField(
                        label, {}, Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                        readOnly = true, singleLine = true,
                    )
                    ExposedDropdownMenu(expanded.value, { expanded.value = false }) {
                        DropdownMenuItem({ Text("系统默认引擎") }, TripleActionLambda(viewModel, null, expanded, 28))
                        for (engine in engines) DropdownMenuItem({ Text(engine.label) }, TripleActionLambda(viewModel, engine, expanded, 28))
                    }
                }
                OutlinedTextField(settings.systemLanguage, viewModel::setSystemLanguage, Modifier.fillMaxWidth(), singleLine = true)
                ValueSlider("语速", settings.systemRate, 0.5f..2.5f, viewModel::setSystemRate)
                ValueSlider("音调", settings.systemPitch, 0.5f..2.0f, viewModel::setSystemPitch)
            } else {
                Text(
                    "在此独立配置云端语音 API（优先生效）；留空 Base URL 或模型时，回落到「设置 › 模型分配」的语音模型。Key 加密存储在本机。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                val expanded = remember { mutableStateOf(false) }
                // The API type menu is the first commit's (ReaderComposeLambda case 16).
                ExposedDropdownMenuBox(expanded.value, { expanded.value = it },
                    content = ReaderComposeLambda(settings, expanded, viewModel, 16) as @Composable ExposedDropdownMenuBoxScope.() -> Unit)
                OutlinedTextField(settings.aiBaseUrl, viewModel::setAiBaseUrl, Modifier.fillMaxWidth(), label = { Text("Base URL") }, singleLine = true)
                // The key field starts empty (the saved key is not shown); its action stores what was typed.
                val key = remember { mutableStateOf("") }
                OutlinedTextField(
                    key.value, { key.value = it }, Modifier.fillMaxWidth(), label = { Text("API Key") }, singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton({ viewModel.saveApiKey(key.value); key.value = "" }) { Icon(Icons.Outlined.Check, contentDescription = "API Key") }
                    },
                )
                if (settings.apiType != TtsApiType.OPENAI_COMPAT) {
                    OutlinedTextField(
                        settings.aiGroupId, viewModel::setAiGroupId, Modifier.fillMaxWidth(), singleLine = true,
                        label = { Text("GroupId（可选）") }, supportingText = { Text("MiniMax 控制台的 GroupId；部分账号必填") },
                    )
                }
                OutlinedTextField(settings.aiModel, viewModel::setAiModel, Modifier.fillMaxWidth(), label = { Text("模型") }, singleLine = true)
                OutlinedTextField(
                    settings.aiVoice, viewModel::setAiVoice, Modifier.fillMaxWidth(), singleLine = true,
                    label = { Text("音色 ID（可选）") }, supportingText = { Text("OpenAI 如 alloy / nova；MiniMax 可填系统或克隆音色 ID") },
                )
                ValueSlider("语速", settings.aiSpeed, 0.5f..2.0f, viewModel::setAiSpeed)
                ValueSlider("音量（MiniMax）", settings.aiVolume, 0.5f..2.0f, viewModel::setAiVolume)
                Column {
                    Text("音调（MiniMax）：${settings.aiPitch}", style = MaterialTheme.typography.bodySmall)
                    Slider(settings.aiPitch.toFloat(), viewModel::setAiPitch, valueRange = -12f..12f, steps = 23)
                }
                Text(
                    "OpenAI 会忽略音量与音调；相同参数会复用本地语音缓存。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // The footer: the preview (试听) for either engine and its message.
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(viewModel::preview, enabled = !state.isPreviewing) {
                    Icon(Icons.Outlined.PlayArrow, contentDescription = null)
                    Text(if (state.isPreviewing) "正在试听…" else "试听")
                }
                state.message?.let {
                    Text(it, Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}

/** A labelled slider showing [label] and the current [value] (VoiceSettingsRenderer's rate and pitch rows). */
@Composable
internal fun ValueSlider(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text("$label ${"%.1f".format(value)}", style = MaterialTheme.typography.bodyMedium)
        Slider(value, onChange, valueRange = range)
    }
}
