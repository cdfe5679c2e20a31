/*
 * Pairs a uri with its display text as a Parcelable, compared and checked for emptiness on both
 * strings together.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecMiscParcelCreator;

public class DisplayTextUri implements Parcelable
{
	public DisplayTextUri(){}

	/**
	 * An overload taking DisplayTextUri, not Object, so it applies only when the argument's static
	 * type is DisplayTextUri; TextUtils.equals treats two nulls as equal.
	 */
	public boolean equals(DisplayTextUri displayTextUri){
	    if(displayTextUri == null)
	        return false;
	    return (TextUtils.equals(uri, displayTextUri.uri) && TextUtils.equals(displayText, displayTextUri.displayText));
	}

	@Override
    public int describeContents() {
	    return 0;
    }

	@Override
    public void writeToParcel(Parcel dest, int flags) 
	{
        dest.writeString(uri);
        dest.writeString(displayText);
    }

	public DisplayTextUri(Parcel in) {
        uri = in.readString();
        displayText = in.readString();
    }
	
	/**
	 * True only when both strings are null or empty.
	 */
	public boolean isEmpty() {
		return TextUtils.isEmpty(this.uri) && TextUtils.isEmpty(this.displayText);
	}
	
	public String uri;
    public String displayText;
    


	public static final Creator<DisplayTextUri> CREATOR = new BraroTecMiscParcelCreator(23);
}
