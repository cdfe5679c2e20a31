/*
 * Holds a client's names, code, uri and start and end dates as read from JSON, ignoring unknown
 * keys; pageSize is kept as a string.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseClientData implements Serializable {
    public String clientName;

    public Date startDate;

    public String pageSize;

    public String clientCode;

    public String clientNameForSearch;

    public String clientUri;

    public Date endDate;
}
