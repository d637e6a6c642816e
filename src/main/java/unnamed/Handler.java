package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;

/**
 * Cancellation handlers: id 13 releases a MediaPlayer (AudioPlayerViewModel.startPlayback), id 16
 * stops the TextToSpeech (SystemSpeechEngine.speak). Each branch casts target, extra and input to its
 * own types, so a mismatch throws ClassCastException.
 */
public final class Handler implements Function1 {
    public final int id;
    public final Object target;
    public final Object extra;

    public Handler(int id, Object target, Object extra) {
        this.id = id;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.id) {
            case 13: {
                Throwable th2 = (Throwable) input;
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                try {
                    mediaPlayer.release();
                } catch (Throwable unused) {
                    // Failures while releasing the player are ignored.
                }
                AudioPlayerViewModel holder32 = (AudioPlayerViewModel) this.extra;
                // The holder is cleared only if it still points at this player, so a newer player
                // stored meanwhile is kept.
                if (holder32.player == mediaPlayer) {
                    holder32.player = null;
                }
                return Unit.INSTANCE;
            }

            // Id 16, the only id besides 13 built here (the library ids are in HandlerLibrary, out of
            // the build).
            default: {
                Throwable th3 = (Throwable) input;
                TextToSpeech textToSpeech = (TextToSpeech) this.target;
                try {
                    textToSpeech.stop();
                } catch (Throwable unused) {
                    // Failures while stopping speech are ignored.
                }
                ((SystemSpeechEngine) this.extra).getSpeaking().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
