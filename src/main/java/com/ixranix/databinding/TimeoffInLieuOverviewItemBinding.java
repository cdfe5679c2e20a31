package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
