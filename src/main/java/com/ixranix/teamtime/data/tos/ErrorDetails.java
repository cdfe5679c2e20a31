/*
 * Holds an error entry read from JSON by Jackson. It pairs an ErrorData and a PunchReference with
 * a correlation id string, and JSON properties that have no matching setter are skipped instead of
 * failing the read.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty instance, so getError returns non-null unless a caller or the JSON sets
     * it to null; punchReference below is set up the same way.
     */
    private ErrorData error = new ErrorData();
    private String parameterCorrelationId;
    private PunchReference punchReference = new PunchReference();

    public ErrorDetails() {
    }

    public ErrorData getError() {
        return error;
    }

    public String getParameterCorrelationId() {
        return parameterCorrelationId;
    }

    public PunchReference getPunchReference() {
        return punchReference;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    public void setParameterCorrelationId(String parameterCorrelationId) {
        this.parameterCorrelationId = parameterCorrelationId;
    }

    public void setPunchReference(PunchReference punchReference) {
        this.punchReference = punchReference;
    }
}
