/*
 * Carries a password-strength result: an Integer score, lists of suggestions and suggestion URIs,
 * and a warning with its URI. It passes between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same order: score, suggestionUris, suggestions,
 * warning, warningUri.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPasswordStrength implements Serializable, Parcelable {

    /**
     * The score is a boxed Integer, so a response without a score keeps it null, and writeValue
     * and readValue carry that null through a parcel.
     */
    public Integer score;
    public List<String> suggestionUris;
    public List<String> suggestions;
    public String warning;
    public String warningUri;

    public GetPasswordStrength() {

    }

    public GetPasswordStrength(Parcel in) {

        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        // The fields are still null at this point of construction, so each check always creates a
        // new list for readList to fill.
        if (this.suggestionUris == null) {
            this.suggestionUris = new ArrayList<>();
        }
        in.readList(this.suggestionUris, String.class.getClassLoader());
        if (this.suggestions == null) {
            this.suggestions = new ArrayList<String>();
        }
        in.readList(this.suggestions, String.class.getClassLoader());
        this.warning = (String) in.readValue(String.class.getClassLoader());
        this.warningUri = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetPasswordStrength> CREATOR =
            new TimesheetParcelableCreator(28);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(score);
        dest.writeList(suggestionUris);
        dest.writeList(suggestions);
        dest.writeValue(warning);
        dest.writeValue(warningUri);


    }
}
