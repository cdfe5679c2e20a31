/*
 * Holds an approval action's uri and display text as public fields. Jackson reads it from JSON,
 * ignoring unknown properties, and it is parceled as two values, uri first.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecMiscParcelCreator;
import java.io.Serializable;

/**
 * An approval action reference: uri and display text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Action implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Android needs this public static CREATOR; it is a BraroTecMiscParcelCreator given 27.
     */
    public static final Parcelable.Creator<Action> CREATOR = new BraroTecMiscParcelCreator(27);
    public String uri;
    public String displayText;

    public Action() {
    }

    public Action(Parcel in, int flags) {
        uri = (String) in.readValue(Action.class.getClassLoader());
        // Reads displayText second, to match the order in writeToParcel.
        displayText = (String) in.readValue(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(displayText);
    }
}
