/*
 * Request for the script-calculation status of a batch of timesheets. It can be serialized to JSON
 * for the service or passed in a Parcel with the same three fields in a fixed order.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public class GetTimesheetScriptCalculationStatusRequest implements Parcelable {

	public static final String REQUEST_KEY = "GetTimesheetScriptCalculationStatusRequest";
	/**
	 * Left out of JSON, but still written to and read from the Parcel, so it survives parceling
	 * without being sent to the service.
	 */
	@JsonIgnore
	public String selectedDate;
	public List<String> timesheetUris;
	public String batchUri;

	public GetTimesheetScriptCalculationStatusRequest() {
		super();
	}

	/**
	 * Reads selectedDate, the URI list and batchUri in writeToParcel's order.
	 */
	public GetTimesheetScriptCalculationStatusRequest( Parcel p_source ){
		selectedDate = p_source.readString();
		timesheetUris = p_source.createStringArrayList();
		batchUri = p_source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(selectedDate);
		dest.writeStringList(timesheetUris);
		dest.writeString(batchUri);
	}

	public static final Parcelable.Creator<GetTimesheetScriptCalculationStatusRequest> CREATOR
			= new ParcelableCreator( 12 );
}
