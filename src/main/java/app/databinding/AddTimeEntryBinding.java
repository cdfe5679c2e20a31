/*
 * A plain holder: the constructor stores the nine views it is given, and nothing here reads or
 * replaces them afterwards. The @NonNull marks say none of them may be null, but the constructor
 * does not check.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that AddTimeEntryBaseFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class AddTimeEntryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout multipleDaysLayout;

  @NonNull
  public final SwitchCompat multipleDaysSwitch;

  @NonNull
  public final View multipleDaysSwitchDivider;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rowOefLayout;

  @NonNull
  public final RecyclerView timeEntryHoursRecyclerView;

  /**
   * The parameters come in the same order as the fields, and each one is stored in the field of
   * the same name. Two parameters share the type RelativeLayout, two LinearLayout and two View, so
   * the compiler cannot catch two of them swapped.
   */
  public AddTimeEntryBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout multipleDaysLayout,
      @NonNull SwitchCompat multipleDaysSwitch,
      @NonNull View multipleDaysSwitchDivider,
      @NonNull View dummyView,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rowOefLayout,
      @NonNull RecyclerView timeEntryHoursRecyclerView) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.multipleDaysLayout = multipleDaysLayout;
    this.multipleDaysSwitch = multipleDaysSwitch;
    this.multipleDaysSwitchDivider = multipleDaysSwitchDivider;
    this.dummyView = dummyView;
    this.progressBar = progressBar;
    this.rowOefLayout = rowOefLayout;
    this.timeEntryHoursRecyclerView = timeEntryHoursRecyclerView;
  }

  /**
   * This is the RelativeLayout passed first to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
