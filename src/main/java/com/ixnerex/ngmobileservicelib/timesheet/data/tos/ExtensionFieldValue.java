/*
 * Holds an extension field's definition, its tag, and its numeric and text values, with both
 * values stored as strings. The object is JSON-mapped and parcelled, and the two reference fields
 * are written with type-tagged writeValue. The constructor reads the four fields back in the same
 * order.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Definition;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExtensionFieldValue implements Serializable,Parcelable{

    public static final long serialVersionUID = 1L;
    public Definition definition;
    public TagData tag;
    public String numericValue;
    public String textValue;

    public ExtensionFieldValue(){
    }

    public ExtensionFieldValue(Parcel in){
        // Casts each readValue result. Reordering reads against writes would surface as a
        // ClassCastException, or as swapped strings for the last two fields.
        this.definition=(Definition) in.readValue(Definition.class.getClassLoader());
        this.tag=(TagData) in.readValue(TagData.class.getClassLoader());
        this.numericValue=in.readString();
        this.textValue=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.definition);
        dest.writeValue(this.tag);
        // numericValue is carried as a String, so any parsing is left to the code that reads it.
        dest.writeString(this.numericValue);
        dest.writeString(this.textValue);
    }

    public static final Parcelable.Creator<ExtensionFieldValue> CREATOR = new PunchParcelableCreator(5);
}
