/*
 * Acts as the Parcelable.Creator for timesheet summaries and references. It also serves expense
 * code, schedule, time-off, billing rate, UTC date-time, break, user detail and login transfer
 * objects from other packages. Each instance is bound to one type by its constructor index:
 * createFromParcel rebuilds an object of that type from a Parcel, and newArray allocates an array
 * of it, both switching on the same index. For example, WidgetTimesheetValidationMessagesSummary1
 * sets its CREATOR to index 16, so unparcelling it reaches case 16 in both methods. Indexes 0 to
 * 28 have explicit cases, and every other value falls to LoginGetResponse.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.login.data.tos.AuthenticationServiceProvider;
import com.ixnerex.ngmobileservicelib.login.data.tos.GetPasswordStrength;
import com.ixnerex.ngmobileservicelib.login.data.tos.LoginGetResponse;
import com.ixranix.dashboard.view.tos.UserDetailsAdapterData;
import com.ixranix.expenses.data.tos.ExpenseCodeDetails;
import com.ixranix.expenses.data.tos.ExpenseCodeEntryType;
import com.ixranix.evtemex.data.tos.GetMySchedulesLandingSummary2;
import com.ixranix.evtemex.data.tos.ScheduledWorkHours;
import com.ixranix.evtemex.data.tos.ScheduledWorkHoursDetail;
import com.ixranix.evtemex.data.tos.TimeOff;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BillingRate;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeUtc1;
import com.ixranix.timesheet.data.tos.BreakData;

public final class TimesheetParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, this is the position of the target type in both switches. Reordering
     * the cases would break every CREATOR built with the old numbers.
     */
    public final int typeIndex;

    /**
     * Accepts any int. Values outside 0 to 28 are handled only by the default branches.
     */
    public TimesheetParcelableCreator(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * Builds an object of the indexed type by handing the Parcel to that type's Parcel
     * constructor, which consumes the fields itself. Index 29, any negative index and any larger
     * value all read the Parcel as a LoginGetResponse, and this switch raises no error for them.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex){
            case 0:
                // Several constructors here take an extra int, which this class always passes as
                // 0.
                return new TimesheetActualsByActivitySummary1(parcel,0);
            case 1:
                return new TimesheetActualsByBillingRateSummary1(parcel,0);
            case 2:
                return new TimesheetActualsByDateSummary1(parcel,0);
            case 3:
                return new TimesheetActualsByPayCodeSummary1(parcel,0);
            case 4:
                return new TimesheetActualsByProjectSummary1(parcel,0);
            case 5:
                return new TimesheetDateActualsSummary1(parcel,0);
            case 6:
                return new TimesheetDaysOff(parcel);
            case 7:
                return new TimesheetFlowSummary1(parcel);
            case 8:
                return new TimesheetPeriodDetails1(parcel,0);
            case 9:
                return new TimesheetPeriodRequest(parcel,0);
            case 10:
                return new TimesheetPeriodTypeReference1(parcel,0);
            case 11:
                return new TimesheetReference1(parcel);
            case 12:
                return new TimesheetScriptCalculationStatusDetails1(parcel);
            case 13:
                return new TimesheetStatusReference1(parcel,0);
            case 14:
                return new TimesheetTargetParameter1(parcel,0);
            case 15:
                return new WidgetTimesheetValidationMessagesByDateSummary1(parcel);
            case 16:
                return new WidgetTimesheetValidationMessagesSummary1(parcel);
            case 17:
                return new ExpenseCodeDetails(parcel);
            case 18:
                return new ExpenseCodeEntryType(parcel);
            case 19:
                return new GetMySchedulesLandingSummary2(parcel);
            case 20:
                return new ScheduledWorkHours(parcel);
            case 21:
                return new ScheduledWorkHoursDetail(parcel);
            case 22:
                return new TimeOff(parcel);
            case 23:
                return new BillingRate(parcel,0);
            case 24:
                return new DateTimeUtc1(parcel,0);
            case 25:
                return new BreakData(parcel);
            case 26:
                return new UserDetailsAdapterData(parcel);
            case 27:
                return new AuthenticationServiceProvider(parcel);
            case 28:
                return new GetPasswordStrength(parcel);
            // Catches 29 and every unmatched index.
            default:
                return new LoginGetResponse(parcel);
        }
    }

    /**
     * Allocates an array of the same indexed type with all slots null. A negative size throws
     * NegativeArraySizeException.
     */
    public final Object[] newArray(int size) {
        switch (this.typeIndex){
            case 0:
                return new TimesheetActualsByActivitySummary1[size];
            case 1:
                return new TimesheetActualsByBillingRateSummary1[size];
            case 2:
                return new TimesheetActualsByDateSummary1[size];
            case 3:
                return new TimesheetActualsByPayCodeSummary1[size];
            case 4:
                return new TimesheetActualsByProjectSummary1[size];
            case 5:
                return new TimesheetDateActualsSummary1[size];
            case 6:
                return new TimesheetDaysOff[size];
            case 7:
                return new TimesheetFlowSummary1[size];
            case 8:
                return new TimesheetPeriodDetails1[size];
            case 9:
                return new TimesheetPeriodRequest[size];
            case 10:
                return new TimesheetPeriodTypeReference1[size];
            case 11:
                return new TimesheetReference1[size];
            case 12:
                return new TimesheetScriptCalculationStatusDetails1[size];
            case 13:
                return new TimesheetStatusReference1[size];
            case 14:
                return new TimesheetTargetParameter1[size];
            case 15:
                return new WidgetTimesheetValidationMessagesByDateSummary1[size];
            case 16:
                return new WidgetTimesheetValidationMessagesSummary1[size];
            case 17:
                return new ExpenseCodeDetails[size];
            case 18:
                return new ExpenseCodeEntryType[size];
            case 19:
                return new GetMySchedulesLandingSummary2[size];
            case 20:
                return new ScheduledWorkHours[size];
            case 21:
                return new ScheduledWorkHoursDetail[size];
            case 22:
                return new TimeOff[size];
            case 23:
                return new BillingRate[size];
            case 24:
                return new DateTimeUtc1[size];
            case 25:
                return new BreakData[size];
            case 26:
                return new UserDetailsAdapterData[size];
            case 27:
                return new AuthenticationServiceProvider[size];
            case 28:
                return new GetPasswordStrength[size];
            // Kept on the same type as the createFromParcel default, so an unmatched index still
            // yields objects and arrays of one type.
            default:
                return new LoginGetResponse[size];
        }
    }
}
