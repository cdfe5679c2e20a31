/*
 * Binds one in/out overview row in one of two ways. Callers may pass in views they found
 * themselves through the public constructor. Or they can call inflate, which inflates the layout,
 * looks up twelve children by id and passes them to the constructor in a fixed positional order.
 * Ids come from LayoutIds and ViewIds rather than R. All fields are final, so the references stay
 * fixed after construction.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;

/**
 * Holds views that InOutOverviewAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class InOutWidgetOverviewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout expandCollapseLayout;

  @NonNull
  public final TextView expandCollapseView;

  @NonNull
  public final TextView inOutWidgetOverviewBreakHours;

  @NonNull
  public final TextView inOutWidgetOverviewBreakTimeoffDivider;

  @NonNull
  public final RelativeLayout inOutWidgetOverviewData;

  @NonNull
  public final ImageView inOutWidgetOverviewListItemHolidayIcon;

  @NonNull
  public final ImageView inOutWidgetOverviewListItemViolationIcon;

  @NonNull
  public final RelativeLayout inOutWidgetOverviewListItemViolationIconLayout;

  @NonNull
  public final TextView inOutWidgetOverviewOverviewDate;

  @NonNull
  public final TextView inOutWidgetOverviewTimeoffHours;

  @NonNull
  public final TextView inOutWidgetOverviewTotalWorkHours;

  @NonNull
  public final TextView rejectedEntryCount;

  /**
   * Stores the thirteen views as given without checking them, so a caller using this constructor
   * directly must supply the matching views of one row.
   */
  public InOutWidgetOverviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout expandCollapseLayout,
      @NonNull TextView expandCollapseView,
      @NonNull TextView inOutWidgetOverviewBreakHours,
      @NonNull TextView inOutWidgetOverviewBreakTimeoffDivider,
      @NonNull RelativeLayout inOutWidgetOverviewData,
      @NonNull ImageView inOutWidgetOverviewListItemHolidayIcon,
      @NonNull ImageView inOutWidgetOverviewListItemViolationIcon,
      @NonNull RelativeLayout inOutWidgetOverviewListItemViolationIconLayout,
      @NonNull TextView inOutWidgetOverviewOverviewDate,
      @NonNull TextView inOutWidgetOverviewTimeoffHours,
      @NonNull TextView inOutWidgetOverviewTotalWorkHours,
      @NonNull TextView rejectedEntryCount) {
    this.rootView = rootView;
    this.expandCollapseLayout = expandCollapseLayout;
    this.expandCollapseView = expandCollapseView;
    this.inOutWidgetOverviewBreakHours = inOutWidgetOverviewBreakHours;
    this.inOutWidgetOverviewBreakTimeoffDivider = inOutWidgetOverviewBreakTimeoffDivider;
    this.inOutWidgetOverviewData = inOutWidgetOverviewData;
    this.inOutWidgetOverviewListItemHolidayIcon = inOutWidgetOverviewListItemHolidayIcon;
    this.inOutWidgetOverviewListItemViolationIcon = inOutWidgetOverviewListItemViolationIcon;
    this.inOutWidgetOverviewListItemViolationIconLayout = inOutWidgetOverviewListItemViolationIconLayout;
    this.inOutWidgetOverviewOverviewDate = inOutWidgetOverviewOverviewDate;
    this.inOutWidgetOverviewTimeoffHours = inOutWidgetOverviewTimeoffHours;
    this.inOutWidgetOverviewTotalWorkHours = inOutWidgetOverviewTotalWorkHours;
    this.rejectedEntryCount = rejectedEntryCount;
  }

  /**
   * Inflates in_out_widget_overview_item without a parent and binds its views; throws naming the
   * first view the layout lacks.
   */
  @NonNull
  public static InOutWidgetOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have nothing to resolve against,
    // so the returned row carries no layout params until it is added somewhere.
    View root = inflater.inflate(LayoutIds.in_out_widget_overview_item, null, false);
    // The order of this array is the contract with the constructor call below: views[i] is cast to
    // the type of the parameter at position i after the root. Swapping two ids, say the data
    // layout at index 4 with the holiday icon at index 5, would cast an ImageView to
    // RelativeLayout and throw ClassCastException.
    int[] ids = {ViewIds.expand_collapse_layout, ViewIds.expand_collapse_view,
        ViewIds.in_out_widget_overview_break_hours, ViewIds.in_out_widget_overview_break_timeoff_divider,
        ViewIds.in_out_widget_overview_data, ViewIds.in_out_widget_overview_list_item_holiday_icon,
        ViewIds.in_out_widget_overview_list_item_violation_icon,
        ViewIds.in_out_widget_overview_list_item_violation_icon_layout,
        ViewIds.in_out_widget_overview_overview_date, ViewIds.in_out_widget_overview_timeoff_hours,
        ViewIds.in_out_widget_overview_total_work_hours, ViewIds.rejected_entry_count};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // View.findViewById searches the whole subtree including the root itself; the loop stops at
      // the first id that finds nothing and reports that id's resource name.
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The root is cast to RelativeLayout, so the layout's top view must be one.
    return new InOutWidgetOverviewItemBinding((RelativeLayout) root, (RelativeLayout) views[0],
        (TextView) views[1], (TextView) views[2], (TextView) views[3], (RelativeLayout) views[4],
        (ImageView) views[5], (ImageView) views[6], (RelativeLayout) views[7], (TextView) views[8],
        (TextView) views[9], (TextView) views[10], (TextView) views[11]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
