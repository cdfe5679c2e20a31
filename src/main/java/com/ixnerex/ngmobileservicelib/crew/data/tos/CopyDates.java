/*
 * Holds a source date and a target date, nested in CopyTimeEntriesRequest.dates. Both dates are
 * written to a Parcel in the same order that the Parcel constructor reads them back.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;

public class CopyDates implements Parcelable {
    public Date1 sourceDate;
    public Date1 targetDate;

	/*
     * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable#describeContents()
	 */

    @Override
    public int describeContents() {
        return 0;
    }

	/*
     * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sourceDate is written before targetDate. Reordering only one side would swap the two
        // dates after unparceling.
        dest.writeParcelable(this.sourceDate, flags);
        dest.writeParcelable(this.targetDate, flags);
    }

    public CopyDates() {
    }

    /**
     * Reads the two dates back in write order, using the Date1 class loader for each.
     */
    public CopyDates(Parcel in) {
        this.sourceDate = in.readParcelable(Date1.class.getClassLoader());
        this.targetDate = in.readParcelable(Date1.class.getClassLoader());
    }

    public static final Creator<CopyDates> CREATOR = new ParcelCreator(20);
}
