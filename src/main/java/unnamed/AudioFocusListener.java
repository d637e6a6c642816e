package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final SpeechController target;

   public AudioFocusListener(SpeechController target) {
      this.target = target;
   }

   // Any transient or permanent loss of audio focus stops the target.
   @Override
   public void onAudioFocusChange(int focusChange) {
      if (focusChange == -3 || focusChange == -2) {
         this.target.stop();
      } else if (focusChange == -1) {
         this.target.stop();
      }
   }
}
