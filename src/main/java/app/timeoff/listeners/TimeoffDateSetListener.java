/*
 * Handles a date chosen in a DatePickerDialog in one of two ways, fixed by the constructor that
 * built the listener. The row path rebuilds the adapter's pending rows from its source rows,
 * writes the date into the start or end row, and pulls the other row along so the start never
 * falls after the end. Only then does it ask the adapter for a booking request. The label path
 * turns the picked date into a month-name label and stores the day, the 1-based month, the year
 * and the label on a CustomDatePicker.
 */
package app.timeoff.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import app.inout.ToggleClickListener;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.Calendar;

// kind 0 = DatePickerClickListener (sets the start or end date of a multi-day timeoff row, keeping start not after end)
// kind 1 = ToggleClickListener (shows the picked date as a formatted label on its CustomDatePicker)
public final class TimeoffDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Set to 0 by the no-argument constructor and to 1 by the one taking a ToggleClickListener;
     * onDateSet branches on it.
     */
    public final int kind;
    /**
     * Not final; the kind 0 path reads it as a DatePickerClickListener and the kind 1 path as a
     * ToggleClickListener, so it must hold the matching type before onDateSet runs.
     */
    public View.OnClickListener target;

    public TimeoffDateSetListener() {
        this.kind = 0;
    }

    public TimeoffDateSetListener(ToggleClickListener inner) {
        this.kind = 1;
        this.target = inner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        switch (this.kind) {
            case 0:
                DatePickerClickListener owner = (DatePickerClickListener) this.target;
                MultidayTimeoffRow startRow = owner.adapter.rows.get(2);
                MultidayTimeoffRow endRow = (MultidayTimeoffRow) com.google.common.base.StringListHelpers.fromEnd(5, owner.adapter.rows);
                // Replaced by a new list holding one clone of each source row, in order; an empty
                // sourceRows leaves it empty.
                owner.adapter.pendingRows = new ArrayList<MultidayTimeoffRow>();

                MultidayTimeoffRecyclerviewAdapter adapter2 = owner.adapter;
                ArrayList pendingRows = adapter2.pendingRows;
                for (MultidayTimeoffRow sourceRow : adapter2.sourceRows) {
                    pendingRows.add(sourceRow.clone());
                }

                // Position 2 means the start row was picked; any other position writes the end
                // row.
                if (owner.position == 2) {
                    Date1 d = startRow.date;
                    d.day = day; d.month = month; d.year = year;
                } else {
                    Date1 d = endRow.date;
                    d.day = day; d.month = month; d.year = year;
                }

                // clear() removes the time fields, so after set() the calendars differ only by
                // date; the month stays 0-based as the dialog gives it, which is what Calendar
                // expects.
                Calendar sc = Calendar.getInstance();
                sc.clear();
                sc.set(startRow.date.year, startRow.date.month, startRow.date.day);
                Calendar ec = Calendar.getInstance();
                ec.clear();
                ec.set(endRow.date.year, endRow.date.month, endRow.date.day);

                // A start moved past the end drags the end to the same date, e.g. start set to the
                // 10th with the end on the 5th leaves both on the 10th; an equal start and end is
                // kept because after() is strict.
                if (owner.position == 2) {
                    if (sc.after(ec)) {
                        Date1 d = endRow.date;
                        d.day = day; d.month = month; d.year = year;
                    }
                } else {
                    // Mirror case: an end picked before the start moves the start to the picked
                    // date.
                    if (ec.before(sc)) {
                        Date1 d = startRow.date;
                        d.day = day; d.month = month; d.year = year;
                    }
                }

                // Runs only once both rows hold dates in order.
                owner.adapter.sendBookingRequest(false);
                return;
            default:
                // Nothing is written when the picker view is not on screen.
                if (view.isShown()) {
                    // Each month name comes from string resources, using the current activity or,
                    // when contAct is null, the application context.
                    String jan1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.jan_text, new StringBuilder(""));
                    String feb1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.feb_text, new StringBuilder(""));
                    String mar1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.mar_text, new StringBuilder(""));
                    String apr1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.apr_text, new StringBuilder(""));
                    String may1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.may_text, new StringBuilder(""));
                    String june1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.june_text, new StringBuilder(""));
                    String july1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.july_text, new StringBuilder(""));
                    String aug1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.aug_text, new StringBuilder(""));
                    String sep1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.sep_text, new StringBuilder(""));
                    String oct1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.oct_text, new StringBuilder(""));
                    String nov1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.nov_text, new StringBuilder(""));
                    String dec1 = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.dec_text, new StringBuilder(""));

                    // Indexed by the dialog's 0-based month, so month 0 picks the January text and
                    // month 11 the December text.
                    String[] monthName = {jan1, feb1, mar1, apr1, may1, june1, july1, aug1, sep1, oct1, nov1, dec1};

                    // single-digit days get a leading zero
                    String plainDay = com.google.common.base.StringListHelpers.withPrefix(day, "");
                    String dateText;
                    // For example day 5 with month 2 yields the March name, then 05, a comma and
                    // the year, while day 12 stays as 12.
                    if (day >= 1 && day <= 9 && plainDay.length() == 1) {
                        String sday = com.google.common.base.StringListHelpers.withPrefix(day, "0");
                        dateText = monthName[month] + " " + sday + ", " + year;
                    } else {
                        dateText = monthName[month] + " " + day + ", " + year;
                    }

                    ToggleClickListener inner = (ToggleClickListener) this.target;
                    // If the picker has a target view, the listener's target is switched to that
                    // view and keeps pointing there for later calls; the following setters store
                    // month + 1, so month 0 is saved as 1.
                    if (((CustomDatePicker) inner.target).getTargetView() != null) {
                        inner.target = ((CustomDatePicker) inner.target).getTargetView();
                    }
                    ((CustomDatePicker) inner.target).setDay(day);
                    ((CustomDatePicker) inner.target).setMonth(month + 1);
                    ((CustomDatePicker) inner.target).setYear(year);
                    ((CustomDatePicker) inner.target).setText(dateText);
                }
                return;
        }
    }
}
