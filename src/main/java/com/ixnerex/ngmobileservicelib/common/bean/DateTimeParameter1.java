package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A date and time of day as the services send it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateTimeParameter1 implements Serializable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public DateTimeParameter1() {
    }
}
