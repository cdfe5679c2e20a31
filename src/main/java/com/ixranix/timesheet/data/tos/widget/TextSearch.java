/*
 * Search options, made of a query string and two flags that choose whether to match on display
 * text and on name, which can pass between Android components as a Parcel or be Java-serialized.
 */
package com.ixranix.timesheet.data.tos.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TextSearch implements Parcelable, Serializable {

  private static final long serialVersionUID = 1L;
  public String queryText;
  public boolean searchInDisplayText;
  public boolean searchInName;

  //region Parcelable implementation

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in this order, and the Parcel constructor must read them in the same
    // order.
    dest.writeString(this.queryText);
    // Booleans go out as one byte, 1 or 0; reading treats any nonzero byte as true.
    dest.writeByte((byte) (this.searchInDisplayText ? 1 : 0));
    dest.writeByte((byte) (this.searchInName ? 1 : 0));
  }

  public TextSearch() {
  }

  public TextSearch(Parcel in) {
    this.queryText = in.readString();
    this.searchInDisplayText = in.readByte() != 0;
    this.searchInName = in.readByte() != 0;
  }

  public static final Creator<TextSearch> CREATOR = new Creator<TextSearch>() {
    @Override
    public TextSearch createFromParcel(Parcel in) {
      return new TextSearch(in);
    }

    @Override
    public TextSearch[] newArray(int size) {
      return new TextSearch[size];
    }
  };

  //endregion
}
