/*
 * Implements one Android Parcelable.Creator that covers thirty parcelable types, picked by an
 * integer kind fixed when the creator is built. createFromParcel turns the kind into a constructor
 * call that reads one object from the parcel. newArray turns the same kind into an empty typed
 * array of the requested length. The two switches must map each kind to the same type, so that an
 * array read back from a parcel holds elements of its own type. Kinds 0 to 28 each name one type,
 * and every other value falls through to CrewMassAddResult.
 */
package app.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.badge.BadgeState;
import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;
import com.ixnerex.ngmobileservicelib.audit.data.tos.AuditForDay;
import com.ixnerex.ngmobileservicelib.audit.data.tos.AuditRecord;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BillingRate;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecAuditRecordDetailsRequest;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecFlowAuditRecordDetails1;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecTargetParameter2;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CopyDates;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CopyTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetailsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewGetTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddError;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResult;
import com.ixranix.galralia.view.tos.CrewCopyOption;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.view.tos.SupervisedUsers;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuUIData;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Final, so an instance keeps producing one type for its whole life; a value outside 0 to 28,
     * such as 29 or -1, selects CrewMassAddResult in both methods.
     */
    public final int kind;

    /**
     * The kind is not checked here, so an out-of-range value is accepted and only shows up later
     * as the fallback type.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Each constructor reads fields from the parcel's current position, so the parcel must
        // have been written by the matching type's writeToParcel in the same field order; the
        // wrong kind misreads every field that follows.
        switch (this.kind) {
            case 0:
                return new TimeDistributionUIData(parcel);
            case 1:
                return new LDMobileSdkKey(parcel);
            case 2:
                // Material's badge state: the library reads its own parcel layout.
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 3:
                // These audit types are built through a two-argument constructor with 0 as the
                // second argument, while most other cases pass the parcel alone; a new case for
                // such a type needs the same form.
                return new AuditForDay(parcel, 0);
            case 4:
                return new AuditRecord(parcel, 0);
            case 5:
                return new BillingRate(parcel, 0);
            case 6:
                return new PunchInAttributes(parcel);
            case 7:
                return new PunchStartBreakAttributes(parcel, 0);
            case 8:
                return new BraroTec(parcel, 0);
            case 9:
                return new BraroTecAuditRecordDetailsRequest(parcel, 0);
            case 10:
                return new BraroTecFlowAuditRecordDetails1(parcel, 0);
            case 11:
                return new BraroTecTargetParameter2(parcel, 0);
            case 12:
                return new TimeOffInLieuPayCodeData(parcel);
            case 13:
                return new TimeOffInLieuUIData(parcel);
            case 14:
                return new CrewCopyOption(parcel);
            case 15:
                return new GalraLiaUserData(parcel);
            case 16:
                return new SupervisedUsers(parcel);
            case 17:
                return new PunchPermissionSet(parcel);
            case 18:
                return new AddTimeEntriesRequest(parcel);
            case 19:
                return new AddTimeEntryUserData(parcel);
            case 20:
                return new CopyDates(parcel);
            case 21:
                return new CopyTimeEntriesRequest(parcel);
            case 22:
                return new CrewDetails(parcel);
            case 23:
                return new CrewDetailsRequest(parcel);
            case 24:
                return new CrewGetTimeEntriesRequest(parcel);
            case 25:
                return new CrewMassAddError(parcel);
            case 26:
                return new CrewMassAddPunchRequest(parcel);
            case 27:
                return new CrewMassAddPunchResult(parcel);
            case 28:
                return new CrewMassAddPunchResultForUser(parcel);
            // Catches 29 and every other unlisted kind, so a wrong kind quietly builds a
            // CrewMassAddResult instead of failing.
            default:
                return new CrewMassAddResult(parcel);
        }
    }

    @Override
    public Object[] newArray(int i) {
        // Must mirror the switch in createFromParcel case for case; for example kind 4 gives
        // AuditRecord objects there and an AuditRecord array here, and for i = 3 that array starts
        // as three nulls.
        switch (this.kind) {
            case 0:
                return new TimeDistributionUIData[i];
            case 1:
                return new LDMobileSdkKey[i];
            case 2:
                // Delegates to the Material library's own creator, so the array type matches what
                // case 2 of createFromParcel returns.
                return BadgeState.State.CREATOR.newArray(i);
            case 3:
                return new AuditForDay[i];
            case 4:
                return new AuditRecord[i];
            case 5:
                return new BillingRate[i];
            case 6:
                return new PunchInAttributes[i];
            case 7:
                return new PunchStartBreakAttributes[i];
            case 8:
                return new BraroTec[i];
            case 9:
                return new BraroTecAuditRecordDetailsRequest[i];
            case 10:
                return new BraroTecFlowAuditRecordDetails1[i];
            case 11:
                return new BraroTecTargetParameter2[i];
            case 12:
                return new TimeOffInLieuPayCodeData[i];
            case 13:
                return new TimeOffInLieuUIData[i];
            case 14:
                return new CrewCopyOption[i];
            case 15:
                return new GalraLiaUserData[i];
            case 16:
                return new SupervisedUsers[i];
            case 17:
                return new PunchPermissionSet[i];
            case 18:
                return new AddTimeEntriesRequest[i];
            case 19:
                return new AddTimeEntryUserData[i];
            case 20:
                return new CopyDates[i];
            case 21:
                return new CopyTimeEntriesRequest[i];
            case 22:
                return new CrewDetails[i];
            case 23:
                return new CrewDetailsRequest[i];
            case 24:
                return new CrewGetTimeEntriesRequest[i];
            case 25:
                return new CrewMassAddError[i];
            case 26:
                return new CrewMassAddPunchRequest[i];
            case 27:
                return new CrewMassAddPunchResult[i];
            case 28:
                return new CrewMassAddPunchResultForUser[i];
            // Same fallback as createFromParcel: any kind outside 0 to 28 gives a
            // CrewMassAddResult array.
            default:
                return new CrewMassAddResult[i];
        }
    }
}
