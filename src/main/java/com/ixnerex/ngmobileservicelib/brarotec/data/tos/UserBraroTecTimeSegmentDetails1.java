/*
 * Holds a user reference and an optional list of time segments, exposed through getters and
 * setters. Both are parcelled as a presence byte, the list, then the user.
 * UserBraroTecSegmentsWithPunchCapabilities appends its own field after these, so this layout must
 * stay fixed for both classes to read correctly.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBraroTecTimeSegmentDetails1 implements Parcelable {

	public UserReference1 user;
	/**
	 * Package-private, unlike user. Code outside this package reaches it only through the
	 * accessors.
	 */
	List<BraroTecTimeSegmentDetails1> timeSegments;

	public List<BraroTecTimeSegmentDetails1> getTimeSegments() {
		return timeSegments;
	}

	public UserReference1 getUser() {
		return user;
	}

	public void setTimeSegments(
			List<BraroTecTimeSegmentDetails1> timeSegments) {
		this.timeSegments = timeSegments;
	}

	public void setUser(UserReference1 user) {
		this.user = user;
	}

	public UserBraroTecTimeSegmentDetails1() {

	}

	public UserBraroTecTimeSegmentDetails1(Parcel in) {

		// Marker 1 means a list follows. Any other value, including the 0 written for null, leaves
		// timeSegments null, so a null list and an empty list stay distinct.
		byte timeSegmentsMarker = in.readByte();
		if (timeSegmentsMarker == 1) {
			timeSegments = new ArrayList<BraroTecTimeSegmentDetails1>();
			in.readList(timeSegments, BraroTecTimeSegmentDetails1.class
					.getClassLoader());
		} else {
			timeSegments = null;
		}

		user = (UserReference1) in.readValue(UserReference1.class
				.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		if (timeSegments == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(timeSegments);
		}

		// writeValue records a type tag, so a null user is written and read back as null.
		dest.writeValue(user);
	}

	/**
	 * Index 18 must stay matched to case 18 of BraroTecMiscParcelCreator.
	 */
	public static final Parcelable.Creator<UserBraroTecTimeSegmentDetails1> CREATOR = new BraroTecMiscParcelCreator(
			18);
}
