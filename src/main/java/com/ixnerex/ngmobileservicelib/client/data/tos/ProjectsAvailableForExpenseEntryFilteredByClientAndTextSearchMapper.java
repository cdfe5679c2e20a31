/*
 * Describes one project offered for expense entry, bundling its client, billing type, entry-type
 * reference, project reference and a flag for whether it has tasks open to expense entry.
 * Instances come from JSON with unknown properties dropped and pass between Android components as
 * Parcels, while getDisplayText turns the nested project into a label for lists of DisplayableName
 * items. The Parcel constructor and writeToParcel share one field order (client, billing type,
 * entry type, flag, project), which must stay aligned.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper implements Parcelable, DisplayableName {

    public ClientReference1 client;
    public ProjectBillingTypeReference projectBillingType;
    public ProjectTypeAndExpenseEntryTypeReference projectTimeAndExpenseEntryType;
    public boolean hasTasksAvailableForExpenseEntry;
    public ProjectReference1 project;

    public static final Creator<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper> CREATOR = new Creator<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper>() {
        public ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper createFromParcel(Parcel parcel) {
            return new ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper(parcel);
        }

        public ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper[] newArray(int size) {
            return new ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper[size];
        }
    };

    public ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper() {
    }

    public ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper(Parcel in) {
        client = in.readParcelable(ClientReference1.class.getClassLoader());
        projectBillingType = in.readParcelable(ProjectBillingTypeReference.class.getClassLoader());
        projectTimeAndExpenseEntryType = in.readParcelable(ProjectTypeAndExpenseEntryTypeReference.class.getClassLoader());
        // The flag is stored as an int, 1 for true and 0 for false; only exactly 1 reads back as
        // true, so a stored 2 would become false.
        hasTasksAvailableForExpenseEntry = (in.readInt() == 1);
        project = in.readParcelable(ProjectReference1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayText() {
        // Falls back to the literal None when the project or its displayText is null, so callers
        // always get a non-null label.
        if (project != null) {
            if (project.displayText != null) {
                return project.displayText;
            }
        }
        return "None";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(client, flags);
        dest.writeParcelable(projectBillingType, flags);
        dest.writeParcelable(projectTimeAndExpenseEntryType, flags);
        dest.writeInt(hasTasksAvailableForExpenseEntry ? 1 : 0);
        dest.writeParcelable(project, flags);
    }

    public class Keys {
        public static final String PROJECTS = "projects";
    }
}
