/*
 * Holds the latest team timesheet data in one injected instance and broadcasts every update
 * through java.util.Observable. Each setter stores its value in a public field, marks the object
 * changed and pushes the same payload to observers, so observers tell updates apart by the
 * payload's class. Golden and non-golden sheets share a class and differ only by the type string
 * stamped here.
 */
package com.ixranix.newteamtime.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheets;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TeamTimesheetsObservable extends Observable {
    public TeamTimesheets goldenTimesheets;
    public TeamTimesheets nonGoldenTimesheets;
    public TeamTimesheetOverviewMatrix overviewMatrix;
    public ArrayList extensionFields;

    @Inject
    public TeamTimesheetsObservable() {
    }

    public final void postError(Exception error) {
        // Without setChanged, notifyObservers delivers nothing. Errors are sent as the Exception
        // itself and are not stored.
        setChanged();
        notifyObservers(error);
    }

    public final void setGoldenTimesheets(TeamTimesheets teamTimesheets) {
        // The argument must be non-null, because its type field is written before it is stored.
        teamTimesheets.type = "Golden";
        this.goldenTimesheets = teamTimesheets;
        setChanged();
        notifyObservers(teamTimesheets);
    }

    public final void setNonGoldenTimesheets(TeamTimesheets teamTimesheets) {
        teamTimesheets.type = "NonGolden";
        this.nonGoldenTimesheets = teamTimesheets;
        setChanged();
        notifyObservers(teamTimesheets);
    }

    public final void setOverviewMatrix(TeamTimesheetOverviewMatrix matrix) {
        this.overviewMatrix = matrix;
        setChanged();
        notifyObservers(this.overviewMatrix);
    }

    public final void setExtensionFields(UsersBulkOefDataMapper usersBulkOefDataMapper) {
        this.extensionFields = usersBulkOefDataMapper.userBraroTecObjectExtensionFields;
        setChanged();
        notifyObservers(usersBulkOefDataMapper);
    }
}
