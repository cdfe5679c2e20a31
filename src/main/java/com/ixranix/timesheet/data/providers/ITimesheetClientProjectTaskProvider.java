/*
 * Contract for storing, reading and deleting projects, clients and tasks. Every operation is keyed
 * by a search-criteria map and can fail with StackServiceFailure.
 */
package com.ixranix.timesheet.data.providers;

import app.events.StackServiceFailure;

import com.ixranix.timesheet.data.tos.ProjectClientData;

import java.util.HashMap;
import java.util.List;

public interface ITimesheetClientProjectTaskProvider {

    /**
     * The maps and lists here are raw types, so key and element types go unchecked at compile
     * time; callers and implementations must agree on them.
     */
    void saveProjectTasks(HashMap timesheetClientProjectTaskData) throws StackServiceFailure ;

    List getProjects(HashMap timesheetClientProjectTaskDataSearchCriteria) throws StackServiceFailure;

    List getClients(HashMap timesheetClientProjectTaskDataSearchCriteria) throws StackServiceFailure;

    ProjectClientData getProjectClientData(HashMap timesheetClientProjectTaskDataSearchCriteria) throws
            StackServiceFailure;

    List getTasks(HashMap timesheetClientProjectTaskDataSearchCriteria) throws StackServiceFailure;

    void deleteProjects(HashMap timesheetClientProjectTaskDataSearchCriteria) throws StackServiceFailure;

    void deleteClients(HashMap timesheetClientProjectTaskDataSearchCriteria) throws StackServiceFailure;

    void deleteTasks(HashMap timesheetClientProjectTaskDataSearchCriteria) throws StackServiceFailure;

}
