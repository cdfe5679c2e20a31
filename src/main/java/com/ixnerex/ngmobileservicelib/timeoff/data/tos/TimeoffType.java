/*
 * Holds a time-off type reference as five strings that Jackson fills from JSON, ignoring unknown
 * properties. The reference moves between Android components as a Parcel in the order uri, name,
 * displayText, slug, textValue. getMap reduces the reference to a map holding only uri and name.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Time-off type reference: uri, name, display text and slug.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeoffType implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * The public static CREATOR that Android requires, a MultiTypeParcelCreator given 28.
     */
    public static final Parcelable.Creator<TimeoffType> CREATOR = new MultiTypeParcelCreator(28);
    public String uri;
    public String name;
    public String displayText;
    public String slug;
    public String textValue;

    public TimeoffType() {
    }

    public TimeoffType(Parcel in, int flags) {
        uri = (String) in.readValue(TimeoffType.class.getClassLoader());
        name = (String) in.readValue(TimeoffType.class.getClassLoader());
        displayText = (String) in.readValue(TimeoffType.class.getClassLoader());
        slug = (String) in.readValue(TimeoffType.class.getClassLoader());
        textValue = (String) in.readValue(TimeoffType.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(name);
        dest.writeValue(displayText);
        dest.writeValue(slug);
        dest.writeValue(textValue);
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    /**
     * The reference as a request map: uri, and name when known.
     */
    public Map<String, Object> getMap() {
        // A new HashMap is built on each call, so a caller may change it without touching this
        // object.
        Map<String, Object> map = new HashMap<>();
        // uri is put even when null, since HashMap accepts null values, but name is left out when
        // null. Example: uri "a" with name null gives {uri=a}; adding name "b" gives both keys.
        // slug, displayText and textValue never appear in the map.
        map.put("uri", uri);
        if (name != null) {
            map.put("name", name);
        }
        return map;
    }
}
