/*
 * OEF variant carrying a numeric value; its clone copies that value along with the base URI,
 * display text and definition type URI.
 */
package com.ixranix.timesheet.data.tos.widget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NumberOEF extends OEF {
    private static final long serialVersionUID = 3957576428818506281L;
    private double numericValue;

    @Override
    public NumberOEF getClone() {
        // hasValue and isModified are not copied, so the clone starts with both false.
        NumberOEF clone = new NumberOEF();
        clone.setNumericValue(getNumericValue());
        clone.setDisplayText(getDisplayText());
        clone.setUri(getUri());
        clone.setDefinitionTypeUri(getDefinitionTypeUri());
        return clone;
    }

    public double getNumericValue() {
        return numericValue;
    }

    public void setNumericValue(double numericValue) {
        this.numericValue = numericValue;
    }
}
