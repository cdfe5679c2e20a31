/*
 * List item that holds one display text and serves both as a selectable row and as a Parcelable.
 * It is written to and read from a parcel as that single string, so writeToParcel and the Parcel
 * constructor must change together.
 */
package com.ixranix.common.ui.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;

public class GenericRecyclerData implements Parcelable, IGenericDisplayNameWithSelection {
    public String displayText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(displayText);
    }

    public static final Parcelable.Creator<GenericRecyclerData> CREATOR = new ParcelCreatorByType(27);

    public GenericRecyclerData() {
    }

    public GenericRecyclerData(Parcel parcel) {
        this.displayText = parcel.readString();
    }

    @Override
    public String getDisplayText() {
        return this.displayText;
    }

    /**
     * A non-null argument is cast to GenericRecyclerData. Two items match when their texts are
     * equal or both null, and a null argument never matches.
     */
    @Override
    public boolean isSame(IGenericDisplayNameWithSelection item) {
        if (item != null) {
            GenericRecyclerData itemData = (GenericRecyclerData) item;
            return TextUtils.equals(this.displayText, itemData.displayText);
        }

        return false;
    }
}
