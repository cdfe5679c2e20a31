/*
 * Carries a timesheet, project and task URI as one request object. Jackson can fill it from JSON,
 * ignoring unknown keys, and Android can flatten it into a Parcel and rebuild it. The Parcel
 * constructor reads the three strings in exactly the order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BillableMetadataCombinationRequest implements Parcelable {

    /**
     * Holds this class's fully qualified name as a string constant.
     */
    public static final String REQUEST_KEY                                = "com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.BillableMetadataCombinationRequest";
    public String	  timesheetUri;
    public String	  projectUri;
    public String	  taskUri;

    public BillableMetadataCombinationRequest() {
    }

    // Parcelling part
    public BillableMetadataCombinationRequest(Parcel in) {
        // Read order must match writeToParcel; all three fields are strings, so swapping two reads
        // would silently put one URI into another field.
        timesheetUri = in.readString();
        projectUri = in.readString();
        taskUri = in.readString();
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
    }

    // Shared creator; the type number selects this class
    public static final Creator<BillableMetadataCombinationRequest> CREATOR = new ParcelCreatorByType(1);

}
