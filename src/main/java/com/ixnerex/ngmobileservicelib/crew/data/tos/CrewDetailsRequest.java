/*
 * A paged crew details request that extends TimesheetWidgetsRequest and reuses its inherited date
 * field. getQueryMap turns the paging values into query-string entries. The Parcel methods carry
 * date, userUri, page and pageSize.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;

import java.util.HashMap;
import java.util.Map;

public class CrewDetailsRequest extends TimesheetWidgetsRequest implements Parcelable {
	public static final String REQUEST_KEY = "CrewDetailsRequest";
	public String userUri;
	public int page;
	public int pageSize;

	public CrewDetailsRequest() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable#describeContents()
	 */

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Builds a new map on each call. For example, page 2 with pageSize 50 gives page=2 and
	 * pagesize=50. The size key is all lowercase, and unset ints default to 0 and are still sent
	 * as "0".
	 */
	public Map<String, String> getQueryMap() {
		Map<String, String> queryMap = new HashMap<String, String>();

		queryMap.put("page", Integer.toString(page));
		queryMap.put("pagesize", Integer.toString(pageSize));

		return queryMap;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// date is the only inherited field written here. The Parcel constructor reads these four
		// values back in the same order.
		dest.writeString(this.date);
		dest.writeString(this.userUri);
		dest.writeInt(this.page);
		dest.writeInt(this.pageSize);
	}

	public CrewDetailsRequest(Parcel in) {
		this.date = in.readString();
		this.userUri = in.readString();
		this.page = in.readInt();
		this.pageSize = in.readInt();
	}

	public static final Creator<CrewDetailsRequest> CREATOR = new ParcelCreator(23);
}
