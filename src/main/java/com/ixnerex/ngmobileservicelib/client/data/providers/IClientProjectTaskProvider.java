/*
 * Declares the operations a source of client, project and task data offers: counting, listing,
 * paging, saving, moving, assigning, locking and deleting tasks, and listing, counting, moving and
 * changing projects, plus a cache reset and filter clearing. Every method declares the checked
 * StackServiceFailure, so each caller must catch or rethrow it. List results are raw ArrayList and
 * list inputs are raw List, so the compiler checks no element types and callers must cast.
 */
package com.ixnerex.ngmobileservicelib.client.data.providers;

import app.events.StackServiceFailure;

import java.util.ArrayList;
import java.util.List;

public interface IClientProjectTaskProvider
{
    /**
     * Returns the count as a plain int, so an implementation has no separate value for "unknown"
     * short of throwing StackServiceFailure.
     */
    public int getTaskCount( String userId, String clientId, String projectId ) throws StackServiceFailure;

    public void deleteTask( String userId, String clientId, String projectId ) throws StackServiceFailure;

    public void updateTaskQuantity( String userId, String taskId, int quantity, String projectId ) throws StackServiceFailure;

    public void setTaskStatus( String status, String taskId, String projectId ) throws StackServiceFailure;

    /**
     * The hours are passed as an int, so a fraction of an hour cannot be expressed through this
     * call.
     */
    public void updateTaskEntry( String note, String taskId, int hoursIn24HrFormat, String projectId ) throws StackServiceFailure;

    /**
     * The element type of the returned raw ArrayList is set by the implementation, not by this
     * signature.
     */
    public ArrayList getTaskList( String key, String clientId, String projectId ) throws StackServiceFailure;

    /**
     * Takes a raw List of tasks, so a list of the wrong element type compiles and can fail only
     * inside the implementation.
     */
    public void deleteTasks( String userId, List taskList ) throws StackServiceFailure;

    public void saveTasks( String userId, List taskList ) throws StackServiceFailure;

    public ArrayList getTaskTypes( String userId, String clientId, String projectId ) throws StackServiceFailure;

    public ArrayList getTasksPage( String sheetId, String key, String clientId, String projectId ) throws StackServiceFailure;

    public ArrayList getTasksForProject( String sheetId, String key, String clientId, String projectId ) throws StackServiceFailure;

    /**
     * Moves the given tasks to the project named by toProjectId.
     */
    public void moveTasks( List taskList, String sheetId, String toProjectId ) throws StackServiceFailure;

    public void assignTasks( String key, List taskList ) throws StackServiceFailure;

    public void lockTask( String clientId, String projectId, String taskId ) throws StackServiceFailure;

    public void addTasks( String key, List list ) throws StackServiceFailure;

    public ArrayList getProjects( String key, String clientId ) throws StackServiceFailure;

    public ArrayList getProjectTypes( String userId, String clientId ) throws StackServiceFailure;

    public void clearProjectNote( String sheetId, String projectId ) throws StackServiceFailure;

    public void removeProject( String sheetId, String projectId ) throws StackServiceFailure;

    public void renameProject( String sheetId, String projectId ) throws StackServiceFailure;

    public void removeTag( String sheetId, String projectId ) throws StackServiceFailure;

    /**
     * Returns the count as an int for the given search word, client and project.
     */
    public int countProjects( String searchWord, String clientId, String projectId ) throws StackServiceFailure;

    public void resetCache( String key ) throws StackServiceFailure;

    public void moveProjects( List list, String sheetId, String clientId ) throws StackServiceFailure;

    public void clearTaskFilter( String sheetId, String projectId ) throws StackServiceFailure;

    public void clearAllTasks( String sheetId ) throws StackServiceFailure;
}
