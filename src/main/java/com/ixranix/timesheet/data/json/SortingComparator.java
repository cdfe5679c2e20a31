/*
 * One Comparator class whose ordering is chosen by the integer passed at construction. Each kind
 * casts both arguments to the type it expects, so mixing kinds and element types throws
 * ClassCastException. Kinds 0, 1, 2, 3 and 5 each define a distinct ordering, and any other value
 * treats all pairs as equal.
 */
package com.ixranix.timesheet.data.json;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodDetails1;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    /**
     * Selects the ordering. It is fixed for the comparator's lifetime.
     */
    public final int kind;

    public SortingComparator(int i) {
        this.kind = i;
    }

    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CustomFieldsTimesheetData data1 = (CustomFieldsTimesheetData) obj;
                CustomFieldsTimesheetData data2 = (CustomFieldsTimesheetData) obj2;
                // The arguments are swapped, so required fields sort first. If data1 is required
                // and data2 is not, Boolean.compare(false, true) gives -1, placing data1 earlier.
                return Boolean.compare(data2.isRequired(), data1.isRequired());
            case 1:
                View view1 = (View) obj;
                View view2 = (View) obj2;
                // Views are ordered top to bottom. Tops of 40 and 100 give -60, so the higher view
                // on screen comes first.
                return view1.getTop() - view2.getTop();
            case 2:
                ErrorMessageObject error1 = (ErrorMessageObject) obj;
                ErrorMessageObject error2 = (ErrorMessageObject) obj2;
                // The arguments are swapped, so the newest error comes first. Timestamps 200 and
                // 100 give 1 for (100, 200), placing 200 earlier.
                return Long.valueOf(error2.errorTimeStamp).compareTo(Long.valueOf(error1.errorTimeStamp));
            case 3:
                ErrorMessageObject tagged1 = (ErrorMessageObject) obj;
                ErrorMessageObject tagged2 = (ErrorMessageObject) obj2;
                // Descending order by tag, because the second argument is compared against the
                // first.
                return tagged2.errorTag.compareTo(tagged1.errorTag);
            case 5:
                TimesheetPeriodDetails1 period1 = (TimesheetPeriodDetails1) obj;
                TimesheetPeriodDetails1 period2 = (TimesheetPeriodDetails1) obj2;
                // Returns -1 whenever either period is null, whichever side it is on. Non-null
                // periods sort by ascending start timestamp.
                if (period1 == null || period2 == null) {
                    return -1;
                }
                return Long.compare(period1.dateRange.startDate.getDateTimestamp(), period2.dateRange.startDate.getDateTimestamp());
            default:
                // Kind 4 (the recycler view's prefetch-task order) and the ordered-item kind were
                // support-library comparators the shrinker merged into this class; no caller uses
                // them (see SortingComparator.merged-library-code.txt in src/stayout).
                return 0;
        }
    }
}
