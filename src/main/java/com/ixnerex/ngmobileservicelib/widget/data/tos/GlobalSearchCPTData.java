/*
 * Holds one page of global client, project and task search results, with the total count, how many
 * remain and whether more exist. Parceling writes a presence byte before the result list so that a
 * null list survives the round trip as null, and it then writes the counters and the more flag.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ClientsProjectsTasksDetails;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GlobalSearchCPTData implements Parcelable
{

	public ArrayList<GlobalSearchClientsProjectsTasksDetails> result;

	public int total;

	public int remaining;

	public boolean more;

	public GlobalSearchCPTData()
	{
	}

	public GlobalSearchCPTData(Parcel in)
	{
		// A leading 0x01 means a list follows; any other byte leaves result null, mirroring the
		// null branch in writeToParcel.
		if (in.readByte() == 0x01)
		{
			result = new ArrayList<GlobalSearchClientsProjectsTasksDetails>();
			in.readList(result, ClientsProjectsTasksDetails.class.getClassLoader());
		}
		else
		{
			result = null;
		}
		total = in.readInt();
		remaining = in.readInt();
		more = in.readByte() != 0x00;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Without this marker, a null list would be read back as an empty one. Here null and empty
		// stay distinct: null writes only 0x00, while an empty list writes 0x01 then zero items.
		if (result == null)
		{
			dest.writeByte((byte) (0x00));
		}
		else
		{
			dest.writeByte((byte) (0x01));
			dest.writeList(result);
		}
		dest.writeInt(total);
		dest.writeInt(remaining);
		dest.writeByte((byte) (more ? 0x01 : 0x00));
	}

	public static final Parcelable.Creator<GlobalSearchCPTData> CREATOR = new Parcelable.Creator<GlobalSearchCPTData>()
	{
		@Override
		public GlobalSearchCPTData createFromParcel(Parcel in)
		{
			return new GlobalSearchCPTData(in);
		}

		@Override
		public GlobalSearchCPTData[] newArray(int size)
		{
			return new GlobalSearchCPTData[size];
		}
	};
}
