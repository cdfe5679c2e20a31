/*
 * Base type for OEF values identified by a definition type URI plus a URI, with display text and
 * public flags. Equality and hashing both use the concatenation of those two strings, so equal
 * objects hash alike and instances can serve as keys in hash-based collections; subclasses
 * override getClone to copy their own value field as well.
 */
package com.ixranix.timesheet.data.tos.widget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OEF implements Serializable {
    private static final long serialVersionUID = -3219208298115584143L;
    public String definitionTypeUri;
    public String displayText;
    public boolean hasValue;
    public boolean isModified;
    public String uri;

    // Two OEFs are equal when their definition type URI and URI match.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OEF)) {
            return false;
        }
        // Concatenation turns a null field into the text "null", so two instances with both fields
        // null compare equal.
        String objString = definitionTypeUri + uri;
        String selfstring = ((OEF) obj).definitionTypeUri + ((OEF) obj).uri;
        return objString.equals(selfstring);
    }

    public OEF getClone() {
        OEF clone = new OEF();
        clone.setDefinitionTypeUri(getDefinitionTypeUri());
        clone.setDisplayText(getDisplayText());
        clone.setUri(getUri());
        return clone;
    }

    public String getDefinitionTypeUri() {
        return definitionTypeUri;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public int hashCode() {
        String hashString = new String(definitionTypeUri + uri);
        return hashString.hashCode();
    }

    public void setDefinitionTypeUri(String definitionTypeUri) {
        this.definitionTypeUri = definitionTypeUri;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
