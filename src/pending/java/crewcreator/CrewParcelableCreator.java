package crewcreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserAndTimesheet;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserMassErrorDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserMassOperationError;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CyroZaOEFForActions;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GetTimesheetScriptCalculationStatusRequest;

/**
 * The Parcelable creator that the beans below share: the number each bean passes picks the type
 * that is read back from a parcel (through the bean's Parcel constructor) or the array made.
 */
@SuppressWarnings("rawtypes")
public final class CrewParcelableCreator implements Parcelable.Creator {
    private final int type;

    public CrewParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new CrewMassAddResultForUser(parcel);
            case 2:
                return new CrewMassOperationResultForUser(parcel);
            case 4:
                return new CyroZaOEFForActions(parcel);
            case 7:
                return new CrewUserAndTimesheet(parcel);
            case 8:
                return new CrewUserDetails(parcel);
            case 9:
                return new CrewUserMassErrorDetails(parcel);
            case 10:
                return new CrewUserMassOperationError(parcel);
            case 12:
                return new GetTimesheetScriptCalculationStatusRequest(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new CrewMassAddResultForUser[size];
            case 2:
                return new CrewMassOperationResultForUser[size];
            case 4:
                return new CyroZaOEFForActions[size];
            case 7:
                return new CrewUserAndTimesheet[size];
            case 8:
                return new CrewUserDetails[size];
            case 9:
                return new CrewUserMassErrorDetails[size];
            case 10:
                return new CrewUserMassOperationError[size];
            case 12:
                return new GetTimesheetScriptCalculationStatusRequest[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
