/*
 * Carries the data of an incomplete login: lists of MFA email and TOTP secret methods, flags for
 * MFA required, password change required and OTP already sent, and a login state URI.
 * writeToParcel and the Parcel constructor must keep one order: the two typed lists,
 * isMFARequired, isPasswordChangeRequired, loginStateUri, autoOtpSent.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import parcelables.MfaParcelCreator;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginInComplete implements Serializable, Parcelable {

    public ArrayList<MFASecretMethods> mfaEmails;

    public ArrayList<MFASecretMethods> mfaTOTPSecrets;

    public boolean autoOtpSent;
    public boolean isPasswordChangeRequired;

    public String loginStateUri;

    public boolean isMFARequired;

    public LoginInComplete() {
    }

    public LoginInComplete(Parcel in) {
        // The lists are still null during construction, so fresh empty lists are always created
        // before readTypedList fills them using MFASecretMethods.CREATOR.
        if (mfaEmails == null) {
            this.mfaEmails = new ArrayList<>();
        }
        in.readTypedList(this.mfaEmails, MFASecretMethods.CREATOR);
        if (mfaTOTPSecrets == null) {
            this.mfaTOTPSecrets = new ArrayList<>();
        }
        in.readTypedList(this.mfaTOTPSecrets, MFASecretMethods.CREATOR);

        // writeToParcel stores these primitives as boxed values that are never null, so for any
        // parcel this class wrote, the casts and unboxing here receive a Boolean.
        this.isMFARequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPasswordChangeRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());

        this.loginStateUri = (String) in.readValue(String.class.getClassLoader());
        this.autoOtpSent = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginInComplete> CREATOR =
            new MfaParcelCreator(0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mfaEmails);
        dest.writeTypedList(mfaTOTPSecrets);
        dest.writeValue(isMFARequired);
        dest.writeValue(isPasswordChangeRequired);
        dest.writeValue(loginStateUri);
        dest.writeValue(autoOtpSent);
    }
}
