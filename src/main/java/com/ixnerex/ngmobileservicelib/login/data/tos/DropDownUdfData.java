/*
 * Holds one drop-down UDF's settings as a mutable, Java-serializable bean. It carries enabled,
 * required and visible flags, name, group and type labels with URIs, the UDF's own uri, and the
 * name, URI and enabled state of its default value. Each accessor touches only its own field.
 * Because the fields are private, Jackson binds JSON through the public getters and setters.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DropDownUdfData implements Serializable {

    private static final long serialVersionUID = 1L;
    private boolean isEnabled;
    private boolean isRequired;
    private boolean isVisible;
    /**
     * These three describe the default option and are kept apart from uri. After deserialization,
     * an omitted default shows up as null name and URI with the enabled flag false.
     */
    private String dropDownUdfDefaultUri;
    private String dropDownUdfDefaultValueName;
    private boolean dropDownUdfDefaultValueIsEnabled;
    private String dropDownUdfName;
    private String groupName;
    private String groupUri;
    private String typeName;
    private String typeUri;
    private String uri; // dropdownudf reference uri
    /**
     * Both default-value flags have is-getters that only add the prefix, so under Jackson's
     * default naming their JSON keys match the field names. Both read false when the JSON omits
     * them.
     */
    private boolean dropDownUdfIsDefaultValue;

    public String getDropDownUdfDefaultUri() {
        return dropDownUdfDefaultUri;
    }

    public String getDropDownUdfDefaultValueName() {
        return dropDownUdfDefaultValueName;
    }

    public String getDropDownUdfName() {
        return dropDownUdfName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeUri() {
        return typeUri;
    }

    public String getUri() {
        return uri;
    }

    public boolean isDropDownUdfDefaultValueIsEnabled() {
        return dropDownUdfDefaultValueIsEnabled;
    }

    public boolean isDropDownUdfIsDefaultValue() {
        return dropDownUdfIsDefaultValue;
    }

    /**
     * As with the other two flags, the accessor names bind the JSON key "enabled" under Jackson's
     * default naming, while Java serialization keeps the field name isEnabled.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setDropDownUdfDefaultUri(String dropDownUdfDefaultUri) {
        this.dropDownUdfDefaultUri = dropDownUdfDefaultUri;
    }

    public void setDropDownUdfDefaultValueIsEnabled(
            boolean dropDownUdfDefaultValueIsEnabled) {
        this.dropDownUdfDefaultValueIsEnabled = dropDownUdfDefaultValueIsEnabled;
    }

    public void setDropDownUdfDefaultValueName(
            String dropDownUdfDefaultValueName) {
        this.dropDownUdfDefaultValueName = dropDownUdfDefaultValueName;
    }

    public void setDropDownUdfIsDefaultValue(boolean dropDownUdfIsDefaultValue) {
        this.dropDownUdfIsDefaultValue = dropDownUdfIsDefaultValue;
    }

    public void setDropDownUdfName(String dropDownUdfName) {
        this.dropDownUdfName = dropDownUdfName;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeUri(String typeUri) {
        this.typeUri = typeUri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
