/*
 * Carries the full details of one object-extension definition: a numeric id, code, type uri,
 * description, name, slug, uri, lastUpdated as a long and a default value. It can be read from
 * JSON with unknown properties ignored, Java-serialized and parcelled, and writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectExtensionDefinitionDetails1 implements Serializable, Parcelable{
    private static final long serialVersionUID = 1L;
    public long id;
    public String code;
    public String definitionTypeUri;
    public String description;
    public String name;
    public String slug;
    public String uri;
    public long lastUpdated;
    public DefaultOefValues defaultValue;
    /**
     * A fixed key equal to the simple class name, written out as a literal rather than derived
     * from the class, so renaming the class does not change it.
     */
    public static final String REQUEST_KEY = "ObjectExtensionDefinitionDetails1";
    
    public ObjectExtensionDefinitionDetails1(){
    }

    /**
     * Reads in the same order writeToParcel writes; defaultValue is read last with its own class
     * loader and comes back null when null was written.
     */
    public ObjectExtensionDefinitionDetails1(Parcel in) {
        id = in.readLong();
        code = in.readString();
        definitionTypeUri = in.readString();
        description = in.readString();
        name = in.readString();
        slug = in.readString();
        uri = in.readString();
        lastUpdated = in.readLong();
        defaultValue = (DefaultOefValues) in.readParcelable(DefaultOefValues.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(code);
        dest.writeString(definitionTypeUri);
        dest.writeString(description);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeString(uri);
        dest.writeLong(lastUpdated);
        dest.writeParcelable(defaultValue, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ObjectExtensionDefinitionDetails1> CREATOR = new TypedParcelCreator(4);


    /**
     * Keeps the key names actionUri and userUri as constants; although Keys is an inner class, its
     * static constants need no enclosing instance.
     */
    public class Keys {
        public static final String ACTION_URI = "actionUri";
        public static final String USER_URI = "userUri";
    }
}
