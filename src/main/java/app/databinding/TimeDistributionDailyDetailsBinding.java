/*
 * Holds the views of the time distribution day screen so callers can reach each one through a
 * named field instead of repeated lookups. The constructor only stores its arguments, and getRoot
 * hands back the first one, the RelativeLayout root. Nothing is inflated, searched or null-checked
 * here, so every reference is exactly what the building code passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.shared.TotalSummaryIncludeBinding;

import com.ixranix.customviews.DayTileView;

/**
 * The time distribution day screen (time_distribution_daily_details); each field is named after
 * the id of its view. TimeDistributionDayOverviewFragment looks the views up and builds it.
 */
public final class TimeDistributionDailyDetailsBinding implements ViewBinding {
  /**
   * The view getRoot returns; nothing here checks that the other views sit inside it.
   */
  public final RelativeLayout root;
  public final View dummyFocusableView;
  public final TextView sortOrder;
  public final ImageView sortOrderCancel;
  public final RelativeLayout sortOrderLayout;
  /**
   * Typed as SwitchRootBinding rather than a view, as is timeDistributionSubmitTimeEntry; the two
   * share a type, so their constructor arguments can be swapped without a compile error.
   */
  public final SwitchRootBinding timeDistributionAddTimeEntry;
  public final LinearLayout timeDistributionDayHolidayLayout;
  public final DayTileView timeDistributionDayTileView;
  /**
   * One of four RecyclerView fields; because the constructor takes them as same-typed arguments,
   * only the argument order at the call site pairs each list with its field.
   */
  public final RecyclerView timeDistributionDayViolationRecyclerview;
  public final TextView timeDistributionResubmitTimeEntryMsg;
  public final SwitchRootBinding timeDistributionSubmitTimeEntry;
  public final RelativeLayout timeDistributionSuggestionsLayout;
  public final RecyclerView timeDistributionSuggestionsRecyclerview;
  public final TextView timeDistributionSuggestionsTitle;
  public final LinearLayout timeDistributionSummaryData;
  public final RecyclerView timeDistributionTimeEntryRecyclerview;
  public final RecyclerView timeDistributionTimeoffEntryRecyclerview;
  /**
   * Typed as TotalSummaryIncludeBinding rather than a view, so its views are reached through that
   * object.
   */
  public final TotalSummaryIncludeBinding totalSummaryIncludeLayout;

  /**
   * Each argument is stored in the field of the same name with no check, so a null or misordered
   * view shows up only when a caller uses that field. Arguments that share a type must be matched
   * by name: three TextViews, three RelativeLayouts, two LinearLayouts, two SwitchRootBindings and
   * four RecyclerViews.
   */
  public TimeDistributionDailyDetailsBinding(RelativeLayout root, View dummyFocusableView,
      TextView sortOrder, ImageView sortOrderCancel, RelativeLayout sortOrderLayout,
      SwitchRootBinding timeDistributionAddTimeEntry, LinearLayout timeDistributionDayHolidayLayout,
      DayTileView timeDistributionDayTileView,
      RecyclerView timeDistributionDayViolationRecyclerview,
      TextView timeDistributionResubmitTimeEntryMsg,
      SwitchRootBinding timeDistributionSubmitTimeEntry,
      RelativeLayout timeDistributionSuggestionsLayout,
      RecyclerView timeDistributionSuggestionsRecyclerview,
      TextView timeDistributionSuggestionsTitle, LinearLayout timeDistributionSummaryData,
      RecyclerView timeDistributionTimeEntryRecyclerview,
      RecyclerView timeDistributionTimeoffEntryRecyclerview,
      TotalSummaryIncludeBinding totalSummaryIncludeLayout) {
    this.root = root;
    this.dummyFocusableView = dummyFocusableView;
    this.sortOrder = sortOrder;
    this.sortOrderCancel = sortOrderCancel;
    this.sortOrderLayout = sortOrderLayout;
    this.timeDistributionAddTimeEntry = timeDistributionAddTimeEntry;
    this.timeDistributionDayHolidayLayout = timeDistributionDayHolidayLayout;
    this.timeDistributionDayTileView = timeDistributionDayTileView;
    this.timeDistributionDayViolationRecyclerview = timeDistributionDayViolationRecyclerview;
    this.timeDistributionResubmitTimeEntryMsg = timeDistributionResubmitTimeEntryMsg;
    this.timeDistributionSubmitTimeEntry = timeDistributionSubmitTimeEntry;
    this.timeDistributionSuggestionsLayout = timeDistributionSuggestionsLayout;
    this.timeDistributionSuggestionsRecyclerview = timeDistributionSuggestionsRecyclerview;
    this.timeDistributionSuggestionsTitle = timeDistributionSuggestionsTitle;
    this.timeDistributionSummaryData = timeDistributionSummaryData;
    this.timeDistributionTimeEntryRecyclerview = timeDistributionTimeEntryRecyclerview;
    this.timeDistributionTimeoffEntryRecyclerview = timeDistributionTimeoffEntryRecyclerview;
    this.totalSummaryIncludeLayout = totalSummaryIncludeLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
