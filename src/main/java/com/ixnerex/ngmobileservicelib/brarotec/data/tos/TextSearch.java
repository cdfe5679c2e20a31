/*
 * Holds a search query string and three flags that choose which texts to search: owner display
 * text, address text and agent display text. It is bound from JSON and parceled. The query is
 * written first, then one byte per flag in the order owner, address, agent, and the Parcel
 * constructor reads them back the same way.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TextSearch implements Parcelable {
    public String queryText;
    public boolean searchInAddressText;
    public boolean searchInAgentDisplayText;
    public boolean searchInOwnerDisplayText;

    public TextSearch() {
    }

    public TextSearch(Parcel in) {
        this.queryText = in.readString();
        // Any nonzero byte reads as true, while the writer emits only 1 or 0.
        this.searchInOwnerDisplayText = in.readByte() != (byte) 0;
        this.searchInAddressText = in.readByte() != (byte) 0;
        this.searchInAgentDisplayText = in.readByte() != (byte) 0;
    }

    /**
     * Sets the query and turns on owner-text search, but leaves the address and agent flags as
     * they were. On a fresh instance, this means only owner text is searched.
     */
    public void configureSearchInOwnerDisplayText(String queryText) {
        this.queryText = queryText;
        this.searchInOwnerDisplayText = true;
    }

    public String getQueryText() {
        return this.queryText;
    }

    public boolean isSearchInOwnerDisplayText() {
        return this.searchInOwnerDisplayText;
    }

    public boolean isSearchInAddressText() {
        return this.searchInAddressText;
    }

    public boolean isSearchInAgentDisplayText() {
        return this.searchInAgentDisplayText;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public void setSearchInOwnerDisplayText(boolean searchInOwnerDisplayText) {
        this.searchInOwnerDisplayText = searchInOwnerDisplayText;
    }

    public void setSearchInAddressText(boolean searchInAddressText) {
        this.searchInAddressText = searchInAddressText;
    }

    public void setSearchInAgentDisplayText(boolean searchInAgentDisplayText) {
        this.searchInAgentDisplayText = searchInAgentDisplayText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.queryText);
        // Each flag is written as one byte, in the same owner, address, agent order the
        // constructor reads. For example, owner true, address false, agent true writes 1, 0, 1
        // after the query string.
        dest.writeByte((byte) (this.searchInOwnerDisplayText ? 1 : 0));
        dest.writeByte((byte) (this.searchInAddressText ? 1 : 0));
        dest.writeByte((byte) (this.searchInAgentDisplayText ? 1 : 0));
    }

    public static final Creator<TextSearch> CREATOR = new BraroTecParcelCreator(12);
}
