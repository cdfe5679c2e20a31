/*
 * Holds a UTC date and time as six ints for Jackson to write as JSON; fields left unset go out as
 * 0.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A UTC date and time sent to the services.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateTimeUtcParameter1 implements Serializable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public DateTimeUtcParameter1() {
    }
}
