/*
 * Pairs a login state URI with a list of MFA methods. It parcels the typed list first and the URI
 * second, and the Parcel constructor reads them in that same order.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.MfaParcelCreator;

import java.io.Serializable;
import java.util.ArrayList;

public class MFADetails implements Serializable, Parcelable {

    public String loginStateUri;
    public ArrayList<MFAMethods> mfaMethodsArrayList;

    public MFADetails() {
    }

    public MFADetails(Parcel in) {
        // This check is always true because the field is still null here; the new list is then
        // filled by readTypedList using MFAMethods.CREATOR.
        if (mfaMethodsArrayList == null) {
            this.mfaMethodsArrayList = new ArrayList<>();
        }
        in.readTypedList(this.mfaMethodsArrayList, MFAMethods.CREATOR);
        this.loginStateUri = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<MFADetails> CREATOR =
            new MfaParcelCreator(1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mfaMethodsArrayList);
        dest.writeValue(loginStateUri);
    }
}
