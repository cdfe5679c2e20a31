/*
 * Holds the settings of one date UDF as a mutable bean with private fields: three flags, name,
 * group and type labels with URIs, default, minimum and maximum day, month and year parts, numeric
 * bounds with decimal places, and a use-today flag. Each accessor reads or writes only its own
 * field, and nothing checks that values agree, for example that a minimum does not exceed its
 * maximum. Because the fields are private, Jackson binds JSON through the public getters and
 * setters and skips unknown keys.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DateUdfData implements Serializable {

    /**
     * Fixed at 1 so that Java deserialization accepts compatible field additions or removals.
     * Changing the number makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The three flags start false, so JSON that omits them yields a UDF that reads as disabled,
     * optional and hidden.
     */
    private boolean isEnabled;
    private boolean isRequired;
    private boolean isVisible;
    /**
     * String fields stay null when the JSON omits them, so callers of their getters must handle
     * null.
     */
    private String dateUdfName;
    private String groupName;
    private String groupUri;
    /**
     * Every int field defaults to 0 when absent from the JSON, so a missing bound cannot be told
     * apart from an explicit 0. For example, a response without maximumYear makes getMaximumYear
     * return 0, and a range check would then reject any year above 0.
     */
    private int decimalPlaces;
    private int defaultDay;
    private int defaultMonth;
    private int defaultNumericValue;
    private int defaultYear;
    private int maximumDay;
    private int maximumMonth;
    private int maximumNumericValue;
    private int maximumYear;
    private int minimumDay;
    private int minimumMonth;
    private int minimumNumericValue;
    private int minimumYear;
    private String typeName;
    private String typeUri;
    private String uri;
    /**
     * Under Jackson's default naming, the accessors isUseTodayAsDefault and setUseTodayAsDefault
     * bind the JSON key "useTodayAsDefault". Nothing in this class makes the flag override
     * defaultDay, defaultMonth or defaultYear; the caller decides which one wins.
     */
    private boolean useTodayAsDefault;

    public String getDateUdfName() {
        return dateUdfName;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public int getDefaultDay() {
        return defaultDay;
    }

    public int getDefaultMonth() {
        return defaultMonth;
    }

    public int getDefaultNumericValue() {
        return defaultNumericValue;
    }

    public int getDefaultYear() {
        return defaultYear;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public int getMaximumDay() {
        return maximumDay;
    }

    public int getMaximumMonth() {
        return maximumMonth;
    }

    public int getMaximumNumericValue() {
        return maximumNumericValue;
    }

    public int getMaximumYear() {
        return maximumYear;
    }

    public int getMinimumDay() {
        return minimumDay;
    }

    public int getMinimumMonth() {
        return minimumMonth;
    }

    public int getMinimumNumericValue() {
        return minimumNumericValue;
    }

    public int getMinimumYear() {
        return minimumYear;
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

    /**
     * The field is named isEnabled but its accessors are isEnabled and setEnabled, so Jackson's
     * default naming binds the JSON key "enabled", not "isEnabled". The same holds for required
     * and visible. Java serialization, by contrast, records the field name isEnabled.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isUseTodayAsDefault() {
        return useTodayAsDefault;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setDateUdfName(String dateUdfName) {
        this.dateUdfName = dateUdfName;
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setDefaultDay(int defaultDay) {
        this.defaultDay = defaultDay;
    }

    public void setDefaultMonth(int defaultMonth) {
        this.defaultMonth = defaultMonth;
    }

    public void setDefaultNumericValue(int defaultNumericValue) {
        this.defaultNumericValue = defaultNumericValue;
    }

    public void setDefaultYear(int defaultYear) {
        this.defaultYear = defaultYear;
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

    public void setMaximumDay(int maximumDay) {
        this.maximumDay = maximumDay;
    }

    public void setMaximumMonth(int maximumMonth) {
        this.maximumMonth = maximumMonth;
    }

    public void setMaximumNumericValue(int maximumNumericValue) {
        this.maximumNumericValue = maximumNumericValue;
    }

    public void setMaximumYear(int maximumYear) {
        this.maximumYear = maximumYear;
    }

    public void setMinimumDay(int minimumDay) {
        this.minimumDay = minimumDay;
    }

    public void setMinimumMonth(int minimumMonth) {
        this.minimumMonth = minimumMonth;
    }

    public void setMinimumNumericValue(int minimumNumericValue) {
        this.minimumNumericValue = minimumNumericValue;
    }

    public void setMinimumYear(int minimumYear) {
        this.minimumYear = minimumYear;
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

    public void setUseTodayAsDefault(boolean useTodayAsDefault) {
        this.useTodayAsDefault = useTodayAsDefault;
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
