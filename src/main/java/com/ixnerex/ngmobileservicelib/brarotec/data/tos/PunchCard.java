/*
 * Describes a client, project and task combination bound to a user URI, with equality defined on
 * those references plus an order-insensitive clients list. Only client, clients, project, task and
 * userUri go into parcels, in that order. The transient fields are skipped by Java serialization
 * and are also not written to parcels, so after either round trip they come back as defaults. Keys
 * lists the operation names used for punch-card requests.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchCard implements Serializable, Parcelable {

    /**
     * Built by BraroTecParcelCreator with code 0, not by ParcelableCreatorByType.
     */
    final public static Parcelable.Creator<PunchCard> CREATOR = new BraroTecParcelCreator(0);
    private static final long serialVersionUID = 1L;
    public ClientReference1 client;
    public List<ClientReference1> clients;
    public ProjectReference1 project;
    public TaskReference1 task;
    public String userUri;

    /**
     * Transient fields are local bookkeeping: after a parcel or Java-serialization copy, id,
     * lastPunchedTimestamp and created are 0, and activity and oefList are null.
     */
    public transient long id;
    public transient long lastPunchedTimestamp;
    public transient ActivityReference1 activity;
    public transient List<ObjectExtensionFieldValueDetails1> oefList;

    public transient long created;

    public PunchCard() {
    }

    public PunchCard(final Parcel parcel) {
        client = parcel.readParcelable(ClientReference1.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList; a list written as null comes back as
        // null rather than empty.
        clients = parcel.createTypedArrayList(ClientReference1.CREATOR);
        project = parcel.readParcelable(ProjectReference1.class.getClassLoader());
        task = parcel.readParcelable(TaskReference1.class.getClassLoader());
        userUri = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }

        PunchCard otherCard = (PunchCard) other;

        // Each reference pair matches when both are null, or when this side's equals accepts the
        // other. For example, client null on both sides passes, while null on only one side fails.
        boolean areEquivalent = ((client == null) && (otherCard.client == null)) || ((client != null) && (client.equals(otherCard.client)));


        areEquivalent = areEquivalent && (((project == null) && (otherCard.project == null)) || ((project != null) && (project.equals(otherCard.project))));
        areEquivalent = areEquivalent && (((task == null) && (otherCard.task == null)) || ((task != null) && (task.equals(otherCard.task))));

        // The clients list is compared only once client, project and task already agree.
        if (areEquivalent) {

            // Lists must be the same size. When both have entries, containsAll checks
            // contents without regard to order, so [A, B] matches [B, A].
            boolean clientsAreEquivalent = (clients == null) == (otherCard.clients == null);
            // Both lists are non-null or both are null here. With two empty lists, the sizes match
            // at 0, containsAll is skipped, and the cards are equal.
            if (clientsAreEquivalent) {
                if (clients != null) {
                    final int first = clients.size();
                    final int second = otherCard.clients.size();
                    clientsAreEquivalent = (first == second);
                    if (clientsAreEquivalent && (first > 0) && (second > 0)) {
                        clientsAreEquivalent = clients.containsAll(otherCard.clients);
                    }
                }
            } else {
                // A null list counts the same as an empty one
                clientsAreEquivalent = ((clients == null) || clients.isEmpty()) && ((otherCard.clients == null) || otherCard.clients.isEmpty());
            }

            areEquivalent = clientsAreEquivalent;
        }

        return areEquivalent;
    }

    @Override
    public int hashCode() {
        // Concatenates the toString output of the three references, so a null one contributes the
        // text null. clients is left out, so cards whose lists differ only in order get the same
        // hash.
        return (this.client + "" + this.project + "" + this.task).hashCode();

    }

    @Override
    public String toString() {
        // For id 7 with only a client whose displayText is North, the result is PunchCard:7 CLIENT
        // North PROJECT  null  TASK  null  ACTIVITY  null  LAST .
        StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());

        // These placeholders are used only when the reference itself is null; a present reference
        // contributes its displayText even when that text is null.
        String clientName = " null ";
        String projectName = " null ";
        String taskName = " null ";
        String activityName = " null ";

        if (client != null) {
            clientName = client.displayText;
        }

        if (project != null) {
            projectName = project.displayText;
        }

        if (task != null) {
            taskName = task.displayText;
        }

        if (activity != null) {
            activityName = activity.displayText;
        }

        if (lastPunchedTimestamp > 0L) {
            new Date(lastPunchedTimestamp).toString();
        }

        builder.append(":").append(this.id);
        builder.append(" CLIENT ").append(clientName);
        builder.append(" PROJECT ").append(projectName);
        builder.append(" TASK ").append(taskName);
        builder.append(" ACTIVITY ").append(activityName);
        builder.append(" LAST ");

        return builder.toString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match the Parcel constructor: client, clients, project, task, userUri.
        dest.writeParcelable(client, flags);
        dest.writeTypedList(clients);
        dest.writeParcelable(project, flags);
        dest.writeParcelable(task, flags);
        dest.writeString(userUri);
    }

    public class Keys {
        /**
         * Operation names for punch-card calls; the constants can be read without an instance
         * because they are compile-time constants.
         */
        public static final String PUNCH_CARDS = "punchCards";
        public static final String VALIDATE_CPT = "validateClientProjectTask";
        public static final String CREATE_PUNCH_CARD = "createPunchCard";
        public static final String DELETE_PUNCH_CARD = "deletePunchCard";
        public static final String UPDATE_PUNCH_CARD = "updatePunchCard";
    }
}
