/*
 * Runnable that runs one of four actions chosen by the integer mode set at construction. Modes 0
 * to 2 write text into an EditTextWithBackIntercept, taken from a CustomFieldsTimesheetData. Any
 * other mode, which the fragment constructor sets to 3, smooth-scrolls a
 * TimesheetDayViewsFragment's main scroll view to a view. The data and view fields are stored as
 * Object and View and cast back in run according to mode, so the mode must match the kind of
 * object passed in, or the cast throws ClassCastException.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.utils.AppUtils;

public final class CustomFieldTextUpdater implements Runnable {
  public final int mode;
  public final Object data;
  public final android.view.View view;

  public CustomFieldTextUpdater(
      EditTextWithBackIntercept a3DCustomfieldDurationView,
      CustomFieldsTimesheetData timesheetCustomFieldsTypeData, int i) {
    mode = i;
    view = a3DCustomfieldDurationView;
    data = timesheetCustomFieldsTypeData;
  }

  public CustomFieldTextUpdater(
      TimesheetDayViewsFragment timesheetDayViewsFragment, android.view.View view) {
    mode = 3;
    data = timesheetDayViewsFragment;
    this.view = view;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        ((EditTextWithBackIntercept) view).setText(((CustomFieldsTimesheetData) data).getFieldValue());
        break;
      case 1:
        ((EditTextWithBackIntercept) view).setText(((CustomFieldsTimesheetData) data).getTextDefaultValue());
        break;
      case 2:
        // Starts at 0.0, so a null, empty or non-numeric stored value is shown as zero at the
        // field's decimal places. A stored "3.5" parses to 3.5 before formatting, and only a parse
        // failure is logged.
        double decimalValue = 0.0d;
        final CustomFieldsTimesheetData customFieldsTimesheetData = (CustomFieldsTimesheetData) data;
        final String strPreviousDecimalEntryValue = customFieldsTimesheetData.getFieldValue();
        if (strPreviousDecimalEntryValue != null && !strPreviousDecimalEntryValue.isEmpty()) {
          try {
            double parsedValue = Double.parseDouble(strPreviousDecimalEntryValue);
            decimalValue = parsedValue;
          } catch (final Exception e1) {
            LogHandler.getInstance().writeLog("WARN", "g", e1.toString());
          }
        }
        final String strPreviousDecimalValue = AppUtils.formatFixedDecimals(customFieldsTimesheetData.getNumDecimalPlaces(), decimalValue);
        ((EditTextWithBackIntercept) view).setText(strPreviousDecimalValue);
        break;
      default:
        final TimesheetDayViewsFragment timesheetDayViewsFragment = (TimesheetDayViewsFragment) data;
        timesheetDayViewsFragment.mainScrollView.setSmoothScrollingEnabled(true);
        // getTop is the view's offset inside its parent, and x stays 0, so this scrolls only
        // vertically.
        timesheetDayViewsFragment.mainScrollView.smoothScrollTo(0, view.getTop());
        break;
    }
  }
}
