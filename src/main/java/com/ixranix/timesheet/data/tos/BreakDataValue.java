/*
 * A bean for one break type that Jackson fills through its setters; unknown JSON keys are ignored,
 * a missing key leaves its field null, and there are no checks or defaults.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One break type of the break-type answers ({uri, displayText}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BreakDataValue implements Serializable {

    private static final long serialVersionUID = 1L;
    private String uri;
    private String displayText;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}
