/*
 * Holds one task search result and the parameters of the search that found it, as plain bean
 * state; each field starts null and is stored and returned as given, with no checks or defaults.
 */
package com.ixranix.timesheet.data.tos;

import java.io.Serializable;
import java.util.Date;

/**
 * One task of the timesheet task search, and the search it came from (timesheet, project, query
 * and page) that SearchDAO fills in before the request.
 */
public class TaskData implements Serializable {

    /**
     * Fixed serialization version: changing it makes instances serialized under the old value fail
     * to deserialize, and any field added later must itself be Serializable, as String and Date
     * are.
     */
    private static final long serialVersionUID = 1L;
    private String taskName;
    private String taskUri;
    private String taskCode;
    private String taskFullPath;
    private String taskNameForSearch;
    /**
     * Date is mutable and the setters and getters pass the same reference through, so a caller
     * that later changes a Date it passed in or got back changes this object too.
     */
    private Date startDate;
    private Date endDate;
    private String timesheetUri;
    private String projectUri;
    private String taskSearchQuery;
    /**
     * Page number and page size are kept as text; nothing here parses or checks them, so a
     * non-numeric or empty value is stored exactly as given.
     */
    private String pageNumber;
    private String pageSize;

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

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getTaskFullPath() {
        return taskFullPath;
    }

    public void setTaskFullPath(String taskFullPath) {
        this.taskFullPath = taskFullPath;
    }

    public String getTaskNameForSearch() {
        return taskNameForSearch;
    }

    public void setTaskNameForSearch(String taskNameForSearch) {
        this.taskNameForSearch = taskNameForSearch;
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

    public String getTimesheetUri() {
        return timesheetUri;
    }

    public void setTimesheetUri(String timesheetUri) {
        this.timesheetUri = timesheetUri;
    }

    public String getProjectUri() {
        return projectUri;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public String getTaskSearchQuery() {
        return taskSearchQuery;
    }

    public void setTaskSearchQuery(String taskSearchQuery) {
        this.taskSearchQuery = taskSearchQuery;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
