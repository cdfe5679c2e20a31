/*
 * Holds a project's uri, display text and name as strings for JSON through Jackson, which skips
 * unknown properties.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A project reference.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Project implements Serializable {
    private static final long serialVersionUID = 1L;

    public String uri;
    public String displayText;
    public String name;

    public Project() {
    }
}
