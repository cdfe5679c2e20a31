/*
 * Gathers everything for a multi-day time-off: the per-day rows, the type details, the balance,
 * custom field responses, a draft uri and extension field values. The whole object can be
 * parcelled or Java-serialized. writeToParcel and the Parcel constructor must list the fields in
 * the same order. isPostTriggered is not parcelled, so a copy rebuilt from a parcel always has it
 * false, while Java serialization keeps it.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultidayTimeoffDetails implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;

	public List<MultidayTimeoffRow> multidayTimeoffRows;
	public TimeoffTypeDetails timeoffTypeDetails;
	public MultidayTimeoffBalance multidayTimeoffBalance;
	public List<CustomTimeoffFieldResponse> customTimeoffFieldArray;
	public String timeoffDraftUri;
	public ArrayList<ObjectExtensionFieldValueDetails1> extensionFieldValues;
	public boolean isPostTriggered; // To inform if post is triggred to server or not.
	
	public MultidayTimeoffDetails() {
		
	}
	
	public MultidayTimeoffDetails(Parcel in) {
		// createTypedArrayList must pair with writeTypedList at the same position. A null list
		// written there comes back as null, not as an empty list.
		multidayTimeoffRows = in.createTypedArrayList(MultidayTimeoffRow.CREATOR);
		timeoffTypeDetails = in.readParcelable(TimeoffTypeDetails.class.getClassLoader());
		multidayTimeoffBalance = in.readParcelable(MultidayTimeoffBalance.class.getClassLoader());
		customTimeoffFieldArray = in.createTypedArrayList(CustomTimeoffFieldResponse.CREATOR);
		timeoffDraftUri = in.readString();
		extensionFieldValues = in.createTypedArrayList(ObjectExtensionFieldValueDetails1.CREATOR);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must stay identical to the Parcel constructor: rows, type details, balance,
		// custom fields, draft uri, extension values.
		dest.writeTypedList(multidayTimeoffRows);
		dest.writeParcelable(timeoffTypeDetails, flags);
		dest.writeParcelable(multidayTimeoffBalance, flags);
		dest.writeTypedList(customTimeoffFieldArray);
		dest.writeString(timeoffDraftUri);
		dest.writeTypedList(extensionFieldValues);
	}
	
	public static final Parcelable.Creator<MultidayTimeoffDetails> CREATOR = new MultiTypeParcelCreator(11);
}
