/*
 * Rebuilds punch, tag, audit, money and related transfer objects from a Parcel, and allocates
 * typed arrays of them, for the Android Parcelable mechanism. One creator class serves many types,
 * and each instance is fixed to one type by the index given at construction. Both createFromParcel
 * and newArray switch on that same index, so index 3, for example, yields a
 * BulkPunchWithCreatedAtTimeRequest from one and a BulkPunchWithCreatedAtTimeRequest[] from the
 * other. The two switches must list the types in the same order, or a type's objects and its
 * arrays would disagree.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class PunchParcelableCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed. It selects the case in both switches below,
     * so it must equal the position of the intended type in those switches.
     */
    public final int typeIndex;

    /**
     * Holds no state beyond the index, so one instance per index can be shared, for example as a
     * static CREATOR field. No range check is made here.
     */
    public PunchParcelableCreator(int typeIndex) {
        this.typeIndex = typeIndex;
    }


    /**
     * Indexes 0 to 28 have explicit cases. 29 and any other value, negative included, fall to
     * BraroTecImageDetails2, so a wrong index reads the parcel as that type instead of throwing.
     */
    public final Object createFromParcel(Parcel parcel) {
        // Each case passes the whole Parcel to the type's Parcel constructor, and that constructor
        // reads its own fields. Some of these constructors take a second int argument, which is
        // always passed as 0 here.
        switch (this.typeIndex){
            case 0:
                return new AuditData(parcel);
            case 1:
                return new BulkDeleteTimePunchesRequest(parcel,0);
            case 2:
                return new BulkPunchWithCreatedAtTime2Request(parcel);
            case 3:
                return new BulkPunchWithCreatedAtTimeRequest(parcel);
            case 4:
                return new EnqueueRecalculateScriptDataRequest(parcel,0);
            case 5:
                return new ExtensionFieldValue(parcel);
            case 6:
                return new GetMostRecentValidationResultRequest(parcel,0);
            case 7:
                return new GetBraroTecDetailsForUserAndDateRangeRequest(parcel,0);
            case 8:
                return new GetTimesheetDateActualsSummaryForUserAndDateRequest(parcel,0);
            case 9:
                return new History(parcel);
            case 10:
                return new MoneyDetails1(parcel,0);
            case 11:
                return new MultiCurrencyMoneyDetails1(parcel,0);
            case 12:
                return new Parent(parcel);
            case 13:
                return new PayCodeReference1(parcel,0);
            case 14:
                return new PermittedApprovalActions(parcel);
            case 15:
                return new PunchInAttributes1(parcel);
            case 16:
                return new PunchStartBreakAttributes1(parcel);
            case 17:
                return new PunchWithCreatedAtTimeBulkParameters(parcel);
            case 18:
                return new PunchWithCreatedAtTimeBulkParameters2(parcel);
            case 19:
                return new PunchWithCreatedAtTimeBulkResults1(parcel);
            case 20:
                return new PunchWithCreatedAtTimeBulkResults2(parcel);
            case 21:
                return new PunchWithCreatedAtTimeError1(parcel);
            case 22:
                return new PunchWithCreatedAtTimeError2(parcel);
            case 23:
                return new TagData(parcel);
            case 24:
                return new TagNameDetails(parcel);
            case 25:
                return new TaskDetails(parcel);
            case 26:
                return new BraroTecBulkDeleteResults1(parcel,0);
            case 27:
                return new BraroTecDeleteError1(parcel,0);
            case 28:
                return new BraroTecDetails(parcel);
            default:
                return new BraroTecImageDetails2(parcel);
        }
    }


    /**
     * Returns a new array of the type picked by the same index, with every slot null. A negative
     * size throws NegativeArraySizeException, and an unmatched index gives a BraroTecImageDetails2
     * array, the same type as the fallback in createFromParcel.
     */
    public final Object[] newArray(int size) {
        switch (this.typeIndex){
            case 0:
                return new AuditData[size];
            case 1:
                return new BulkDeleteTimePunchesRequest[size];
            case 2:
                return new BulkPunchWithCreatedAtTime2Request[size];
            case 3:
                return new BulkPunchWithCreatedAtTimeRequest[size];
            case 4:
                return new EnqueueRecalculateScriptDataRequest[size];
            case 5:
                return new ExtensionFieldValue[size];
            case 6:
                return new GetMostRecentValidationResultRequest[size];
            case 7:
                return new GetBraroTecDetailsForUserAndDateRangeRequest[size];
            case 8:
                return new GetTimesheetDateActualsSummaryForUserAndDateRequest[size];
            case 9:
                return new History[size];
            case 10:
                return new MoneyDetails1[size];
            case 11:
                return new MultiCurrencyMoneyDetails1[size];
            case 12:
                return new Parent[size];
            case 13:
                return new PayCodeReference1[size];
            case 14:
                return new PermittedApprovalActions[size];
            case 15:
                return new PunchInAttributes1[size];
            case 16:
                return new PunchStartBreakAttributes1[size];
            case 17:
                return new PunchWithCreatedAtTimeBulkParameters[size];
            case 18:
                return new PunchWithCreatedAtTimeBulkParameters2[size];
            case 19:
                return new PunchWithCreatedAtTimeBulkResults1[size];
            case 20:
                return new PunchWithCreatedAtTimeBulkResults2[size];
            case 21:
                return new PunchWithCreatedAtTimeError1[size];
            case 22:
                return new PunchWithCreatedAtTimeError2[size];
            case 23:
                return new TagData[size];
            case 24:
                return new TagNameDetails[size];
            case 25:
                return new TaskDetails[size];
            case 26:
                return new BraroTecBulkDeleteResults1[size];
            case 27:
                return new BraroTecDeleteError1[size];
            case 28:
                return new BraroTecDetails[size];
            default:
                // This default must name the same type as the default in createFromParcel, so an
                // out-of-range index still pairs objects with arrays of their own type.
                return new BraroTecImageDetails2[size];
        }
    }
}
