/*
 * Groups punch validation messages into error, information and warning lists. Each list is
 * parcelled as a presence byte followed by its items, always in that order. The class is also
 * Serializable and readable by Jackson.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationMessagesBySeverity1 implements Parcelable,
		Serializable {

	public static final long serialVersionUID = 1L;

	public ValidationMessagesBySeverity1() {

	}

	/**
	 * Field initializers run before this body, so each list starts empty and is then replaced.
	 * Marker 1 gives a fresh list filled by readList, and any other marker gives null.
	 */
	public ValidationMessagesBySeverity1(Parcel in) {

		byte punchErrorMessageMarker = in.readByte();
		if (punchErrorMessageMarker == 1) {
			this.punchErrorMessages = new ArrayList<PunchValidationMessageDetails1>();
			in.readList(this.punchErrorMessages,
					PunchValidationMessageDetails1.class.getClassLoader());
		} else {
			this.punchErrorMessages = null;
		}
		// Second block, information messages, which must match the second write in writeToParcel.
		byte punchInformationMessageMarker = in.readByte();
		if (punchInformationMessageMarker == 1) {
			this.punchInformationMessages = new ArrayList<PunchValidationMessageDetails1>();
			in.readList(this.punchInformationMessages,
					PunchValidationMessageDetails1.class.getClassLoader());
		} else {
			this.punchInformationMessages = null;
		}
		// Third block, warning messages, which must match the last write.
		byte punchwarningmessageMarker = in.readByte();
		if (punchwarningmessageMarker == 1) {
			this.punchWarningMessages = new ArrayList<PunchValidationMessageDetails1>();
			in.readList(this.punchWarningMessages,
					PunchValidationMessageDetails1.class.getClassLoader());
		} else {
			this.punchWarningMessages = null;
		}

	}

	/**
	 * Because of these initializers, the no-argument constructor yields three empty lists, not
	 * null. Only unparcelling a list that was written as null produces null.
	 */
	public List<PunchValidationMessageDetails1> punchErrorMessages = new ArrayList<PunchValidationMessageDetails1>();

	public List<PunchValidationMessageDetails1> punchInformationMessages = new ArrayList<PunchValidationMessageDetails1>();

	public List<PunchValidationMessageDetails1> punchWarningMessages = new ArrayList<PunchValidationMessageDetails1>();

	public int describeContents() {
		return 0;
	}

	/**
	 * Example: errors null, information with 2 items and warnings empty produce byte 0, then byte
	 * 1 with a 2-item list, then byte 1 with an empty list. Reading that back gives null, a 2-item
	 * list and an empty list.
	 */
	public void writeToParcel(Parcel dest, int flags) {

		if (punchErrorMessages == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(punchErrorMessages);
		}
		if (punchInformationMessages == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(punchInformationMessages);
		}
		if (punchWarningMessages == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(punchWarningMessages);
		}
	}

	/**
	 * Index 21 must stay matched to case 21 of BraroTecMiscParcelCreator.
	 */
	public static final Parcelable.Creator<ValidationMessagesBySeverity1> CREATOR = new BraroTecMiscParcelCreator(
			21);
}
