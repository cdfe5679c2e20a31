package parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserRequest;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.PunchUserInfo;

/**
 * Shared Parcelable creator of crew and dashboard transfer objects; the type given by each CREATOR picks the class.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    private final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 13:
                return new SupervisedUserData(in);
            case 14:
                return new SupervisedUserRequest(in);
            case 28:
                return new GetAllUserTimeSegmentTimeOffDetailsForDate(in);
            case 29:
                return new PunchUserInfo(in);
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 13:
                return new SupervisedUserData[size];
            case 14:
                return new SupervisedUserRequest[size];
            case 28:
                return new GetAllUserTimeSegmentTimeOffDetailsForDate[size];
            case 29:
                return new PunchUserInfo[size];
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }
}
