package com.ixranix.timesheet.data.json;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodDetails1;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import java.util.Comparator;

import recyclertasks.RecyclerViewTask;

import ordering.OrderedItem;

/**
 * One comparator for several element types; kind selects the rule, and a cast fails if the
 * elements don't match that kind.
 */
public final class SortingComparator implements Comparator {
    public final int kind;

    public SortingComparator(int i) {
        this.kind = i;
    }

    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CustomFieldsTimesheetData data1 = (CustomFieldsTimesheetData) obj;
                CustomFieldsTimesheetData data2 = (CustomFieldsTimesheetData) obj2;
                return data1.isRequired() ? -1 : 1;
            case 1:
                View view1 = (View) obj;
                View view2 = (View) obj2;
                // Sorts views top to bottom by their top position.
                return view1.getTop() - view2.getTop();
            case 2:
                ErrorMessageObject error1 = (ErrorMessageObject) obj;
                ErrorMessageObject error2 = (ErrorMessageObject) obj2;
                // Arguments are swapped, so the newest errorTimeStamp sorts first.
                return Long.valueOf(error2.errorTimeStamp).compareTo(Long.valueOf(error1.errorTimeStamp));
            case 3:
                ErrorMessageObject tagged1 = (ErrorMessageObject) obj;
                ErrorMessageObject tagged2 = (ErrorMessageObject) obj2;
                // Descending order by errorTag.
                return tagged2.errorTag.compareTo(tagged1.errorTag);
            case 4:
                RecyclerViewTask task1 = (RecyclerViewTask) obj;
                RecyclerViewTask task2 = (RecyclerViewTask) obj2;
                // Tasks without a view go last, urgent ones first
                if ((task1.recyclerView == null) != (task2.recyclerView == null)) {
                    return task1.recyclerView == null ? 1 : -1;
                }
                if (task1.urgent != task2.urgent) {
                    return task1.urgent ? -1 : 1;
                }
                // Heavier tasks come first; with weights 5 and 3 the weight-5 task sorts ahead.
                int i2 = task2.weight - task1.weight;
                if (i2 != 0) {
                    return i2;
                }
                // Ties on weight fall back to rank, with the lower rank first.
                int i3 = task1.rank - task2.rank;
                if (i3 != 0) {
                    return i3;
                }
                return 0;
            case 5:
                TimesheetPeriodDetails1 period1 = (TimesheetPeriodDetails1) obj;
                TimesheetPeriodDetails1 period2 = (TimesheetPeriodDetails1) obj2;
                if (period1 == null || period2 == null) {
                    return -1;
                }
                // Sorts periods by start date, earliest first.
                return Long.compare(period1.dateRange.startDate.getDateTimestamp(), period2.dateRange.startDate.getDateTimestamp());
            default:
                OrderedItem item1 = (OrderedItem) obj;
                OrderedItem item2 = (OrderedItem) obj2;
                // Ascending by order; for example, order 2 sorts before order 7.
                return item1.order - item2.order;
        }
    }
}
