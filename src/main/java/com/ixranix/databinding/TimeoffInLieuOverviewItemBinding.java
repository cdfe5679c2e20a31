/*
 * Inflates the time-off-in-lieu overview item and collects nine of its views plus the root into
 * named fields. inflate loops over an id array, checks each lookup for null, and passes the
 * results, cast by array position, to the public constructor. The root row fills three fields:
 * rootView, timeoffInLieuOverviewLayout and timeoffInLieuOverviewItemLayout all refer to the same
 * LinearLayout. Because the constructor is public, callers may also build an instance from views
 * they found themselves.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;

/**
 * Holds views that TimeOffInLieuAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class TimeoffInLieuOverviewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeoffInLieuOverviewAvailableHours;

  @NonNull
  public final TextView timeoffInLieuOverviewDepositHours;

  @NonNull
  public final RelativeLayout timeoffInLieuOverviewDepositLayout;

  @NonNull
  public final TextView timeoffInLieuOverviewElectHours;

  @NonNull
  public final RelativeLayout timeoffInLieuOverviewElectLayout;

  @NonNull
  public final TextView timeoffInLieuOverviewPaidHours;

  @NonNull
  public final TextView timeoffInLieuOverviewPayCode;

  @NonNull
  public final TextView timeoffInLieuOverviewRate;

  @NonNull
  public final LinearLayout timeoffInLieuOverviewLayout;

  @NonNull
  public final TextView timeoffInLieuOverviewToTimeoffType;

  /** The name the overview adapter sets the row click on: the row itself (timeoffInLieuOverviewLayout). */
  @NonNull
  public final LinearLayout timeoffInLieuOverviewItemLayout;

  public TimeoffInLieuOverviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeoffInLieuOverviewAvailableHours,
      @NonNull TextView timeoffInLieuOverviewDepositHours,
      @NonNull RelativeLayout timeoffInLieuOverviewDepositLayout,
      @NonNull TextView timeoffInLieuOverviewElectHours,
      @NonNull RelativeLayout timeoffInLieuOverviewElectLayout,
      @NonNull TextView timeoffInLieuOverviewPaidHours,
      @NonNull TextView timeoffInLieuOverviewPayCode,
      @NonNull TextView timeoffInLieuOverviewRate,
      @NonNull LinearLayout timeoffInLieuOverviewLayout,
      @NonNull TextView timeoffInLieuOverviewToTimeoffType) {
    this.rootView = rootView;
    this.timeoffInLieuOverviewAvailableHours = timeoffInLieuOverviewAvailableHours;
    this.timeoffInLieuOverviewDepositHours = timeoffInLieuOverviewDepositHours;
    this.timeoffInLieuOverviewDepositLayout = timeoffInLieuOverviewDepositLayout;
    this.timeoffInLieuOverviewElectHours = timeoffInLieuOverviewElectHours;
    this.timeoffInLieuOverviewElectLayout = timeoffInLieuOverviewElectLayout;
    this.timeoffInLieuOverviewPaidHours = timeoffInLieuOverviewPaidHours;
    this.timeoffInLieuOverviewPayCode = timeoffInLieuOverviewPayCode;
    this.timeoffInLieuOverviewRate = timeoffInLieuOverviewRate;
    this.timeoffInLieuOverviewLayout = timeoffInLieuOverviewLayout;
    this.timeoffInLieuOverviewToTimeoffType = timeoffInLieuOverviewToTimeoffType;
    // This field is copied from the timeoffInLieuOverviewLayout argument rather than taking its
    // own parameter, so both names refer to one view.
    this.timeoffInLieuOverviewItemLayout = timeoffInLieuOverviewLayout;
  }

  /**
   * Inflates timeoff_in_lieu_overview_item (its root LinearLayout is the row) and binds its views;
   * throws naming the first view the layout lacks.
   */
  @NonNull
  public static TimeoffInLieuOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, since attachToRoot is false. The add below happens only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.timeoff_in_lieu_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Array order is the contract with the casts below, running from available hours at index 0 to
    // to-timeoff type at index 8. The return reads views by these same indices, so reordering ids
    // without changing the casts would bind the wrong views or throw ClassCastException.
    int[] ids = {ViewIds.timeoff_in_lieu_overview_available_hours, ViewIds.timeoff_in_lieu_overview_deposit_hours,
        ViewIds.timeoff_in_lieu_overview_deposit_layout, ViewIds.timeoff_in_lieu_overview_elect_hours,
        ViewIds.timeoff_in_lieu_overview_elect_layout, ViewIds.timeoff_in_lieu_overview_paid_hours,
        ViewIds.timeoff_in_lieu_overview_pay_code, ViewIds.timeoff_in_lieu_overview_rate,
        ViewIds.timeoff_in_lieu_overview_to_timeoff_type};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // root.findViewById also checks the root itself, so an id here would match the root if the
      // root carried it.
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        // For example, if the pay code view is missing, indices 0 to 5 succeed and the exception
        // names the id at index 6; nothing is constructed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a LinearLayout, or ClassCastException is thrown. The same row is passed
    // twice, as rootView and as timeoffInLieuOverviewLayout.
    LinearLayout row = (LinearLayout) root;
    return new TimeoffInLieuOverviewItemBinding(row, (TextView) views[0], (TextView) views[1],
        (RelativeLayout) views[2], (TextView) views[3], (RelativeLayout) views[4], (TextView) views[5],
        (TextView) views[6], (TextView) views[7], row, (TextView) views[8]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
