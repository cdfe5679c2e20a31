/*
 * OEF variant carrying a text value; getClone copies it, with the base URI, display text and
 * definition type URI, into a new TextOEF.
 */
package com.ixranix.timesheet.data.tos.widget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TextOEF extends OEF {
    private static final long serialVersionUID = 6511760683868235489L;
    private String textValue;

    @Override
    public TextOEF getClone() {
        // hasValue and isModified are not copied, so both are false on the clone.
        TextOEF clone = new TextOEF();
        clone.setTextValue(getTextValue());
        clone.setDisplayText(getDisplayText());
        clone.setUri(getUri());
        clone.setDefinitionTypeUri(getDefinitionTypeUri());
        return clone;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
