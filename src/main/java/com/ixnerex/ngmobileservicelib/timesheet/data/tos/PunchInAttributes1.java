/*
 * Holds the optional attributes of a punch-in: activity, billing rate, project and task. Each
 * field is written with writeValue, which stores a type tag before the value, so any field may be
 * null. Each is read back with readValue in the same order: activity, billing rate, project, task.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Definition;
import com.ixnerex.ngmobileservicelib.common.bean.Project;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchInAttributes1 implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public Definition activity;
    public Definition billingRate;
    public Project project;
    public TaskDetails task;

    public PunchInAttributes1(Parcel src) {
        // The cast trusts the restored tag. Because activity and billingRate share a type,
        // swapping their order on one side would not fail but would silently exchange the two
        // values.
        this.activity = (Definition) src.readValue(Definition.class.getClassLoader());
        this.billingRate = (Definition) src.readValue(Definition.class.getClassLoader());
        this.project = (Project) src.readValue(Project.class.getClassLoader());
        this.task = (TaskDetails) src.readValue(TaskDetails.class.getClassLoader());
    }

    public PunchInAttributes1(){
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(activity);
        dest.writeValue(billingRate);
        dest.writeValue(project);
        dest.writeValue(task);
    }

    public static final Creator<PunchInAttributes1> CREATOR = new PunchParcelableCreator(15);
}
