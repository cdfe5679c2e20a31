package punch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The punch screen's daily totals row (work_timeoff_break_layout): worked and break time, each
 * with its icon and count-up timer. The caller looks the views up and builds it.
 */
public class PunchDailyTotalsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View breakCountUpTimer;

  @NonNull
  public final View dayBreakImg;

  @NonNull
  public final View dayBreakLayout;

  @NonNull
  public final View dayBreakView;

  @NonNull
  public final View dayTotalWorkedView;

  @NonNull
  public final View dayWorkImg;

  @NonNull
  public final View workCountUpTimer;

  public PunchDailyTotalsBinding(@NonNull LinearLayout rootView, @NonNull View breakCountUpTimer,
      @NonNull View dayBreakImg, @NonNull View dayBreakLayout, @NonNull View dayBreakView,
      @NonNull View dayTotalWorkedView, @NonNull View dayWorkImg, @NonNull View workCountUpTimer) {
    this.rootView = rootView;
    this.breakCountUpTimer = breakCountUpTimer;
    this.dayBreakImg = dayBreakImg;
    this.dayBreakLayout = dayBreakLayout;
    this.dayBreakView = dayBreakView;
    this.dayTotalWorkedView = dayTotalWorkedView;
    this.dayWorkImg = dayWorkImg;
    this.workCountUpTimer = workCountUpTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
