/*
 * Names an extension field definition by its uri and display text, with the uri of its definition
 * type.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An extension field definition, named by its uri.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Definition implements Serializable {
    private static final long serialVersionUID = 1L;

    public String uri;
    public String displayText;
    public String definitionTypeUri;

    public Definition() {
    }
}
