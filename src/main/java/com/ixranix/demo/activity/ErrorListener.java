/*
 * Handles a playback failure by logging the error code with the page position, hiding the video,
 * and stopping playback through a posted VideoTask. It then shows the page's placeholder image
 * instead. The fragment is flagged as errored and not playing. If it was playing, a fresh slide
 * timeout is scheduled, so the page still reports completion later.
 */
package com.ixranix.demo.activity;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

  public final VideoFragment videoFragment;

  @Override
  public final boolean onError(MediaPlayer mp, int what, int extra) {
    VideoFragment videoFragment = this.videoFragment;
    // The switch is on extra, not what; what is logged only for codes without a named case.
    switch (extra) {
      case MediaPlayer.MEDIA_ERROR_IO /*-1004*/:
        Log.i("Debug", "MEDIA_ERROR_IO Error " + videoFragment.position);
        break;
      case MediaPlayer.MEDIA_ERROR_MALFORMED /*-1007*/:
        Log.i("Debug", "MEDIA_ERROR_MALFORMED Error " + videoFragment.position);
        break;
      case MediaPlayer.MEDIA_ERROR_TIMED_OUT /*-110*/:
        Log.i("Debug", "MEDIA_ERROR_TIMED_OUT Error " + videoFragment.position);
        break;
      case 1:
        Log.i("Debug", "MEDIA_ERROR_UNKNOWN Error " + videoFragment.position);
        break;
      case MediaPlayer.MEDIA_ERROR_UNSUPPORTED /*-1010*/:
        Log.i("Debug", "MEDIA_ERROR_UNSUPPORTED Error " + videoFragment.position);
        break;
      case 200:
        Log.i("Debug", "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK Error " + videoFragment.position);
        break;
      default:
        Log.i("Debug", extra + " Error " + videoFragment.position + " what " + what);
        break;
    }
    videoFragment.binding.videoView.setVisibility(View.GONE);
    // Action 4 reaches VideoTask's default branch, which expects this listener as its target.
    videoFragment.handler.post(new com.ixranix.demo.activity.VideoTask(this, 4));
    videoFragment.binding.videoHolder.setImageResource(videoFragment.videoPlaceholderId);
    // Only a fragment marked as playing restarts its timeout; otherwise the placeholder is shown
    // and nothing is scheduled.
    if(videoFragment.isPlaying){
      videoFragment.binding.videoHolder.removeCallbacks(videoFragment.slidingThread);
      videoFragment.triggerDelay();
    }
    videoFragment.binding.videoHolder.setVisibility(View.VISIBLE);
    videoFragment.hasError = true;
    videoFragment.isPlaying = false;
    // Returning true marks the error as handled by this listener.
    return true;
  }

  public ErrorListener(com.ixranix.demo.activity.VideoFragment videoFragment) {
    this.videoFragment = videoFragment;
  }
}
