package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

/**
 * Object Extension Tag
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ObjectExtensionTagReference1 implements Parcelable, Serializable, Cloneable, DisplayableName {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The display text for the Tag.
	 */
	public String displayText;
	
	/**
	 * The id for the Tag.
	 */
	public int id;
	
	/**
     * The Uniform Resource Identifier for the Tag
     */
	public String uri;

	/**
	 * The slug identifying the Tag.
	 */
	public String slug;
	
	/**
     * The Object Extension definition that the tag value is associated with
     */
	public ObjectExtensionDefinitionReference1 definition;
	
	/**
	 * Object Extension Tag Reference
	 */
	public ObjectExtensionTagReference1() {}

	/**
	 * Reads in writeToParcel order: id, displayText, definition, slug, uri.
	 */
	public ObjectExtensionTagReference1(Parcel in) {
		id = in.readInt();
		displayText = in.readString();
		// definition uses readParcelable to match writeParcelable. ObjectExtensionTagDetails1 uses
		// writeValue for the same type, and the two encodings cannot be mixed.
		definition = (ObjectExtensionDefinitionReference1)in.readParcelable(ObjectExtensionDefinitionReference1.class.getClassLoader());
		slug = in.readString();
		uri = in.readString();
	}
	
	/**
	 * Copies deeply through a parcel round trip: write, marshall to bytes, then unmarshall into a
	 * fresh parcel. The position must be rewound to 0 before reading, or createFromParcel would
	 * start at the end of the data.
	 */
	@Override
	public ObjectExtensionTagReference1 clone() {
		Parcel in = Parcel.obtain();
		writeToParcel(in, 0);
		byte[] bytes = in.marshall();
		in.recycle();
		Parcel out = Parcel.obtain();
		out.unmarshall(bytes, 0, bytes.length);
		out.setDataPosition(0);
		ObjectExtensionTagReference1 copy = CREATOR.createFromParcel(out);
		out.recycle();
		return copy;
	}
 
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getDisplayText() {
		return displayText;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(displayText);
		dest.writeParcelable(definition, flags);
		dest.writeString(slug);
		dest.writeString(uri);
	}

	/**
	 * Index 14 in TypedParcelCreator builds this class.
	 */
	public static final Parcelable.Creator<ObjectExtensionTagReference1> CREATOR = new TypedParcelCreator(14);

}
