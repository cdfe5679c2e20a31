package shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.login.data.tos.MFASecretMethods;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendOTPResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.TenantUserIntegrationDetails;
import com.ixranix.expenses.util.ExpenseUtil_Factory;

/**
 * The Parcelable creator that the beans below share: the number each bean passes picks the type
 * that is read back from a parcel (through the bean's Parcel constructor) or the array made. It
 * also holds the one ExpenseUtil_Factory that ExpenseUtil_Factory.create() hands out.
 */
@SuppressWarnings("rawtypes")
public final class LoginParcelCreator implements Parcelable.Creator {
    public static final ExpenseUtil_Factory INSTANCE = new ExpenseUtil_Factory();

    private final int type;

    public LoginParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 3:
                return new MFASecretMethods(parcel);
            case 4:
                return new SendOTPResponse(parcel);
            case 5:
                return new TenantUserIntegrationDetails(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 3:
                return new MFASecretMethods[size];
            case 4:
                return new SendOTPResponse[size];
            case 5:
                return new TenantUserIntegrationDetails[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
