/*
 * Describes a tag definition (its code, description, name, slug, URI and list of tag details) as a
 * Jackson-mapped bean that can also cross an Android Parcel. writeToParcel and the Parcel
 * constructor share one field order, with a presence byte ahead of the tag list so that a null
 * list and an empty list stay distinct. TypedParcelCreator index 12 drives the rebuild.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Object Extension Tag Definition.
 */

@JsonIgnoreProperties(ignoreUnknown=true)
public class ObjectExtensionTagDefinitionDetails1  implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;

	/**Tag definition code
	 */
	public String code;

	/**Tag definition description
	 */
	public String description;
	

	/**Tag definition name
	 */
	public String name;
	
	/**Tag definition slug
	 */
	public String slug;
	
	/**Tag List
	 */
	public List<ObjectExtensionTagDetails1> tags;

	/**Tag definition URI
	 */
	public String uri;
	
	public ObjectExtensionTagDefinitionDetails1() {}

	public ObjectExtensionTagDefinitionDetails1(Parcel in) {
		code = in.readString();
		description = in.readString();
		name = in.readString();
		slug = in.readString();
		// Only a 0x01 marker means a list follows; any other byte leaves tags null, so a list
		// written as empty comes back as an empty ArrayList, not null.
		if (in.readByte() == 0x01) {
			tags = new ArrayList<ObjectExtensionTagDetails1>();
			in.readList(tags, ObjectExtensionTagDetails1.class.getClassLoader());
		} else {
			tags = null;
		}
		uri = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(description);
		dest.writeString(name);
		dest.writeString(slug);
		if (tags == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			// writeList stores each element with its type, which is why readList needs the
			// ObjectExtensionTagDetails1 class loader to resolve them.
			dest.writeList(tags);
		}
		dest.writeString(uri);
	}

	public static final Parcelable.Creator<ObjectExtensionTagDefinitionDetails1> CREATOR = new TypedParcelCreator(12);
}
