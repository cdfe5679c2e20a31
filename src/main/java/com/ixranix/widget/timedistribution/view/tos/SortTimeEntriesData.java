/*
 * Describes one sort choice in a list of time entries, adding an identifier and an order to the
 * base recycler item data. It can be sent in a parcel and compared with another item through
 * isSame.
 */
package com.ixranix.widget.timedistribution.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixranix.common.ui.tos.GenericRecyclerData;

public class SortTimeEntriesData extends GenericRecyclerData implements Parcelable {

    public String identifier;
    public String order;

    public SortTimeEntriesData(){
    }

    /**
     * Reads the base fields first, then identifier and order, in the same order that writeToParcel
     * writes them.
     */
    public SortTimeEntriesData(Parcel in) {
        super(in);
        identifier = in.readString();
        order = in.readString();
    }

    public static final Creator<SortTimeEntriesData> CREATOR = new ParcelCreatorByType(28);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(identifier);
        dest.writeString(order);
    }

    @Override
    public boolean isSame(final IGenericDisplayNameWithSelection other) {
        // Two items are the same when displayText, identifier and order all match;
        // TextUtils.equals counts two nulls as equal. The argument is cast without a type check,
        // so it must be a SortTimeEntriesData.
        if (other == null) {
            return false;
        }
        final SortTimeEntriesData another = (SortTimeEntriesData) other;
        return TextUtils.equals(this.displayText, another.displayText)
                && TextUtils.equals(this.identifier, another.identifier)
                && TextUtils.equals(this.order, another.order);
    }
}
