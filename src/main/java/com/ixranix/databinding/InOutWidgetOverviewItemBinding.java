package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
