/*
 * Shows violations grouped by date in one list: each day's summary is flattened, in the
 * constructor, into a mixed list of date header strings and validation messages. getItemViewType
 * reads the element's class (and, for messages, whether a waiver is present) to choose a row kind,
 * and onBindViewHolder dispatches on the holder class to the base adapter's fill methods. The
 * source list is read only when the adapter is constructed.
 */
package com.ixranix.brarotec.activities.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PunchAndTimesheetViolationAdapter extends BraroTecTimesheetViolationBaseAdapter{

    List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate;

    /**
     * Strings in this list are date headers and ObjectValidationMessage1 entries are messages;
     * adapter positions index directly into it.
     */
    ArrayList<Object> listItems = new ArrayList<>();

    /**
     * When false, no date headers are added, so the list holds only messages.
     */
    boolean isDateRequired;

    public PunchAndTimesheetViolationAdapter(Activity context, List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate, boolean isDateRequired,PunchPermissionSet punchPermissionSet)
    {
        super(context,punchPermissionSet);
        this.validationMessagesByDate = validationMessagesByDate;
        this.isDateRequired = isDateRequired;
        initializeItems();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if(holder instanceof DateHolder)
            {
                DateHolder dateHolder = (DateHolder) holder;
                // The cast holds because getItemViewType gives the date type only to String
                // elements.
                dateHolder.binding.dateView.setText((String)listItems.get(position));
            }
            else if(holder instanceof ViolationDetailsHolder )
            {
                // Guards the cast in case the element at this position is not a message.
                if(listItems.get(position) instanceof ObjectValidationMessage1)
                {
                    ObjectValidationMessage1 objectValidationMessage1 = (ObjectValidationMessage1) listItems.get(position);
                    ViolationDetailsHolder violationDetailsHolder = (ViolationDetailsHolder) holder;
                    setViolationDetails(violationDetailsHolder.binding.text, violationDetailsHolder.binding.icon,objectValidationMessage1);
                }
            }
            else if(holder instanceof WaiverDetailsHolder)
            {
                if(listItems.get(position) instanceof ObjectValidationMessage1)
                {
                    ObjectValidationMessage1 objectValidationMessage1 = (ObjectValidationMessage1) listItems.get(position);
                    WaiverDetailsHolder waiverDetailsHolder = (WaiverDetailsHolder) holder;
                    setWaiverDetails(waiverDetailsHolder, objectValidationMessage1);
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Elements of any other class map to -1, which onCreateViewHolder does not recognise.
        if(listItems.get(position) instanceof String)
            return DATE_VIEW_TYPE;
        else if(listItems.get(position) instanceof ObjectValidationMessage1)
        {
            ObjectValidationMessage1 objectValidationMessage1 = (ObjectValidationMessage1) listItems.get(position);
            if(objectValidationMessage1.waiver == null)
                return VIOLATION_SINGLE_VIEW_TYPE;
            else
                return WIAVER_SINGLE_VIEW_TYPE;
        }
        return -1;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }



    private void initializeItems()
    {
        listItems.clear();
        // A single Calendar is reused for every day; clear() resets all fields, including the
        // time, so only year, month and day come from the summary.
        Calendar calendar = Calendar.getInstance();
        // The list of summaries must be non-null, since it is iterated directly. For example, two
        // days with dates required, the first having one timesheet message and two punch messages
        // and the second having none, give five items: header, timesheet message, punch message,
        // punch message, header.
        for (WidgetTimesheetValidationMessagesByDateSummary1 widgetTimesheetValidationMessagesByDateSummary1 : validationMessagesByDate) {
            if (isDateRequired)
            {
                calendar.clear();
                // Calendar months are zero-based, so a summary month of 3 is stored as 2 (March);
                // a null date here throws when headers are required.
                calendar.set(widgetTimesheetValidationMessagesByDateSummary1.date.year, widgetTimesheetValidationMessagesByDateSummary1.date.month - 1, widgetTimesheetValidationMessagesByDateSummary1.date.day);
                String date = Util.formatDate("E, MMM d", calendar);
                listItems.add(date);
            }
            /*Display Timesheet Violation First and Punch Violation Second For Same Date*/
            if(widgetTimesheetValidationMessagesByDateSummary1.timesheetValidationMessages != null) {
                for (ObjectValidationMessage1 objectValidationMessage1 : widgetTimesheetValidationMessagesByDateSummary1.timesheetValidationMessages)
                    listItems.add(objectValidationMessage1);
            }
            // Punch messages go in after the same day's timesheet messages, which keeps the order
            // described above.
            if(widgetTimesheetValidationMessagesByDateSummary1.braroTecValidationMessages != null) {
                for (ObjectValidationMessage1 objectValidationMessage1 : widgetTimesheetValidationMessagesByDateSummary1.braroTecValidationMessages)
                    listItems.add(objectValidationMessage1);
            }
        }
    }


}
