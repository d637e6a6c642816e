package unnamed

import android.media.MediaPlayer

/** The preview player's prepared listener (VoiceTrialCoroutine): plays the synthesized sample once it is ready. */
class TrialPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) = player.start()
}

/** The preview player's completion listener: the sample has played, so the player is released. */
class TrialCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) = player.release()
}

/** The preview player's error listener: releases the player and reports the error as handled. */
class TrialErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        player.release()
        return true
    }
}

