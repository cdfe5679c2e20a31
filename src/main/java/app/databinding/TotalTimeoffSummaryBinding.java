/*
 * Wraps a LinearLayout and the one time-off hours TextView it contains. Instances come only from
 * bind, because the constructor is private.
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
 * The time-off hours view inside a bound total-summary container, which InOutContainerFragment fills.
 */
public final class TotalTimeoffSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourView;

  private TotalTimeoffSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView hourView) {
    this.rootView = rootView;
    this.hourView = hourView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks for timesheet_timeoff_hour_view among rootView's descendants; rootView itself is not
   * matched. A miss throws NullPointerException with the resource name, so hourView is never null
   * in a binding this returns.
   */
  @NonNull
  public static TotalTimeoffSummaryBinding bind(@NonNull LinearLayout rootView) {
    int id = R.id.timesheet_timeoff_hour_view;
    TextView hourView = ViewBindings.findChildViewById(rootView, id);
    if (hourView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TotalTimeoffSummaryBinding(rootView, hourView);
  }
}
