/*
 * Static helpers for the timesheet screens. They collect dropdown OEF URIs from a timesheet's
 * widget settings, test whether a day is a non-scheduled day, and size date bar tiles to the
 * screen. Each works only from its arguments, except that tile sizing also reads the app context's
 * display metrics.
 */
package com.ixranix.timesheet.data.util;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.widget.DropdownOEF;
import com.ixranix.timesheet.data.tos.widget.OEF;
import com.ixranix.timesheet.data.tos.widget.TimeCapableWidget;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MobileTimesheetsUtil
{
    /**
     * To Get the Uri list of DropDown OEFs
     */
    public static Set<String> getDropdownOefUriList(TimesheetData timesheetData)
    {
        // Stays null when the timesheet lacks the standard widget permission, so callers get null
        // rather than an empty set. With the permission, the set may still be empty.
        Set<String> dropDownOefUriList=null;

        if (timesheetData.isHasStandardTimsheetWidgetPermission())
        {
			/*A Set stores each Uri only once, so no separate duplicates check is needed*/
            dropDownOefUriList = new HashSet<String>();
            List<ObjectExtensionDefinitionReference1> dropDownOEFUrisAtRowLevelList=timesheetData.getWidgetRowLevelObjectExtensionFieldDetails();
            //Checking the row level OEF's List
            if(dropDownOEFUrisAtRowLevelList != null)
            {
                for(ObjectExtensionDefinitionReference1 rowLevelOef : dropDownOEFUrisAtRowLevelList)
                {
                    // At row and entry level, only references whose definition type equals the tag
                    // type URN count as dropdown OEFs.
                    if(rowLevelOef.definitionTypeUri != null && rowLevelOef.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"))
                        dropDownOefUriList.add(rowLevelOef.uri);
                }
            }
            List<ObjectExtensionDefinitionReference1> dropDownOEFUrisAtEntryLevelList=timesheetData.getWidgetEntryLevelObjectExtensionFieldDetails();
            //Checking the Entry level OEF's List
            if(dropDownOEFUrisAtEntryLevelList != null)
            {
                for(ObjectExtensionDefinitionReference1 entryLevelOef : dropDownOEFUrisAtEntryLevelList)
                {
                    if(entryLevelOef.definitionTypeUri != null && entryLevelOef.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"))
                        dropDownOefUriList.add(entryLevelOef.uri);
                }
            }
            //Checking Cell level OEF's List
            if(timesheetData.getWidgets() != null && timesheetData.getWidget("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry") != null)
            {
                // Cell-level OEFs come only from the extended in-out widget, and there the test is
                // the DropdownOEF class rather than a type URN. The lookup result is cast to
                // TimeCapableWidget.
                TimeCapableWidget timeCabableWidget= (TimeCapableWidget)timesheetData.getWidget("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry");
                if(timeCabableWidget != null)
                {
                    List<OEF>cellLevelOEFsList=timeCabableWidget.getEnabledWidgetCellOefs();
                    if(cellLevelOEFsList != null && cellLevelOEFsList.size() > 0)
                    {
                        for(OEF cellLevelOef : cellLevelOEFsList)
                        {
                            if (cellLevelOef instanceof  DropdownOEF)
                                dropDownOefUriList.add(cellLevelOef.uri);
                        }
                    }
                }
            }
        }
        return  dropDownOefUriList;
    }

    public static boolean isTimesheetDaysOff(long date,TimesheetData timesheetData) {

        if(timesheetData.timesheetDaysOff ==null)
            return false;

        ArrayList<Date1> totalOffDays=timesheetData.timesheetDaysOff.nonScheduledDays;

        if(totalOffDays!=null) {
            for (Date1 cal1 : totalOffDays) {

                Calendar cal2 = Calendar.getInstance();
                cal2.clear();
                // Date1 months start at 1 and Calendar months start at 0, so month 3 becomes 2.
                // clear() zeroes every other field, which gives local midnight of that day.
                cal2.set(cal1.year, cal1.month - 1, cal1.day);

                // The match is exact to the millisecond, so the date passed in must be that same
                // local midnight; any other time of day returns false.
                if (date == cal2.getTimeInMillis())
                    return true;
            }
        }
            return false;
    }


    public static int setDateBarTilesWidth(int width,int columns){
        int formulaWidth = MobileUtil.pxFromDp(width);
        int screenWidth=IxraNixApp.getContext().getResources().getDisplayMetrics().widthPixels;

        int numberOfColumns=columns;
        // Example: if pxFromDp returns 100 and columns is 7 on a 1080 pixel screen, 1080 is more
        // than 700, so each tile gets 1080/7 = 154 pixels. On a 600 pixel screen, the 100 pixel
        // minimum is kept and the row is wider than the screen.
        if(screenWidth>(formulaWidth*numberOfColumns)){
            return screenWidth/numberOfColumns;
        }
        return formulaWidth;
    }
}
