/*
 * Holds the time-off landing summary and tracks which time-off type the user has picked, using the
 * isSelected flag on each entry of timeOffTypeDetails. Clearing resets every flag. The two lookups
 * scan the list in order and report the first flagged entry, one as display text and the other as
 * an index. setApprovalStatus fills each time-off record's approval-status text with a localized
 * label chosen by its status URI.
 */
package com.ixranix.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.HolidayCalendar;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Holidays;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffTypeBalanceSummaries;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.WeeklyDaysOff;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobileGetMyLandingSummary implements Serializable {

    private static final long serialVersionUID = 1L;

    public HolidayCalendar holidayCalendar;
    public CalendarDay hoursPerWorkday;
    public ArrayList<WeeklyDaysOff> weeklyDaysOff;
    public TimeoffType defaultTimeOffTypeForBookings;
    public ArrayList<TimeoffTypeDetails> timeOffTypeDetails;
    public ArrayList<TimeOffTypeBalanceSummaries> timeOffTypeBalanceSummaries;
    public ArrayList<Holidays> holidays;
    public ArrayList<TimeoffDetails> timeoffDetails;

    /**
     * Sets isSelected to false on every entry; a null list is left as is.
     */
    public void clearTimeOffTypeSelection() {
        if (timeOffTypeDetails != null) {
            for (TimeoffTypeDetails timeOffType : timeOffTypeDetails) {

                timeOffType.isSelected = false;
            }
        }
    }

    /**
     * Returns the display text of the first selected entry, or an empty string when the list is
     * null or empty or no entry is selected.
     */
    public String getSelectedTimeOffType() {

        if (timeOffTypeDetails != null && !timeOffTypeDetails.isEmpty()) {
            for (TimeoffTypeDetails timeOffTypeDetailss : timeOffTypeDetails) {

                if (timeOffTypeDetailss.isSelected) {
                    return timeOffTypeDetailss.displayText;
                }
            }
        }
        return "";

    }

    /**
     * Returns the index of the first selected entry. It also returns 0 when nothing is selected or
     * the list is null, the same result as when the first entry is selected.
     */
    public int getTimeoffTypeSelection() {
        int selection = 0;
        if (timeOffTypeDetails != null) {
            for (int i = 0; i < timeOffTypeDetails.size(); i++) {
                if (timeOffTypeDetails.get(i).isSelected) {
                    return i;
                }
            }
        }
        return selection;
    }

    /**
     * Works on the list passed in, not on the field of the same name, and rewrites each record's
     * approval-status text in place. Only four status URIs are mapped: approved, open (shown with
     * the not-submitted text), waiting and rejected. Any other URI, or a null or empty one, keeps
     * its current text.
     */
    public void setApprovalStatus(ArrayList<TimeoffDetails> timeoffDetails) {
        if(timeoffDetails != null)
        {
            for(TimeoffDetails timeoffDetailss : timeoffDetails) {
                if (timeoffDetailss.getApprovalStatus().getUri()!=null && !timeoffDetailss.getApprovalStatus().getUri().isEmpty()) {
                    if (timeoffDetailss.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:approved")) {
                        // Looks up the string through IxraNixApp.contAct when it is set, and
                        // otherwise through IxraNixApp.getContext().
                        timeoffDetailss.getApprovalStatus().setTextValue(AppUtils.getStringSafe((IxraNixApp.contAct != null) ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.approved_text).toString());
                    } else if (timeoffDetailss.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:open")) {
                        timeoffDetailss.getApprovalStatus().setTextValue(AppUtils.getStringSafe((IxraNixApp.contAct != null) ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.notsubmitted_text).toString());
                    } else if (timeoffDetailss.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:waiting")) {
                        timeoffDetailss.getApprovalStatus().setTextValue(AppUtils.getStringSafe((IxraNixApp.contAct != null) ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.waitingforapproval_text).toString());
                    } else if (timeoffDetailss.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:rejected")) {
                        timeoffDetailss.getApprovalStatus().setTextValue(AppUtils.getStringSafe((IxraNixApp.contAct != null) ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.rejected_text).toString());
                    }
                }
            }
        }
    }

}
