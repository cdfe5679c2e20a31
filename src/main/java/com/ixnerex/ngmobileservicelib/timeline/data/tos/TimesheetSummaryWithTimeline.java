/*
 * Carries one timesheet's summary, with its period, approval status, three durations, period
 * violations and a list of timeline entries. Jackson fills the public fields from JSON, and the
 * object travels between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the fields in the same fixed order, and CREATOR is how the platform
 * calls that constructor when it rebuilds an instance.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;

import java.util.ArrayList;

/**
 * Unknown JSON properties are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetSummaryWithTimeline implements Parcelable
{
    /**
     * Jackson needs this no-argument constructor before it sets the public fields, so every field
     * stays null until it is filled.
     */
    public TimesheetSummaryWithTimeline()
    {

    }

    public String timesheetUri;
    public TimesheetPeriodV2 timesheetPeriod;
    public ApprovalStatusReference1 approvalStatus;
    public CalendarDayDuration1 totalWorkDuration;
    public CalendarDayDuration1 totalBreakDuration;
    public CalendarDayDuration1 totalTimeOffDuration;
    public TimesheetPeriodViolations timesheetPeriodViolations;
    public ArrayList<Timeline> timeline;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering or adding a
     * field on one side only would shift every later read. Each nested parcelable is read with its
     * own class's loader, and a field written as null comes back as null.
     */
    public TimesheetSummaryWithTimeline(Parcel in)
    {
        timesheetUri = in.readString();
        timesheetPeriod = in.readParcelable(TimesheetPeriodV2.class.getClassLoader());
        approvalStatus = in.readParcelable(ApprovalStatusReference1.class.getClassLoader());
        totalWorkDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        totalBreakDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        totalTimeOffDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        timesheetPeriodViolations = in.readParcelable(TimesheetPeriodViolations.class.getClassLoader());
        // A list that writeTypedList wrote as null is rebuilt as null, not as an empty list.
        timeline = in.createTypedArrayList(Timeline.CREATOR);
    }

    public static final Creator<TimesheetSummaryWithTimeline> CREATOR = new Creator<TimesheetSummaryWithTimeline>()
    {
        @Override
        public TimesheetSummaryWithTimeline createFromParcel(Parcel in)
        {
            return new TimesheetSummaryWithTimeline(in);
        }

        @Override
        public TimesheetSummaryWithTimeline[] newArray(int size)
        {
            return new TimesheetSummaryWithTimeline[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Must stay in step with the Parcel constructor. Flags are passed on to each nested
        // parcelable.
        dest.writeString(timesheetUri);
        dest.writeParcelable(timesheetPeriod, flags);
        dest.writeParcelable(approvalStatus, flags);
        dest.writeParcelable(totalWorkDuration, flags);
        dest.writeParcelable(totalBreakDuration, flags);
        dest.writeParcelable(totalTimeOffDuration, flags);
        dest.writeParcelable(timesheetPeriodViolations, flags);
        dest.writeTypedList(timeline);
    }
}
