/*
 * Represents one global search hit, combining project, client, candidate clients, task and program
 * references with UI state flags and task hierarchy lists. The same Parcel layout serves Android
 * transport and clone, which deep-copies by writing to bytes and reading back. The hasSame methods
 * compare one level of the hierarchy at a time, treating a missing or empty URI on both sides as a
 * match. Parcel field order in writeToParcel and the Parcel constructor must stay identical.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GlobalSearchClientsProjectsTasksDetails implements Parcelable
{

	public ProjectReference1 project;

	public ClientReference1 client;

	public List<ClientReference1> clients;

	public TaskDetailsWithFullpath task;

	public ProgramReference1 program;

	public int totalClients;

	/**
	 * Excluded from JSON, so this keeps its default of true after deserialization unless code sets
	 * it. A Parcel round trip preserves whatever value it holds.
	 */
	@JsonIgnore
	public boolean isTimeEntryAllowedForProject = true;

	@JsonIgnore
	public boolean hasTasksAvailableForTimeAllocation = true;

	@JsonIgnore
	public boolean isFavoriteDisabled;

	@JsonIgnore
	public boolean isMarkedFavorite;

	@JsonIgnore
	public List<TaskDetailsWithFullpath> selectedTasksHierarchyList = new ArrayList<>();

	/**
	 * Unlike selectedTasksHierarchyList, this list is read from JSON. Both lists are parceled, so
	 * both are kept by clone.
	 */
	public List<TaskReference1> parentTasks = new ArrayList<>();

	/**
	 * Copies through the Parcel layout, so fields left out of JSON are copied too, and nested
	 * Parcelables are rebuilt as new objects rather than shared.
	 */
	@Override
	public GlobalSearchClientsProjectsTasksDetails clone()
	{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		byte[] data = parcel.marshall();
		parcel.recycle();
		// The bytes are loaded into a fresh parcel so the copy does not depend on the recycled
		// one.
		parcel = Parcel.obtain();
		parcel.unmarshall(data, 0, data.length);
		// unmarshall leaves the read position at the end of the data, so it is reset to 0 before
		// reading, or createFromParcel would find nothing.
		parcel.setDataPosition(0);
		GlobalSearchClientsProjectsTasksDetails clientsProjectsTasksDetails = GlobalSearchClientsProjectsTasksDetails.CREATOR
				.createFromParcel(parcel);
		parcel.recycle();
		return clientsProjectsTasksDetails;
	}

	public GlobalSearchClientsProjectsTasksDetails()
	{
	}

	/**
	 * Reads fields in writeToParcel's order: project, client, clients, task, program,
	 * totalClients, four flag bytes, then the two typed lists.
	 */
	public GlobalSearchClientsProjectsTasksDetails(Parcel in)
	{
		this.project = in.readParcelable(ProjectReference1.class.getClassLoader());
		this.client = in.readParcelable(ClientReference1.class.getClassLoader());
		this.clients = in.createTypedArrayList(ClientReference1.CREATOR);
		this.task = in.readParcelable(TaskDetailsWithFullpath.class.getClassLoader());
		this.program = in.readParcelable(ProgramReference1.class.getClassLoader());
		this.totalClients = in.readInt();
		// Each flag was written as 1 or 0, so any nonzero byte reads as true.
		this.isTimeEntryAllowedForProject = in.readByte() != 0;
		this.hasTasksAvailableForTimeAllocation = (in.readByte() != 0);
		this.isFavoriteDisabled = (in.readByte() != 0);
		this.isMarkedFavorite = (in.readByte() != 0);
		this.selectedTasksHierarchyList = in.createTypedArrayList(TaskDetailsWithFullpath.CREATOR);
		this.parentTasks = in.createTypedArrayList(TaskReference1.CREATOR);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public boolean hasSameClient(ClientReference1 mClient)
	{
		// Evaluates as (both sides empty) OR (this side non-null and equal). For example, a null
		// client here against an argument whose uri is empty returns true. A client with a uri
		// here against a null argument skips the first clause and falls to
		// ClientReference1.equals.
		return (this.client == null
				|| TextUtils.isEmpty(this.client.uri)) && (mClient == null || TextUtils
				.isEmpty(mClient.uri)) || this.client != null && this.client.equals(mClient);
	}

	public boolean hasSameProgram(ProgramReference1 mProgram)
	{
		// Same rule as hasSameClient: both programs missing or without a uri count as a match;
		// otherwise the answer comes from ProgramReference1.equals.
		return (this.program == null
				|| TextUtils.isEmpty(this.program.uri)) && (mProgram == null || TextUtils
				.isEmpty(mProgram.uri)) || this.program != null && this.program.equals(mProgram);
	}

	public boolean hasSameProject(ProjectReference1 mProject)
	{
		// Same matching rule, applied to the project level through ProjectReference1.equals.
		return (this.project == null
				|| TextUtils.isEmpty(this.project.uri)) && (mProject == null || TextUtils
				.isEmpty(mProject.uri)) || this.project != null && this.project.equals(mProject);
	}

	/**
	 * Same matching rule for tasks, delegating to TaskDetailsWithFullpath.equals when this task is
	 * non-null.
	 */
	public boolean hasSameTask(TaskDetailsWithFullpath mTask)
	{
		return (this.task == null
				|| TextUtils.isEmpty(this.task.uri)) && (mTask == null || TextUtils
				.isEmpty(mTask.uri)) || this.task != null && this.task.equals(mTask);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(this.project, flags);
		dest.writeParcelable(this.client, flags);
		dest.writeTypedList(this.clients);
		dest.writeParcelable(this.task, flags);
		dest.writeParcelable(this.program, flags);
		dest.writeInt(this.totalClients);
		dest.writeByte((byte) (this.isTimeEntryAllowedForProject ? 1 : 0));
		dest.writeByte((byte) (this.hasTasksAvailableForTimeAllocation ? 1 : 0));
		dest.writeByte((byte) (this.isFavoriteDisabled ? 1 : 0));
		dest.writeByte((byte) (this.isMarkedFavorite ? 1 : 0));
		dest.writeTypedList(this.selectedTasksHierarchyList);
		dest.writeTypedList(this.parentTasks);
	}

	public static final Parcelable.Creator<GlobalSearchClientsProjectsTasksDetails> CREATOR = new Parcelable.Creator<GlobalSearchClientsProjectsTasksDetails>()
	{
		@Override
		public GlobalSearchClientsProjectsTasksDetails createFromParcel(Parcel source)
		{
			return new GlobalSearchClientsProjectsTasksDetails(source);
		}

		@Override
		public GlobalSearchClientsProjectsTasksDetails[] newArray(int size)
		{
			return new GlobalSearchClientsProjectsTasksDetails[size];
		}
	};
}
