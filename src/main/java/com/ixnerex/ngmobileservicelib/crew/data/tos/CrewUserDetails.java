/*
 * Bundles one crew member's full timesheet view from the service. It combines timesheet identity
 * and details, entries, summary and timeline, timezones, punch field configuration, widgets and
 * time-off bookings. Jackson fills it from JSON. It also travels in a Parcel as a chain of nested
 * Parcelables and typed lists, so every nested type's layout becomes part of this one. Writer and
 * reader must keep the identical sequence.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.Timesheet;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;

import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CrewUserDetails implements Parcelable {

    public UserReference1 user;
    public GalraLia timesheet;
    public ArrayList<TimeEntryDetails> timeEntries;
    public WidgetSummary summary;
    public Timesheet timesheetDetails;
    public ArrayList<Timeline> timeline;
    /**
     * Has the same type as defaultTimezone, so swapping their read order would not fail; it would
     * silently exchange the two values.
     */
    public TimeZoneReference1 ownerTimezone;
    public TimeZoneReference1 defaultTimezone;
    /**
     * Carries the punch field URI lists and their definitions; its own nine-part parcel layout is
     * embedded at this position.
     */
    public CyroZaOEFForActions braroTecFields;
    public TimesheetWidgets widget;
    public boolean hasTimesheetTemplate;
    public ArrayList<TimesheetTimeOffDetails2> timeoffBookings;

    public CrewUserDetails(){}

    /**
     * Reads in writeToParcel's order, which differs from the field declarations: braroTecFields
     * and widget come before the two timezones. Both sides must change together, or every later
     * field is read from the wrong position.
     */
    public CrewUserDetails( Parcel p_source ){
        user = p_source.readParcelable(UserReference1.class.getClassLoader());
        timesheet = p_source.readParcelable(GalraLia.class.getClassLoader());
        timeEntries = p_source.createTypedArrayList(TimeEntryDetails.CREATOR);
        summary = p_source.readParcelable(WidgetSummary.class.getClassLoader());
        timesheetDetails = p_source.readParcelable(Timesheet.class.getClassLoader());
        timeline = p_source.createTypedArrayList(Timeline.CREATOR);
        braroTecFields = p_source.readParcelable(CyroZaOEFForActions.class.getClassLoader());
        widget = p_source.readParcelable(TimesheetWidgets.class.getClassLoader());
        ownerTimezone = p_source.readParcelable(TimeZoneReference1.class.getClassLoader());
        defaultTimezone = p_source.readParcelable(TimeZoneReference1.class.getClassLoader());
        // The boolean is read back from the single byte written by writeToParcel: nonzero means
        // true.
        hasTimesheetTemplate = p_source.readByte() != 0;
        // Read last, after the flag byte; a null list stays null.
        timeoffBookings = p_source.createTypedArrayList(TimesheetTimeOffDetails2.CREATOR);
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel( Parcel p_dest, int p_flags ){
        p_dest.writeParcelable(user, p_flags);
        p_dest.writeParcelable(timesheet, p_flags);
        p_dest.writeTypedList(timeEntries);
        p_dest.writeParcelable(summary, p_flags);
        p_dest.writeParcelable(timesheetDetails, p_flags);
        p_dest.writeTypedList(timeline);
        p_dest.writeParcelable(braroTecFields, p_flags);
        p_dest.writeParcelable(widget, p_flags);
        p_dest.writeParcelable(ownerTimezone, p_flags);
        p_dest.writeParcelable(defaultTimezone, p_flags);
        // Stores the flag as 1 or 0 so the reader's nonzero test recovers it.
        p_dest.writeByte((byte) (hasTimesheetTemplate ? 1 : 0));
        p_dest.writeTypedList(timeoffBookings);
    }

    /**
     * Static CREATOR field through which Android rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<CrewUserDetails> CREATOR
            = new ParcelableCreator( 8 );
}
