/*
 * Wraps eight views of one clock-in screen in a single immutable holder; whoever builds it
 * supplies every view, and getRoot hands back the outer LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.lifecycle.task.SingleViewLayoutBinding;
import com.ixranix.databinding.PunchCardCptLayoutBinding;

/**
 * Holds the views of the clock-in action (clock_in_action_fragment). The constructor does no
 * lookup, so the caller must pass views from the same inflated tree; every field is final and
 * set once.
 */
public final class ClockInActionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * This is a nested binding for an included layout rather than a View, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final SingleViewLayoutBinding oefIncludeLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView subtitleView;

  /**
   * This is also a nested binding, of a type from another package; like the one above, it is
   * stored as given and not looked up here.
   */
  @NonNull
  public final PunchCardCptLayoutBinding punchCptLayout;

  public ClockInActionFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout summaryLayout, @NonNull SingleViewLayoutBinding oefIncludeLayout,
      @NonNull TextView titleView, @NonNull LinearLayout actionLayout,
      @NonNull TextView subtitleView, @NonNull PunchCardCptLayoutBinding punchCptLayout) {
    this.rootView = rootView;
    this.button = button;
    this.summaryLayout = summaryLayout;
    this.oefIncludeLayout = oefIncludeLayout;
    this.titleView = titleView;
    this.actionLayout = actionLayout;
    this.subtitleView = subtitleView;
    this.punchCptLayout = punchCptLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout given to the constructor, which ViewBinding users treat as the view
    // to attach or set as content.
    return rootView;
  }
}
