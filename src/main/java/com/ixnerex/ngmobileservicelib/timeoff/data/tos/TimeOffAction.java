/*
 * Holds an action as a display text and a uri. Jackson fills it through its setters and skips
 * unknown JSON properties, and it can be parcelled or Java-serialized. writeToParcel writes
 * displayText and then uri, and the private Parcel constructor reads them in that same order.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffAction implements Serializable, Parcelable
{
    private static final long serialVersionUID = 1L;

    private String displayText;
    private String uri;

    public String getDisplayText()
    {
        return displayText;
    }

    public String getUri()
    {
        return uri;
    }

    public void setDisplayText(String displayText)
    {
        this.displayText = displayText;
    }

    public void setUri(String uri)
    {
        this.uri = uri;
    }

    /*******************************************************************************************************************
     * Implementation of Parcelable
     ******************************************************************************************************************/
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        dest.writeString(displayText);
        dest.writeString(uri);
    }

    public static final Parcelable.Creator<TimeOffAction> CREATOR = new MultiTypeParcelCreator(13);

    /**
     * The flags argument is ignored; this only delegates to the private reader.
     */
    public TimeOffAction(Parcel in, int flags)
    {
        this(in);
    }

    private TimeOffAction(Parcel in)
    {
        this.displayText = in.readString();
        this.uri = in.readString();
    }

	public TimeOffAction() {
	}
}
