package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.login.data.tos.LoginInComplete;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFADetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFAMethods;

/**
 * The Parcelable creator that the beans below share: the number each bean passes picks the type
 * that is read back from a parcel (through the bean's Parcel constructor) or the array made.
 */
@SuppressWarnings("rawtypes")
public final class MfaParcelCreator implements Parcelable.Creator {
    private final int type;

    public MfaParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new LoginInComplete(parcel);
            case 1:
                return new MFADetails(parcel);
            case 2:
                return new MFAMethods(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new LoginInComplete[size];
            case 1:
                return new MFADetails[size];
            case 2:
                return new MFAMethods[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
