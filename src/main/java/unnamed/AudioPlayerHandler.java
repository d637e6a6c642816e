/*
 * Builds a PlayerSource from the context, wraps it in a PlayerController attached to this handler
 * and keeps it as delegate; playback changes are ignored.
 */
package unnamed;

import android.content.Context;

public final class AudioPlayerHandler extends BasePlayer {
  public final PlayerController delegate;

  public AudioPlayerHandler(Context context) {
    PlayerSource source = new PlayerSource(context);
    PlayerController controller = new PlayerController(source);
    controller.attach(this);
    this.delegate = controller;
  }

  @Override
  public final void onPlaybackChanged(boolean isPlaying) {}
}
