/*
 * Holds one object-extension field value with its definition and its text, numeric, tag, file or
 * JSON content, and moves it between Jackson JSON, Java serialization and Android Parcels. equals
 * and hashCode rest on definition.uri alone. isSame compares the content of two values for the
 * same definition, and hasValue reports whether any content is set. clone copies the value by
 * writing it to a Parcel and reading it back through CREATOR, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectExtensionFieldValueDetails1 implements Parcelable, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public String definitionTypeUri;
    public ObjectExtensionDefinitionReference1 definition;
    public ObjectExtensionFileValues fileValue;
    public ObjectExtensionTagReference1 tag;
    public String numericValue;
    public String textValue;
    public String jsonValue;
    /**
     * Jackson neither reads nor writes this field, so it is set only in code, from a Parcel or
     * through Java serialization.
     */
    @JsonIgnore
    public ObjectExtensionJsonValues objectExtensionJsonValues;
    public String dataSensitivityClassUri;
    @JsonIgnore
    public Date1 date;

    public ObjectExtensionFieldValueDetails1() {

    }

    /**
     * Reads in the exact order writeToParcel writes; each readParcelable returns null where null
     * was written, so any nested object may come back null.
     */
    public ObjectExtensionFieldValueDetails1(Parcel in) {
        definitionTypeUri = in.readString();
        definition = (ObjectExtensionDefinitionReference1) in.readParcelable(ObjectExtensionDefinitionReference1.class
                .getClassLoader());
        fileValue = (ObjectExtensionFileValues) in.readParcelable(ObjectExtensionFileValues.class.getClassLoader());
        tag = (ObjectExtensionTagReference1) in.readParcelable(ObjectExtensionTagReference1.class.getClassLoader());
        numericValue = in.readString();
        textValue = in.readString();
        jsonValue = in.readString();
        objectExtensionJsonValues = (ObjectExtensionJsonValues) in.readParcelable(ObjectExtensionJsonValues.class
                .getClassLoader());
        dataSensitivityClassUri = in.readString();
        date = (Date1)in.readParcelable(Date1.class.getClassLoader());
    }

    /**
     * Hashes definition.uri only, with a null uri giving 0; a null definition throws
     * NullPointerException, so definition must be set before the object goes into a hash set or
     * map.
     */
    @Override
    public int hashCode() {
        String tempUri = definition.uri;
        int result = tempUri == null ? 0 : tempUri.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object object) {
        boolean isEqual = false;
        if (!(object instanceof ObjectExtensionFieldValueDetails1))
            return isEqual;
        // Two values are equal when they share a non-null definition uri, whatever their content;
        // both objects need a non-null definition or this throws NullPointerException.
        String tempUri = ((ObjectExtensionFieldValueDetails1) object).definition.uri;
        if (tempUri != null && tempUri.equals(definition.uri)) {
            isEqual = true;
        }
        return isEqual;
    }

    /**
     * Returns false only when the text, numeric and json strings are all null or empty, the tag is
     * null or has an empty uri, and fileValue is null. For example, textValue "" with a tag whose
     * uri is "" has no value. objectExtensionJsonValues and date are not counted.
     */
    public boolean hasValue() {
        if (TextUtils.isEmpty(textValue) && TextUtils.isEmpty(numericValue) && (tag == null || TextUtils.isEmpty(tag.uri))
                && fileValue == null && TextUtils.isEmpty(jsonValue))
            return false;
        return true;
    }

    /**
     * Returns false if the argument or either definition is null, if this definition's uri is
     * empty, or if the uris differ; otherwise it returns true unless a check below finds a
     * difference. jsonValue, date and dataSensitivityClassUri are never compared.
     */
    public boolean isSame(ObjectExtensionFieldValueDetails1 fieldValueDetails) {
        if (fieldValueDetails != null && fieldValueDetails.definition != null
                && this.definition != null && !TextUtils.isEmpty(this.definition.uri) && this.definition.uri.equals(fieldValueDetails.definition.uri)) {
            // compare the values; if the text value, the numeric value, the
            // fileValue, the tag or the json value differs, return false here.
            if (!TextUtils.equals(this.textValue, fieldValueDetails.textValue))
                return false;
            // The text check above treats null and "" as different; for numbers, a difference
            // exists when one side is empty and the other is not.
            if (TextUtils.isEmpty(this.numericValue) ^ TextUtils.isEmpty(fieldValueDetails.numericValue))
                return false;
            // Numbers are compared by double value, so "2", "2.0" and "2.00" match. If either
            // string fails to parse, including two empty strings, the exception is swallowed and
            // the numbers count as equal.
            if (this.numericValue != null && fieldValueDetails.numericValue != null) {
                try {
                    BigDecimal bd1 = new BigDecimal(this.numericValue);
                    BigDecimal bd2 = new BigDecimal(fieldValueDetails.numericValue);
                    if (bd1.doubleValue() != bd2.doubleValue())
                        return false;
                } catch (NumberFormatException e) {
                    // values that are not numbers are not compared here
                }
            }
            // A tag with an empty uri counts as no tag. When only one side has a tag, that is a
            // difference only if its uri is non-empty; when both sides have tags, their uris must
            // match.
            if ((this.tag != null) ^ (fieldValueDetails.tag != null)) {
                if (this.tag != null && !TextUtils.isEmpty(this.tag.uri))
                    return false;
                if (fieldValueDetails.tag != null && !TextUtils.isEmpty(fieldValueDetails.tag.uri))
                    return false;
            } else if (this.tag != null && fieldValueDetails.tag != null && !TextUtils.equals(this.tag.uri,
                    fieldValueDetails.tag.uri))
                return false;
            // File values are checked only when the argument's definition, not this one's, has the
            // file type and at least one enabled source. A link source applies the tag rule to
            // fileValue.identityUri.
            if (ObjectExtensionDefinitionType.OBJECT_EXTENSION_TYPE_FILE.equals(fieldValueDetails.definition.definitionTypeUri)
                    && fieldValueDetails.definition.enabledSourceUris != null && fieldValueDetails.definition.enabledSourceUris.size() > 0) {
                for (int i = 0; i < fieldValueDetails.definition.enabledSourceUris.size(); i++) {
                    if ("urn:ixnerex:object-extension-file-definition-source:link".equals(fieldValueDetails.definition.enabledSourceUris.get(i))) {
                        if ((this.fileValue != null) ^ (fieldValueDetails.fileValue != null)) {
                            if (this.fileValue != null && !TextUtils.isEmpty(this.fileValue.identityUri))
                                return false;
                            if (fieldValueDetails.fileValue != null && !TextUtils.isEmpty(fieldValueDetails.fileValue.identityUri))
                                return false;
                        } else if (this.fileValue != null && fieldValueDetails.fileValue != null && !TextUtils.equals(this.fileValue.identityUri,
                                fieldValueDetails.fileValue.identityUri))
                            return false;
                    } else if ("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(fieldValueDetails.definition.enabledSourceUris.get(i))) {
                        // For a file-upload source, when both sides have keyValues, a deleted
                        // marker in either list clears this.fileValue and returns false, so
                        // calling isSame can change this object. Otherwise, upload content is not
                        // compared.
                        if (this.fileValue != null && fieldValueDetails.fileValue != null) {
                            if (this.fileValue.keyValues != null && fieldValueDetails.fileValue.keyValues != null) {
                                if (this.fileValue.keyValues != null) {
                                    for (KeyValues keyValue : this.fileValue.keyValues) {
                                        if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyValue.keyUri)) {
                                            this.fileValue = null;
                                            return false;
                                        }
                                    }
                                }
                                if (fieldValueDetails.fileValue.keyValues != null) {
                                    for (KeyValues keyValue : fieldValueDetails.fileValue.keyValues) {
                                        if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyValue.keyUri)) {
                                            this.fileValue = null;
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // JSON values follow the tag rule, using placeJsonResultValues.placeId. When only this
            // side holds a value without a placeId, the method returns true at once, and every
            // other check has already passed by then.
            if ((this.objectExtensionJsonValues != null) ^ (fieldValueDetails.objectExtensionJsonValues != null)) {
                if (this.objectExtensionJsonValues != null
                        && this.objectExtensionJsonValues.placeJsonResultValues != null
                        && !TextUtils.isEmpty(this.objectExtensionJsonValues.placeJsonResultValues.placeId)) {
                    return false;
                }
                if (fieldValueDetails.objectExtensionJsonValues == null) {
                    return true;
                }
                if (fieldValueDetails.objectExtensionJsonValues.placeJsonResultValues != null
                        && !TextUtils.isEmpty(fieldValueDetails.objectExtensionJsonValues.placeJsonResultValues.placeId)) {
                    return false;
                }
            } else if (this.objectExtensionJsonValues != null && fieldValueDetails.objectExtensionJsonValues != null) {
                // When both sides have JSON values, placeIds are compared only if both
                // placeJsonResultValues exist; if either is null, the two count as the same.
                if (this.objectExtensionJsonValues.placeJsonResultValues != null && fieldValueDetails.objectExtensionJsonValues.placeJsonResultValues != null
                        && !TextUtils.equals(this.objectExtensionJsonValues.placeJsonResultValues.placeId,
                        fieldValueDetails.objectExtensionJsonValues.placeJsonResultValues.placeId))
                    return false;
            }
        } else
            return false;
        return true;
    }

    @Override
    public ObjectExtensionFieldValueDetails1 clone() {
        // Writes to a Parcel, moves its bytes to a second Parcel, and rewinds that Parcel before
        // reading. The finally block recycles the second Parcel even if CREATOR fails.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0x0);
        byte[] data = parcel.marshall();
        parcel.recycle();
        Parcel cloneParcel = Parcel.obtain();
        try {
            cloneParcel.unmarshall(data, 0x0, data.length);
            cloneParcel.setDataPosition(0x0);
            return CREATOR.createFromParcel(cloneParcel);
        } finally {
            cloneParcel.recycle();
        }
    }

    /**
     * This field order is the contract for the Parcel constructor and for clone; a new field must
     * be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(definitionTypeUri);
        dest.writeParcelable(definition, flags);
        dest.writeParcelable(fileValue, flags);
        dest.writeParcelable(tag, flags);
        dest.writeString(numericValue);
        dest.writeString(textValue);
        dest.writeString(jsonValue);
        dest.writeParcelable(objectExtensionJsonValues, flags);
        dest.writeString(dataSensitivityClassUri);
        dest.writeParcelable(date, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ObjectExtensionFieldValueDetails1> CREATOR = new TypedParcelCreator(8);

}
