/*
 * Groups the views of a time-entry hours row so adapters can use them by field name instead of
 * calling findViewById. The constructor takes already-found views and stores each one once under
 * its layout name. Twelve of them are stored again under the shorter aliases that other adapters
 * use. getRoot returns the RelativeLayout root.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.LocalizedNumericEditText;

/**
 * Holds views that AddTimeEntryHoursBaseAdapter, TimeEntryHoursAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class AddTimeEntryHoursItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View addEntryTopView;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final View dummyViewToFocus;

  @NonNull
  public final LinearLayout oefLayout;

  @NonNull
  public final LinearLayout taskEstimatesLayout;

  @NonNull
  public final EditTextWithBackIntercept timeEntryComments;

  @NonNull
  public final LocalizedNumericEditText timeEntryDecimalTimeEntry;

  @NonNull
  public final TextView timeEntryDecimalTimeEntryHrs;

  @NonNull
  public final TextView timeEntryHmTimeEntry;

  @NonNull
  public final TextView timeEntryHmTitle;

  @NonNull
  public final LinearLayout timeEntryHourDecimalLayout;

  @NonNull
  public final LinearLayout timeEntryHoursLayout;

  @NonNull
  public final TextView timeEntryInTime;

  @NonNull
  public final LinearLayout timeEntryInoutLayout;

  @NonNull
  public final TextView timeEntryOutTime;

  /* The names the in/out and time-distribution adapters read the same views under. */
  public final LocalizedNumericEditText hoursEditText;
  /**
   * Both hoursEditLayout and hoursLayout alias views from the hours section, but they are
   * different fields: the decimal-entry layout and the overall hours layout.
   */
  public final LinearLayout hoursEditLayout;
  public final LinearLayout hoursLayout;
  public final TextView hoursText;
  public final View focusHolder;
  public final LinearLayout timeRangeLayout;
  /**
   * inOutRow and timeRangeLayout both alias timeEntryInoutLayout, so changing either one changes
   * the same view.
   */
  public final LinearLayout inOutRow;
  public final TextView inTimeText;
  public final TextView outTimeText;
  public final LinearLayout commentsRow;
  public final TextView hoursLabel;
  public final TextView hoursUnitText;

  public AddTimeEntryHoursItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View addEntryTopView,
      @NonNull LinearLayout commentsLayout,
      @NonNull LinearLayout dateLayout,
      @NonNull TextView dateView,
      @NonNull View dummyViewToFocus,
      @NonNull LinearLayout oefLayout,
      @NonNull LinearLayout taskEstimatesLayout,
      @NonNull EditTextWithBackIntercept timeEntryComments,
      @NonNull LocalizedNumericEditText timeEntryDecimalTimeEntry,
      @NonNull TextView timeEntryDecimalTimeEntryHrs,
      @NonNull TextView timeEntryHmTimeEntry,
      @NonNull TextView timeEntryHmTitle,
      @NonNull LinearLayout timeEntryHourDecimalLayout,
      @NonNull LinearLayout timeEntryHoursLayout,
      @NonNull TextView timeEntryInTime,
      @NonNull LinearLayout timeEntryInoutLayout,
      @NonNull TextView timeEntryOutTime) {
    this.rootView = rootView;
    this.addEntryTopView = addEntryTopView;
    this.commentsLayout = commentsLayout;
    this.dateLayout = dateLayout;
    this.dateView = dateView;
    this.dummyViewToFocus = dummyViewToFocus;
    this.oefLayout = oefLayout;
    this.taskEstimatesLayout = taskEstimatesLayout;
    this.timeEntryComments = timeEntryComments;
    this.timeEntryDecimalTimeEntry = timeEntryDecimalTimeEntry;
    this.timeEntryDecimalTimeEntryHrs = timeEntryDecimalTimeEntryHrs;
    this.timeEntryHmTimeEntry = timeEntryHmTimeEntry;
    this.timeEntryHmTitle = timeEntryHmTitle;
    this.timeEntryHourDecimalLayout = timeEntryHourDecimalLayout;
    this.timeEntryHoursLayout = timeEntryHoursLayout;
    this.timeEntryInTime = timeEntryInTime;
    this.timeEntryInoutLayout = timeEntryInoutLayout;
    this.timeEntryOutTime = timeEntryOutTime;
    // The aliases are set after the original fields and are the same view objects, not copies, so
    // a change made through either name is visible through the other.
    this.hoursEditText = timeEntryDecimalTimeEntry;
    this.hoursEditLayout = timeEntryHourDecimalLayout;
    this.hoursLayout = timeEntryHoursLayout;
    this.hoursText = timeEntryHmTimeEntry;
    this.focusHolder = dummyViewToFocus;
    this.timeRangeLayout = timeEntryInoutLayout;
    // Assigned the same view as timeRangeLayout on the line above.
    this.inOutRow = timeEntryInoutLayout;
    this.inTimeText = timeEntryInTime;
    this.outTimeText = timeEntryOutTime;
    this.commentsRow = commentsLayout;
    this.hoursLabel = timeEntryHmTitle;
    // The "hrs" text next to the decimal hours field, the same view as
    // timeEntryDecimalTimeEntryHrs.
    this.hoursUnitText = timeEntryDecimalTimeEntryHrs;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout passed in, which is the view that the list attaches.
    return rootView;
  }
}
