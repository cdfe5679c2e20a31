/*
 * Binds the timesheet widget layout. inflate creates the view tree and hands it to bind, which
 * looks up ten required views below the root and passes them to a private constructor, so every
 * instance comes from bind. A missing view stops the lookup at once with a NullPointerException
 * naming its resource. The two period arrows are wrapped as ViewBinding objects whose getRoot
 * returns the found view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.widget_platform_timesheet, as TimeEntryStarIconRunnable, WidgetPlatformTimesheetFragment read them.
 */
public final class WidgetPlatformTimesheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView widgetTimesheetPeriodView;

  /**
   * A lambda built in bind, not a generated binding; getRoot() returns the left arrow view found
   * there.
   */
  @NonNull
  public final ViewBinding widgetTimesheetPeriodLeftArrowView;

  @NonNull
  public final ViewBinding widgetTimesheetPeriodRightArrowView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView widgetNoTimesheetPeriod;

  @NonNull
  public final TextView widgetTimesheetCurrentPeriod;

  /**
   * This field and widgetSummaryContainerFragment stay plain Views, so no type is required of
   * them. The other lookups cast to the declared type when assigned.
   */
  @NonNull
  public final View widgetTimesheetAsteriskIndicator;

  @NonNull
  public final NestedScrollView widgetTimesheetRootLayout;

  @NonNull
  public final View widgetSummaryContainerFragment;

  @NonNull
  public final ScrollView scrollView;

  private WidgetPlatformTimesheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetTimesheetPeriodView,
      @NonNull ViewBinding widgetTimesheetPeriodLeftArrowView,
      @NonNull ViewBinding widgetTimesheetPeriodRightArrowView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView widgetNoTimesheetPeriod,
      @NonNull TextView widgetTimesheetCurrentPeriod,
      @NonNull View widgetTimesheetAsteriskIndicator,
      @NonNull NestedScrollView widgetTimesheetRootLayout,
      @NonNull View widgetSummaryContainerFragment,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.widgetTimesheetPeriodView = widgetTimesheetPeriodView;
    this.widgetTimesheetPeriodLeftArrowView = widgetTimesheetPeriodLeftArrowView;
    this.widgetTimesheetPeriodRightArrowView = widgetTimesheetPeriodRightArrowView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.widgetNoTimesheetPeriod = widgetNoTimesheetPeriod;
    this.widgetTimesheetCurrentPeriod = widgetTimesheetCurrentPeriod;
    this.widgetTimesheetAsteriskIndicator = widgetTimesheetAsteriskIndicator;
    this.widgetTimesheetRootLayout = widgetTimesheetRootLayout;
    this.widgetSummaryContainerFragment = widgetSummaryContainerFragment;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlatformTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is built without a parent, so no parent
    // supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlatformTimesheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated root is returned rather than
    // parent. A given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_platform_timesheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlatformTimesheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id before searching, and any miss breaks out of this block. The block ends
    // normally only at its return, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.widget_timesheet_period_view;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. Lookups run
      // in field order, and the first miss wins.
      TextView widgetTimesheetPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimesheetPeriodView == null) {
        break missingId;
      }

      id = R.id.widget_timesheet_period_left_arrow_view;
      View widgetTimesheetPeriodLeftArrowView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimesheetPeriodLeftArrowView == null) {
        break missingId;
      }

      id = R.id.widget_timesheet_period_right_arrow_view;
      View widgetTimesheetPeriodRightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimesheetPeriodRightArrowView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.widget_no_timesheet_period;
      TextView widgetNoTimesheetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (widgetNoTimesheetPeriod == null) {
        break missingId;
      }

      id = R.id.widget_timesheet_current_period;
      TextView widgetTimesheetCurrentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimesheetCurrentPeriod == null) {
        break missingId;
      }

      id = R.id.widget_timesheet_asterisk_indicator;
      View widgetTimesheetAsteriskIndicator = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimesheetAsteriskIndicator == null) {
        break missingId;
      }

      id = R.id.widget_timesheet_root_layout;
      NestedScrollView widgetTimesheetRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimesheetRootLayout == null) {
        break missingId;
      }

      id = R.id.widget_summary_container_fragment;
      View widgetSummaryContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (widgetSummaryContainerFragment == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The period arrows are included layouts: each is reached through its own binding's root.
      final View leftArrow = widgetTimesheetPeriodLeftArrowView;
      final View rightArrow = widgetTimesheetPeriodRightArrowView;
      // ViewBinding has one abstract method, getRoot, so each lambda is a binding that returns its
      // arrow. The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new WidgetPlatformTimesheetBinding((LinearLayout) rootView, widgetTimesheetPeriodView, () -> leftArrow, () -> rightArrow, swipeRefreshLayout, widgetNoTimesheetPeriod, widgetTimesheetCurrentPeriod, widgetTimesheetAsteriskIndicator, widgetTimesheetRootLayout, widgetSummaryContainerFragment, scrollView);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
