/*
 * Binds the timesheet_fields_day_overview_details layout, whose root is a LinearLayout, to two
 * required children: a plain View and a LinearLayout. inflate creates the view tree, and bind
 * collects both children, throwing NullPointerException that names the first one missing.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class TimesheetFieldsDayOverviewDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under dummy_focusable_view satisfies bind.
   */
  @NonNull
  public final View dummyFocusableView;

  @NonNull
  public final LinearLayout timesheetFieldsOefLayout;

  private TimesheetFieldsDayOverviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull View dummyFocusableView, @NonNull LinearLayout timesheetFieldsOefLayout) {
    this.rootView = rootView;
    this.dummyFocusableView = dummyFocusableView;
    this.timesheetFieldsOefLayout = timesheetFieldsOefLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent the inflater has no parent to
   * build layout params from, so the root's layout attributes are not applied until some container
   * adds it.
   */
  @NonNull
  public static TimesheetFieldsDayOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly
   * before bind runs.
   */
  @NonNull
  public static TimesheetFieldsDayOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timesheet_fields_day_overview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetFieldsDayOverviewDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // The lookups run in order, so when both views are missing, the error names
    // dummy_focusable_view.
    missingId: {
      id = R.id.dummy_focusable_view;
      View dummyFocusableView = ViewBindings.findChildViewById(rootView, id);
      if (dummyFocusableView == null) {
        break missingId;
      }

      id = R.id.timesheet_fields_oef_layout;
      LinearLayout timesheetFieldsOefLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetFieldsOefLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new TimesheetFieldsDayOverviewDetailsBinding((LinearLayout) rootView,
          dummyFocusableView, timesheetFieldsOefLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
