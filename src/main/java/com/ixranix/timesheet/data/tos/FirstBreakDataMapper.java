/*
 * Holds a list of break types and their total count. Both are public fields, with no accessors.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FirstBreakDataMapper implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<BreakDataValue> breakTypes;
    public long totalBreakTypeCount;
}
