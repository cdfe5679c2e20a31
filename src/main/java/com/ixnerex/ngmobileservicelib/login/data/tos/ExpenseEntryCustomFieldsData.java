/*
 * Collects the expense-entry custom-field definitions into four lists, one per UDF kind: date,
 * numeric, drop-down and text. Each list has a plain getter and setter. Java serialization of an
 * instance succeeds only if every element in the lists is itself Serializable.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseEntryCustomFieldsData implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Each list stays null until it is set, so JSON missing one kind leaves that getter returning
     * null rather than an empty list. The getters return the stored lists themselves, so changes
     * made through them alter this object.
     */
    private ArrayList<DateUdfData> dateUdfDataArray;
    private ArrayList<NumericUdfData> numericUdfDataArray;
    private ArrayList<DropDownUdfData> dropDownUdfDataArray;
    private ArrayList<TextUdfData> textUdfDataArray;

    public ArrayList<DateUdfData> getDateUdfDataArray() {
        return dateUdfDataArray;
    }

    public ArrayList<DropDownUdfData> getDropDownUdfDataArray() {
        return dropDownUdfDataArray;
    }

    public ArrayList<NumericUdfData> getNumericUdfDataArray() {
        return numericUdfDataArray;
    }

    public ArrayList<TextUdfData> getTextUdfDataArray() {
        return textUdfDataArray;
    }

    public void setDateUdfDataArray(ArrayList<DateUdfData> dateUdfDataArray) {
        this.dateUdfDataArray = dateUdfDataArray;
    }

    public void setDropDownUdfDataArray(
            ArrayList<DropDownUdfData> dropDownUdfDataArray) {
        this.dropDownUdfDataArray = dropDownUdfDataArray;
    }

    public void setNumericUdfDataArray(
            ArrayList<NumericUdfData> numericUdfDataArray) {
        this.numericUdfDataArray = numericUdfDataArray;
    }

    public void setTextUdfDataArray(ArrayList<TextUdfData> textUdfDataArray) {
        this.textUdfDataArray = textUdfDataArray;
    }
}
