/*
 * Holds the clock-out action's root LinearLayout and its Button, filled in by the caller through
 * the constructor; getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.lifecycle.task.SingleViewLayoutBinding;

public final class ClockOutActionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  public ClockOutActionFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull SingleViewLayoutBinding contentSwitcher) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Yields the same LinearLayout that was stored at construction.
    return rootView;
  }
}
