/*
 * Holds one user that can be picked for a mass add and passes it between Android components
 * through a Parcel. The user and then the selected flag are written as tagged values, and the
 * Parcel constructor reads them back in that same order. The same fields also go through Java
 * serialization and bind from JSON, ignoring unknown properties.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.creators.ParcelCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import java.io.Serializable;

/**
 * A crew member offered for a mass add, and whether it is selected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddTimeEntryUserData implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<AddTimeEntryUserData> CREATOR = new ParcelCreator(19);
    public UserReference1 user;
    public boolean selected;

    public AddTimeEntryUserData() {
    }

    public AddTimeEntryUserData(Parcel in) {
        user = (UserReference1) in.readValue(AddTimeEntryUserData.class.getClassLoader());
        Boolean selectedValue = (Boolean) in.readValue(AddTimeEntryUserData.class.getClassLoader());
        // The flag is boxed when written, so readValue returns a Boolean; a null value falls back
        // to false.
        selected = selectedValue != null ? selectedValue : false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(user);
        dest.writeValue(selected);
    }
}
