/*
 * Orders pending time-off entries by last action date, earliest first. Entries with the same date
 * are ordered by user name, ignoring case. Each date goes into a Calendar, is formatted by
 * Util.getFormattedDate as "MMM dd, yyyy", and is parsed back into a day, a month index and a year
 * that are compared as numbers.
 */
package com.ixranix.approvals.data.json;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;

public class PendingTimeOffComparator implements Comparator<PendingApprovalsTimeOffDetails> {

    @Override
    public int compare(PendingApprovalsTimeOffDetails timeOff1,
                       PendingApprovalsTimeOffDetails timeOff2) {

        Calendar startDate1 = Calendar.getInstance();
        // The fields of lastActionDate are passed to Calendar.set as they are. Calendar treats its
        // month argument as zero-based.
        startDate1.set(timeOff1.lastActionDate.getYear(),timeOff1.lastActionDate.getMonth(),timeOff1.lastActionDate.getDay());

        Calendar startDate2 = Calendar.getInstance();
        startDate2.set(timeOff2.lastActionDate.getYear(),timeOff2.lastActionDate.getMonth(),timeOff2.lastActionDate.getDay());
        // A month index is its position in this list. Any formatted month name not among these
        // twelve abbreviations gives an index of -1.
        ArrayList<String> monthStringList = new ArrayList<String>();
        monthStringList.add("Jan");
        monthStringList.add("Feb");
        monthStringList.add("Mar");
        monthStringList.add("Apr");
        monthStringList.add("May");
        monthStringList.add("Jun");
        monthStringList.add("Jul");
        monthStringList.add("Aug");
        monthStringList.add("Sep");
        monthStringList.add("Oct");
        monthStringList.add("Nov");
        monthStringList.add("Dec");
        // For example, "Mar 05, 2021" splits on the comma into "Mar 05" and " 2021". The first
        // part splits on the space into "Mar" and "05", which gives dt1 5, month1 2 and year1
        // 2021.
        String[] splitDate1 = Util.getFormattedDate("MMM dd, yyyy",startDate1).split(",");
        String date1 = splitDate1[0];
        String[] splitDate_1 = date1.split(" ");
        int dt1 = Integer.parseInt(splitDate_1[1]);
        int month1 = monthStringList.indexOf(splitDate_1[0]);
        int year1 = Integer.parseInt(splitDate1[1].trim());
        String[] splitDate2 = Util.getFormattedDate("MMM dd, yyyy",startDate2).split(",");
        String date2 = splitDate2[0];
        String[] splitDate_2 = date2.split(" ");
        int dt2 = Integer.parseInt(splitDate_2[1]);
        int month2 = monthStringList.indexOf(splitDate_2[0]);
        int year2 = Integer.parseInt(splitDate2[1].trim());
        Calendar cal1 = Calendar.getInstance();
        cal1.set(year1, month1, dt1);
        Calendar cal2 = Calendar.getInstance();
        cal2.set(year2, month2, dt2);
        // Entries on the same formatted day are ordered by user name, ignoring case. A null
        // userName on the first entry throws. Entries on different days are ordered by date, earliest first.
        if (Util.getFormattedDate("MMM dd, yyyy",startDate1).compareTo(Util.getFormattedDate("MMM dd, yyyy",startDate2))==0){
            return timeOff1.userName.compareToIgnoreCase(timeOff2.userName);
        } else {
            // The year decides first, then the month, then the day. For example, Mar 05 2021
            // against Jan 20 2022 returns -1 from the year alone.
            int result = year1 != year2 ? Integer.compare(year1, year2)
                    : month1 != month2 ? Integer.compare(month1, month2) : Integer.compare(dt1, dt2);
            // The plain string comparison is reached only when the parsed numbers are equal but
            // the formatted strings are not.
            return result != 0 ? result
                    : Util.getFormattedDate("MMM dd, yyyy",startDate1).compareTo(Util.getFormattedDate("MMM dd, yyyy",startDate2));
        }
    }
}
