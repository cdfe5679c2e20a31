/*
 * Wraps a LinearLayout and the worked hours TextView inside it. The private constructor leaves
 * bind as the only way to create an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The worked hours view inside a bound total-summary container, which InOutContainerFragment fills.
 */
public final class TotalWorkSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workHourView;

  private TotalWorkSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView workHourView) {
    this.rootView = rootView;
    this.workHourView = workHourView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's children and their subtrees for timesheet_work_hour_view, skipping
   * rootView itself. If the view is missing, bind throws NullPointerException with the resource
   * name instead of returning a binding with a null workHourView.
   */
  @NonNull
  public static TotalWorkSummaryBinding bind(@NonNull LinearLayout rootView) {
    int id = R.id.timesheet_work_hour_view;
    TextView workHourView = ViewBindings.findChildViewById(rootView, id);
    if (workHourView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TotalWorkSummaryBinding(rootView, workHourView);
  }
}
