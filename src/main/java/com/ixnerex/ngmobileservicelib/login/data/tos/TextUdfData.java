/*
 * Describes one text custom field of the home summary and binds it from JSON, ignoring unknown
 * properties. Jackson reaches the private fields through the public accessors, so the three flags
 * map to the properties enabled, required and visible, not to the field names. The class is also
 * Java-serializable but has no Parcel support.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A text custom field (UDF) of the home summary: its name, type, group, flags, default text and
 * maximum length.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TextUdfData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uri;
    private String textUdfName;
    private String typeName;
    private String typeUri;
    private String groupName;
    private String groupUri;
    private String defaultTextValue;
    /**
     * The maximum length is kept as a string, so a caller that needs a number must parse it and
     * handle a null or non-numeric value.
     */
    private String maximumLength;
    /**
     * These flags are primitives, so they stay false when the JSON leaves them out.
     */
    private boolean isEnabled;
    private boolean isRequired;
    private boolean isVisible;

    /**
     * No-argument constructor that Jackson uses to build the object before calling the setters.
     */
    public TextUdfData() {
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTextUdfName() {
        return textUdfName;
    }

    public void setTextUdfName(String textUdfName) {
        this.textUdfName = textUdfName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeUri() {
        return typeUri;
    }

    public void setTypeUri(String typeUri) {
        this.typeUri = typeUri;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public String getDefaultTextValue() {
        return defaultTextValue;
    }

    public void setDefaultTextValue(String defaultTextValue) {
        this.defaultTextValue = defaultTextValue;
    }

    public String getMaximumLength() {
        return maximumLength;
    }

    public void setMaximumLength(String maximumLength) {
        this.maximumLength = maximumLength;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        this.isRequired = required;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }
}
