/*
 * Plays a fixed sample sentence with the current TTS settings, setting isTesting for the run and
 * storing any failure text in trialError. The system engine speaks the sentence directly. Any
 * other engine synthesizes it to a file, which a MediaPlayer then plays through the trial
 * listeners.
 */
package unnamed

import android.media.MediaPlayer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

internal class VoiceTrialCoroutine {

	// unnamed.VoiceTrialCoroutine.runTrial
	suspend fun runTrial(store: TtsSettingsViewModel) {
		store.isTesting.value = true
		store.trialError.value = null
		try {
			val settings: TtsSettings = store.settingsSource.ttsSettings.first()
			if (settings.engineType == TtsEngineType.SYSTEM) {
				val initialized = store.systemEngine.speak("\u4f60\u597d\uff0c\u8fd9\u662f\u9752\u7b80\u7684\u8bed\u97f3\u6717\u8bfb\u8bd5\u542c\u3002\u591c\u8272\u6e29\u67d4\uff0c\u613f\u4f60\u8bfb\u5230\u559c\u6b22\u7684\u6545\u4e8b\u3002", settings)
				if (!initialized) {
					store.trialError.value = "\u7cfb\u7edf\u5f15\u64ce\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u6362\u4e00\u4e2a\u5f15\u64ce\u8bd5\u8bd5"
				}
			} else {
				val synthesizer = store.synthesizer
				val voice = settings.aiVoice
				val voiceName = if (voice.isBlank()) null else voice
				// A value equal to its default (1.0, or 0 for aiPitch) is passed as null. For
				// example, aiSpeed 1.0 gives a null rate, while 1.2 passes 1.2.
				val rate: Float? = if (settings.aiSpeed == 1.0F) null else settings.aiSpeed
				val pitch: Float? = if (settings.aiVolume == 1.0F) null else settings.aiVolume
				val style: Int? = if (settings.aiPitch == 0) null else settings.aiPitch
				val result = synthesizer.synthesize(0L, "\u4f60\u597d\uff0c\u8fd9\u662f\u9752\u7b80\u7684\u8bed\u97f3\u6717\u8bfb\u8bd5\u542c\u3002\u591c\u8272\u6e29\u67d4\uff0c\u613f\u4f60\u8bfb\u5230\u559c\u6b22\u7684\u6545\u4e8b\u3002", voiceName, rate, pitch, style, null)
				val audioPath = result.path
				val player = MediaPlayer()
				player.setDataSource(audioPath)
				player.setOnPreparedListener(TrialPreparedListener())
				player.setOnCompletionListener(TrialCompletionListener())
				player.setOnErrorListener(TrialErrorListener())
				// prepareAsync returns at once, so the finally block clears isTesting before
				// playback finishes, and the listeners handle what follows.
				player.prepareAsync()
			}
		} catch (e: Throwable) {
			// Cancellation propagates unchanged; any other failure is shown with its message or a
			// fallback text.
			if (e is CancellationException) {
				throw e
			}
			store.trialError.value = e.message ?: "\u8bd5\u542c\u5931\u8d25"
		} finally {
			store.isTesting.value = false
		}
	}
}
