/*
 * Holds a dropdown list that Jackson reads from JSON, skipping unknown properties; each entry
 * carries a uri, display text, and default and enabled flags.
 */
package com.ixranix.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DropDownUdfDataMapper implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DropDownItem implements Serializable {

        private static final long serialVersionUID = 1L;
        public String uri;
        public String displayText;
        public boolean isDefaultValue;
        public boolean isEnabled;
    }

    /**
     * List of entries in payload order; stays null when the payload has no such field.
     */
    public ArrayList<DropDownItem> d;

}
