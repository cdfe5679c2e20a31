package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import punch.PunchDailyTotalsBinding;

/**
 * The daily totals row as the punch screen builds it; layoutId tells which of the layouts that
 * share this shape the views came from.
 */
public final class DailyTotalsBinding extends PunchDailyTotalsBinding {
  public final int layoutId;

  public DailyTotalsBinding(@NonNull LinearLayout rootView, @NonNull View breakCountUpTimer,
      @NonNull View dayBreakImg, @NonNull View dayBreakLayout, @NonNull View dayBreakView,
      @NonNull View dayTotalWorkedView, @NonNull View dayWorkImg, @NonNull View workCountUpTimer,
      int layoutId) {
    super(rootView, breakCountUpTimer, dayBreakImg, dayBreakLayout, dayBreakView, dayTotalWorkedView,
        dayWorkImg, workCountUpTimer);
    this.layoutId = layoutId;
  }
}
