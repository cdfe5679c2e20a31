/*
 * Holds the client, program, project and task chain that a selection sits under, plus the list of
 * candidate clients and the one chosen. It is filled from JSON that may carry extra properties. It
 * can be passed between Android components through Parcel, where the constructor must read fields
 * in exactly the order writeToParcel wrote them.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskAncestryReference1;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Ancestry implements Parcelable
{
	public ArrayList<ClientReference1> clients;
	public ClientReference1 selectedClient;
	public ProgramReference1 program;
	public ProjectReference1 project;
	public TaskAncestryReference1 taskAncestry;

	public Ancestry()
	{

	}
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// The write order is clients, selectedClient, program, project, taskAncestry. The Parcel
		// constructor repeats this order, so any new field must be added at the same position in
		// both methods.
		parcel.writeTypedList(clients);
		parcel.writeParcelable(selectedClient, flags);
		parcel.writeParcelable(program, flags);
		parcel.writeParcelable(project, flags);
		parcel.writeParcelable(taskAncestry, flags);
	}

	public Ancestry(Parcel in)
	{
		// createTypedArrayList pairs with writeTypedList above. It rebuilds each element through
		// ClientReference1.CREATOR rather than by class name.
		clients = in.createTypedArrayList(ClientReference1.CREATOR);
		selectedClient = in.readParcelable(ClientReference1.class.getClassLoader());
		program = in.readParcelable(ProgramReference1.class.getClassLoader());
		project = in.readParcelable(ProjectReference1.class.getClassLoader());
		taskAncestry = in.readParcelable(TaskAncestryReference1.class.getClassLoader());
	}

	public static final Parcelable.Creator<Ancestry> CREATOR = new Parcelable.Creator<Ancestry>() {
		@Override
		public Ancestry createFromParcel(Parcel source) {
			return new Ancestry(source);
		}

		@Override
		public Ancestry[] newArray(int size) {
			return new Ancestry[size];
		}
	};
}
