/*
 * Bundles eleven references, ten views plus one nested TabSelectorBinding, each stored unchanged
 * by the constructor in a public final field. No lookup, inflation or null check happens here, so
 * whoever builds the object decides which views the fields point to, and getRoot hands back
 * addEntryRootLayout. The fields are final, so a binding never changes after construction and a
 * new view hierarchy needs a new binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tabs.TabSelectorBinding;

/**
 * Holds views that InOutAddTimeEntryFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class InOutAddTimeEntryBinding implements ViewBinding {
  /**
   * This same object is what getRoot returns, so it serves both as a named field and as the root.
   */
  @NonNull
  public final RelativeLayout addEntryRootLayout;

  @NonNull
  public final LinearLayout addEntryMainLayout;

  @NonNull
  public final RelativeLayout addHoursAcrossMultipleDaysLayout;

  /**
   * Typed as the AppCompat SwitchCompat, so callers must pass that class and not
   * android.widget.Switch.
   */
  @NonNull
  public final SwitchCompat addHoursMultipleDaySwitch;

  @NonNull
  public final View addHoursMultipleDaySwitchDivider;

  @NonNull
  public final TextView addHoursMultipleDaysTitle;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View dummyViewToFocus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rowOefLayout;

  @NonNull
  public final RecyclerView timeEntryHoursRecyclerView;

  /**
   * A nested binding object, not a View; the tab selector's own views are reached through it.
   */
  @NonNull
  public final TabSelectorBinding workBreakTabSelector;

  public InOutAddTimeEntryBinding(@NonNull RelativeLayout addEntryRootLayout,
      @NonNull LinearLayout addEntryMainLayout,
      @NonNull RelativeLayout addHoursAcrossMultipleDaysLayout,
      @NonNull SwitchCompat addHoursMultipleDaySwitch,
      @NonNull View addHoursMultipleDaySwitchDivider,
      @NonNull TextView addHoursMultipleDaysTitle,
      @NonNull View dummyViewToFocus,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rowOefLayout,
      @NonNull RecyclerView timeEntryHoursRecyclerView,
      @NonNull TabSelectorBinding workBreakTabSelector) {
    // Fields are assigned in parameter order. Three pairs of parameters share a type
    // (RelativeLayout, LinearLayout and View), so swapping a pair at the call site still compiles
    // but binds the wrong view.
    this.addEntryRootLayout = addEntryRootLayout;
    this.addEntryMainLayout = addEntryMainLayout;
    this.addHoursAcrossMultipleDaysLayout = addHoursAcrossMultipleDaysLayout;
    this.addHoursMultipleDaySwitch = addHoursMultipleDaySwitch;
    this.addHoursMultipleDaySwitchDivider = addHoursMultipleDaySwitchDivider;
    this.addHoursMultipleDaysTitle = addHoursMultipleDaysTitle;
    this.dummyViewToFocus = dummyViewToFocus;
    this.progressBar = progressBar;
    this.rowOefLayout = rowOefLayout;
    this.timeEntryHoursRecyclerView = timeEntryHoursRecyclerView;
    this.workBreakTabSelector = workBreakTabSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return addEntryRootLayout;
  }
}
