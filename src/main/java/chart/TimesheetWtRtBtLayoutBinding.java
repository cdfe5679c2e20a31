package chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the team timesheet's work, overtime and break totals include
 * (timesheet_wt_rt_bt_layout): the include's root, the break hours and its separator, the
 * overtime row and the total worked hours. The kind names the layout.
 */
public class TimesheetWtRtBtLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  public final TextView timesheetBreakHourView;
  public final View timesheetBreakLayoutSeparatorView;
  public final LinearLayout timesheetOvertimeLayout;
  public final TextView timesheetTotalWorkedHourView;
  public final int layoutKind;

  public TimesheetWtRtBtLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView timesheetBreakHourView,
      @NonNull View timesheetBreakLayoutSeparatorView, @NonNull LinearLayout timesheetOvertimeLayout,
      @NonNull TextView timesheetTotalWorkedHourView, int layoutKind) {
    this.rootView = rootView;
    this.timesheetBreakHourView = timesheetBreakHourView;
    this.timesheetBreakLayoutSeparatorView = timesheetBreakLayoutSeparatorView;
    this.timesheetOvertimeLayout = timesheetOvertimeLayout;
    this.timesheetTotalWorkedHourView = timesheetTotalWorkedHourView;
    this.layoutKind = layoutKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
