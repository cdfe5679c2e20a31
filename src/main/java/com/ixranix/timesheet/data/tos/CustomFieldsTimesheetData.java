package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One user-defined field on a timesheet row. It holds the field definition, its defaults and
 * value, and editing state. Jackson ignores unknown JSON properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("serial")
public class CustomFieldsTimesheetData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These flags record which kind of field was edited or opened. All start false, and the copy
     * constructor carries them over.
     */
    boolean isDropDownClicked = false;
    boolean isTextUDFEdited = false;
    boolean isNumericUDFEdited = false;
    boolean isDateUDFEdited = false;
    boolean isDropDownUDFEdited = false;

    String name;
    String groupUri;
    String textDefaultValue;
    /**
     * This is boxed, so null means no numeric default. The int numDecimalPlaces below reads 0 when
     * never set.
     */
    Double numericDefaultValue;
    String dropdownDefaultValue;
    String dropdownDefaultValueUri;
    DateDefaultValue dateDefaultValue;
    String fieldType;
    String fieldTypeUri;
    String fieldUri;
    String fieldValue;
    /**
     * Jackson reaches these booleans through their isX and setX accessors. Their JSON names
     * therefore lack the is prefix, for example enabled, visible and required.
     */
    boolean isEnabled;
    boolean isVisible;
    boolean isRequired;
    DateValue dateValue;
    String dropdownOptionUri;
    String moduleName;
    String rowUri;
    /**
     * This is a primitive long, so it reads 0 when never set rather than null.
     */
    long weekdayDate;
    String timeAllocationUri;
    /**
     * These are serialized and copied along with the rest, so a copy keeps the focus and
     * open-picker state.
     */
    boolean isFieldFocused;
    boolean isDatePickerDisplayed;
    boolean isDropDownUDFDisplayed;
    int numDecimalPlaces;

    public CustomFieldsTimesheetData() {

    }

    /**
     * Copies every field, but the copy shares the DateValue and DateDefaultValue objects instead
     * of duplicating them. Calling setDay, setMonth or setYear through one instance changes the
     * other as well.
     */
    public CustomFieldsTimesheetData(CustomFieldsTimesheetData copy) {
        this.name = copy.name;
        this.groupUri = copy.groupUri;
        this.textDefaultValue = copy.textDefaultValue;
        this.numericDefaultValue = copy.numericDefaultValue;
        this.dropdownDefaultValue = copy.dropdownDefaultValue;
        this.dropdownDefaultValueUri = copy.dropdownDefaultValueUri;
        this.dateDefaultValue = copy.dateDefaultValue;
        this.fieldType = copy.fieldType;
        this.fieldTypeUri = copy.fieldTypeUri;
        this.fieldUri = copy.fieldUri;
        // This assignment bypasses setFieldValue, so a null fieldValue in the source stays null
        // here instead of becoming "".
        this.fieldValue = copy.fieldValue;
        this.isEnabled = copy.isEnabled;
        this.isVisible = copy.isVisible;
        this.isRequired = copy.isRequired;
        this.dateValue = copy.dateValue;
        this.dropdownOptionUri = copy.dropdownOptionUri;
        this.moduleName = copy.moduleName;
        this.rowUri = copy.rowUri;
        this.weekdayDate = copy.weekdayDate;
        this.timeAllocationUri = copy.timeAllocationUri;
        this.isFieldFocused = copy.isFieldFocused;
        this.isDatePickerDisplayed = copy.isDatePickerDisplayed;
        this.isDropDownUDFDisplayed = copy.isDropDownUDFDisplayed;
        this.numDecimalPlaces = copy.numDecimalPlaces;
        this.isDropDownClicked = copy.isDropDownClicked;
        this.isTextUDFEdited = copy.isTextUDFEdited;
        this.isNumericUDFEdited = copy.isNumericUDFEdited;
        this.isDateUDFEdited = copy.isDateUDFEdited;
        this.isDropDownUDFEdited = copy.isDropDownUDFEdited;
    }

    /**
     * @return the dateDefaultValue
     */
    public DateDefaultValue getDateDefaultValue() {
        return this.dateDefaultValue;
    }

    /**
     * @return the dateValue
     */
    public DateValue getDateValue() {
        return this.dateValue;
    }

    /**
     * @return the dropdownDefaultValue
     */
    public String getDropdownDefaultValue() {
        return this.dropdownDefaultValue;
    }

    /**
     * @return the dropdownDefaultValueUri
     */
    public String getDropdownDefaultValueUri() {
        return this.dropdownDefaultValueUri;
    }

    /**
     * @return the dropdownOptionUri
     */
    public String getDropdownOptionUri() {
        return this.dropdownOptionUri;
    }

    /**
     * @return the fieldType
     */
    public String getFieldType() {
        return this.fieldType;
    }

    /**
     * @return the fieldTypeUri
     */
    public String getFieldTypeUri() {
        return this.fieldTypeUri;
    }

    /**
     * @return the fieldUri
     */
    public String getFieldUri() {
        return this.fieldUri;
    }

    /**
     * @return the fieldValue
     */
    public String getFieldValue() {
        return this.fieldValue;
    }

    /**
     * @return the groupUri
     */
    public String getGroupUri() {
        return this.groupUri;
    }

    /**
     * @return the moduleName
     */
    public String getModuleName() {
        return this.moduleName;
    }

    /**
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return the numDecimalPlaces
     */
    public int getNumDecimalPlaces() {
        return this.numDecimalPlaces;
    }

    /**
     * @return the numericDefaultValue
     */
    public Double getNumericDefaultValue() {
        return this.numericDefaultValue;
    }

    /**
     * @return the rowUri
     */
    public String getRowUri() {
        return this.rowUri;
    }

    /**
     * @return the textDefaultValue
     */
    public String getTextDefaultValue() {
        return this.textDefaultValue;
    }

    /**
     * @return the timeAllocationUri
     */
    public String getTimeAllocationUri() {
        return this.timeAllocationUri;
    }

    /**
     * @return the weekdayDate
     */
    public long getWeekdayDate() {
        return this.weekdayDate;
    }

    /**
     * @return the isDatePickerDisplayed
     */
    public boolean isDatePickerDisplayed() {
        return this.isDatePickerDisplayed;
    }

    /**
     * @return the isDateUDFEdited
     */
    public boolean isDateUDFEdited() {
        return this.isDateUDFEdited;
    }

    /**
     * @return the isDropDownClicked
     */
    public boolean isDropDownClicked() {
        return this.isDropDownClicked;
    }

    /**
     * @return the isDropDownUDFDisplayed
     */
    public boolean isDropDownUDFDisplayed() {
        return this.isDropDownUDFDisplayed;
    }

    /**
     * @return the isDropDownUDFEdited
     */
    public boolean isDropDownUDFEdited() {
        return this.isDropDownUDFEdited;
    }

    /**
     * @return the isEnabled
     */
    public boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * @return the isFieldFocused
     */
    public boolean isFieldFocused() {
        return this.isFieldFocused;
    }

    /**
     * @return the isNumericUDFEdited
     */
    public boolean isNumericUDFEdited() {
        return this.isNumericUDFEdited;
    }

    /**
     * @return the isRequired
     */
    public boolean isRequired() {
        return this.isRequired;
    }

    /**
     * @return the isTextUDFEdited
     */
    public boolean isTextUDFEdited() {
        return this.isTextUDFEdited;
    }

    /**
     * @return the isVisible
     */
    public boolean isVisible() {
        return this.isVisible;
    }

    /**
     * @param dateDefaultValue the dateDefaultValue to set
     */
    public void setDateDefaultValue(DateDefaultValue dateDefaultValue) {
        this.dateDefaultValue = dateDefaultValue;
    }

    /**
     * @param isDatePickerDisplayed the isDatePickerDisplayed to set
     */
    public void setDatePickerDisplayed(boolean isDatePickerDisplayed) {
        this.isDatePickerDisplayed = isDatePickerDisplayed;
    }

    /**
     * @param isDateUDFEdited the isDateUDFEdited to set
     */
    public void setDateUDFEdited(boolean isDateUDFEdited) {
        this.isDateUDFEdited = isDateUDFEdited;
    }

    /**
     * @param dateValue the dateValue to set
     */
    public void setDateValue(DateValue dateValue) {
        this.dateValue = dateValue;
    }

    /**
     * @param isDropDownClicked the isDropDownClicked to set
     */
    public void setDropDownClicked(boolean isDropDownClicked) {
        this.isDropDownClicked = isDropDownClicked;
    }

    /**
     * @param isDropDownUDFDisplayed the isDropDownUDFDisplayed to set
     */
    public void setDropDownUDFDisplayed(boolean isDropDownUDFDisplayed) {
        this.isDropDownUDFDisplayed = isDropDownUDFDisplayed;
    }

    /**
     * @param isDropDownUDFEdited the isDropDownUDFEdited to set
     */
    public void setDropDownUDFEdited(boolean isDropDownUDFEdited) {
        this.isDropDownUDFEdited = isDropDownUDFEdited;
    }

    /**
     * @param dropdownDefaultValue the dropdownDefaultValue to set
     */
    public void setDropdownDefaultValue(String dropdownDefaultValue) {
        this.dropdownDefaultValue = dropdownDefaultValue;
    }

    /**
     * @param dropdownDefaultValueUri the dropdownDefaultValueUri to set
     */
    public void setDropdownDefaultValueUri(String dropdownDefaultValueUri) {
        this.dropdownDefaultValueUri = dropdownDefaultValueUri;
    }

    /**
     * @param dropdownOptionUri the dropdownOptionUri to set
     */
    public void setDropdownOptionUri(String dropdownOptionUri) {
        this.dropdownOptionUri = dropdownOptionUri;
    }

    /**
     * @param isEnabled the isEnabled to set
     */
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * @param isFieldFocused the isFieldFocused to set
     */
    public void setFieldFocused(boolean isFieldFocused) {
        this.isFieldFocused = isFieldFocused;
    }

    /**
     * @param fieldType the fieldType to set
     */
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * @param fieldTypeUri the fieldTypeUri to set
     */
    public void setFieldTypeUri(String fieldTypeUri) {
        this.fieldTypeUri = fieldTypeUri;
    }

    /**
     * @param fieldUri the fieldUri to set
     */
    public void setFieldUri(String fieldUri) {
        this.fieldUri = fieldUri;
    }

    /**
     * @param fieldValue the fieldValue to set
     */
    public void setFieldValue(String fieldValue) {
        // Both a real null and the literal text "null" are stored as "", so the getter returns ""
        // instead of null after this setter. For example, setFieldValue("null") stores "".
        if (fieldValue == null || fieldValue.equals("null")) {
            fieldValue = "";
        }
        this.fieldValue = fieldValue;
    }

    /**
     * @param groupUri the groupUri to set
     */
    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    /**
     * @param moduleName the moduleName to set
     */
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param numDecimalPlaces the numDecimalPlaces to set
     */
    public void setNumDecimalPlaces(int numDecimalPlaces) {
        this.numDecimalPlaces = numDecimalPlaces;
    }

    /**
     * @param numericDefaultValue the numericDefaultValue to set
     */
    public void setNumericDefaultValue(Double numericDefaultValue) {
        this.numericDefaultValue = numericDefaultValue;
    }

    /**
     * @param isNumericUDFEdited the isNumericUDFEdited to set
     */
    public void setNumericUDFEdited(boolean isNumericUDFEdited) {
        this.isNumericUDFEdited = isNumericUDFEdited;
    }

    /**
     * @param isRequired the isRequired to set
     */
    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * @param rowUri the rowUri to set
     */
    public void setRowUri(String rowUri) {
        this.rowUri = rowUri;
    }


    /**
     * @param textDefaultValue the textDefaultValue to set
     */
    public void setTextDefaultValue(String textDefaultValue) {
        this.textDefaultValue = textDefaultValue;
    }

    /**
     * @param isTextUDFEdited the isTextUDFEdited to set
     */
    public void setTextUDFEdited(boolean isTextUDFEdited) {
        this.isTextUDFEdited = isTextUDFEdited;
    }

    /**
     * @param timeAllocationUri the timeAllocationUri to set
     */
    public void setTimeAllocationUri(String timeAllocationUri) {
        this.timeAllocationUri = timeAllocationUri;
    }

    /**
     * @param isVisible the isVisible to set
     */
    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * @param weekdayDate the weekdayDate to set
     */
    public void setWeekdayDate(long weekdayDate) {
        this.weekdayDate = weekdayDate;
    }

    /**
     * Sorts fields by name, ignoring case; for example, "cost" sorts before "Region". Both names
     * must be non-null, or compare throws NullPointerException.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomFieldComparator implements Comparator<CustomFieldsTimesheetData> {

        @Override
        public int compare(CustomFieldsTimesheetData lhs, CustomFieldsTimesheetData rhs) {
            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
    }

    /**
     * The date value of a date field. A -1 in day, month or year marks that part as unset, and
     * parts the JSON omits keep the -1.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DateValue implements Serializable {
        private static final long serialVersionUID = 1L;
        private int day;
        private int month;
        private int year;

        /**
         * The -1 markers are set here, so an instance built by Jackson or by hand starts unset.
         * Check for -1 before treating the parts as a real date.
         */
        public DateValue() {
            this.day = -1;
            this.month = -1;
            this.year = -1;
        }

        /**
         * @return the day
         */
        public int getDay() {
            return this.day;
        }

        /**
         * @return the month
         */
        public int getMonth() {
            return this.month;
        }

        /**
         * @return the year
         */
        public int getYear() {
            return this.year;
        }

        /**
         * @param day the day to set
         */
        public void setDay(int day) {
            this.day = day;
        }

        /**
         * @param month the month to set
         */
        public void setMonth(int month) {
            this.month = month;
        }

        /**
         * @param year the year to set
         */
        public void setYear(int year) {
            this.year = year;
        }
    }

    /**
     * Default for a date field: day, month and year, where -1 again means unset, plus the
     * useTodayAsDefault flag.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DateDefaultValue implements Serializable {
        private static final long serialVersionUID = 1L;
        private int day;
        private int month;
        private int year;
        /**
         * The constructor does not set this, so it stays false unless the JSON or the setter turns
         * it on.
         */
        private boolean useTodayAsDefault;

        public DateDefaultValue() {
            this.day = -1;
            this.month = -1;
            this.year = -1;
        }

        /**
         * @return the day
         */
        public int getDay() {
            return this.day;
        }

        /**
         * @return the month
         */
        public int getMonth() {
            return this.month;
        }

        /**
         * @return the year
         */
        public int getYear() {
            return this.year;
        }

        /**
         * @return the useTodayAsDefault
         */
        public boolean isUseTodayAsDefault() {
            return this.useTodayAsDefault;
        }

        /**
         * @param day the day to set
         */
        public void setDay(int day) {
            this.day = day;
        }

        /**
         * @param month the month to set
         */
        public void setMonth(int month) {
            this.month = month;
        }

        /**
         * @param useTodayAsDefault the useTodayAsDefault to set
         */
        public void setUseTodayAsDefault(boolean useTodayAsDefault) {
            this.useTodayAsDefault = useTodayAsDefault;
        }

        /**
         * @param year the year to set
         */
        public void setYear(int year) {
            this.year = year;
        }
    }
}
