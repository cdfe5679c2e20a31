package charts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** chart.ChartTransformer under the name the team timesheet overview imports. */
public final class ChartTransformer extends chart.ChartTransformer {

  public ChartTransformer(@NonNull LinearLayout rootView, @NonNull TextView timesheetBreakHourView,
      @NonNull View timesheetBreakLayoutSeparatorView, @NonNull LinearLayout timesheetOvertimeLayout,
      @NonNull TextView timesheetTotalWorkedHourView, int layoutKind) {
    super(rootView, timesheetBreakHourView, timesheetBreakLayoutSeparatorView, timesheetOvertimeLayout,
        timesheetTotalWorkedHourView, layoutKind);
  }
}
