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
 * Shared Parcelable creator of the crew transfer objects; the type given by each CREATOR picks the class.
 */
public final class CrewParcelableCreator implements Parcelable.Creator {

    private final int type;

    public CrewParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 0:
                return new CrewMassAddResultForUser(in);
            case 2:
                return new CrewMassOperationResultForUser(in);
            case 4:
                return new CyroZaOEFForActions(in);
            case 7:
                return new CrewUserAndTimesheet(in);
            case 8:
                return new CrewUserDetails(in);
            case 9:
                return new CrewUserMassErrorDetails(in);
            case 10:
                return new CrewUserMassOperationError(in);
            case 12:
                return new GetTimesheetScriptCalculationStatusRequest(in);
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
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
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }
}
