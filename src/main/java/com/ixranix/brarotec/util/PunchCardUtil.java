/*
 * Moves punch selections between a PunchCard and the PunchDetails sent for a punch, checks that
 * required selections exist, and applies picker results to a PunchCardCreator.
 * handleActivityResult writes a picked activity, client, project or task (or a "_none" placeholder
 * when nothing was picked) into the creator. toPunchDetails builds an outgoing punch and drops
 * empty or "_none" references as well as the project and activity parts that the permissions don't
 * allow; toPunchCard maps details back into a card. validateSelections checks the activity first
 * and then uses validateCardSelection for client, project and task. toPunchDetails needs
 * braroTecTimesheetUtil injected first, while the static methods need no injection.
 */
package com.ixranix.brarotec.util;

import app.format.LogUtil;
import app.network.SessionManager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskAncestryReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;

import java.util.Calendar;

import javax.inject.Inject;

public class PunchCardUtil {
    /**
     * Package-private so the members injector in this package can assign it; may be null, which
     * logUpdate tolerates.
     */
    @Inject
    MasterTracker masterTracker;

    /**
     * Used by toPunchDetails with no null check, so it must be injected before that call.
     */
    @Inject
    public BraroTecTimesheetUtil braroTecTimesheetUtil;

    /**
     * Builds an empty instance; both fields are filled afterwards by members injection.
     */
    @Inject
    public PunchCardUtil() {

    }

    /**
     * Any result other than RESULT_OK returns at once, so a cancelled picker leaves the card
     * untouched. The matching branches read the "SelectedParcelableObject" extra, so data must be
     * non-null for them; request codes that match no branch do nothing.
     */
    public static void handleActivityResult(PunchCardCreator punchCardCreator, int requestCode, int resultCode, Intent
            data, FragmentActivity activity) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // @@@@@@@@@@@ ACTIVITY selected or not selected for PunchCard? @@@@@@@@@@@
        if (requestCode == 123451) {

            ActivityReference1 activity1 = data.getParcelableExtra("SelectedParcelableObject");

            // The card's current activity is nulled before setActivity; a null extra still calls
            // setActivity(null) instead of keeping the old value.
            if (activity1 != null) {
                if (punchCardCreator.card != null) {
                    punchCardCreator.card.activity = null;
                }
                punchCardCreator.setActivity(activity1);
            } else {
                punchCardCreator.setActivity(null);
            }
            return;
        } else if (requestCode == 1234513) {
            // @@@@@@@@@@@ CLIENT selected or not selected for PunchCard? @@@@@@@@@@@


            ClientReference1 clientRef1 = data.getParcelableExtra("SelectedParcelableObject");

            // Client, clients, project and task are all nulled first, so a project or task picked
            // earlier does not remain unless setClient sets it again.
            if (clientRef1 != null) {
                if (punchCardCreator.card != null) {
                    punchCardCreator.card.client = null;
                    punchCardCreator.card.clients = null;
                    punchCardCreator.card.project = null;
                    punchCardCreator.card.task = null;
                }
                punchCardCreator.setClient(clientRef1);
            } else {
                punchCardCreator.setClient(null);
            }
            return;
        } else if (requestCode == 1234514) {
            // @@@@@@@@@@@ PROJECT selected or not selected for PunchCard? @@@@@@@@@@@

            TimeAllocationAvailableProjectDetails1 selectedItem = data.getParcelableExtra("SelectedParcelableObject");

            if (selectedItem != null) {
                // A project with no client gets a "_none" client whose text is no_client_text
                // filled with the client label; if the activity is null or the label is empty,
                // displayText stays unset. validateCardSelection later accepts this placeholder
                // because the texts match.
                if (selectedItem.client == null) {
                    ClientReference1 clientRef1 = new ClientReference1();
                    clientRef1.uri = "_none";

                    String allClientsPlural = AppUtils.getStringSafe(activity, StringResources.client);

                    if (activity != null && !TextUtils.isEmpty(allClientsPlural)) {
                        clientRef1.displayText = activity.getString(StringResources.no_client_text, allClientsPlural);
                    }
                    selectedItem.client = clientRef1;
                }
                punchCardCreator.applyProjectDetails(selectedItem);

                return;
            } else {
                // No project chosen: fall back to "none" project, client and task

                TimeAllocationAvailableProjectDetails1 projectDetails1 = new TimeAllocationAvailableProjectDetails1();

                // The project, client and task placeholders each get their own builder and the
                // "_none" uri.
                ProjectReference1 project1 = new ProjectReference1();
                StringBuilder str = new StringBuilder();
                project1.displayText = StringListHelpers.appendStringResource(activity, StringResources.none_text, str);
                project1.uri = "_none";
                projectDetails1.project = project1;

                ClientReference1 client1 = new ClientReference1();
                client1.uri = "_none";
                StringBuilder str1 = new StringBuilder();
                client1.displayText = StringListHelpers.appendStringResource(activity, StringResources.none_text, str1);
                projectDetails1.client = client1;
                // Project details are applied before the task placeholder, so the task reset comes
                // last.
                punchCardCreator.applyProjectDetails(projectDetails1);


                TimeAllocationAvailableTaskDetails1 taskDetails1 = new
                        TimeAllocationAvailableTaskDetails1();
                taskDetails1.task = new TaskAncestryReference1();
                TaskReference1 task1 = new TaskReference1();
                StringBuilder str2 = new StringBuilder();
                task1.displayText = StringListHelpers.appendStringResource(activity, StringResources.none_text, str2);
                task1.uri = "_none";
                taskDetails1.task.task = task1;
                punchCardCreator.applyTaskDetails(taskDetails1);
                return;
            }
        } else if (requestCode == 1234515) {
            // @@@@@@@@@@@ TASK selected or not selected for PunchCard? @@@@@@@@@@@

            TimeAllocationAvailableTaskDetails1 selectedItem = data.getParcelableExtra("SelectedParcelableObject");


            if (selectedItem != null) {
                punchCardCreator.applyTaskDetails(selectedItem);
            } else {
                // No task picked: the same "_none" task placeholder as in the project branch is
                // applied, rather than leaving the previous task in place.
                TimeAllocationAvailableTaskDetails1 taskDetails1 = new
                        TimeAllocationAvailableTaskDetails1();
                taskDetails1.task = new TaskAncestryReference1();
                TaskReference1 task1 = new TaskReference1();
                StringBuilder str = new StringBuilder();
                task1.displayText = StringListHelpers.appendStringResource(activity, StringResources.none_text, str);
                task1.uri = "_none";
                taskDetails1.task.task = task1;
                punchCardCreator.applyTaskDetails(taskDetails1);
            }
            return;
        } else if (requestCode == 1234529) {
            // Clear client, project and task from the card

            if (punchCardCreator.card != null) {
                punchCardCreator.card.client = null;
                punchCardCreator.card.clients = null;
                punchCardCreator.card.project = null;
                punchCardCreator.card.task = null;
            }
        }
    }

    /**
     * No-op when masterTracker was never injected.
     */
    public final void logUpdate() {
        if (masterTracker != null) {
            masterTracker.log("on  update");
        }
    }

    /**
     * Each call produces a new punch with a random uri, the cached user uri and the current time;
     * punchCard and permissions must be non-null.
     */
    public final PunchDetails
    toPunchDetails(PunchCard punchCard, String actionURI, PunchPermissionSet permissions) {

        PunchDetails punch = new PunchDetails();
        punch.userUri = SessionManager.getCachedUserUri();
        punch.uri = ServiceUtils.randomUuid();

        // Task and client are considered only inside this block, so without a real project neither
        // is sent. For example, a project uri of "_none" together with a real client yields a
        // punch with no project, task or client.
        if (permissions.hasProjectAccess
                && punchCard.project != null
                && !TextUtils.isEmpty(punchCard.project.uri)
                && !"_none".equals(punchCard.project.uri)) {
            punch.project = punchCard.project;
            if (punchCard.task != null && !TextUtils.isEmpty(punchCard.task.uri)
                    && !"_none".equals(punchCard.task.uri)) {
                punch.task = new DisplayTextUri();
                punch.task.uri = punchCard.task.uri;
                punch.task.displayText = punchCard.task.displayText;
            }

            // A multi-client list takes precedence over the single client. braroTecTimesheetUtil
            // must already be injected or this throws.
            if (braroTecTimesheetUtil.hasMultipleClientsForCard(punchCard)) {
                punch.clients = punchCard.clients;
            } else {
                // The single client is copied into a new DisplayTextUri only when its uri is real;
                // a "_none" client is left off the punch.
                if (punchCard.client != null && !TextUtils.isEmpty(punchCard.client.uri)
                        && !"_none".equals(punchCard.client.uri)) {
                    punch.client = new DisplayTextUri();
                    punch.client.uri = punchCard.client.uri;
                    punch.client.displayText = punchCard.client.displayText;
                }

            }

        }

        // Activity is gated independently of project access, so a punch can carry an activity
        // without a project.
        if (permissions.hasActivityAccess) {
            if (punchCard.activity != null
                    && !TextUtils.isEmpty(punchCard.activity.uri)
                    && !"_none".equals(punchCard.activity.uri)) {
                punch.activity = new DisplayTextUri();
                punch.activity.uri = punchCard.activity.uri;
                punch.activity.displayText = punchCard.activity.displayText;

            }
        }

        // Extension field values are copied whatever the permissions say.
        if (punchCard.oefList != null) {
            punch.objectExtensionFieldValueDetails = punchCard.oefList;
        }

        punch.actionUri = actionURI;
        // The punch time is taken when the details are built, not from the card.
        punch.time = Calendar.getInstance().getTimeInMillis();
        return punch;
    }

    /**
     * Each reference is copied when either its displayText or its uri is non-null; unlike
     * toPunchDetails, "_none" values are not filtered out.
     */
    public final PunchCard toPunchCard(PunchDetails punchDetails) {
        PunchCard punchCard = new PunchCard();


        if (BraroTecTimesheetUtil.hasMultipleClientsForDetails(punchDetails)) {
            punchCard.clients = punchDetails.clients;
        } else {
            if (punchDetails.client != null
                    && (punchDetails.client.displayText != null || punchDetails.client.uri != null)) {
                ClientReference1 clientReference1 = new ClientReference1();
                clientReference1.displayText = punchDetails.client.displayText;
                clientReference1.uri = punchDetails.client.uri;
                punchCard.client = clientReference1;

            }
        }

        // The clients list is assigned here in every case, so the check above only decides whether
        // the single client is also filled.
        punchCard.clients = punchDetails.clients;
        if (punchDetails.project != null
                && (punchDetails.project.displayText != null
                || punchDetails.project.uri != null)) {
            // The project reference is shared with the details object, whereas task and activity
            // get fresh references, so later edits to this project show in both.
            ProjectReference1 projectDisplay = punchDetails.project;
            punchCard.project = projectDisplay;

        }
        if (punchDetails.task != null
                && (punchDetails.task.displayText != null
                || punchDetails.task.uri != null)) {
            TaskReference1 taskReference1 = new TaskReference1();
            taskReference1.displayText = punchDetails.task.displayText;
            taskReference1.uri = punchDetails.task.uri;
            punchCard.task = taskReference1;

        }
        if (punchDetails.activity != null
                && (punchDetails.activity.displayText != null
                || punchDetails.activity.uri != null)) {
            ActivityReference1 activityReference1 = new ActivityReference1();
            activityReference1.displayText = punchDetails.activity.displayText;
            activityReference1.uri = punchDetails.activity.uri;
            punchCard.activity = activityReference1;

        }

        return punchCard;
    }

    /**
     * Returns true only when projectOK and taskOK both hold, in either branch; clientOK only
     * chooses which message is logged. The first missing piece is logged through LogUtil and false
     * is returned.
     */
    public static boolean validateCardSelection(FragmentActivity activity, PunchPermissionSet permissionSet,
                                                PunchCard card) {
        boolean ret = true;

        String allClientsPlural = AppUtils.getStringSafe(activity, StringResources.client);
        String allProjectsPlural = AppUtils.getStringSafe(activity, StringResources.project);
        String allTasksPlural = AppUtils.getStringSafe(activity, StringResources.task);

        boolean clientOK = false;

        // A real client uri passes. A "_none" client passes only when its text equals the
        // localized "any client" or "no client" string, so a "_none" client labelled with
        // none_text passes only if that text equals one of them.
        if (card.client != null && !TextUtils.isEmpty(card.client.uri)
                && !"_none".equals(card.client.uri)) {
            clientOK = true;
        } else if (card.client != null && !TextUtils.isEmpty(card.client.uri)
                && "_none".equals(card.client.uri)) {

            if (!TextUtils.isEmpty(card.client.displayText)) {
                String localizedAny = activity.getString(StringResources.any_client_text, allClientsPlural);
                String localizedNone = activity.getString(StringResources.no_client_text, allClientsPlural);
                clientOK = localizedAny.equals(card.client.displayText)
                        || localizedNone.equals(card.client.displayText);
            }
        }

        // "_none" never counts as a chosen project.
        boolean projectOK = card.project != null
                && !TextUtils.isEmpty(card.project.uri)
                && !"_none".equals(card.project.uri);

        // Any non-empty task uri passes, including "_none", so the "none" task set by
        // handleActivityResult satisfies this check.
        boolean taskOK = card.task != null && !TextUtils.isEmpty(card.task.uri);

        // With clients available, a missing client together with a missing project gets the
        // client/project/task message; a missing project alone gets the project/task message.
        if (permissionSet.hasClientAvailable) {
            if (!clientOK && !projectOK) {
                LogUtil.log(activity.getString(StringResources.punch_please_select_cpt_msg,
                        AppUtils.getIndefiniteArticle(activity, allClientsPlural), allClientsPlural, allProjectsPlural, allTasksPlural));
                ret = false;
            } else if (!projectOK) {
                LogUtil.log(activity.getString(StringResources.punch_please_select_pt_msg,
                        AppUtils.getIndefiniteArticle(activity, allProjectsPlural), allProjectsPlural, allTasksPlural));
                ret = false;
            } else if (!taskOK) {
                LogUtil.log(activity.getString(StringResources.punch_please_select_some_title_msg,
                        AppUtils.getIndefiniteArticle(activity, allTasksPlural), allTasksPlural));
                ret = false;
            }
        } else {
            if (!projectOK) {
                LogUtil.log(activity.getString(StringResources.punch_please_select_pt_msg,
                        AppUtils.getIndefiniteArticle(activity, allProjectsPlural), allProjectsPlural, allTasksPlural));
                ret = false;
            } else if (!taskOK) {
                LogUtil.log(activity.getString(StringResources.punch_please_select_some_title_msg,
                        AppUtils.getIndefiniteArticle(activity, allTasksPlural), allTasksPlural));
                ret = false;
            }
        }

        return ret;
    }

    /**
     * The activity check runs only when activity access and a required activity are both set, and
     * it uses selectedActivity rather than card.activity. If it fails, the card check is skipped,
     * so only one message is logged.
     */
    public static boolean validateSelections(FragmentActivity activity, PunchPermissionSet permissions, ActivityReference1 selectedActivity, PunchCard card) {
        boolean ret = true;

        if (permissions.hasActivityAccess
                && permissions.isActivitySelectionRequired) {
            boolean activityOK = selectedActivity != null
                    && !TextUtils.isEmpty(selectedActivity.uri)
                    && !"_none".equals(selectedActivity.uri);

            if (!activityOK) {
                // The activity label fills both the article and the noun in the message.
                String allActivitiesSingular = AppUtils.getStringSafe(activity, StringResources.activity);
                LogUtil.log(activity.getString(StringResources.punch_please_select_some_title_msg,
                        AppUtils.getIndefiniteArticle(activity, allActivitiesSingular), allActivitiesSingular));

                ret = false;
            }
        }

        if (ret && permissions.hasProjectAccess) {
            // Client, project and task are validated only when project access is granted and
            // selection is required; otherwise the card is accepted as is.
            if (permissions.isProjectTaskSelectionRequired) {
                ret = validateCardSelection(activity, permissions, card);
            }
        }

        return ret;
    }
}
