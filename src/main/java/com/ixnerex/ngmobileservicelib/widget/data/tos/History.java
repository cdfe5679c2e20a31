/*
 * Records one approval history step: the action taken, the agent that acted, the authority,
 * free-text comments and a timestamp. Every field is parceled with writeValue/readValue, which
 * prefix each value with its type, and the constructor reads them in the same order they are
 * written.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.AuthorityDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.Action;

@JsonIgnoreProperties(ignoreUnknown = true)
public class History implements Parcelable
{
	public Action action;
	public ApprovalAgent approvalAgent;
	public AuthorityDetails1 authority;
	public String comments;
	public DateTimeDetails1 timestamp;

	/**
	 * Order is action, approvalAgent, authority, comments, timestamp, matching writeToParcel. The
	 * casts hold only if the same types were written in the same slots.
	 */
	public History(Parcel in)
	{
		this.action = (Action) in.readValue(Action.class.getClassLoader());
		this.approvalAgent = (ApprovalAgent) in.readValue(ApprovalAgent.class.getClassLoader());
		this.authority = (AuthorityDetails1) in.readValue(AuthorityDetails1.class.getClassLoader());
		this.comments = (String) in.readValue(String.class.getClassLoader());
		this.timestamp = (DateTimeDetails1) in.readValue(DateTimeDetails1.class.getClassLoader());
	}

	public History()
	{
	}


	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// writeValue handles a null field by writing a null tag, and readValue turns it back into
		// null.
		dest.writeValue(action);
		dest.writeValue(approvalAgent);
		dest.writeValue(authority);
		dest.writeValue(comments);
		dest.writeValue(timestamp);
	}

	public static final Parcelable.Creator<History> CREATOR = new Parcelable.Creator<History>()
	{
		@Override
		public History createFromParcel(Parcel source)
		{
			return new History(source);
		}

		@Override
		public History[] newArray(int size)
		{
			return new History[size];
		}
	};
}
