/*
 * Replays inflation on the helper's delegate, passing the activity, attribute bundle and saved
 * state captured when the task was built.
 */
package app.lifecycle.task;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class OnInflateTask implements LifecycleTask {
  public final Activity activity;
  public final Bundle attrs;
  public final DeferredLifecycleHelper helper;
  public final Bundle savedInstanceState;

  public OnInflateTask(
      DeferredLifecycleHelper deferredLifecycleHelper,
      Activity activity,
      Bundle attrs,
      Bundle savedInstanceState) {
    this.helper = deferredLifecycleHelper;
    this.activity = activity;
    this.attrs = attrs;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final int getState() {
    // This is the lowest stage number among these tasks; create is 1, create view 2, start 4 and
    // resume 5.
    return 0;
  }

  @Override
  public final void runTask() {
    // The delegate is fetched when the task runs, not at construction, so the task uses whatever
    // delegate the helper returns at that moment.
    LifecycleDelegate delegate = this.helper.getDelegate();
    delegate.onInflate(this.activity, this.attrs, this.savedInstanceState);
  }
}
