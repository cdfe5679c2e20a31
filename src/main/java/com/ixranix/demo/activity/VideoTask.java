/*
 * Wraps fragment video actions as Runnables so they can be posted to the fragment's Handler and
 * run later on its thread. The target's type depends on the action: a VideoFragment for 0 to 3,
 * and an ErrorListener for anything else. A mismatched pair fails with ClassCastException when
 * run.
 */
package com.ixranix.demo.activity;

import android.util.Log;

import app.databinding.VideoPageBinding;

// Actions: 0 slide timeout, 1 pause, 2 start, 3 stop playback, other: stop playback after an error
public final class VideoTask implements Runnable {

  public final int action;
  public final Object target;

  @Override
  public final void run() {
    switch (action) {
      case 0:
        VideoFragment videoFragment = (VideoFragment) target;
        Log.i("Debug", "Ideal timeout " + videoFragment.position);
        // Reports completion the same way as a finished video.
        videoFragment.onPlayComplete();
        return;
      case 1:
        VideoFragment pausingFragment = (VideoFragment) target;
        Log.i("Deubg", "Pausing Video " + pausingFragment.position);
        // Each branch checks binding, because onDestroy may have cleared it before the task runs.
        if (pausingFragment.binding != null) {
          // Rewinding before pausing makes the next start begin from the beginning.
          pausingFragment.binding.videoView.seekTo(0);
          pausingFragment.binding.videoView.pause();
        }
        return;
      case 2:
        VideoFragment startingFragment = (VideoFragment) target;
        if (startingFragment.binding != null) {
          if (startingFragment.binding.videoView.isPlaying()) {
            startingFragment.binding.videoView.seekTo(0);
            Log.i("Deubg", "seeked at : " + startingFragment.position);
          } else {
            Log.i("Deubg", "Started at : " + startingFragment.position);
            startingFragment.binding.videoView.start();
          }
        }
        return;
      case 3:
        VideoPageBinding videoPageBinding = ((VideoFragment) target).binding;
        if (videoPageBinding != null) {
          videoPageBinding.videoView.stopPlayback();
        }
        return;
      default:
        // Reaches the fragment through the listener that posted this task.
        VideoPageBinding listenerBinding = ((ErrorListener) target).videoFragment.binding;
        if (listenerBinding != null) {
          listenerBinding.videoView.stopPlayback();
        }
    }
  }

  public VideoTask(Object obj, int i) {
    this.action = i;
    this.target = obj;
  }
}
