/*
 * Carries a user URI and an optional list of ClientsProjectsTasksDetails. They are parcelled as
 * the string, then a presence byte, then the list.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidateClientProjectTaskRequest implements Parcelable {

	public ArrayList<ClientsProjectsTasksDetails> clientsProjectsTasks;
	public String userUri;

	public ValidateClientProjectTaskRequest() {
		super();
	}

	/**
	 * Reads userUri before the list, the reverse of field declaration order, to match
	 * writeToParcel. A marker other than 1 yields a null list rather than an empty one.
	 */
	public ValidateClientProjectTaskRequest(Parcel in) {
		this.userUri=in.readString();

		byte tasks = in.readByte();
		if (tasks == 1) {
			this.clientsProjectsTasks = new ArrayList<ClientsProjectsTasksDetails>();
			in.readList(this.clientsProjectsTasks,
					ClientsProjectsTasksDetails.class.getClassLoader());
		} else {
			this.clientsProjectsTasks = null;
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.userUri);
		
		 if (clientsProjectsTasks == null) {
	            dest.writeByte((byte) (0));
	        } else {
	            dest.writeByte((byte) (1));
	            // writeList writes each element with writeValue, so every entry must be a type
	            // Parcel can write. readList rebuilds the entries with
	            // ClientsProjectsTasksDetails' class loader.
	            dest.writeList(clientsProjectsTasks);
	        }
	}

	/**
	 * Index 19 must stay matched to case 19 of BraroTecMiscParcelCreator.
	 */
	public static final Parcelable.Creator<ValidateClientProjectTaskRequest> CREATOR = new BraroTecMiscParcelCreator(
			19);
}
