package com.ixranix.evtemex.data.tos;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;

/**
 * This class is used to send and get the details of Shift Timeoffs
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftTimeoffData implements Serializable, Cloneable {
    /**
     * Keep this value fixed so instances serialized by one build can still be read by another;
     * changing it makes reading older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 270319425791106221L;
    private long startDate;
    private double startDayDuration;
    private CalendarDay startDayCalendarDuration;
    /**
     * Public, with no getter or setter, so Jackson binds and writes this field directly.
     */
    public String startDayRelativeDurationUri;
    private long endDate;
    private double endDayDuration;
    private CalendarDay endDayCalendarDuration;
    /**
     * Public, with no getter or setter, so Jackson binds and writes this field directly.
     */
    public String endDayRelativeDurationUri;
    private CalendarDay totalCalendarDayDuration;
    private String timeoffType;
    private String timeoffUri;
    private String timeoffTypeUri;
    private String timeoffDisplayFormatUri;
    private int timeOffDurationHours;
    private int timeOffDurationMinutes;
    private int timeOffDurationSeconds;
    private String approvalStatusUri;
    private String approvalStatus;
    private String timeoffText;
    private double timeOffDecimalWorkdays;

    /**
     * For the get Approval Status Value
     * @return returns approvalStatus
     */
    public String getApprovalStatus() {
        // Each call overwrites the stored approvalStatus with a localized label when the URI
        // matches one of the four known statuses. For a null, empty or unrecognized URI, the
        // stored value (possibly null) is returned unchanged.
        if ( approvalStatusUri != null && !approvalStatusUri.isEmpty() ) {
            if(approvalStatusUri.equals("urn:ixnerex:approval-status:approved")) {
                // Prefers IxraNixApp.contAct when it is set and otherwise falls back to
                // getContext(), so a label can still be resolved without that context.
                final Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                approvalStatus = AppUtils.getStringSafe(context, StringResources.approved_text).toString();

            }else if(approvalStatusUri.equals("urn:ixnerex:approval-status:open")) {
                // The "open" status is shown with the not-submitted label, not a label reading
                // "open".
                final Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                approvalStatus = AppUtils.getStringSafe(context, StringResources.notsubmitted_text).toString();

            }else if(approvalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                final Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                approvalStatus = AppUtils.getStringSafe(context, StringResources.waitingforapproval_text).toString();

            }else if(approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                final Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                approvalStatus = AppUtils.getStringSafe(context, StringResources.rejected_text).toString();
            }
        }
        return approvalStatus;
    }

    /**
     * For setting the status value as string
     * @param approvalStatus
     */
    public void setApprovalStatus(String approvalStatus) {
        // A value set here lasts only while approvalStatusUri is null, empty or unrecognized.
        // Otherwise the next getApprovalStatus call replaces it.
        this.approvalStatus = approvalStatus;
    }

    /**
     * For the get Approval Status URI Value
     * @return returns approvalStatus URI
     */
    public String getApprovalStatusUri() {
        // Never returns null: a missing URI comes back as "", so callers can call String methods
        // on the result directly.
        return approvalStatusUri == null ? "" : approvalStatusUri;
    }

    /**
     * For setting the URI value
     * @param approvalStatusUri
     */
    public void setApprovalStatusUri(String approvalStatusUri) {
        this.approvalStatusUri = approvalStatusUri;
    }

    /**
     * For the get Timeoff ENd Date value
     * @return returns EndDate as long
     */
    public long getEndDate() {
        return endDate;
    }

    /**
     * For setting the ENd date value
     * @param endDate
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public CalendarDay getEndDayCalendarDuration() {
        return endDayCalendarDuration;
    }

    /**
     * For get the End Day Duration value
     * @return returns EndDayDuration value as double
     */
    public double getEndDayDuration() {
        return endDayDuration;
    }

    /**
     * For setting the EndDayDuration
     * @param endDayDuration
     */
    public void setEndDayDuration(double endDayDuration) {
        this.endDayDuration = endDayDuration;
    }

    /**
     * For the get Timeoff Start Date value
     * @return returns StartDate as long
     */
    public long getStartDate() {
        return startDate;
    }

    /**
     * For setting the Start date value
     * @param startDate
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public CalendarDay getStartDayCalendarDuration() {
        return startDayCalendarDuration;
    }

    /**
     * For getting the timeoff StartDayDuration Value
     * @return returns StartDayDuration value as double
     */
    public double getStartDayDuration() {
        return startDayDuration;
    }

    /**
     * For setting the StartDayDuration
     * @param startDayDuration
     */
    public void setStartDayDuration(double startDayDuration) {
        this.startDayDuration = startDayDuration;
    }

    /**
     * For getting the Timeoff durations in decimal workday
     * @return returns TimeOff_DecimalWorkday as double
     */
    public double getTimeOffDecimalWorkdays() {
        return timeOffDecimalWorkdays;
    }

    /**
     * For setting the timeOffDecimalWorkday value
     * @param timeOffDecimalWorkdays
     */
    public void setTimeOffDecimalWorkdays(double timeOffDecimalWorkdays) {
        this.timeOffDecimalWorkdays = timeOffDecimalWorkdays;
    }

    /**
     * For get the Timeoff duration hours
     * @return returns TimeOff_DurationHours as int
     */
    public int getTimeOffDurationHours() {
        return timeOffDurationHours;
    }

    /**
     * For setting the TimeOff_DurationHours
     * @param timeOffDurationHours
     */
    public void setTimeOffDurationHours(int timeOffDurationHours) {
        this.timeOffDurationHours = timeOffDurationHours;
    }

    /**
     * For get the Timeoff duration Minutes
     * @return returns timeOffDurationMinutes as int
     */
    public int getTimeOffDurationMinutes() {
        return timeOffDurationMinutes;
    }

    /**
     * For setting the timeOffDurationMinutes
     * @param timeOffDurationMinutes
     */
    public void setTimeOffDurationMinutes(int timeOffDurationMinutes) {
        this.timeOffDurationMinutes = timeOffDurationMinutes;
    }

    /**
     * For get the Timeoff duration Seconds
     * @return returns timeOffDurationSeconds as int
     */
    public int getTimeOffDurationSeconds() {
        return timeOffDurationSeconds;
    }

    /**
     * For setting the timeOffDurationSeconds
     * @param timeOffDurationSeconds
     */
    public void setTimeOffDurationSeconds(int timeOffDurationSeconds) {
        this.timeOffDurationSeconds = timeOffDurationSeconds;
    }

    /**
     * For getting the Timeoff text value
     * @return returns timeoff text
     */
    public String getTimeoffText() {
        return timeoffText;
    }

    /**
     * For setting the Timeoff text value
     * @param timeoffText
     */
    public void setTimeoffText(String timeoffText) {
        this.timeoffText = timeoffText;
    }

    /**
     * For get the Timeoff Display Format URI
     * @return returns timeoffDisplayFormatUri as String
     */
    public String getTimeoffDisplayFormatUri() {
        return timeoffDisplayFormatUri;
    }

    /**
     * For setting the Timeoff Display Format URI
     * @param timeoffDisplayFormatUri
     */
    public void setTimeoffDisplayFormatUri( String timeoffDisplayFormatUri ) {
        this.timeoffDisplayFormatUri = timeoffDisplayFormatUri;
    }

    /**
     * For get the Timeoff Total duration
     * @return returns totalCalendarDayDuration object
     */
    public CalendarDay getTotalCalendarDayDuration() {
        return totalCalendarDayDuration;
    }

    /**
     * For get the URI of the timeoff
     * @return returns timeoffUri as string
     */
    public String getTimeoffUri() {
        return timeoffUri;
    }

    /**
     * For setting the URI of the timeoff
     * @param timeoffUri
     */
    public void setTimeoffUri( String timeoffUri ) {
        this.timeoffUri = timeoffUri;
    }

    /**
     * For get the type of timeoff
     * @return
     */
    public String getTimeoffType() {
        return timeoffType;
    }

    /**
     * For setting the timeoff Type
     * @param timeoffType as string
     */
    public void setTimeoffType(String timeoffType) {
        this.timeoffType = timeoffType;
    }

    /**
     * For get the string form of Timeoff Type URI
     * @return
     */
    public String getTimeoffTypeUri() {
        return timeoffTypeUri;
    }

    /**
     * For setting the URI for the type of timeoff
     * @param timeoffTypeUri
     */
    public void setTimeoffTypeUri( String timeoffTypeUri ) {
        this.timeoffTypeUri = timeoffTypeUri;
    }

    /**
     * For setting the calendarDayDuration value for the End time of Timeoff
     * @param endDayCalendarDuration as CalendarDay
     */
    public void setEndDayCalendarDuration(CalendarDay endDayCalendarDuration) {
        this.endDayCalendarDuration = endDayCalendarDuration;
    }

    /**
     * For setting the calendarDayDuration value for the Start time of Timeoff
     * @param startDayCalendarDuration as CalendarDay
     */
    public void setStartDayCalendarDuration(CalendarDay startDayCalendarDuration) {
        this.startDayCalendarDuration = startDayCalendarDuration;
    }

    /**
     * For setting the CalendarDay as total duration of Timeoff
     * @param totalCalendarDayDuration
     */
    public void setTotalCalendarDayDuration(CalendarDay totalCalendarDayDuration) {
        this.totalCalendarDayDuration = totalCalendarDayDuration;
    }

    /**
     * Object.clone copies field references, so the copy shares the same CalendarDay instances with
     * the original. Changing one of them through either object affects both. Cloneable must stay
     * on the class, or super.clone() throws CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
