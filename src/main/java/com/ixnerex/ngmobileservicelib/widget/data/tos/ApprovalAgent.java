/*
 * Records who acted in an approval step: a user reference, an agent type string and an untyped
 * process URI. Each field goes through Parcel.writeValue/readValue, which tag every value with its
 * type, so the reader needs no per-field knowledge beyond a class loader.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalAgent implements Parcelable
{

    public UserReference1 user;
public String approvalAgentType;
public Object systemApprovalProcessUri;


    /**
     * Reads type, process URI, then user, matching the writeValue order in writeToParcel.
     * Reordering either side would cast one field's value into another's type.
     */
    public ApprovalAgent(Parcel in)
    {
        approvalAgentType = (String) in.readValue(String.class.getClassLoader());
        // As an Object, this field can only be parceled if it holds a type Parcel.writeValue
        // supports; otherwise writing throws.
        systemApprovalProcessUri = in.readValue(Object.class.getClassLoader());
        user = (UserReference1) in.readValue(UserReference1.class.getClassLoader());
    }

    public ApprovalAgent()
    {

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeValue(approvalAgentType) ;
        parcel.writeValue(systemApprovalProcessUri) ;
        parcel.writeValue(user) ;
    }

    public static final Parcelable.Creator<ApprovalAgent> CREATOR = new Parcelable.Creator<ApprovalAgent>() {
        @Override
        public ApprovalAgent createFromParcel(Parcel in) {
            return new ApprovalAgent(in);
        }

        @Override
        public ApprovalAgent[] newArray(int size) {
            return new ApprovalAgent[size];
        }
    };
}
