/*
 * Describes a node by URI and name that can point to another Parent, forming a chain. Each level's
 * parent is written with writeValue, which tags the type and accepts null, so the chain ends at
 * the first null parent. On read, each nested value restores one more level. Both sides use the
 * order uri, name, parent, correlation id.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Parent implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public String uri;
    public String name;
    public Parent parent;
    public String parameterCorrelationId;

    public Parent(Parcel in) {
        uri = in.readString();
        name = in.readString();
        parent = (Parent) in.readValue(Parent.class.getClassLoader());
        parameterCorrelationId = in.readString();
    }

    public Parent() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(name);
        dest.writeValue(parent);
        dest.writeString(parameterCorrelationId);
    }

    public static final Creator<Parent> CREATOR = new PunchParcelableCreator(12);

    @Override
    public int describeContents() {
        return 0;
    }

}
