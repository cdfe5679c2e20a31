/*
 * Identifies an object extension definition for a request by uri, name or slug. The three strings
 * go through a Parcel in the order uri, name, slug, and the Parcel constructor reads them back in
 * that order. Any field may be null, since writeString and readString carry null.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Names an object extension definition in a request: by uri, name or slug.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectExtensionDefinitionTargetParameter1 implements Serializable, Parcelable {

  private static final long serialVersionUID = 1L;

  public static final Creator<ObjectExtensionDefinitionTargetParameter1> CREATOR = new TypedParcelCreator(6);

  public String uri;

  public String name;

  public String slug;

  public ObjectExtensionDefinitionTargetParameter1() {
  }

  public ObjectExtensionDefinitionTargetParameter1( Parcel in ) {
    uri = in.readString();
    name = in.readString();
    slug = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    dest.writeString(uri);
    dest.writeString(name);
    dest.writeString(slug);
  }
}
