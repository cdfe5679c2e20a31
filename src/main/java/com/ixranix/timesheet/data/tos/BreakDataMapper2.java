/*
 * Wraps a JSON object whose "d" property holds a list of BreakDataValue entries, skipping any
 * other properties.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BreakDataMapper2 implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty list, so getD returns non-null unless setD is given null.
     */
    private List<BreakDataValue> d = new ArrayList<BreakDataValue>();

    public List<BreakDataValue> getD() {
        return d;
    }

    public void setD(List<BreakDataValue> d) {
        this.d = d;
    }

}
