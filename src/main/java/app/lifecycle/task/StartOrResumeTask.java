/*
 * Replays either onStart or onResume on the helper's delegate, chosen by the stage given at
 * construction.
 */
package app.lifecycle.task;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class StartOrResumeTask implements LifecycleTask {
  public final DeferredLifecycleHelper helper;
  public final int stage;

  public StartOrResumeTask(DeferredLifecycleHelper deferredLifecycleHelper, int stage) {
    this.stage = stage;
    this.helper = deferredLifecycleHelper;
  }

  @Override
  public final int getState() {
    // Stage 0 reports 4 and runs onStart; any other value, such as 1 or -1, reports 5 and runs
    // onResume.
    switch (this.stage) {
      case 0:
        return 4;
      default:
        return 5;
    }
  }

  @Override
  public final void runTask() {
    switch (this.stage) {
      case 0:
        this.helper.getDelegate().onStart();
        return;
      default:
        this.helper.getDelegate().onResume();
        return;
    }
  }
}
