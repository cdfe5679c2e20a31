/*
 * Carries a notification's display text along with a severity URI and a failure URI, and can be
 * read from JSON or parceled. The parcel order is severityUri, failureUri, displayText, which is
 * not the field declaration order. Reads and writes must agree, because all three are strings and
 * a mismatch would swap them silently.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationsData implements Serializable, Parcelable {

  /**
   * Shared creator entry with type code 27.
   */
  public static final Creator<NotificationsData> CREATOR = new ParcelableCreatorByType(27);
  public static final long serialVersionUID = 1L;
  public String failureUri;
  public String severityUri;
  public String displayText;

  // Entry point for the shared parcel creator
  public NotificationsData(final Parcel source, final int flags) {
    this(source);
  }

  public NotificationsData() {
  }

  private NotificationsData(final Parcel source) {
    // Severity first, then failure, then text, exactly as writeToParcel emits them.
    severityUri = source.readString();
    failureUri = source.readString();
    displayText = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(severityUri);
    dest.writeString(failureUri);
    dest.writeString(displayText);
  }
}
