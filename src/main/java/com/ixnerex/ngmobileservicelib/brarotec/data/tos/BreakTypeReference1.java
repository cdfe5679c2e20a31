/*
 * Names a break type by display text, URI, slug and name. It is mapped from JSON with unknown
 * properties ignored and exposed to display code through DisplayableName. All four fields are
 * public strings and travel in a parcel in the fixed order displayText, uri, slug, name.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BreakTypeReference1 implements Serializable, Parcelable, DisplayableName {
    private static final long serialVersionUID = 1L;
    public String displayText;
    public String uri;
    public String slug;
    public String name;

    public BreakTypeReference1(Parcel in, int type) {
        this(in);
    }

    public BreakTypeReference1() {
    }
    public static final Creator<BreakTypeReference1> CREATOR = new ParcelableCreatorByType(10);

    /**
     * Reads the four strings in the order writeToParcel writes them, so a new field needs the same
     * position on both sides.
     */
    private BreakTypeReference1(final Parcel in) {
        displayText = in.readString();
        uri = in.readString();
        slug = in.readString();
        name = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
        dest.writeString(slug);
        dest.writeString(name);
    }
    /**
     * Satisfies DisplayableName by returning the field as stored, which may be null.
     */
    @Override
    public java.lang.String getDisplayText(){
        return displayText;
    }
    /**
     * Unlike the other three fields, name has no getter or setter, so code reaches it through the
     * public field.
     */
    public java.lang.String getSlug(){
        return slug;
    }
    public String getUri(){
        return uri;
    }
    public void setDisplayText(java.lang.String displayText){
        this.displayText = displayText;
    }
    public void setSlug(java.lang.String slug){
        this.slug = slug;
    }
    public void setUri(java.lang.String uri){
        this.uri = uri;
    }
}
