/*
 * Describes a request for the first billing rates that apply to a timesheet, project and task,
 * optionally narrowed by a text search and capped by maximumResultCount. The Parcel constructor
 * reads the three URIs, the nested search, the cap and requestAction in the same order
 * writeToParcel writes them. requestAction is skipped by Jackson, so it only survives parcelling.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class TimesheetGetFirstBillingRatesRequest implements Parcelable {

    public static final String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetGetFirstBillingRatesRequest";
    public String timesheetUri;
    public String projectUri;
    public String taskUri;
    public TextSearchParameter1 textSearch;
    /**
     * Left at the int default of 0 unless the caller or JSON sets it.
     */
    public int maximumResultCount;
    @JsonIgnore
    public String requestAction;

    public TimesheetGetFirstBillingRatesRequest() {
    }

    // Parcelling part
    public TimesheetGetFirstBillingRatesRequest(Parcel in) {
        timesheetUri = in.readString();
        projectUri = in.readString();
        taskUri = in.readString();
        // A null search is written as a null marker and read back as null.
        textSearch = in.readParcelable(TextSearchParameter1.class.getClassLoader());
        maximumResultCount = in.readInt();
        requestAction = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timesheetUri);
        dest.writeString(projectUri);
        dest.writeString(taskUri);
        dest.writeParcelable(textSearch, flags);
        dest.writeInt(maximumResultCount);
        dest.writeString(requestAction);
    }

    // Shared creator; the type number selects this class
    public static final Creator<TimesheetGetFirstBillingRatesRequest> CREATOR = new ParcelCreatorByType(10);
}
