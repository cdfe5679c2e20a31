/*
 * Wraps an already inflated daily totals summary in a binding of final typed fields. The summary
 * is a LinearLayout with work and break count-up timers, their icons, two text views and a break
 * sub-layout. bind is the one factory here, so the caller must supply the root view itself, such
 * as one found inside a larger layout. bind checks each child id in order and builds the object
 * once all are found. The root is kept both in the private rootView and in the public
 * brarotecV2TotalSummaryLayout field.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;
import com.ixranix.brarotec.views.PunchDailyTotalsCountUpTimer;

public final class PunchV2DayTotalSummaryLayoutBinding {
  /**
   * Reachable from outside only through brarotecV2TotalSummaryLayout, which holds the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both timers are the same custom view class and are told apart only by their ids,
   * break_count_up_timer and work_count_up_timer.
   */
  @NonNull
  public final PunchDailyTotalsCountUpTimer breakCountUpTimer;

  @NonNull
  public final ImageView dayBreakImg;

  @NonNull
  public final RelativeLayout dayBreakLayout;

  @NonNull
  public final TextView dayBreakView;

  @NonNull
  public final TextView dayTotalWorkedView;

  @NonNull
  public final ImageView dayWorkImg;

  @NonNull
  public final LinearLayout brarotecV2TotalSummaryLayout;

  @NonNull
  public final PunchDailyTotalsCountUpTimer workCountUpTimer;

  private PunchV2DayTotalSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PunchDailyTotalsCountUpTimer breakCountUpTimer, @NonNull ImageView dayBreakImg,
      @NonNull RelativeLayout dayBreakLayout, @NonNull TextView dayBreakView,
      @NonNull TextView dayTotalWorkedView, @NonNull ImageView dayWorkImg,
      @NonNull LinearLayout brarotecV2TotalSummaryLayout,
      @NonNull PunchDailyTotalsCountUpTimer workCountUpTimer) {
    this.rootView = rootView;
    this.breakCountUpTimer = breakCountUpTimer;
    this.dayBreakImg = dayBreakImg;
    this.dayBreakLayout = dayBreakLayout;
    this.dayBreakView = dayBreakView;
    this.dayTotalWorkedView = dayTotalWorkedView;
    this.dayWorkImg = dayWorkImg;
    this.brarotecV2TotalSummaryLayout = brarotecV2TotalSummaryLayout;
    this.workCountUpTimer = workCountUpTimer;
  }

  @NonNull
  public static PunchV2DayTotalSummaryLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the lookup that failed. For example, if the two images and
    // day_break_layout are found but day_break_view is not, the thrown message carries the
    // resource name for day_break_view.
    missingId: {
      id = R.id.break_count_up_timer;
      PunchDailyTotalsCountUpTimer breakCountUpTimer = ViewBindings.findChildViewById(rootView, id);
      if (breakCountUpTimer == null) {
        break missingId;
      }

      id = R.id.day_break_img;
      ImageView dayBreakImg = ViewBindings.findChildViewById(rootView, id);
      if (dayBreakImg == null) {
        break missingId;
      }

      id = R.id.day_break_layout;
      RelativeLayout dayBreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayBreakLayout == null) {
        break missingId;
      }

      id = R.id.day_break_view;
      TextView dayBreakView = ViewBindings.findChildViewById(rootView, id);
      if (dayBreakView == null) {
        break missingId;
      }

      id = R.id.day_total_worked_view;
      TextView dayTotalWorkedView = ViewBindings.findChildViewById(rootView, id);
      if (dayTotalWorkedView == null) {
        break missingId;
      }

      id = R.id.day_work_img;
      ImageView dayWorkImg = ViewBindings.findChildViewById(rootView, id);
      if (dayWorkImg == null) {
        break missingId;
      }

      // The root is cast in place rather than looked up. If rootView is not a LinearLayout,
      // ClassCastException is thrown here, before work_count_up_timer is checked.
      LinearLayout brarotecV2TotalSummaryLayout = (LinearLayout) rootView;

      id = R.id.work_count_up_timer;
      PunchDailyTotalsCountUpTimer workCountUpTimer = ViewBindings.findChildViewById(rootView, id);
      if (workCountUpTimer == null) {
        break missingId;
      }

      // rootView and brarotecV2TotalSummaryLayout are the same object, passed in two argument
      // positions.
      return new PunchV2DayTotalSummaryLayoutBinding((LinearLayout) rootView, breakCountUpTimer,
          dayBreakImg, dayBreakLayout, dayBreakView, dayTotalWorkedView, dayWorkImg,
          brarotecV2TotalSummaryLayout, workCountUpTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
