/*
 * Holds the RelativeLayout root, three text views and a check box of one team approvals row. The
 * public constructor only stores what it is given, with no inflation, lookup or null check, so the
 * caller decides which views end up here.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that OvertimeRequestsTeamApprovalsAdapter, OvertimeRequestsTeamApprovalsListAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class OvertimerequestsTeamapprovalsListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView overtimerequestsDaterange;

  @NonNull
  public final TextView overtimerequestsOwner;

  @NonNull
  public final TextView overtimerequestsStatus;

  @NonNull
  public final CheckBox overtimerequestsTeamapprovalsCheckBox;

  /**
   * Each argument must be a non-null view of the same row; nothing here verifies this, and the
   * final fields keep these references for the object's lifetime.
   */
  public OvertimerequestsTeamapprovalsListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView overtimerequestsDaterange,
      @NonNull TextView overtimerequestsOwner,
      @NonNull TextView overtimerequestsStatus,
      @NonNull CheckBox overtimerequestsTeamapprovalsCheckBox) {
    this.rootView = rootView;
    this.overtimerequestsDaterange = overtimerequestsDaterange;
    this.overtimerequestsOwner = overtimerequestsOwner;
    this.overtimerequestsStatus = overtimerequestsStatus;
    this.overtimerequestsTeamapprovalsCheckBox = overtimerequestsTeamapprovalsCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
