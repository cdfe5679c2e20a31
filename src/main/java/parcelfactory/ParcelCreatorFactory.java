/*
 * Rebuilds one of eight data transfer types from a Parcel, or makes a typed array of one of them,
 * with the type fixed by the number given to the constructor. Both methods switch on that same
 * number, so each case in createFromParcel has a matching case in newArray that gives the same
 * class. A number outside 0 to 7 makes either method throw IllegalArgumentException instead of
 * returning null.
 */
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
 * The Parcelable creator that the beans below share: the number each bean passes picks the type
 * that is read back from a parcel (through the bean's Parcel constructor) or the array made.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Set once and read by both switches, so one instance serves a single type for its whole life.
     */
    private final int type;

    public ParcelCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Example: an instance built with 4 hands the parcel to TimeOffInLieuSummary's Parcel
        // constructor and returns what that builds.
        switch (type) {
            case 0:
                return new TimeEntryTaskDetails1(parcel);
            case 1:
                return new TimeInterval1(parcel);
            case 2:
                return new TimeOffHolidayTimeOffPolicyDetails1(parcel);
            case 3:
                return new TimeOffInLieuDetails(parcel);
            case 4:
                return new TimeOffInLieuSummary(parcel);
            case 5:
                return new TimeOffPolicy(parcel);
            case 6:
                return new TimePair(parcel);
            case 7:
                // Unlike the other cases, this constructor takes a second argument, 0, along with
                // the parcel.
                return new BraroTecCapabilities(parcel, 0);
            default:
                // Any number outside 0 to 7, negative numbers included, ends here.
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // These cases must stay in step with createFromParcel so the array's element type matches
        // the objects read back; a size of 0 gives an empty array of that type.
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
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
