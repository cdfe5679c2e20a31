/*
 * Builds the request form of a time-off custom field and carries it between Android components.
 * The base class supplies the field reference, text and date. This class adds a chosen drop-down
 * option and a number kept as a string. getMap turns the whole value into nested maps for a
 * request body. The Parcel constructor and writeToParcel handle the base-class state first and
 * then the two local fields in the same order, so any new field must be added at the same position
 * in both.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomTimeoffFieldRequest extends BaseCustomField implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Only the option's uri reaches getMap; its name travels through parcels but is left out of
     * the map.
     */
    private DropDownOption dropDownOption;
    /**
     * The number stays a string here and is passed to the map unparsed, so no rounding or parse
     * error can happen in this class.
     */
    private String number;

    public CustomTimeoffFieldRequest() {
    }


    /**
     * The flags argument is ignored; it only delegates to the Parcel-only constructor.
     */
    public CustomTimeoffFieldRequest(Parcel source, int flags) {
        this(source);
    }

    private CustomTimeoffFieldRequest(Parcel source) {

        // The base-class state must be read first because writeToParcel writes it first; reading
        // the local fields earlier would shift every later read.
        super.readFromParcel(source);
        // A null option written by writeParcelable reads back as null, so an unselected option
        // keeps its meaning across the parcel.
        dropDownOption = source.readParcelable(DropDownOption.class.getClassLoader());
        number = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DropDownOption getDropDownOption() {
        return dropDownOption;
    }

    /**
     * Every key is always present: a missing nested object becomes a null entry rather than being
     * left out. For example, with only text "abc" set, the map is customField null, text "abc",
     * date null, dropDownOption null, number null.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("customField", field != null ? field.getMap() : null);
        map.put("text", text);
        map.put("date", date !=null ? date.getMap() : null);
        map.put("dropDownOption", dropDownOption != null ? dropDownOption.getMap() : null);
        map.put("number", number);
        return map;
    }

    public String getNumber() {
        return number;
    }

    public void setDropDownOption(DropDownOption dropDownOption) {
        this.dropDownOption = dropDownOption;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(dropDownOption, flags);
        dest.writeString(number);
    }

    /**
     * Android uses this creator to rebuild instances; it routes to the private constructor, which
     * reads the base state and then the option and number.
     */
    public static final Creator<CustomTimeoffFieldRequest> CREATOR = new Creator<CustomTimeoffFieldRequest>() {
        @Override
        public CustomTimeoffFieldRequest createFromParcel(Parcel source) {
            return new CustomTimeoffFieldRequest(source);
        }

        @Override
        public CustomTimeoffFieldRequest[] newArray(int size) {
            return new CustomTimeoffFieldRequest[size];
        }
    };

    /**
     * Holds the selected drop-down option as a uri and a name; it parcels both, but its map holds
     * only the uri.
     */
    public static class DropDownOption implements Serializable, Parcelable {

        private static final long serialVersionUID = 1L;
        private String uri;
        private String name;

        public DropDownOption() {
        }


        public DropDownOption(Parcel source, int flags) {
            this(source);
        }

        /**
         * The read order, uri then name, must match the write order in writeToParcel, or the two
         * strings swap.
         */
        private DropDownOption(Parcel source) {
            uri = source.readString();
            name = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Map<String, Object> getMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("uri", uri);
            return map;
        }

        public String getName() {
            return name;
        }

        public String getUri() {
            return uri;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(uri);
            dest.writeString(name);
        }

        public static final Creator<DropDownOption> CREATOR = new Creator<DropDownOption>() {
            @Override
            public DropDownOption createFromParcel(Parcel source) {
                return new DropDownOption(source);
            }

            @Override
            public DropDownOption[] newArray(int size) {
                return new DropDownOption[size];
            }
        };
    }

}
