/*
 * Pairs a UserTargetParameter with a DateTimeParameter1 held in the field named before, for JSON,
 * Java serialization and parcels. The fields are declared as before then user, but the parcel
 * order is user then before. Only the parcel order matters, and writeToParcel and the private
 * constructor must agree on it. Keys supplies a fixed string key for this request.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LatestBraroTecBeforeDateTimeRequest implements Serializable, Parcelable {

  /**
   * Shared creator entry with type code 25.
   */
  public static final Creator<LatestBraroTecBeforeDateTimeRequest> CREATOR = new ParcelableCreatorByType(25);
  public static final long serialVersionUID = 1L;
  public DateTimeParameter1 before;
  public UserTargetParameter user;

  // Entry point for the shared parcel creator
  public LatestBraroTecBeforeDateTimeRequest(final Parcel source, final int flags) {
    this(source);
  }

  public LatestBraroTecBeforeDateTimeRequest() {
  }

  private LatestBraroTecBeforeDateTimeRequest(final Parcel source) {
    // user comes first because writeToParcel writes it first; swapping these reads would try to
    // read one type's data as the other.
    user = source.readParcelable(UserTargetParameter.class.getClassLoader());
    before = source.readParcelable(DateTimeParameter1.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeParcelable(user, flags);
    dest.writeParcelable(before, flags);
  }

  public class Keys {
    /**
     * A compile-time constant, so it is usable from the inner class without an instance. Both
     * sides of any exchange should refer to it instead of retyping the literal.
     */
    public static final String REQUEST_KEY = "LastPunchRequestBeforeDateTime_Request_key";
  }
}
