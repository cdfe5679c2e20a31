/*
 * Groups a card root and four text views that the caller has already found, so they can be passed
 * around and read as named fields. No lookup or inflation happens here: the public constructor
 * stores what it is given, and getRoot returns the card typed as a plain View.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that TeamTimeOverviewListAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class TeamtimeOverviewListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView teamtimeTimesheetOverviewBreakHours;

  @NonNull
  public final TextView teamtimeTimesheetOverviewTotalWorkHours;

  @NonNull
  public final TextView teamtimeTimesheetOwnerName;

  @NonNull
  public final TextView teamtimeTimesheetViolations;

  /**
   * Nothing is checked at runtime, because the NonNull marks are only annotations. The caller must
   * pass matching views taken from the same card.
   */
  public TeamtimeOverviewListItemBinding(@NonNull CardView rootView,
      @NonNull TextView teamtimeTimesheetOverviewBreakHours,
      @NonNull TextView teamtimeTimesheetOverviewTotalWorkHours,
      @NonNull TextView teamtimeTimesheetOwnerName,
      @NonNull TextView teamtimeTimesheetViolations) {
    this.rootView = rootView;
    this.teamtimeTimesheetOverviewBreakHours = teamtimeTimesheetOverviewBreakHours;
    this.teamtimeTimesheetOverviewTotalWorkHours = teamtimeTimesheetOverviewTotalWorkHours;
    this.teamtimeTimesheetOwnerName = teamtimeTimesheetOwnerName;
    this.teamtimeTimesheetViolations = teamtimeTimesheetViolations;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
