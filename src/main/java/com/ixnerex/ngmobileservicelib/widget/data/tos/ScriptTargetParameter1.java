/*
 * Names a timesheet script by uri and name for use as a request target; Jackson fills it from
 * JSON, ignoring unknown fields, and it can travel in a Parcel or as Java-serialized bytes.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A timesheet script as a request target.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScriptTargetParameter1 implements Serializable, Parcelable {
    /**
     * Stays at 1 so that copies serialized earlier keep reading back.
     */
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ScriptTargetParameter1> CREATOR = new Parcelable.Creator<ScriptTargetParameter1>() {
        @Override
        public ScriptTargetParameter1 createFromParcel(Parcel in) {
            return new ScriptTargetParameter1(in);
        }

        @Override
        public ScriptTargetParameter1[] newArray(int size) {
            return new ScriptTargetParameter1[size];
        }
    };
    public String uri;
    public String name;

    public ScriptTargetParameter1() {
    }

    public ScriptTargetParameter1(Parcel in) {
        // Fields are read uri first, then name, matching writeToParcel; a change on one side must
        // be mirrored on the other.
        uri = (String) in.readValue(ScriptTargetParameter1.class.getClassLoader());
        name = (String) in.readValue(ScriptTargetParameter1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(name);
    }
}
