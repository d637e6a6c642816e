package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FastForward
import androidx.compose.material.icons.outlined.FastRewind
import androidx.compose.material.icons.outlined.SkipNext
import androidx.compose.material.icons.outlined.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The reader's read-aloud bar, shown while [engine] reads: the sentence being read, pause /
 * continue (its icon and "暂停"/"继续": LambdaDispatcher case 24 over the engine's playing state),
 * previous / next sentence, previous / next chapter and "停止" (ComposeBlockLambda case 17's stop label). The
 * buttons are DispatchTask kinds 24-29 bound to a SourceHolder of the engine. The tree has no text
 * for the sentence buttons; they carry their action's name as test tag only.
 */
@Composable
fun ReadAloudBar(engine: SystemSpeechEngine) {
    val state by engine.state.collectAsState()
    val paused by engine.paused.collectAsState()
    val current = state ?: return
    val holder = remember(engine) { SourceHolder(engine) }
    val actions = remember(holder) { (24..29).map { DispatchTask(holder, it) } }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        val text = engine.sentences.firstOrNull { it.start == current.sentenceStart }
        if (text != null) Text(engine.sentenceText(text), style = MaterialTheme.typography.bodySmall, maxLines = 2)
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ actions[0].invoke() }, Modifier.testTag("toggle")) {
                (LambdaDispatcher(24, PlayerUiState(null, false, !paused, null, null)) as @Composable () -> Unit)()
            }
            ActionIcon(Icons.Outlined.FastRewind, null, "prevSentence", actions[1])
            ActionIcon(Icons.Outlined.FastForward, null, "nextSentence", actions[2])
            ActionIcon(Icons.Outlined.SkipPrevious, "上一章", "prevChapter", actions[3])
            ActionIcon(Icons.Outlined.SkipNext, "下一章", "nextChapter", actions[4])
            TextButton({ actions[5].invoke() }) { Text("停止") }
        }
    }
}

@Composable
private fun ActionIcon(icon: ImageVector, description: String?, tag: String, action: DispatchTask) {
    IconButton({ action.invoke() }, Modifier.testTag(tag)) { Icon(icon, description) }
}
