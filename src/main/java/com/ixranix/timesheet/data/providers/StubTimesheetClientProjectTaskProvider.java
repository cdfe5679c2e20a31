/*
 * Placeholder ITimesheetClientProjectTaskProvider whose saves and deletes do nothing. Its getters
 * return null for any input map, and no state is kept between calls.
 */
package com.ixranix.timesheet.data.providers;

import com.ixranix.connection.DatabaseConnection;
import com.ixranix.timesheet.data.tos.ProjectClientData;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class StubTimesheetClientProjectTaskProvider implements ITimesheetClientProjectTaskProvider {
    /**
     * The DatabaseConnection parameter is ignored and not stored.
     */
    @Inject
    public StubTimesheetClientProjectTaskProvider(DatabaseConnection databaseConnection) {

    }

    @Override
    public final void saveProjectTasks(HashMap countryHashMap) {

    }

    /**
     * Getters hand back null rather than an empty list, so callers must null-check before
     * iterating or sizing the result.
     */
    @Override
    public final List getProjects(HashMap userData) {
        return null;
    }

    @Override
    public final List getClients(HashMap userData) {
        return null;
    }

    @Override
    public final ProjectClientData getProjectClientData(HashMap accumulateData) {
        // getProjectClientData likewise returns null, not an empty ProjectClientData.
        return null;
    }

    @Override
    public final List getTasks(HashMap userData) {
        return null;
    }

    @Override
    public final void deleteProjects(HashMap userData) {

    }

    @Override
    public final void deleteClients(HashMap userData) {

    }

    @Override
    public final void deleteTasks(HashMap userData) {

    }
}
