/*
 * Holds a holiday calendar's display text, name and uri. Jackson can fill it, and it can be
 * parceled, with the three strings written and read back in the same order.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HolidayCalendar implements Serializable, Parcelable {
  public static final Creator<HolidayCalendar> CREATOR = new Creator<HolidayCalendar>() {
    @Override
    public HolidayCalendar createFromParcel(Parcel source) {
      return new HolidayCalendar(source);
    }

    @Override
    public HolidayCalendar[] newArray(int size) {
      return new HolidayCalendar[size];
    }
  };
  private static final long serialVersionUID = 1L;
  private String displayText;
  private String name;
  private String uri;

  public HolidayCalendar() {
  }


  /**
   * The flags argument is ignored; it only delegates to the Parcel-only constructor.
   */
  public HolidayCalendar(Parcel source, int flags) {
      this(source);
  }

  /**
   * Reads display text, name, uri in the order writeToParcel writes them; a change on one side
   * must be made on the other.
   */
  private HolidayCalendar(Parcel source) {
    displayText = source.readString();
    name = source.readString();
    uri = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getDisplayText() {
    return displayText;
  }

  public String getName() {
    return name;
  }

  public String getUri() {
    return uri;
  }

  public void setDisplayText(String displayText) {
    this.displayText = displayText;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  /**
   * A null string is written and read back as null, so unset fields survive the round trip.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(displayText);
    dest.writeString(name);
    dest.writeString(uri);
  }
}
