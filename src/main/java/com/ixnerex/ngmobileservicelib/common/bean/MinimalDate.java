/*
 * Holds a date as three ints for JSON through Jackson; nothing checks the ranges, and an unset
 * field stays 0.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A calendar date: year, month (1-12) and day.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MinimalDate implements Serializable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;

    public MinimalDate() {
    }
}
