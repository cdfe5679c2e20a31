/*
 * A script reference that adds validation key values, a display option uri and a menu id to the
 * base reference with target parameter. It also acts as a selectable display item. Parcel reading
 * and writing first delegate to the superclass and then handle this class's three fields in one
 * order. scriptMenuId is left out of JSON but still travels through the parcel.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationKeyValue1;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScriptReference1 extends BaseReference1AndTargetParameter1 implements IGenericDisplayNameWithSelection {
    public List<ObjectValidationKeyValue1> keyValues;
    public String displayOptionUri;
    @JsonIgnore
    public int scriptMenuId;

    public ScriptReference1() {}

    /**
     * super(in) must run first because the superclass wrote its fields first. This class's fields
     * then follow in writeToParcel order: key values, display option uri, menu id.
     */
    public ScriptReference1(Parcel in) {
        super(in);
        this.keyValues = in.createTypedArrayList(ObjectValidationKeyValue1.CREATOR);
        this.displayOptionUri = in.readString();
        this.scriptMenuId = in.readInt();
    }

    public static final Creator<ScriptReference1> CREATOR = new Creator<ScriptReference1>() {
        @Override
        public ScriptReference1 createFromParcel(Parcel in) {
            return new ScriptReference1(in);
        }

        @Override
        public ScriptReference1[] newArray(int size) {
            return new ScriptReference1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields are written before this class's, matching the constructor, which reads
        // them first through super(in).
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.keyValues);
        dest.writeString(this.displayOptionUri);
        dest.writeInt(this.scriptMenuId);
    }

    /**
     * Returns false for every argument, including this same object, so this method reports no item
     * as the same as this one.
     */
    @Override
    public boolean isSame(IGenericDisplayNameWithSelection item) {
        return false;
    }

    /**
     * Returns the displayText field inherited from the base reference.
     */
    @Override
    public String getDisplayText() {
        return this.displayText;
    }
}
