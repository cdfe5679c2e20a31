/*
 * Replays view creation: it asks the helper's delegate for its view, using the stored inflater,
 * parent and saved state, and places that view in the container. The task reports stage 2.
 */
package app.lifecycle.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class OnCreateViewTask implements LifecycleTask {
  public final FrameLayout container;
  public final LayoutInflater inflater;
  public final DeferredLifecycleHelper helper;
  public final ViewGroup parent;
  public final Bundle savedInstanceState;

  public OnCreateViewTask(
      DeferredLifecycleHelper deferredLifecycleHelper,
      FrameLayout container,
      LayoutInflater inflater,
      ViewGroup parent,
      Bundle savedInstanceState) {
    this.helper = deferredLifecycleHelper;
    this.container = container;
    this.inflater = inflater;
    this.parent = parent;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final int getState() {
    return 2;
  }

  @Override
  public final void runTask() {
    // Clearing first keeps only one delegate view in the container if the task runs more than
    // once.
    container.removeAllViews();
    container.addView(
        this.helper.getDelegate()
            .onCreateView(this.inflater, this.parent, this.savedInstanceState));
  }
}
