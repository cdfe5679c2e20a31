/*
 * Carries a file-typed extension value as a Jackson-mapped, Parcelable bean: an identity URI, a
 * link URI, key/value pairs, and a nested Data holding base64 content, its MIME type and its own
 * key/value pairs. Android rebuilds the outer object through TypedParcelCreator index 10 and the
 * nested Data through ObjectExtensionFileValuesDataCreator. Each Parcel constructor must read
 * fields in exactly the order its writeToParcel wrote them.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectExtensionFileValues implements Serializable, Parcelable {

  private static final long serialVersionUID = 1L;

  public static final Creator<ObjectExtensionFileValues> CREATOR = new TypedParcelCreator(10);

  public Data data;

  public String identityUri;

  public List<KeyValues> keyValues;

  public String linkUri;

  public ObjectExtensionFileValues() {
  }

  /**
   * Reads identityUri, keyValues, linkUri, then data, mirroring writeToParcel; reordering either
   * side alone shifts every later field.
   */
  public ObjectExtensionFileValues(Parcel in) {
    identityUri = in.readString();
    keyValues = in.createTypedArrayList(KeyValues.CREATOR);
    linkUri = in.readString();
    data = (Data) in.readValue(Data.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(identityUri);
    dest.writeTypedList(keyValues);
    dest.writeString(linkUri);
    // writeValue records the value's type along with it, so readValue can rebuild Data through
    // Data.CREATOR, or return null when data was null.
    dest.writeValue(data);
  }

  public static class Data implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public static final Creator<Data> CREATOR = new ObjectExtensionFileValuesDataCreator();

    public String base64Content;

    public List<KeyValues> keyValues;

    public String mimeType;

    public Data() {
    }

    public Data(Parcel in) {
      base64Content = in.readString();
      keyValues = in.createTypedArrayList(KeyValues.CREATOR);
      mimeType = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
      dest.writeString(base64Content);
      dest.writeTypedList(keyValues);
      dest.writeString(mimeType);
    }

  }

}
