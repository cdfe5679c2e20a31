/*
 * Serves as an empty JSON and Java-serializable target that accepts any start-break details object
 * and discards all of its properties.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecStartBreakAttributesDetails1 implements Serializable {
    private static final long serialVersionUID = 1L;

    public BraroTecStartBreakAttributesDetails1() {}
}
