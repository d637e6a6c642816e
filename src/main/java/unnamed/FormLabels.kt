@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The fixed labels of the model form (ComposeBlockLambda cases 9, 11 and 13, ComposeContentLambda
 * cases 1, 2 and 5): SectionContentLambda kind 28 "模型名" and its default kind "专用端点（可选）".
 */
object ModelFormLabels {
    /** Label of the model name field (case 9). */
    @JvmField
    val modelName = composableLambdaInstance(1170470712, false, SectionContentLambda(28)) as (Composer, Int) -> Unit

    /** Label of the model's own endpoint field (case 11). */
    @JvmField
    val endpoint = composableLambdaInstance(1170470713, false, SectionContentLambda(29)) as (Composer, Int) -> Unit

    /** Label of the model's extra JSON field (ComposeContentLambda case 2): StringLabelComposable kind 0's "模型专用参数 JSON". */
    @JvmField
    val extraJson = composableLambdaInstance(-1418130270, false, StringLabelComposable(0)) as (Composer, Int) -> Unit

    /** The "手动添加" button's content (ComposeContentLambda case 5): SectionContentLambda kinds 27 (its icon) and 26 (its text). */
    @JvmField
    val addManually: @Composable RowScope.() -> Unit = {
        (SectionContentLambda(27) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        (SectionContentLambda(26) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
    }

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
