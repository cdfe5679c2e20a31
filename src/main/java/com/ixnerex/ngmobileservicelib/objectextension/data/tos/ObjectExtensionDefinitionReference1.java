/*
 * Holds a reference to one object-extension definition: its type uri, uri, display text, slug,
 * enabled source uris, default value, json value type and data sensitivity class uri. It can be
 * read from JSON, Java-serialized and parcelled. Identity rests on uri alone through equals and
 * hashCode, getDisplayText serves the DisplayableName interface, and clone makes a copy by a
 * Parcel round trip.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectExtensionDefinitionReference1 implements Serializable, Parcelable,Cloneable, DisplayableName{

    private static final long serialVersionUID = 1L;

    public String definitionTypeUri;
    public String uri;
    public String displayText;
    public String slug;
    public List<String> enabledSourceUris;
    public DefaultOefValues defaultValue;
    public String jsonValueType;
    public String dataSensitivityClassUri;

    public ObjectExtensionDefinitionReference1(){
    }

    public ObjectExtensionDefinitionReference1(Parcel in) {
        definitionTypeUri = in.readString();
        uri = in.readString();
        displayText = in.readString();
        slug = in.readString();
        // createStringArrayList pairs with writeStringList, so a null list reads back as null and
        // an empty list as empty.
        enabledSourceUris = in.createStringArrayList();
        defaultValue = (DefaultOefValues) in.readParcelable(DefaultOefValues.class.getClassLoader());
        jsonValueType = in.readString();
        dataSensitivityClassUri = in.readString();
    }

    @Override
    public String getDisplayText() {
        return displayText;
    }

    /**
     * Hashes only uri, with a null uri giving 0, which keeps it in step with equals.
     */
    @Override
    public int hashCode() {
        int result = this.uri==null?0:this.uri.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object object) {
        boolean isEqual = false;
        // Equal only when both uris are non-null and equal; every other field is ignored, and a
        // null uri on either side gives false.
        if (object instanceof ObjectExtensionDefinitionReference1) {
            String tempUri = ((ObjectExtensionDefinitionReference1)object).uri;
            if (this.uri != null && tempUri != null)
                isEqual = this.uri
                .equals(tempUri);
            return isEqual;
        }
        return isEqual;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(definitionTypeUri);
        dest.writeString(uri);
        dest.writeString(displayText);
        dest.writeString(slug);
        dest.writeStringList(enabledSourceUris);
        dest.writeParcelable(defaultValue, flags);
        dest.writeString(jsonValueType);
        dest.writeString(dataSensitivityClassUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public ObjectExtensionDefinitionReference1 clone() {
        // Writes into one Parcel and copies out its bytes, then loads them into a fresh Parcel.
        // setDataPosition(0) rewinds the read position after unmarshall so that CREATOR reads from
        // the first field.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0x0);
        byte[] data = parcel.marshall();
        parcel.recycle();
        Parcel cloneParcel = Parcel.obtain();
        cloneParcel.unmarshall(data, 0x0, data.length);
        cloneParcel.setDataPosition(0x0);
        ObjectExtensionDefinitionReference1 copy = CREATOR.createFromParcel(cloneParcel);
        cloneParcel.recycle();
        return copy;
    }

    public static final Creator<ObjectExtensionDefinitionReference1> CREATOR = new TypedParcelCreator(5);

}
