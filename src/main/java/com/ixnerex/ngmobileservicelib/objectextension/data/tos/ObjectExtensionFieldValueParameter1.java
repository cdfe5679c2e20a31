package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds the value of a single object extension field.<br/>The value is set in the textValue field,
 * the numericValue field or both.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectExtensionFieldValueParameter1 implements Serializable,
	    Parcelable {

	private static final long serialVersionUID = 1L;

	/**
	 * The object extension field definition.
	 */
	public ObjectExtensionDefinitionTargetParameter1 definition;

	
	/**
	 * The object extension tag.
	 */
	public ObjectExtensionTagTargetParameter1 tag;
	
	/**
	 * The number value for the field.
	 */
	public BigDecimal numericValue;
	
	/**
	 * The textual value for the field.
	 */
	public String textValue;
	
	public ObjectExtensionFieldValueParameter1() {}

	/**
	 * Reads fields in the same order writeToParcel writes them: definition, tag, numericValue,
	 * textValue. If one side changes and the other does not, every later read is misaligned.
	 */
	public ObjectExtensionFieldValueParameter1(Parcel in) {
		definition = (ObjectExtensionDefinitionTargetParameter1)in.readValue(ObjectExtensionDefinitionTargetParameter1.class.getClassLoader());
		tag = (ObjectExtensionTagTargetParameter1)in.readValue(ObjectExtensionTagTargetParameter1.class.getClassLoader());
		numericValue = (BigDecimal)in.readValue(BigDecimal.class.getClassLoader());
		textValue = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(definition);
		dest.writeValue(tag);
		dest.writeValue(numericValue);
		dest.writeString(textValue);
	}

	/**
	 * Index 9 makes TypedParcelCreator build this class. It must match that index's case in both
	 * of its switches.
	 */
	public static final Parcelable.Creator<ObjectExtensionFieldValueParameter1> CREATOR = new TypedParcelCreator(9);
	
	@Override
	public String toString() {
		// Needs definition to be set; a null definition makes this throw NullPointerException.
		return definition.uri+", numericValue: " +numericValue+", textValue: " + textValue;
	}
}
