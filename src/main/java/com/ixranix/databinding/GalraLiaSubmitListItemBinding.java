/*
 * Groups the views of one crew submit row, which the caller has already found and passes to the
 * public constructor. There is no inflate or bind here, so nothing checks that the views are
 * present or belong to the expected layout.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that CrewUsersSubmitListAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class GalraLiaSubmitListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox crewSubmitCheckbox;

  @NonNull
  public final RelativeLayout crewSubmitCheckboxLayout;

  @NonNull
  public final TextView crewSubmitTimesheetPeriod;

  @NonNull
  public final TextView crewSubmitUserName;

  @NonNull
  public final TextView timesheetTotalBreakView;

  @NonNull
  public final TextView timesheetTotalTimeoffView;

  @NonNull
  public final TextView timesheetTotalWorkedView;

  /**
   * Callers must pass every view non-null and from the same row; the annotations only guide
   * tooling, and the constructor stores the arguments exactly as given.
   */
  public GalraLiaSubmitListItemBinding(@NonNull CardView rootView,
      @NonNull CheckBox crewSubmitCheckbox,
      @NonNull RelativeLayout crewSubmitCheckboxLayout,
      @NonNull TextView crewSubmitTimesheetPeriod,
      @NonNull TextView crewSubmitUserName,
      @NonNull TextView timesheetTotalBreakView,
      @NonNull TextView timesheetTotalTimeoffView,
      @NonNull TextView timesheetTotalWorkedView) {
    this.rootView = rootView;
    this.crewSubmitCheckbox = crewSubmitCheckbox;
    this.crewSubmitCheckboxLayout = crewSubmitCheckboxLayout;
    this.crewSubmitTimesheetPeriod = crewSubmitTimesheetPeriod;
    this.crewSubmitUserName = crewSubmitUserName;
    this.timesheetTotalBreakView = timesheetTotalBreakView;
    this.timesheetTotalTimeoffView = timesheetTotalTimeoffView;
    this.timesheetTotalWorkedView = timesheetTotalWorkedView;
  }

  /**
   * Returns the CardView root typed as plain View, so callers that need CardView methods read
   * rootView directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
