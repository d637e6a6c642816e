package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The fixed labels of the model form (ComposeBlockLambda cases 9, 11 and 13). The field labels are
 * the texts SectionContentLambda keeps for these fields (kind 28 "模型名", the default kind
 * "专用端点（可选）", whose supporting text is ToolCallRenderer kind 16's "留空自动使用 …"); that
 * class does not compile yet, so the texts are repeated here.
 */
object ModelFormLabels {
    /** Label of the model name field (case 9). */
    @JvmField
    val modelName: @Composable () -> Unit = { Text("模型名") }

    /** Label of the model's own endpoint field (case 11). */
    @JvmField
    val endpoint: @Composable () -> Unit = { Text("专用端点（可选）") }

    /** The custom adapter chip after the presets (case 13): no text for it is in the tree, so it shows the adapter itself. */
    @JvmField
    val customAdapter: @Composable () -> Unit = { Text(ApiAdapter.CUSTOM.name) }
}

/**
 * The read-aloud engine's segmented buttons (ComposeBlockLambda's last case), with the texts
 * ModeOperation kinds 16 and 17 keep for them (that class does not compile yet).
 */
object TtsEngineLabels {
    /** TtsEngineType.SYSTEM. */
    @JvmField
    val system: @Composable () -> Unit = { Text("系统 TTS") }

    /** TtsEngineType.AI. */
    @JvmField
    val ai: @Composable () -> Unit = { Text("AI TTS") }
}
