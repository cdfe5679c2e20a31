/*
 * Holds one user's grouped time segments and derives worked and break totals from them. Each
 * segment carries a list of BraroTecData punches. The two total getters scan those punches in
 * order, pair a starting punch with the next punch that ends the period (even across segment
 * boundaries) and add up the Calendar differences. Both getters also store a derived number
 * through the matching setter, so a ...Millis getter reflects a total only after its text getter
 * has run, the order TeamTimeData follows when summing weekdays.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.teamtime.data.tos.BraroTecData.PunchTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimeUserData implements Serializable {
    /**
     * Null or empty leaves both totals at zero, so the text getters return "00:00".
     */
    private ArrayList<TimeSegmentData> groupedTimeEntries;
    private String displayText = "";
    private String loginName = "";
    private String slug = "";
    private String uri = "";
    private String totalPunchTimePerUser;
    /**
     * Reads 0.0 until getTotalPunchTimePerUser or the setter stores a value.
     */
    private double totalPunchTimePerUserMillis;
    private String totalBreakTimePerUser;
    private double totalBreakTimePerUserMillis;

    public TeamTimeUserData() {
        super();
    }

    public String getDisplayText() {
        return displayText;
    }

    public ArrayList<TimeSegmentData> getGroupedTimeEntries() {
        return groupedTimeEntries;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Pairs each start-break punch with the next punch that ends the break and returns the summed
     * break time as hours and minutes text.
     */
    public String getTotalBreakTimePerUser() {
        totalBreakTimePerUser = "";
        long l = 0;
        long sec = 0;
        long min = 0;
        long hrs = 0;
        if (groupedTimeEntries != null && groupedTimeEntries.size() != 0) {
            for (int j = 0; j < groupedTimeEntries.size(); j++) {
                ArrayList<BraroTecData> braroTec = groupedTimeEntries.get(j).getGroupedBraroTecData();
                for (int k = 0; k < braroTec.size(); ) {
                    BraroTecData punchTimeData = braroTec.get(k);
                    PunchTime inTime = null;
                    PunchTime outTime = null;
                    String inAction = null;
                    // Only the in-action of a punch is checked when looking for a break start; a
                    // punch without one just advances k.
                    if (punchTimeData.getPunchInActionUri() != null && !punchTimeData.getPunchInActionUri().isEmpty()) {
                        inAction = punchTimeData.getPunchInActionUri();
                        inTime = punchTimeData.getPunchInTime();
                    }
                    if (inAction != null && inTime != null) {
                        if ("urn:ixnerex:time-punch-action:start-break".equals(inAction)) {
                            k++;
                            boolean flag = false;
                            // look ahead, also into the following segments, for the punch that ends the break
                            while (flag == false) {
                                if (k < braroTec.size()) {
                                    punchTimeData = braroTec.get(k);
                                    if (punchTimeData.getPunchInActionUri() != null && !punchTimeData.getPunchInActionUri().isEmpty()) {
                                        // Another start-break ends the search without an end time,
                                        // so the open break adds nothing, and k stays on the new
                                        // start-break so the outer loop handles it next.
                                        if ("urn:ixnerex:time-punch-action:start-break".equals(punchTimeData.getPunchInActionUri())) {
                                            flag = true;
                                            break;
                                        }
                                        // An in or transfer punch ends the break at its in time.
                                        if ("urn:ixnerex:time-punch-action:in".equals(punchTimeData.getPunchInActionUri()) || "urn:ixnerex:time-punch-action:transfer".equals(punchTimeData.getPunchInActionUri())) {
                                            outTime = punchTimeData.getPunchInTime();
                                            flag = true;
                                        }
                                    } else if (punchTimeData.getPunchOutActionUri() != null && !punchTimeData.getPunchOutActionUri().isEmpty()) {
                                        // A punch without an in-action can end the break only
                                        // through an out action, at its out time.
                                        if ("urn:ixnerex:time-punch-action:out".equals(punchTimeData.getPunchOutActionUri())) {
                                            outTime = punchTimeData.getPunchOutTime();
                                            flag = true;
                                        }
                                    }
                                    if (flag == false) {
                                        k++;
                                    }
                                } else {
                                    // Past the end of the current segment the search moves into
                                    // the next one; j is advanced here, so the scan continues in
                                    // that segment from the ending punch and the outer loop does
                                    // not restart it from its first punch.
                                    j++;
                                    if (j < groupedTimeEntries.size() && groupedTimeEntries.get(j) != null) {
                                        braroTec = groupedTimeEntries.get(j).getGroupedBraroTecData();
                                        k = 0;
                                        continue;
                                    } else {
                                        // With no further segment, or a null one, the break stays
                                        // open and is not counted.
                                        break;
                                    }
                                }
                            }
                        } else {
                            k++;
                        }
                        if (inTime != null && outTime != null) {
                            Calendar cal1 = Calendar.getInstance();
                            cal1.clear();
                            // Subtracting one turns the stored month into Calendar's zero-based
                            // month, and clear() zeroes milliseconds and all other fields, so the
                            // difference is in whole seconds.
                            cal1.set(inTime.getYear(), (Integer.valueOf(inTime.getMonth()) - 1), inTime.getDay(), inTime.getHour(), inTime.getMinute(), inTime.getSecond());
                            Calendar cal2 = Calendar.getInstance();
                            cal2.clear();
                            cal2.set(outTime.getYear(), (Integer.valueOf(outTime.getMonth()) - 1), outTime.getDay(), outTime.getHour(), outTime.getMinute(), outTime.getSecond());
                            l = l + (cal2.getTimeInMillis() - cal1.getTimeInMillis());
                        }
                    } else {
                        k++;
                    }
                }
            }
        }
        // The summed milliseconds are split into seconds, minutes and hours, with hours taken
        // modulo 24; for example, l = 2,700,000 gives sec 0, min 45, hrs 0 and the text "00:45".
        sec = (l / 1000) % 60;
        min = (l / (60 * 1000)) % 60;
        hrs = (l / (60 * 60 * 1000)) % 24;
        // The hours, minutes and seconds are passed to ServiceUtils.dmsToDegreesRounded, and that
        // result, not l, is stored as totalBreakTimePerUserMillis for TeamTimeData to sum.
        double d = ServiceUtils.dmsToDegreesRounded((int) hrs, (int) min, (int) sec);
        setTotalBreakTimePerUserMillis(d);

        // Hours and minutes are padded to two digits, and seconds are not shown.
        if (hrs < 10)
            totalBreakTimePerUser = "0" + hrs;
        else
            totalBreakTimePerUser = hrs + "";
        totalBreakTimePerUser += ":";
        if (min < 10)
            totalBreakTimePerUser += "0" + min;
        else
            totalBreakTimePerUser += min + "";
        return totalBreakTimePerUser;
    }

    public double getTotalBreakTimePerUserMillis() {
        return totalBreakTimePerUserMillis;
    }

    /**
     * Sums worked time from each in or transfer punch to the next punch that ends the period,
     * returning it as hours and minutes text.
     */
    public String getTotalPunchTimePerUser() {
        totalPunchTimePerUser = "";
        long l = 0;
        double d = 0.0;
        long sec = 0;
        long min = 0;
        long hrs = 0;
        if (groupedTimeEntries != null && groupedTimeEntries.size() != 0) {
            for (int j = 0; j < groupedTimeEntries.size(); j++) {
                ArrayList<BraroTecData> braroTec = groupedTimeEntries.get(j).getGroupedBraroTecData();
                for (int k = 0; k < braroTec.size(); ) {
                    BraroTecData punchTimeData = braroTec.get(k);
                    PunchTime inTime = null;
                    PunchTime outTime = null;
                    String inAction = null;
                    // From the second punch of a segment on, an out action takes priority over the
                    // in action as the candidate start; out is neither in nor transfer, so such a
                    // punch only advances k.
                    if (k != 0 && punchTimeData.getPunchOutActionUri() != null && !punchTimeData.getPunchOutActionUri().isEmpty()) {
                        inAction = punchTimeData.getPunchOutActionUri();
                        inTime = punchTimeData.getPunchOutTime();
                    } else if (punchTimeData.getPunchInActionUri() != null && !punchTimeData.getPunchInActionUri().isEmpty()) {
                        inAction = punchTimeData.getPunchInActionUri();
                        inTime = punchTimeData.getPunchInTime();
                    }
                    if (inAction != null && inTime != null) {
                        // For example, with in at 09:00 and out at 17:30 in one segment, the
                        // look-ahead finds the out punch at k = 1 and adds 30,600,000 ms; the out
                        // punch itself then only advances k, and the result is "08:30".
                        if ("urn:ixnerex:time-punch-action:transfer".equals(inAction) || "urn:ixnerex:time-punch-action:in".equals(inAction)) {
                            k++;
                            boolean flag = false;
                            // look ahead, also into the following segments, for the punch that ends the work period
                            while (flag == false) {
                                if (k < braroTec.size()) {
                                    punchTimeData = braroTec.get(k);
                                    if (punchTimeData.getPunchInActionUri() != null && !punchTimeData.getPunchInActionUri().isEmpty()) {
                                        // A new in punch ends the search without an end time, so
                                        // the open period is dropped and that in punch starts the
                                        // next one.
                                        if ("urn:ixnerex:time-punch-action:in".equals(punchTimeData.getPunchInActionUri())) {
                                            flag = true;
                                            break;
                                        }
                                        // A break start or a transfer ends the period at its in
                                        // time; k stays on that punch, so the outer loop reads it
                                        // again, which lets a transfer start the next period.
                                        if ("urn:ixnerex:time-punch-action:start-break".equals(punchTimeData.getPunchInActionUri()) || "urn:ixnerex:time-punch-action:transfer".equals(punchTimeData.getPunchInActionUri())) {
                                            outTime = punchTimeData.getPunchInTime();
                                            flag = true;
                                        }
                                    } else if (punchTimeData.getPunchOutActionUri() != null && !punchTimeData.getPunchOutActionUri().isEmpty()) {
                                        if ("urn:ixnerex:time-punch-action:out".equals(punchTimeData.getPunchOutActionUri())) {
                                            outTime = punchTimeData.getPunchOutTime();
                                            flag = true;
                                        }
                                    }
                                    if (flag == false) {
                                        k++;
                                    }
                                } else {
                                    // Running off the segment continues the search in the next
                                    // one, as in the break total.
                                    j++;
                                    if (j < groupedTimeEntries.size() && groupedTimeEntries.get(j) != null) {
                                        braroTec = groupedTimeEntries.get(j).getGroupedBraroTecData();
                                        k = 0;
                                        continue;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        } else {
                            k++;
                        }
                        if (inTime != null && outTime != null) {
                            Calendar cal1 = Calendar.getInstance();
                            cal1.clear();
                            cal1.set(inTime.getYear(), (Integer.valueOf(inTime.getMonth()) - 1), inTime.getDay(), inTime.getHour(), inTime.getMinute(), inTime.getSecond());
                            Calendar cal2 = Calendar.getInstance();
                            cal2.clear();
                            cal2.set(outTime.getYear(), (Integer.valueOf(outTime.getMonth()) - 1), outTime.getDay(), outTime.getHour(), outTime.getMinute(), outTime.getSecond());
                            l = l + (cal2.getTimeInMillis() - cal1.getTimeInMillis());
                        }
                    } else {
                        k++;
                    }
                }
            }
        }
        sec = (l / 1000) % 60;
        min = (l / (60 * 1000)) % 60;
        // Unlike the break total, hours are not wrapped at 24, so 30 hours show as "30:00" and
        // more than 99 hours widen the text.
        hrs = (l / (60 * 60 * 1000));
        // As with breaks, the stored value is the ServiceUtils.dmsToDegreesRounded result for
        // hours, minutes and seconds, which TeamTimeData adds up.
        d = ServiceUtils.dmsToDegreesRounded((int) hrs, (int) min, (int) sec);
        setTotalPunchTimePerUserMillis(d);

        if (hrs < 10)
            totalPunchTimePerUser = "0" + hrs;
        else
            totalPunchTimePerUser = hrs + "";
        totalPunchTimePerUser += ":";
        if (min < 10)
            totalPunchTimePerUser += "0" + min;
        else
            totalPunchTimePerUser += min + "";
        return totalPunchTimePerUser;
    }

    public double getTotalPunchTimePerUserMillis() {
        return totalPunchTimePerUserMillis;
    }

    public String getUri() {
        return uri;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setGroupedTimeEntries(ArrayList<TimeSegmentData> groupedTimeEntries) {
        this.groupedTimeEntries = groupedTimeEntries;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTotalBreakTimePerUserMillis(double totalBreakTimePerUserMillis) {
        this.totalBreakTimePerUserMillis = totalBreakTimePerUserMillis;
    }

    public void setTotalPunchTimePerUserMillis(double totalPunchTimePerUserMillis) {
        this.totalPunchTimePerUserMillis = totalPunchTimePerUserMillis;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
