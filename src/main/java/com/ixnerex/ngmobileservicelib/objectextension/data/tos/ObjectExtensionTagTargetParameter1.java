package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Input parameter representing an Object Extension Tag
 */

@JsonIgnoreProperties(ignoreUnknown=true)
public class ObjectExtensionTagTargetParameter1 implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;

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
	 * List of tags.
	 */
	public List<ObjectExtensionTagDetails1> tags;
	
	public ObjectExtensionTagTargetParameter1() {
	}

	/**
	 * Order must match writeToParcel: uri, name, slug, code, description, then the tags flag and
	 * list.
	 */
	public ObjectExtensionTagTargetParameter1(Parcel in) {
		uri = in.readString();
		name = in.readString();
		slug = in.readString();
		code = in.readString();
		description = in.readString();
		// The presence byte keeps a null tags list apart from an empty one. Any byte other than
		// 0x01 reads as null.
		if (in.readByte() == 0x01) {
			tags = new ArrayList<ObjectExtensionTagDetails1>();
			in.readList(tags, ObjectExtensionTagDetails1.class.getClassLoader());
		} else {
			tags = null;
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(uri);
		dest.writeString(name);
		dest.writeString(slug);
		dest.writeString(code);
		dest.writeString(description);
		if (tags == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(tags);
		}
	}

	/**
	 * Index 15 in TypedParcelCreator builds this class.
	 */
	public static final Parcelable.Creator<ObjectExtensionTagTargetParameter1> CREATOR = new TypedParcelCreator(15);
}
