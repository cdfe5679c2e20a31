/*
 * Wraps a single attestation status URI so it can be sent as JSON and passed through a Parcel as
 * one string.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AttestationStatus implements Parcelable
{
	public String attestationStatusUri;

	/**
	 * The simple class name, "AttestationStatus", serves as the key under which this object is
	 * stored.
	 */
	public static final String REQUEST_KEY = AttestationStatus.class.getSimpleName();

	/**
	 * Only CREATOR calls this; outside code builds instances with the public no-argument
	 * constructor.
	 */
	private AttestationStatus(Parcel in)
	{
		attestationStatusUri = in.readString();
	}

	public AttestationStatus()
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.attestationStatusUri);
	}

	public static final Parcelable.Creator<AttestationStatus> CREATOR = new Parcelable.Creator<AttestationStatus>()
	{
		public AttestationStatus createFromParcel(Parcel source)
		{
			return new AttestationStatus(source);
		}

		public AttestationStatus[] newArray(int size)
		{
			return new AttestationStatus[size];
		}
	};
}
