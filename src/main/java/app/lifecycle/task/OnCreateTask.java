/*
 * Replays onCreate on the helper's delegate with the saved state captured at construction, and
 * reports stage 1.
 */
package app.lifecycle.task;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class OnCreateTask implements LifecycleTask {
  public final DeferredLifecycleHelper helper;
  public final Bundle savedInstanceState;

  public OnCreateTask(DeferredLifecycleHelper deferredLifecycleHelper, Bundle savedInstanceState) {
    this.helper = deferredLifecycleHelper;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final int getState() {
    // Stage 1 sits between inflate at 0 and create view at 2.
    return 1;
  }

  @Override
  public final void runTask() {
    this.helper.getDelegate().onCreate(this.savedInstanceState);
  }
}
