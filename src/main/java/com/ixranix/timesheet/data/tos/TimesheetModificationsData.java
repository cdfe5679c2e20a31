/*
 * Wraps a single list of ChangeReasonEntries for JSON mapping and ignores unknown properties; the
 * getter returns null until the list is set.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetModificationsData implements Serializable {


    private static final long serialVersionUID = -2513624285471085343L;
    /**
     * The list reference is stored and handed out as is, not copied.
     */
    private ArrayList<ChangeReasonEntries> changeReasonEntriesList;

    public ArrayList<ChangeReasonEntries> getChangeReasonEntriesList() {
        return changeReasonEntriesList;
    }

    public void setChangeReasonEntriesList(ArrayList<ChangeReasonEntries> changeReasonEntriesList) {
        this.changeReasonEntriesList = changeReasonEntriesList;
    }
}
