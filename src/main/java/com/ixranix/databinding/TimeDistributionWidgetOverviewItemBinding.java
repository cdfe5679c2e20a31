/*
 * Binds the time distribution overview item layout's root and seventeen views below it into final
 * fields for the code that fills each row. The layout carries two sets of similar views: one under
 * ids prefixed time_distribution_widget_overview, and one under shorter ids such as overview_date
 * and holiday_icon. It also carries an expand/collapse header and a rejected entry count, and bind
 * requires every one of these views. inflate creates the tree and calls bind, and bind also works
 * on a root inflated elsewhere. A binding is built only after all lookups succeed; otherwise the
 * first absent view is named in the thrown exception.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.time_distribution_widget_overview_item, as TimeDistributionOverviewAdapter reads them.
 */
public final class TimeDistributionWidgetOverviewItemBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind casts the passed view to LinearLayout to fill
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandCollapseLayout;

  @NonNull
  public final LinearLayout timeDistributionWidgetOverviewData;

  @NonNull
  public final TextView expandCollapseView;

  @NonNull
  public final TextView rejectedEntryCount;

  @NonNull
  public final TextView timeDistributionWidgetOverviewOverviewDate;

  @NonNull
  public final TextView timeDistributionWidgetOverviewTotalWorkHours;

  @NonNull
  public final TextView timeDistributionWidgetOverviewTimeoffHours;

  @NonNull
  public final ImageView timeDistributionWidgetOverviewListItemHolidayIcon;

  @NonNull
  public final LinearLayout timeDistributionWidgetOverviewListItemViolationIconLayout;

  @NonNull
  public final ImageView timeDistributionWidgetOverviewListItemViolationIcon;

  /**
   * These fields come from the short ids, each through a separate lookup from its longer-named
   * counterpart above. Because a view carries a single id, the two sets are distinct views, and
   * the layout must contain each of them.
   */
  @NonNull
  public final LinearLayout overviewData;

  @NonNull
  public final TextView overviewDate;

  @NonNull
  public final TextView totalWorkHours;

  @NonNull
  public final TextView timeOffHours;

  @NonNull
  public final ImageView holidayIcon;

  @NonNull
  public final LinearLayout violationIconLayout;

  @NonNull
  public final ImageView violationIcon;

  /**
   * The constructor is private and bind is its only caller. Arguments are passed in declaration
   * order, so adding a field means changing this list and bind's call together.
   */
  private TimeDistributionWidgetOverviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandCollapseLayout,
      @NonNull LinearLayout timeDistributionWidgetOverviewData,
      @NonNull TextView expandCollapseView,
      @NonNull TextView rejectedEntryCount,
      @NonNull TextView timeDistributionWidgetOverviewOverviewDate,
      @NonNull TextView timeDistributionWidgetOverviewTotalWorkHours,
      @NonNull TextView timeDistributionWidgetOverviewTimeoffHours,
      @NonNull ImageView timeDistributionWidgetOverviewListItemHolidayIcon,
      @NonNull LinearLayout timeDistributionWidgetOverviewListItemViolationIconLayout,
      @NonNull ImageView timeDistributionWidgetOverviewListItemViolationIcon,
      @NonNull LinearLayout overviewData,
      @NonNull TextView overviewDate,
      @NonNull TextView totalWorkHours,
      @NonNull TextView timeOffHours,
      @NonNull ImageView holidayIcon,
      @NonNull LinearLayout violationIconLayout,
      @NonNull ImageView violationIcon) {
    this.rootView = rootView;
    this.expandCollapseLayout = expandCollapseLayout;
    this.timeDistributionWidgetOverviewData = timeDistributionWidgetOverviewData;
    this.expandCollapseView = expandCollapseView;
    this.rejectedEntryCount = rejectedEntryCount;
    this.timeDistributionWidgetOverviewOverviewDate = timeDistributionWidgetOverviewOverviewDate;
    this.timeDistributionWidgetOverviewTotalWorkHours = timeDistributionWidgetOverviewTotalWorkHours;
    this.timeDistributionWidgetOverviewTimeoffHours = timeDistributionWidgetOverviewTimeoffHours;
    this.timeDistributionWidgetOverviewListItemHolidayIcon = timeDistributionWidgetOverviewListItemHolidayIcon;
    this.timeDistributionWidgetOverviewListItemViolationIconLayout = timeDistributionWidgetOverviewListItemViolationIconLayout;
    this.timeDistributionWidgetOverviewListItemViolationIcon = timeDistributionWidgetOverviewListItemViolationIcon;
    this.overviewData = overviewData;
    this.overviewDate = overviewDate;
    this.totalWorkHours = totalWorkHours;
    this.timeOffHours = timeOffHours;
    this.holidayIcon = holidayIcon;
    this.violationIconLayout = violationIconLayout;
    this.violationIcon = violationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDistributionWidgetOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDistributionWidgetOverviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams here. attachToRoot is false, so the root itself is
    // returned, and the add below runs only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.time_distribution_widget_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDistributionWidgetOverviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out of this block with id
    // naming the missing view. Control reaches the return only when all seventeen views are found.
    missingId: {
      id = R.id.expand_collapse_layout;
      // findChildViewById looks among the root's descendants only, so the root cannot stand in for
      // any of these views.
      LinearLayout expandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLayout == null) {
        break missingId;
      }

      id = R.id.time_distribution_widget_overview_data;
      LinearLayout timeDistributionWidgetOverviewData = ViewBindings.findChildViewById(rootView, id);
      if (timeDistributionWidgetOverviewData == null) {
        break missingId;
      }

      id = R.id.expand_collapse_view;
      TextView expandCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseView == null) {
        break missingId;
      }

      id = R.id.rejected_entry_count;
      TextView rejectedEntryCount = ViewBindings.findChildViewById(rootView, id);
      if (rejectedEntryCount == null) {
        break missingId;
      }

      id = R.id.time_distribution_widget_overview_overview_date;
      TextView timeDistributionWidgetOverviewOverviewDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDistributionWidgetOverviewOverviewDate == null) {
        break missingId;
      }

      id = R.id.time_distribution_widget_overview_total_work_hours;
      TextView timeDistributionWidgetOverviewTotalWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (timeDistributionWidgetOverviewTotalWorkHours == null) {
        break missingId;
      }

      id = R.id.time_distribution_widget_overview_timeoff_hours;
      TextView timeDistributionWidgetOverviewTimeoffHours = ViewBindings.findChildViewById(rootView, id);
      if (timeDistributionWidgetOverviewTimeoffHours == null) {
        break missingId;
      }

      id = R.id.time_distribution_widget_overview_list_item_holiday_icon;
      ImageView timeDistributionWidgetOverviewListItemHolidayIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeDistributionWidgetOverviewListItemHolidayIcon == null) {
        break missingId;
      }

      id = R.id.time_distribution_widget_overview_list_item_violation_icon_layout;
      LinearLayout timeDistributionWidgetOverviewListItemViolationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeDistributionWidgetOverviewListItemViolationIconLayout == null) {
        break missingId;
      }

      id = R.id.time_distribution_widget_overview_list_item_violation_icon;
      ImageView timeDistributionWidgetOverviewListItemViolationIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeDistributionWidgetOverviewListItemViolationIcon == null) {
        break missingId;
      }

      // The short-id lookups start here. A layout that held only the longer-named views would fail
      // at overview_data, even though all ten earlier lookups passed.
      id = R.id.overview_data;
      LinearLayout overviewData = ViewBindings.findChildViewById(rootView, id);
      if (overviewData == null) {
        break missingId;
      }

      id = R.id.overview_date;
      TextView overviewDate = ViewBindings.findChildViewById(rootView, id);
      if (overviewDate == null) {
        break missingId;
      }

      id = R.id.total_work_hours;
      TextView totalWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (totalWorkHours == null) {
        break missingId;
      }

      id = R.id.time_off_hours;
      TextView timeOffHours = ViewBindings.findChildViewById(rootView, id);
      if (timeOffHours == null) {
        break missingId;
      }

      id = R.id.holiday_icon;
      ImageView holidayIcon = ViewBindings.findChildViewById(rootView, id);
      if (holidayIcon == null) {
        break missingId;
      }

      id = R.id.violation_icon_layout;
      LinearLayout violationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (violationIconLayout == null) {
        break missingId;
      }

      id = R.id.violation_icon;
      ImageView violationIcon = ViewBindings.findChildViewById(rootView, id);
      if (violationIcon == null) {
        break missingId;
      }

      // Argument order follows the constructor parameters one for one. Swapping two of the same
      // type, such as overviewDate and totalWorkHours, would still compile but would bind the
      // wrong views.
      return new TimeDistributionWidgetOverviewItemBinding((LinearLayout) rootView, expandCollapseLayout, timeDistributionWidgetOverviewData, expandCollapseView, rejectedEntryCount, timeDistributionWidgetOverviewOverviewDate, timeDistributionWidgetOverviewTotalWorkHours, timeDistributionWidgetOverviewTimeoffHours, timeDistributionWidgetOverviewListItemHolidayIcon, timeDistributionWidgetOverviewListItemViolationIconLayout, timeDistributionWidgetOverviewListItemViolationIcon, overviewData, overviewDate, totalWorkHours, timeOffHours, holidayIcon, violationIconLayout, violationIcon);
    }
    // For example, if rejected_entry_count were absent, the first three lookups would succeed and
    // the fourth would break out with id set to it. The message would end with its resource name,
    // and the later views would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name and is thrown before any binding exists, so callers
    // never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
