/*
 * Carries one drop-down option's URI, name and enabled and default flags, together with paging
 * fields, a custom field URI and an error message. Unknown JSON properties are ignored.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseDropDownData implements Serializable {

    public String customFieldUri;
    public String pageSize;
    public String pageNumber;
    public String responseErrorMessage;
    public String dropDownUri;
    public String dropDownName;
    public boolean isEnabled;
    public boolean isDefaultValue;
}
