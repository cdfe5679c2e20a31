/*
 * A mutable bean of four strings and two dates with no validation; each property is null until its
 * setter runs, and the object is Serializable so it can be passed whole between screens.
 */
package com.ixranix.timesheet.data.tos;

import java.io.Serializable;
import java.util.Date;

/**
 * One client row of the timesheet project/client search: what the list shows and what a pick
 * hands back to the entry screen.
 */
public class ClientData implements Serializable {

    private static final long serialVersionUID = 1L;
    private String clientName;
    private String clientUri;
    private String clientCode;
    /**
     * A separate field from clientName that is set on its own; neither setter updates the other.
     */
    private String clientNameForSearch;
    /**
     * The getters and setters keep the Date object itself, not a copy, so changing a returned Date
     * changes this row too.
     */
    private Date startDate;
    private Date endDate;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientUri() {
        return clientUri;
    }

    public void setClientUri(String clientUri) {
        this.clientUri = clientUri;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientNameForSearch() {
        return clientNameForSearch;
    }

    public void setClientNameForSearch(String clientNameForSearch) {
        this.clientNameForSearch = clientNameForSearch;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
