package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Default value of an object extension field: a choice (uri and display text), text, a number,
 * a date, or JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultOefValues implements Serializable {
    private static final long serialVersionUID = 1L;

    public String uri;
    public String displayText;
    public String text;
    public String number;
    public String json;
    public Date1 date;

    public DefaultOefValues() {
    }
}
