/*
 * Groups optional activity, project, task and billing-rate targets and passes them through Java
 * serialization or Android parcels. writeToParcel writes each target with writeParcelable in the
 * order activity, project, task, billingRate. The parcel constructor reads them back in that same
 * order, each with its own type's class loader, so reordering one side breaks the other.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecInAttributesParameter1 implements Serializable, Parcelable {
	public static final long serialVersionUID = 1L;

	public ActivityTargetParameter1 activity;
	public ProjectTargetParameter1 project;
	public TaskTargetParameter1 task;
	public BillingRateTargetParameter1 billingRate;

	public BraroTecInAttributesParameter1() {
	}

	public BraroTecInAttributesParameter1(Parcel parcelData) {
		// Only the activity read uses this local loader; the other three reads look up their own.
		ClassLoader loader = ActivityTargetParameter1.class.getClassLoader();

		this.activity = parcelData.readParcelable(loader);
		this.project = parcelData.readParcelable(ProjectTargetParameter1.class.getClassLoader());
		this.task = parcelData.readParcelable(TaskTargetParameter1.class.getClassLoader());
		this.billingRate = parcelData.readParcelable(BillingRateTargetParameter1.class.getClassLoader());
    }
    
    public static final Creator<BraroTecInAttributesParameter1> CREATOR = new BraroTecParcelCreator(24);
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.activity, flags);
        dest.writeParcelable(this.project, flags);
        dest.writeParcelable(this.task, flags);
        // Any of the four may be null. writeParcelable records the null and the reader returns it
        // as null.
        dest.writeParcelable(this.billingRate, flags);
	}
}
