/*
 * Describes one numeric custom field: its name, group, type, minimum, maximum, default, decimal
 * places and the enabled, required and visible flags. Jackson reaches the private fields only
 * through the getters and setters, so JSON property names follow the accessor names, and unknown
 * properties are skipped. The class is also Java-serializable.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NumericUdfData implements Serializable{

    /**
     * Pinned at 1 so serialized instances keep loading after compatible field changes; changing it
     * makes previously serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String uri;
    /**
     * A primitive, so it reads as 0 when the JSON omits it.
     */
    private int decimalPlaces;
    /**
     * Boxed, so an absent default stays null instead of turning into 0.0.
     */
    private Double defaultNumericValue;
    private String groupName;
    private String groupUri;
    /**
     * The boxed twin of maximumNumericValue. It is null when the JSON omits it, whereas the
     * primitive below reads 0.0 in that case. The two are set independently and nothing here keeps
     * them in step.
     */
    private Double maximumNumericDoubleValue;
    private double maximumNumericValue;
    /**
     * Same pairing as the maximum: null when absent, while minimumNumericValue falls back to 0.0.
     */
    private Double minimumNumericDoubleValue;
    private double minimumNumericValue;
    private String numericUdfName;
    private String typeName;
    private String typeUri;
    /**
     * Because the accessors are isEnabled() and setEnabled, Jackson names this property enabled,
     * not isEnabled. required and visible below follow the same pattern.
     */
    private boolean isEnabled;
    private boolean isRequired;
    private boolean isVisible;

    public NumericUdfData() {
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public Double getDefaultNumericValue() {
        return defaultNumericValue;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public Double getMaximumNumericDoubleValue() {
        return maximumNumericDoubleValue;
    }

    public double getMaximumNumericValue() {
        return maximumNumericValue;
    }

    public Double getMinimumNumericDoubleValue() {
        return minimumNumericDoubleValue;
    }

    public double getMinimumNumericValue() {
        return minimumNumericValue;
    }

    public String getNumericUdfName() {
        return numericUdfName;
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

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setDefaultNumericValue(Double defaultNumericValue) {
        this.defaultNumericValue = defaultNumericValue;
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

    public void setMaximumNumericDoubleValue(Double maximumNumericDoubleValue) {
        this.maximumNumericDoubleValue = maximumNumericDoubleValue;
    }

    public void setMaximumNumericValue(double maximumNumericValue) {
        this.maximumNumericValue = maximumNumericValue;
    }

    public void setMinimumNumericDoubleValue(Double minimumNumericDoubleValue) {
        this.minimumNumericDoubleValue = minimumNumericDoubleValue;
    }

    public void setMinimumNumericValue(double minimumNumericValue) {
        this.minimumNumericValue = minimumNumericValue;
    }

    public void setNumericUdfName(String numericUdfName) {
        this.numericUdfName = numericUdfName;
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
