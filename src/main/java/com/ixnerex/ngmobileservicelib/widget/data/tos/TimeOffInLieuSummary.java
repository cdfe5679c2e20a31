/*
 * Lists bankable time grouped by pay code for one user. Jackson fills it from JSON, and it is
 * parcelled as the list followed by the user reference.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

import java.util.ArrayList;

import parcelfactory.ParcelCreatorFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffInLieuSummary implements Parcelable {

	public ArrayList<BankableTimeByPayCode> bankableTimeByPayCode;
	public UserReference1 user;

	public TimeOffInLieuSummary(){

	}

	@SuppressWarnings("unchecked")
	public TimeOffInLieuSummary(Parcel in){
		// createTypedArrayList returns null when the list was written as null, so
		// bankableTimeByPayCode can be null after unparcelling, just as it can after JSON mapping
		// when the property is missing.
		bankableTimeByPayCode = in.createTypedArrayList(BankableTimeByPayCode.CREATOR);
		user = in.readParcelable(UserReference1.class.getClassLoader());

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order must match the constructor: the list first, then the user.
		dest.writeTypedList(bankableTimeByPayCode);
		dest.writeParcelable(user, flags);
	}
	public static final Parcelable.Creator<TimeOffInLieuSummary> CREATOR = new ParcelCreatorFactory(4);
}
