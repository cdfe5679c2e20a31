/*
 * Relays the end of video playback to the owning VideoFragment, which reports its page position to
 * the hosting activity when that activity listens for completions.
 */
package com.ixranix.demo.activity;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

  public final com.ixranix.demo.activity.VideoFragment videoFragment;

  @Override
  public final void onCompletion(MediaPlayer mp) {
    videoFragment.onPlayComplete();
  }

  public CompletionListener(com.ixranix.demo.activity.VideoFragment videoFragment) {
    this.videoFragment = videoFragment;
  }
}
