/*
 * Maps a JSON response whose d array lists custom-field drop-down options, each with a URI,
 * display text and enabled and default flags. Unknown properties are ignored at both levels.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPageOfEnabledCustomFieldDropDownOptionsMapper implements Serializable {
    private static final long serialVersionUID = 1L;
    public ArrayList<DropDownOption> d;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DropDownOption implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uri;
        public String displayText;
        public boolean isEnabled;
        public boolean isDefaultValue;
    }
}
