/*
 * Pairs a metadata key URI with its value for JSON input and Parcel transport. The key is written
 * as a string and the value as a type-tagged entry, and the constructor reads them back in that
 * order.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomMetadata implements Parcelable
{

	public String keyUri;
	public MetadataValue value;

	public CustomMetadata()
	{
	}

	public CustomMetadata(Parcel in)
	{
		this.keyUri = in.readString();
		// readValue returns whatever writeValue tagged. The cast holds only while the value
		// written was a MetadataValue or null, and MetadataValue must be a type writeValue can
		// handle.
		this.value = (MetadataValue) in.readValue(MetadataValue.class.getClassLoader());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(keyUri);
		dest.writeValue(value);
	}

	public static final Parcelable.Creator<CustomMetadata> CREATOR = new Parcelable.Creator<CustomMetadata>()
	{
		@Override
		public CustomMetadata createFromParcel(Parcel source)
		{
			return new CustomMetadata(source);
		}

		@Override
		public CustomMetadata[] newArray(int size)
		{
			return new CustomMetadata[size];
		}
	};

}
