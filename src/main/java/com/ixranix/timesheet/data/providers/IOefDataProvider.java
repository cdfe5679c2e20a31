/*
 * Contract for caching dropdown option lists and their paging position per owner URI, as
 * OefDataProvider implements it over SQLite. Each method signals database trouble with
 * StackServiceFailure, and the boolean results report whether any row was affected or found.
 */
package com.ixranix.timesheet.data.providers;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;
import com.ixranix.timesheet.data.tos.widget.DropdownOEF;

public interface IOefDataProvider{

    boolean deleteOefOptions(String oefUri) throws StackServiceFailure;

    /**
     * The last flag picks between updating an existing page-number row and inserting one.
     */
    void saveOefOptions(String oefUri, DropDownOEFListMapper dropDownOEFListMapper, int pageNumber, boolean updatePageNumber) throws StackServiceFailure;

    boolean hasOefOptions(String oefUri) throws StackServiceFailure;

    boolean deletePageNumberTracker(String oefUri) throws StackServiceFailure;

    void insertOefOptions(String oefUri, DropDownOEFListMapper dropDownOEFListMapper) throws
            StackServiceFailure;

    boolean deleteMatchingOefOptions(String oefUri, String searchText) throws StackServiceFailure;

    int getPageNumber(String oefUri) throws StackServiceFailure;

    DropdownOEF getOef(String oefUri, String searchText) throws StackServiceFailure;
}
