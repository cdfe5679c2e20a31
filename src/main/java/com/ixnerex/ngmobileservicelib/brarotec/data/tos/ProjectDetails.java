/*
 * Holds a project reference for a punch: uri, display text, name and slug. Jackson fills it from
 * JSON and skips unknown properties, and it also goes through Java serialization and Android
 * Parcels. The Parcel constructor reads the four strings in exactly writeToParcel's order, so the
 * two methods must change together.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;
import java.io.Serializable;

/**
 * A project reference of a punch: uri, display text and name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectDetails implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ProjectDetails> CREATOR = new ParcelableCreatorByType(28);
    public String uri;
    public String displayText;
    public String name;
    public String slug;

    public ProjectDetails() {
    }

    public ProjectDetails(Parcel in) {
        // All four slots are strings, so a wrong read order would not fail; it would just put
        // values into the wrong fields.
        uri = (String) in.readValue(ProjectDetails.class.getClassLoader());
        displayText = (String) in.readValue(ProjectDetails.class.getClassLoader());
        name = (String) in.readValue(ProjectDetails.class.getClassLoader());
        slug = (String) in.readValue(ProjectDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(displayText);
        dest.writeValue(name);
        dest.writeValue(slug);
    }
}
