package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The same in/out time dialog's views (same_in_out_time_dialog): its set button and the next-day
 * and same-day check boxes. InOutTimeEntryDialog looks the views up and builds it; kind is the
 * layout kind the caller hands in (8 there).
 */
public class SameInOutTimeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View button;

  @NonNull
  public final View nextDayCheckBox;

  @NonNull
  public final View sameDayCheckBox;

  public final int kind;

  public SameInOutTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull View button,
      @NonNull View nextDayCheckBox, @NonNull View sameDayCheckBox, int kind) {
    this.rootView = rootView;
    this.button = button;
    this.nextDayCheckBox = nextDayCheckBox;
    this.sameDayCheckBox = sameDayCheckBox;
    this.kind = kind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
