/*
 * Reads a selected object back out of a result Intent and builds reference objects from related
 * data. Every method that takes an Intent reads the same extra key, "SelectedParcelableObject".
 * The caller must therefore use the reader whose return type matches what was stored there, or the
 * inferred cast fails with ClassCastException. getDefaultActivity depends on
 * isHavingDefaultActivity to walk the summary chain before it dereferences it.
 */
package com.ixranix.utils;

import android.content.Intent;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpenseTaskSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TaskDetailsWithFullpath;

public class SelectionUtil {

    public static ActivityReference1 getActivityReference1FromIntent(Intent data) {
        // getParcelableExtra returns null when the extra is missing, and a null Intent throws
        // NullPointerException before any lookup.
        return data.getParcelableExtra("SelectedParcelableObject");
    }

    public static ClientReference1 getClientReference1FromIntent(Intent data) {
        return data.getParcelableExtra("SelectedParcelableObject");
    }

    public static GlobalSearchClientsProjectsTasksDetails getTimeDistributionClientsProjectsTasksDetailsFromIntent(Intent data) {
        return data.getParcelableExtra("SelectedParcelableObject");
    }
    /**
     * Copies only the full path, as display text, and the uri; other TaskReference1 fields keep
     * their defaults. A null argument throws NullPointerException.
     */
    public static TaskReference1 getTaskDetailsWithFullpath(TaskDetailsWithFullpath taskDetailsWithFullpath){
        TaskReference1 taskReference = new TaskReference1();
        taskReference.displayText = taskDetailsWithFullpath.taskFullPath;
        taskReference.uri = taskDetailsWithFullpath.uri;
        return taskReference;
    }
    public static TimeAllocationAvailableProjectDetails1 getTimeAllocationAvailableProjectDetails1FromIntent(Intent data) {
        return data.getParcelableExtra("SelectedParcelableObject");
    }
    public static TimeAllocationAvailableTaskDetails1 getTimeAllocationAvailableTaskDetails1FromIntent(Intent data) {
        return data.getParcelableExtra("SelectedParcelableObject");
    }

    public static ActivityReference1 getDefaultActivity(HomeSummaryDetails summaryDetails) {

        // Stays null unless the whole chain down to a display text exists, so callers must handle
        // a null result.
        ActivityReference1 defaultActivity = null;

        if (isHavingDefaultActivity(summaryDetails)) {
            // The chained getters here cannot hit null, because isHavingDefaultActivity has just
            // checked each link. Name and uri are copied as they are and may still be null.
            HomeSummaryDetails.UserSummary.DefaultActivity response = summaryDetails.getD().getUserSummary().getBraroTecCapabilities().defaultActivity;
            defaultActivity = new ActivityReference1();
            defaultActivity.name = response.getName();
            defaultActivity.uri = response.getUri();
            defaultActivity.displayText = response.getDisplayText();
        }

        return defaultActivity;
    }

    public static boolean isHavingDefaultActivity(HomeSummaryDetails summaryDetails) {

        // && short-circuits, so each getter runs only after its parent was found non-null. Among
        // the activity's fields, only displayText is required.
        return summaryDetails != null && summaryDetails.getD() != null &&
                summaryDetails.getD().getUserSummary() != null &&
                summaryDetails.getD().getUserSummary().getBraroTecCapabilities() != null &&
                summaryDetails.getD().getUserSummary().getBraroTecCapabilities().defaultActivity != null &&
                summaryDetails.getD().getUserSummary().getBraroTecCapabilities().defaultActivity.getDisplayText()
                        != null;
    }

    public static ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper getProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper(Intent data) {
        return data.getParcelableExtra("SelectedParcelableObject");
    }

    public static ExpenseTaskSearchMapper getTasksAvailableForExpenseEntry(Intent data) {
        // Uses the same shared extra key as the other readers, so it only works when the sender
        // stored an ExpenseTaskSearchMapper.
        return data.getParcelableExtra("SelectedParcelableObject");
    }

}
