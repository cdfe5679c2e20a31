package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One object extension field's value on a punch (numeric or text), with its definition; the
 * extension field screen hands a list of them on as an intent extra, and AttendanceData keeps them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExtensionFieldValue implements Serializable {

    private static final long serialVersionUID = 1L;
    private Definition definition;
    private String numericValue;
    private String textValue;

    public Definition getDefinition() {
        return definition;
    }

    public void setDefinition(Definition definition) {
        this.definition = definition;
    }

    public String getNumericValue() {
        return numericValue;
    }

    public void setNumericValue(String numericValue) {
        this.numericValue = numericValue;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
