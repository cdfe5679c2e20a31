/*
 * Gathers a timesheet widget's summary, bound from JSON by Jackson: statuses, latest approval,
 * work, break, time-off and payable durations, per-pay-code and per-date actuals, payable money,
 * period violations, permitted approval actions and custom data. writeToParcel and the Parcel
 * constructor copy all fifteen fields in one fixed order. Nested objects go through
 * writeParcelable, the two lists as typed lists, and the last field as a string.
 * executionCorrelationId is excluded from JSON, so it travels only through the Parcel or is set in
 * code.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodViolations;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.MultiCurrencyMoneyDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByDateSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetScriptCalculationStatusDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetStatusReference1;

import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class WidgetSummary implements Parcelable {

    public TimesheetScriptCalculationStatusDetails1 scriptCalculationStatus;
    public TimesheetStatusReference1 timesheetStatus;
    public ApprovalStatusReference1 approvalStatus;
    public History latestApproval;
    public CalendarDayDuration1 totalWorkDuration;
    public CalendarDayDuration1 totalBreakDuration;
    public CalendarDayDuration1 totalTimeOffDuration;
    public ArrayList<TimesheetActualsByPayCodeSummary1> actualsByPaycode;
    public ArrayList<TimesheetActualsByDateSummary1> actualsByDate;
    public MultiCurrencyMoneyDetails1 totalPayablePay;
    public CalendarDayDuration1 totalPayableTimeDuration;
    public TimesheetPeriodViolations timesheetPeriodViolations;
    public WidgetPermittedApprovalActions permittedApprovalActions;
    public CustomData customData;
    /**
     * Skipped by Jackson in both directions yet still parcelled, so the value survives a Parcel
     * round trip but never appears in JSON.
     */
    @JsonIgnore
    public String executionCorrelationId;

    public WidgetSummary() {
    }

    /**
     * Mirrors writeToParcel field for field. A mismatch in order or in kind (parcelable, typed
     * list or string) misreads every field after it.
     */
    public WidgetSummary( Parcel in ) {
        // Each class loader lets the Parcel find the concrete class named by writeParcelable; a
        // null written there comes back as null.
        this.scriptCalculationStatus = in.readParcelable( TimesheetScriptCalculationStatusDetails1.class.getClassLoader() );
        this.timesheetStatus = in.readParcelable( TimesheetStatusReference1.class.getClassLoader() );
        this.approvalStatus = in.readParcelable( ApprovalStatusReference1.class.getClassLoader() );
        this.latestApproval = in.readParcelable( History.class.getClassLoader() );
        // The three CalendarDayDuration1 fields share a type, so swapping these reads (or their
        // writes) would silently swap work, break and time-off values instead of failing.
        this.totalWorkDuration = in.readParcelable( CalendarDayDuration1.class.getClassLoader() );
        this.totalBreakDuration = in.readParcelable( CalendarDayDuration1.class.getClassLoader() );
        this.totalTimeOffDuration = in.readParcelable( CalendarDayDuration1.class.getClassLoader() );
        // Lists use their element CREATOR directly. A null list reads back as null, an empty one
        // as an empty ArrayList.
        this.actualsByPaycode = in.createTypedArrayList( TimesheetActualsByPayCodeSummary1.CREATOR );
        this.actualsByDate = in.createTypedArrayList( TimesheetActualsByDateSummary1.CREATOR );
        this.totalPayablePay = in.readParcelable( MultiCurrencyMoneyDetails1.class.getClassLoader() );
        this.totalPayableTimeDuration = in.readParcelable( CalendarDayDuration1.class.getClassLoader() );
        this.timesheetPeriodViolations = in.readParcelable( TimesheetPeriodViolations.class.getClassLoader() );
        this.permittedApprovalActions = in.readParcelable( WidgetPermittedApprovalActions.class.getClassLoader() );
        this.customData = in.readParcelable( CustomData.class.getClassLoader() );
        // Read last with readString, which returns null when null was written.
        this.executionCorrelationId = in.readString();
    }

    public static final Creator<WidgetSummary> CREATOR = new Creator<WidgetSummary>() {
        @Override
        public WidgetSummary createFromParcel( Parcel in ) {
            return new WidgetSummary( in );
        }

        @Override
        public WidgetSummary[] newArray( int size ) {
            return new WidgetSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // writeParcelable stores each object's class name before its data, which is why the reader
        // needs only a class loader.
        dest.writeParcelable( scriptCalculationStatus, flags );
        dest.writeParcelable( timesheetStatus, flags );
        dest.writeParcelable( approvalStatus, flags );
        dest.writeParcelable( latestApproval, flags );
        dest.writeParcelable( totalWorkDuration, flags );
        dest.writeParcelable( totalBreakDuration, flags );
        dest.writeParcelable( totalTimeOffDuration, flags );
        // A typed list stores its count followed by each element, without class names, matching
        // createTypedArrayList with the element CREATOR.
        dest.writeTypedList( actualsByPaycode );
        dest.writeTypedList( actualsByDate );
        dest.writeParcelable( totalPayablePay, flags );
        dest.writeParcelable( totalPayableTimeDuration, flags );
        dest.writeParcelable( timesheetPeriodViolations, flags );
        dest.writeParcelable( permittedApprovalActions, flags );
        dest.writeParcelable( customData, flags );
        dest.writeString( executionCorrelationId );
    }
}
