/*
 * Holds one shared TeamTimesheetsObservable_Factory, created once when the class loads, for
 * callers to use statically.
 */
package app.timesheet.factory;

import com.ixranix.newteamtime.viewmodel.observable.TeamTimesheetsObservable_Factory;

public abstract class TeamTimesheetsFactories {
    public static final TeamTimesheetsObservable_Factory INSTANCE = new TeamTimesheetsObservable_Factory();
}
