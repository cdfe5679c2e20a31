/*
 * Keeps a single PunchCard in the singleton and edits its activity, client, project and task
 * choices. Every accessor except hasValidProject starts with ensureCard, so the card exists before
 * it is read or written. Changing a selection clears the choices that depend on it: a new client
 * drops project and task, and a new project drops task. isValidSelection is static and checks any
 * card passed to it, not just the held one.
 */
package com.ixnerex.ngmobileservicelib.brarotec.util;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PunchCardCreator {

    /**
     * Public and mutable; if a caller sets it back to null, the next accessor call replaces it
     * with an empty PunchCard.
     */
    public PunchCard card;

    @Inject
    public PunchCardCreator() {    }

    /**
     * Creates the card lazily. Calling it again once a card exists has no effect.
     */
    public final void ensureCard() {
        if (card == null) {
            card = new PunchCard();
        }
    }

    public final ActivityReference1 getActivity() {
        ensureCard();
        return card.activity;
    }

    public final void setActivity(ActivityReference1 activity) {
        ensureCard();
        card.activity = activity;
    }

    public final ClientReference1 getClient() {
        ensureCard();
        return card.client;
    }

    public final void setClient(ClientReference1 client) {
        ensureCard();
        if (card != null) {
            // Emptying card.client first makes the next test true on its first operand, so a null
            // client clears project and task without reading client.uri.
            if (client == null) {
                card.client = null;
            }
            // A changed client invalidates the selected project and task
            if (card.client == null || !client.uri.equals(card.client.uri)) {
                card.project = null;
                card.task = null;
            }
            card.client = client;
        }
    }


    public final List getClients() {
        ensureCard();
        return card.clients;
    }

    public final ProjectReference1 getProject() {
        ensureCard();
        return card.project;
    }

    public final TaskReference1 getTask() {
        ensureCard();
        return card.task;
    }

    public final boolean hasValidProject() {
        // "_none" counts as no project, the same as a null or empty uri. The card != null check is
        // only meaningful before any accessor has run, because getProject creates the card.
        return (card != null && getProject() != null && !TextUtils.isEmpty(getProject().uri) && !"_none".equals(getProject().uri));
    }


    /**
     * projectDetails must be non-null; its project may be null or may lack a uri.
     */
    public final void applyProjectDetails(TimeAllocationAvailableProjectDetails1 projectDetails) {
        ensureCard();
        if (card != null) {
            boolean hasUri = projectDetails.project != null && projectDetails.project.uri != null;
            // The task is cleared when no project was held or the incoming uri differs. An
            // incoming project with no uri keeps the old task, unless there was no project before.
            if (card.project == null || (hasUri && !projectDetails.project.uri.equals(card.project.uri))) {
                card.task = null;
            }
            card.project = projectDetails.project;
            card.clients = projectDetails.clients;
            // Takes the client from the details when the project has no uri, requires client
            // selection, or offers zero or one clients. With two or more clients and no
            // requirement, the client is left null. Short-circuiting on !hasUri keeps
            // card.project, which may be null, from being dereferenced.
            if (!hasUri || card.project.isClientSelectionRequired || (projectDetails.clients == null) || projectDetails.clients.isEmpty() || (projectDetails.clients.size() == 1)) {
                card.client = projectDetails.client;
            } else {
                card.client = null;
            }
        }
    }

    public final void applyTaskDetails(TimeAllocationAvailableTaskDetails1 taskDetails) {
        ensureCard();
        // Only the task is replaced. Project and client stay as they are, and taskDetails.task
        // must be non-null.
        card.task = taskDetails.task.task;
    }

    /**
     * Returns false for a null card. It needs a project whose uri is non-empty and not "_none",
     * and, when taskSelectionRequired is true, a task that meets the same rule.
     */
    public static boolean isValidSelection(PunchCard card, boolean taskSelectionRequired) {
        if (taskSelectionRequired) {
            if (card != null && card.project != null && !TextUtils.isEmpty(card.project.uri) && !"_none".equals(card.project.uri)
                    && card.task != null && !TextUtils.isEmpty(card.task.uri) && !"_none".equals(card.task.uri)) {
                return true;
            }
        } else {
            if (card != null && card.project != null && !TextUtils.isEmpty(card.project.uri) && !"_none".equals(card.project.uri)) {
                return true;
            }
        }
        return false;
    }


}
