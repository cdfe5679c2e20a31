package parcelfactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecCapabilities;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffHolidayTimeOffPolicyDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimePair;

/**
 * Shared Parcelable creator of the widget transfer objects; the type given by each CREATOR picks the class.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {

    private final int type;

    public ParcelCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 0:
                return new TimeEntryTaskDetails1(in);
            case 1:
                return new TimeInterval1(in);
            case 2:
                return new TimeOffHolidayTimeOffPolicyDetails1(in);
            case 3:
                return new TimeOffInLieuDetails(in);
            case 4:
                return new TimeOffInLieuSummary(in);
            case 5:
                return new TimeOffPolicy(in);
            case 6:
                return new TimePair(in);
            case 7:
                return new BraroTecCapabilities(in, 0);
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new TimeEntryTaskDetails1[size];
            case 1:
                return new TimeInterval1[size];
            case 2:
                return new TimeOffHolidayTimeOffPolicyDetails1[size];
            case 3:
                return new TimeOffInLieuDetails[size];
            case 4:
                return new TimeOffInLieuSummary[size];
            case 5:
                return new TimeOffPolicy[size];
            case 6:
                return new TimePair[size];
            case 7:
                return new BraroTecCapabilities[size];
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }
}
