/*
 * A serializable class with no fields, so JSON mapped onto it has all of its properties ignored.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecInAttributesDetails1 implements Serializable {
    private static final long serialVersionUID = 1L;
}
