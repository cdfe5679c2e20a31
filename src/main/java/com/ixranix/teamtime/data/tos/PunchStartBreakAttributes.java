/*
 * Wraps a single BreakTypeReference1 value as a JSON-bound object; Jackson fills it through the
 * setter and skips unknown properties.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchStartBreakAttributes implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set or read from JSON.
     */
    private BreakTypeReference1 breakType;

    public PunchStartBreakAttributes() {
    }

    public BreakTypeReference1 getBreakType() {
        return breakType;
    }

    public void setBreakType(BreakTypeReference1 breakType) {
        this.breakType = breakType;
    }
}
