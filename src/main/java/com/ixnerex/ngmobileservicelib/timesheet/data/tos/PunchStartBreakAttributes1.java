/*
 * Carries the break type for starting a break as a single Definition. The parcel form uses
 * writeValue, so a missing break type comes back as null.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Definition;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchStartBreakAttributes1 implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public Definition breakType;

    public PunchStartBreakAttributes1(Parcel src) {
        // readValue rebuilds the object from its type tag, and the cast then requires it to be a
        // Definition or null.
        this.breakType = (Definition) src.readValue(Definition.class.getClassLoader());
    }

    public PunchStartBreakAttributes1(){
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(breakType);
    }

    public static final Creator<PunchStartBreakAttributes1> CREATOR = new PunchParcelableCreator(16);
}
