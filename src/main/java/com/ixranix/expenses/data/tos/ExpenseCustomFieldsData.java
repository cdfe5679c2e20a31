/*
 * Jackson model of one custom field: its group, type, current value and default value. Dates are
 * split into separate int day, month and year fields, and the numeric limits are ints.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseCustomFieldsData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String customUdfValue;

    public int year;

    public int month;

    public String defaultTextUDFValue;

    public String defaultDropdownOptionValue;

    public int defaultDay;

    public int defaultMonth;

    public int numDecimalsPlaces;

    public int maximumNumericValue;

    public String dropDownOption;

    public String groupUri;

    public String uri;

    public String groupName;

    public int defaultYear;

    public String textUdfmaximumLength;

    public String defaultDropdownOptionUri;

    public int day;

    public String customUdfNumberValue;

    /**
     * A missing key leaves 0 in this field and in the other int fields, so an absent limit reads
     * the same as a limit of zero.
     */
    public int minimumNumericValue;

    public String customUdfName;

    public String typeName;

    public String defaultNumericUDFValue;

    public boolean isVisible;

    public String typeUri;
}
