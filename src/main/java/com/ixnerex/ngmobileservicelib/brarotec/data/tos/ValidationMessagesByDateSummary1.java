/*
 * Pairs a Date1 with a ValidationMessagesBySeverity1 and parcels both with writeValue. Because
 * writeValue records a type tag, either field may be null and comes back as null. The class is
 * also Serializable and readable by Jackson.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationMessagesByDateSummary1 implements Parcelable,
		Serializable {

	public static final long serialVersionUID = 1L;

	public Date1 date;

	public ValidationMessagesBySeverity1 validationMessagesBySeverity;

	public ValidationMessagesByDateSummary1() {

	}

	public ValidationMessagesByDateSummary1(Parcel in) {
		// Order must match writeToParcel: date first, then the severity messages. Each value's
		// class is resolved with that class's own loader.
		this.date = (Date1) in.readValue(Date1.class.getClassLoader());

		this.validationMessagesBySeverity = (ValidationMessagesBySeverity1) in
				.readValue(ValidationMessagesBySeverity1.class
						.getClassLoader());

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(date);
		dest.writeValue(validationMessagesBySeverity);

	}

	/**
	 * Index 20 must stay matched to case 20 of BraroTecMiscParcelCreator.
	 */
	public static final Creator<ValidationMessagesByDateSummary1> CREATOR = new BraroTecMiscParcelCreator(
			20);
}
