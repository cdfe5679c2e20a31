/*
 * Holds eighteen already-found parts of the in/out day screen, stored as given by a public
 * constructor. There is no inflate or bind, so the caller must locate every view and build the
 * four nested bindings first. getRoot returns the RelativeLayout root typed as View.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.SwitchRootBinding;
import app.shared.TotalSummaryIncludeBinding;
import com.ixranix.customviews.DayTileView;
import layoutbinding.TimeEntryLayoutBinding;

/**
 * Holds views that InOutDayOverviewFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class FragmentInOutDailyDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout addNewInoutEntryLayout;

  /**
   * Four fields hold nested binding objects rather than Views: this one, inOutAddTimeEntry,
   * submitTimeEntry and totalSummaryIncludeLayout.
   */
  @NonNull
  public final TimeEntryLayoutBinding blankInOutTimeEntryIncludeLayout;

  /**
   * inOutAddTimeEntry and submitTimeEntry share the SwitchRootBinding type, so only argument
   * position tells them apart when the constructor is called.
   */
  @NonNull
  public final SwitchRootBinding inOutAddTimeEntry;

  @NonNull
  public final TextView inOutResubmitTimeEntryMsg;

  @NonNull
  public final RelativeLayout inOutSuggestionsLayout;

  @NonNull
  public final RecyclerView inOutSuggestionsRecyclerview;

  @NonNull
  public final TextView inOutSuggestionsTitle;

  @NonNull
  public final ScrollView inoutDayDetailsMainLayout;

  @NonNull
  public final LinearLayout inoutDayHolidayLayout;

  @NonNull
  public final DayTileView inoutDayTileView;

  @NonNull
  public final RecyclerView inoutDayViolationRecyclerview;

  @NonNull
  public final LinearLayout inoutSummaryData;

  @NonNull
  public final RecyclerView inoutTimeEntryRecyclerview;

  @NonNull
  public final RecyclerView inoutTimeoffEntryRecyclerview;

  @NonNull
  public final RelativeLayout placeHolderLayout;

  @NonNull
  public final SwitchRootBinding submitTimeEntry;

  @NonNull
  public final TotalSummaryIncludeBinding totalSummaryIncludeLayout;

  public FragmentInOutDailyDetailsBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout addNewInoutEntryLayout,
      @NonNull TimeEntryLayoutBinding blankInOutTimeEntryIncludeLayout,
      @NonNull SwitchRootBinding inOutAddTimeEntry,
      @NonNull TextView inOutResubmitTimeEntryMsg,
      @NonNull RelativeLayout inOutSuggestionsLayout,
      @NonNull RecyclerView inOutSuggestionsRecyclerview,
      @NonNull TextView inOutSuggestionsTitle,
      @NonNull ScrollView inoutDayDetailsMainLayout,
      @NonNull LinearLayout inoutDayHolidayLayout,
      @NonNull DayTileView inoutDayTileView,
      @NonNull RecyclerView inoutDayViolationRecyclerview,
      @NonNull LinearLayout inoutSummaryData,
      @NonNull RecyclerView inoutTimeEntryRecyclerview,
      @NonNull RecyclerView inoutTimeoffEntryRecyclerview,
      @NonNull RelativeLayout placeHolderLayout,
      @NonNull SwitchRootBinding submitTimeEntry,
      @NonNull TotalSummaryIncludeBinding totalSummaryIncludeLayout) {
    // Each field takes its argument unchanged, so the binding keeps references to exactly the
    // views it was given and stays tied to them.
    this.root = root;
    this.addNewInoutEntryLayout = addNewInoutEntryLayout;
    this.blankInOutTimeEntryIncludeLayout = blankInOutTimeEntryIncludeLayout;
    this.inOutAddTimeEntry = inOutAddTimeEntry;
    this.inOutResubmitTimeEntryMsg = inOutResubmitTimeEntryMsg;
    this.inOutSuggestionsLayout = inOutSuggestionsLayout;
    this.inOutSuggestionsRecyclerview = inOutSuggestionsRecyclerview;
    this.inOutSuggestionsTitle = inOutSuggestionsTitle;
    this.inoutDayDetailsMainLayout = inoutDayDetailsMainLayout;
    this.inoutDayHolidayLayout = inoutDayHolidayLayout;
    this.inoutDayTileView = inoutDayTileView;
    this.inoutDayViolationRecyclerview = inoutDayViolationRecyclerview;
    this.inoutSummaryData = inoutSummaryData;
    this.inoutTimeEntryRecyclerview = inoutTimeEntryRecyclerview;
    this.inoutTimeoffEntryRecyclerview = inoutTimeoffEntryRecyclerview;
    this.placeHolderLayout = placeHolderLayout;
    this.submitTimeEntry = submitTimeEntry;
    this.totalSummaryIncludeLayout = totalSummaryIncludeLayout;
  }

  /**
   * Declared as View rather than RelativeLayout, so a caller needing RelativeLayout methods reads
   * the root field directly instead of casting.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
