/*
 * Bundles the seven views of a punch-actions layout into one holder of final references. The
 * caller finds each view and passes it to the constructor, then reads it back as a field. The
 * class does no lookups or null checks itself; the @NonNull annotations only state that each
 * argument must be present.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that PunchActionsContainerFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class PunchActionsContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout clockInContainer;

  @NonNull
  public final FrameLayout clockOutContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView showAllToggle;

  @NonNull
  public final FrameLayout startBreakContainer;

  @NonNull
  public final FrameLayout transferContainer;

  /**
   * Four parameters are FrameLayout, so argument order alone decides which container ends up in
   * which field.
   */
  public PunchActionsContainerBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout clockInContainer,
      @NonNull FrameLayout clockOutContainer,
      @NonNull View emptyView,
      @NonNull TextView showAllToggle,
      @NonNull FrameLayout startBreakContainer,
      @NonNull FrameLayout transferContainer) {
    this.root = root;
    this.clockInContainer = clockInContainer;
    this.clockOutContainer = clockOutContainer;
    this.emptyView = emptyView;
    this.showAllToggle = showAllToggle;
    this.startBreakContainer = startBreakContainer;
    this.transferContainer = transferContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
