/*
 * Placeholder IOefDataProvider that keeps no data and answers every query with a fixed value,
 * whatever the arguments.
 */
package com.ixranix.timesheet.data.providers;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.timesheet.data.tos.widget.DropdownOEF;

import javax.inject.Inject;

public class StubOefDataProvider implements IOefDataProvider {
    /**
     * The injected DatabaseConnection is accepted but neither stored nor used.
     */
    @Inject
    public StubOefDataProvider(DatabaseConnection databaseConnection) {
    }

    /**
     * The save and insert methods discard their arguments, so nothing written through them is
     * visible to the getters.
     */
    @Override
    public final void saveOefOptions(String mode, DropDownOEFListMapper dropdownOefListMapper, int pageNumber, boolean hasMoreData) {
    }

    @Override
    public final void insertOefOptions(String mode, DropDownOEFListMapper dropdownOefListMapper) {

    }

    /**
     * Both this delete and deletePageNumberTracker report success even though there is nothing to
     * delete.
     */
    @Override
    public final boolean deleteOefOptions(String mode) {
        return true;
    }

    @Override
    public final boolean deletePageNumberTracker(String mode) {
        return true;
    }

    @Override
    public final int getPageNumber(String mode) {
        // Every mode gets page 1, including after saves that passed higher page numbers.
        return 1;
    }

    @Override
    public final boolean hasOefOptions(String oefInstanceAndAttributeIdKey) {
        // Options are reported present for every key while getOef still returns null. Callers that
        // trust this check must also handle a null DropdownOEF.
        return true;
    }

    @Override
    public final DropdownOEF getOef(String parentUri, String searchText) {
        return null;
    }

    @Override
    public final boolean deleteMatchingOefOptions(String oefInstanceAndAttributeId, String sourceText) {
        // Unlike the other deletes, this one reports false for any input.
        return false;
    }
}
