/*
 * Pairs a widget identifier string with a list of SettingsValue2 entries. Jackson reads it from
 * JSON, and writeToParcel and the Parcel constructor move it through an Android Parcel, string
 * first and then list.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;

import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class WidgetPolicy implements Parcelable {

    public String widget;
    public ArrayList<SettingsValue2> policy;

    public WidgetPolicy() {
    }

    public WidgetPolicy( Parcel in ) {
        widget = in.readString();
        // Built with SettingsValue2.CREATOR, so no class name is stored per item; a null list
        // written by writeTypedList reads back as null rather than empty.
        policy = in.createTypedArrayList( SettingsValue2.CREATOR );
    }

    public static final Creator<WidgetPolicy> CREATOR = new Creator<WidgetPolicy>() {
        @Override
        public WidgetPolicy createFromParcel( Parcel in ) {
            return new WidgetPolicy( in );
        }

        @Override
        public WidgetPolicy[] newArray( int size ) {
            return new WidgetPolicy[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( widget );
        // Writes the element count before the items, or -1 when the list is null.
        dest.writeTypedList( policy );
    }
}
