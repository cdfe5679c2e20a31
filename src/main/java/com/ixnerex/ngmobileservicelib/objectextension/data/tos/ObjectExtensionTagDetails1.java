package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ObjectExtensionTagDetails1  implements Serializable, Parcelable, DisplayableName {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id for the Tag.
	 */
	public int id;
	
	/**
     * The Uniform Resource Identifier for the Tag
     */
	public String uri;

	/**
	 * The name for the Tag.
	 */
	public String name;
	
	/**
	 * The slug identifying the Tag.
	 */
	public String slug;
	
	/**
	 * The Code for the Tag.
	 */
	public String code;
	
	/**
	 * The description for the Tag.
	 */
	public String description;
	
	/**
	 * Is this tag enabled?
	 */
	public Boolean isEnabled;
	
	/**
     * The Object Extension definition that the tag value is associated with
     */
	public ObjectExtensionDefinitionReference1 definition;
	
	/**
	 * The last updated timestamp for the Tag.
	 */
	public long lastUpdated;
	
	public ObjectExtensionTagDetails1() {}

	/**
	 * Reads uri, slug, then name. This is not the order the fields are declared in, but it is the
	 * order writeToParcel uses, and both must stay in step.
	 */
	public ObjectExtensionTagDetails1(Parcel in) {
		id = in.readInt();
		uri = in.readString();
		slug = in.readString();
		name = in.readString();
		code = in.readString();
		description = in.readString();
		// 2 marks a null value, otherwise 0/1 for false/true
		byte isEnabledByte = in.readByte();
		isEnabled = isEnabledByte == 2 ? null : Boolean.valueOf(isEnabledByte != 0);
		// definition is written with writeValue, so it must be read with readValue, not
		// readParcelable.
		definition = (ObjectExtensionDefinitionReference1)in.readValue(ObjectExtensionDefinitionReference1.class.getClassLoader());
		lastUpdated = in.readLong();
	}
	
	@Override
	public String getDisplayText() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(uri);
		dest.writeString(slug);
		dest.writeString(name);
		dest.writeString(code);
		dest.writeString(description);
		// Keeps the three states of Boolean in one byte: 2 for null, 1 for true, 0 for false. The
		// reader takes any byte that is neither 2 nor 0 as true.
		if (isEnabled == null) {
			dest.writeByte((byte) 2);
		} else {
			dest.writeByte((byte) (isEnabled ? 1 : 0));
		}
		dest.writeValue(definition);
		// lastUpdated is a primitive, so an unset value travels as 0.
		dest.writeLong(lastUpdated);
	}

	/**
	 * Index 13 in TypedParcelCreator builds this class.
	 */
	public static final Parcelable.Creator<ObjectExtensionTagDetails1> CREATOR = new TypedParcelCreator(13);

}
