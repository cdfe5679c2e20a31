/*
 * Reports one failed item of a bulk punch update: its correlation id, the parameter that failed
 * and the validation notifications raised for it. It maps from JSON with unknown properties
 * ignored.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkPutBraroTecError1 implements Parcelable {
    public String correlationId;
    public BulkBraroTecParameter4 braroTecParameter;
    public ArrayList<ValidationNotificationSummary1> notifications;

    public BulkPutBraroTecError1(){

    }

    public static final Creator<BulkPutBraroTecError1> CREATOR = new ParcelableCreatorByType(13);

    public BulkPutBraroTecError1(final Parcel in) {
        correlationId = in.readString();
        braroTecParameter = in.readParcelable(BulkBraroTecParameter4.class.getClassLoader());
        // createTypedArrayList rebuilds notifications with ValidationNotificationSummary1.CREATOR
        // and returns null when writeTypedList was given a null list, so no presence byte is
        // needed.
        notifications = in.createTypedArrayList(ValidationNotificationSummary1.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(correlationId);
        dest.writeParcelable(braroTecParameter, i);
        // writeTypedList writes no class name per element, so every entry must be readable by
        // ValidationNotificationSummary1.CREATOR.
        dest.writeTypedList(notifications);
    }
}
