package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * What the reader shows of [audio] (selection speech and illustration, AudioPlayerViewModel): while
 * it works or plays, the status row of ComposableLambda case 8 (progress, status text, 取消 / 停止 in
 * the palette's accent); its one-time messages (ShowMessage, "生成插图失败：…") with "关闭"; the
 * generated image with the prompt sent, in a dialog closed by LambdaDispatcher kind 25 (dismissImage).
 */
@Composable
fun ReaderAudioPanel(audio: AudioPlayerViewModel, palette: ArcSpec) {
    // Case 8 reads the state as a MutableState.
    val state = remember(audio) { mutableStateOf(audio.uiState.value) }
    val message = remember(audio) { mutableStateOf<String?>(null) }
    LaunchedEffect(audio) {
        launch { audio.uiState.collect { state.value = it } }
        audio.events.collect { event -> message.value = if (event is ShowMessage) event.message else (event as PlayerEvent.ErrorEvent).message }
    }
    val ui = state.value
    if (ui.statusText != null || ui.isPlaying) {
        Surface(tonalElevation = 3.dp) {
            remember(audio, palette, ui.statusText) { ComposableLambda(palette, state, ui.statusText.orEmpty(), audio, 8) }.invoke(currentComposer, 0)
        }
    }
    message.value?.let { text ->
        Surface(tonalElevation = 3.dp) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text, Modifier.weight(1f).padding(horizontal = 14.dp))
                TextButton({ message.value = null }) { Text("关闭") }
            }
        }
    }
    val image = ui.imageUrl ?: return
    val bitmap = remember(image) { BitmapFactory.decodeFile(image)?.asImageBitmap() }
    AlertDialog(
        onDismissRequest = audio::dismissImage,
        confirmButton = { remember(audio) { LambdaDispatcher(25, audio) }.invoke(currentComposer, 0) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                bitmap?.let { Image(it, ui.prompt, Modifier.fillMaxWidth()) }
                ui.prompt?.let { Text(it) }
            }
        },
    )
}
