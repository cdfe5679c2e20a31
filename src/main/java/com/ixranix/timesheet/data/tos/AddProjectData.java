/*
 * A plain mutable bean of nine strings with no constructor arguments, checks or defaults. Every
 * property is null until its setter runs. Nothing here ties the project to the client or the task
 * to the project, so each screen that hands the object on must keep them consistent.
 */
package com.ixranix.timesheet.data.tos;

import java.io.Serializable;

/**
 * The client, project and task picked for a timesheet row, carried between the entry screen and
 * the project, task and billing searches as the "addProjectData" intent extra.
 */
public class AddProjectData implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The timesheet that the picked row belongs to, carried alongside the selection.
     */
    private String timesheetUri;
    /**
     * The client, project and task each travel as a name plus a URI; the client and project also
     * carry a code, and the task has no code field.
     */
    private String clientName;
    private String clientUri;
    private String clientCode;
    private String projectName;
    private String projectUri;
    private String projectCode;
    private String taskName;
    private String taskUri;

    public String getTimesheetUri() {
        return timesheetUri;
    }

    public void setTimesheetUri(String timesheetUri) {
        this.timesheetUri = timesheetUri;
    }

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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectUri() {
        return projectUri;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskUri() {
        return taskUri;
    }

    public void setTaskUri(String taskUri) {
        this.taskUri = taskUri;
    }
}
