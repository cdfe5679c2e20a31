/*
 * Models a time-off custom field reference together with its value, kept either as text or as an
 * IxnerexDate. Its nested Field definition can be turned into the map sent as a custom field
 * reference. Parcelling goes through readFromParcel, which the one-argument constructor calls and
 * which reads in the order writeToParcel writes. The nested Field parcels its four strings
 * directly and builds its map from three of them.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A time-off custom field and its text or date value; the request and response forms extend it.
 * Parcelled as field, text, date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseCustomField implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<BaseCustomField> CREATOR = new TypedParcelCreator(29);

    /**
     * These fields are protected, so subclasses can reach them directly; Jackson fills them
     * through the public setters below.
     */
    protected Field field;
    protected String text;
    protected IxnerexDate date;

    public BaseCustomField() {
    }

    public BaseCustomField(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Kept apart from the constructor so a subclass can reuse it. A subclass that writes extra
     * values after super.writeToParcel must read them after this call, in the same order.
     */
    protected void readFromParcel(Parcel in) {
        // readParcelable pairs with writeParcelable, text with writeString, and date with
        // writeValue; each read must use the method that matches its write, and a null field or
        // text reads back as null.
        field = in.readParcelable(Field.class.getClassLoader());
        text = in.readString();
        date = (IxnerexDate) in.readValue(IxnerexDate.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(field, flags);
        dest.writeString(text);
        dest.writeValue(date);
    }

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public IxnerexDate getDate() {
        return date;
    }

    public void setDate(IxnerexDate date) {
        this.date = date;
    }

    /**
     * The custom field definition: name, group, uri and display text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Field implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;
        public static final Parcelable.Creator<Field> CREATOR = new BaseCustomFieldCreator();

        private String name;
        private String groupUri;
        private String uri;
        private String displayText;

        public Field() {
        }

        /**
         * Four plain strings in the order name, groupUri, uri, displayText, as written by
         * writeToParcel.
         */
        public Field(Parcel in, int flags) {
            name = in.readString();
            groupUri = in.readString();
            uri = in.readString();
            displayText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(groupUri);
            dest.writeString(uri);
            dest.writeString(displayText);
        }

        /**
         * The reference sent as customField: uri, name and display text.
         */
        public Map<String, Object> getMap() {
            // groupUri is left out, and null values go in as null, which HashMap accepts. For uri
            // "u", name "n" and a null displayText, the map is {uri=u, name=n, displayText=null}.
            Map<String, Object> map = new HashMap<>();
            map.put("uri", uri);
            map.put("name", name);
            map.put("displayText", displayText);
            return map;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGroupUri() {
            return groupUri;
        }

        public void setGroupUri(String groupUri) {
            this.groupUri = groupUri;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getDisplayText() {
            return displayText;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }
    }
}
