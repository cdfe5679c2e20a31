/*
 * Pairs a user reference with a list of data points and forms the top of the parceled shift tree.
 * The tree runs from this series to a ShiftSummarySeriesDataPoint2 per date, then to a
 * ShiftAssignmentSummary1 per assignment.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftSummarySeries2 implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;
    public static final Creator<ShiftSummarySeries2> CREATOR = new e4.ShiftParcelCreator(15);
    public UserReference1 user;
    public List<ShiftSummarySeriesDataPoint2> dataPoints;

    public ShiftSummarySeries2() {}

    public ShiftSummarySeries2(Parcel parcel) {
        this.user = (UserReference1) parcel.readParcelable(UserReference1.class.getClassLoader());
        // The list must exist before readTypedList adds entries built by the data point CREATOR.
        // The user is read first because writeToParcel writes it first.
        if (this.dataPoints == null) {
            this.dataPoints = new ArrayList<ShiftSummarySeriesDataPoint2>();
        }
        parcel.readTypedList(this.dataPoints, ShiftSummarySeriesDataPoint2.CREATOR);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(user, flags);
        parcel.writeTypedList(dataPoints);
    }
}
