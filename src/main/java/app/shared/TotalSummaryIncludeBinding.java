package app.shared;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The bindings that share this name: the total-summary include (punch_v2_total_summary_layout:
 * the work, break and time-off rows, each screen naming them its own way), the in/out time picker
 * dialog and the two views of the progress dialog.
 */
public final class TotalSummaryIncludeBinding implements ViewBinding {
  @NonNull
  public final View root;

  /** The include's root, which holds the hour views of the three rows. */
  public final View summaryLayout;
  public final View totalsLayout;
  public final View summaryContainer;
  public final View totalsContainer;

  public final View breakLayout;
  public final View breakSummaryLayout;
  public final View breakContainer;

  public final View timeOffLayout;
  public final View timeOffSummaryLayout;
  public final View timeoffContainer;

  public final TimePicker timePicker;
  public final TextView clearView;
  public final TextView titleView;

  public final View firstView;
  public final View secondView;

  private TotalSummaryIncludeBinding(View root, View breakLayout, View timeOffLayout, TimePicker timePicker,
      TextView clearView, TextView titleView, View firstView, View secondView) {
    this.root = root;
    View summary = breakLayout == null ? null : root;
    this.summaryLayout = summary;
    this.totalsLayout = summary;
    this.summaryContainer = summary;
    this.totalsContainer = summary;
    this.breakLayout = breakLayout;
    this.breakSummaryLayout = breakLayout;
    this.breakContainer = breakLayout;
    this.timeOffLayout = timeOffLayout;
    this.timeOffSummaryLayout = timeOffLayout;
    this.timeoffContainer = timeOffLayout;
    this.timePicker = timePicker;
    this.clearView = clearView;
    this.titleView = titleView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /** The time picker dialog: its picker, its clear action and its title. */
  public TotalSummaryIncludeBinding(@NonNull LinearLayout root, @NonNull TimePicker timePicker,
      @NonNull TextView clearView, @NonNull TextView titleView) {
    this(root, null, null, timePicker, clearView, titleView, null, null);
  }

  /** A layout with two views, such as the progress dialog's text and progress bar. */
  public TotalSummaryIncludeBinding(@NonNull View root, @NonNull View firstView, @NonNull View secondView,
      int layoutKind) {
    this(root, null, null, null, null, null, firstView, secondView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TotalSummaryIncludeBinding bind(@NonNull View rootView) {
    int id = R.id.timesheet_break_layout;
    View breakLayout = ViewBindings.findChildViewById(rootView, id);
    if (breakLayout != null) {
      id = R.id.timesheet_timeoff_layout;
      View timeOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffLayout != null) {
        return new TotalSummaryIncludeBinding(rootView, breakLayout, timeOffLayout, null, null, null, null, null);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
