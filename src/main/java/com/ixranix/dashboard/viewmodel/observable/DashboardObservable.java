/*
 * Central change notifier for the dashboard: each setter or notify method marks the object changed
 * and pushes one payload to every registered Observer. Payload types differ by method (an Integer
 * count, time-punch details, a user list, overtime users, a team overview summary), so an
 * observer's update must tell them apart by type. Three of the values are also kept in public
 * fields for later reads, while the overtime users and the count are only broadcast. The class is
 * scoped as a singleton.
 */
package com.ixranix.dashboard.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetTeamBraroTecOverviewSummary;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.OvertimeUsers;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DashboardObservable extends Observable {
    public GetAllUserTimeSegmentTimeOffDetailsForDate timePunchesForDate;
    public GetTeamBraroTecOverviewSummary teamBraroTecOverview;
    public List users;

    @Inject
    public DashboardObservable() {
    }

    /**
     * Boxes the count, so notifyCount(3) delivers Integer 3 as the observer argument.
     */
    public final void notifyCount(int pendingApprovalCount) {
        setChanged();
        notifyObservers(Integer.valueOf(pendingApprovalCount));
    }

    /**
     * Only the field assignment is done under the monitor; the notification follows outside it.
     */
    public final void setTimePunchesForDate(GetAllUserTimeSegmentTimeOffDetailsForDate orderedTimePunchesForDate) {
        synchronized (this) {
            timePunchesForDate = orderedTimePunchesForDate;
        }
        setChanged();
        notifyObservers(orderedTimePunchesForDate);
    }

    /**
     * Stores and broadcasts the same List reference without copying, so later changes to that list
     * are also visible through the field.
     */
    public final void setUsers(List users) {
        this.users = users;
        setChanged();
        notifyObservers(users);
    }

    /**
     * Not stored in any field, so an observer added later cannot read the last value.
     */
    public final void setOvertimeUsers(OvertimeUsers users) {
        setChanged();
        notifyObservers(users);
    }

    public final void setTeamBraroTecOverview(GetTeamBraroTecOverviewSummary teamBraroTecOverview) {
        this.teamBraroTecOverview = teamBraroTecOverview;
        setChanged();
        notifyObservers(teamBraroTecOverview);
    }

}
