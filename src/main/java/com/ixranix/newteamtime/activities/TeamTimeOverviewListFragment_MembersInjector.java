/*
 * Dagger members injector that fills the injected fields of TeamTimeOverviewListFragment. The
 * constructor stores one provider per dependency. injectMembers asks each provider for a value and
 * passes it to a static setter that writes one field, and these setters can also be called on
 * their own. The superclass tracker is written first through IxnerexBaseFragment_MembersInjector,
 * then the fragment's own fields. Two MasterTracker providers exist: one feeds the base fragment's
 * setter and the other feeds this fragment's masterTracker field.
 */
package com.ixranix.newteamtime.activities;

import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The class is final and holds only final providers, so one injector can serve every fragment
 * instance it is asked to inject.
 */
@QualifierMetadata
@DaggerGenerated
public final class TeamTimeOverviewListFragment_MembersInjector implements MembersInjector<TeamTimeOverviewListFragment> {
    /**
     * The fields hold providers rather than values, so every injectMembers call asks them again;
     * whether that yields a new object depends on each binding's scope.
     */
    private final Provider<TeamTimeController> teamTimeControllerProvider;
    private final Provider<EventBus> eventBusProvider;
    /**
     * Feeds the base fragment setter in injectMembers.
     */
    private final Provider<MasterTracker> masterTrackerProvider;
    /**
     * Feeds this fragment's own masterTracker field, and may be a different provider from the one
     * above.
     */
    private final Provider<MasterTracker> masterTrackerProvider2;
    private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;
    private final Provider<TimesheetController> timesheetControllerProvider;
    private final Provider<WidgetController> widgetControllerProvider;
    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;
    private final Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider;
    private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

    /**
     * Each provider's get() runs just before its setter, so a provider that throws leaves all the
     * fields after it unset.
     */
    @Override
    public void injectMembers(TeamTimeOverviewListFragment instance) {
        // Writes the base class field; this fragment's masterTracker is written separately below
        // from masterTrackerProvider2.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, this.masterTrackerProvider.get());
        injectTeamTimeController(instance, this.teamTimeControllerProvider.get());
        injectBraroTecTimesheetUtil(instance, this.braroTecTimesheetUtilProvider.get());
        injectTimesheetController(instance, this.timesheetControllerProvider.get());
        injectMasterTracker(instance, this.masterTrackerProvider2.get());
        injectEventBus(instance, this.eventBusProvider.get());
        injectWidgetPlatformUtil(instance, this.widgetPlatformUtilProvider.get());
        injectWidgetController(instance, this.widgetControllerProvider.get());
        // The view models are injected last, after the controllers and utilities; the setters do
        // not read each other, so reordering them only changes which fields stay unset when a
        // provider throws.
        injectTeamTimesheetsViewmodel(instance, this.teamTimesheetsViewmodelProvider.get());
        injectBraroTecWidgetViewModel(instance, this.braroTecWidgetViewModelProvider.get());
    }

    /**
     * The arguments follow injection order, not field declaration order, and create() passes them
     * through unchanged, so callers must keep the two MasterTracker providers in their positions.
     */
    public TeamTimeOverviewListFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider, Provider<TeamTimeController> teamTimeControllerProvider, Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider, Provider<TimesheetController> timesheetControllerProvider, Provider<MasterTracker> masterTrackerProvider2, Provider<EventBus> eventBusProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<WidgetController> widgetControllerProvider, Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider, Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.teamTimeControllerProvider = teamTimeControllerProvider;
        this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
        this.timesheetControllerProvider = timesheetControllerProvider;
        this.masterTrackerProvider2 = masterTrackerProvider2;
        this.eventBusProvider = eventBusProvider;
        this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
        this.widgetControllerProvider = widgetControllerProvider;
        this.teamTimesheetsViewmodelProvider = teamTimesheetsViewmodelProvider;
        this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    }

    /**
     * Static factory used by the component; it builds a new injector on each call.
     */
    public static MembersInjector<TeamTimeOverviewListFragment> create(Provider<MasterTracker> masterTrackerProvider, Provider<TeamTimeController> teamTimeControllerProvider, Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider, Provider<TimesheetController> timesheetControllerProvider, Provider<MasterTracker> masterTrackerProvider2, Provider<EventBus> eventBusProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<WidgetController> widgetControllerProvider, Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider, Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider) {
        return new TeamTimeOverviewListFragment_MembersInjector(masterTrackerProvider, teamTimeControllerProvider, braroTecTimesheetUtilProvider, timesheetControllerProvider, masterTrackerProvider2, eventBusProvider, widgetPlatformUtilProvider, widgetControllerProvider, teamTimesheetsViewmodelProvider, braroTecWidgetViewModelProvider);
    }

    /**
     * Each static setter writes one field directly, which requires that field to be not private;
     * the annotation names the field being written.
     */
    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.eventBus")
    public static void injectEventBus(TeamTimeOverviewListFragment instance, EventBus eventBus) {
        // There is no null check, so a provider that returns null leaves the field null.
        instance.eventBus = eventBus;
    }

    /**
     * Writes the fragment's own masterTracker, which is separate from the base class setter called
     * first in injectMembers.
     */
    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.masterTracker")
    public static void injectMasterTracker(TeamTimeOverviewListFragment instance, MasterTracker masterTracker) {
        instance.masterTracker = masterTracker;
    }

    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.teamTimeController")
    public static void injectTeamTimeController(TeamTimeOverviewListFragment instance, TeamTimeController teamTimeController) {
        instance.teamTimeController = teamTimeController;
    }

    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.teamTimesheetsViewmodel")
    public static void injectTeamTimesheetsViewmodel(TeamTimeOverviewListFragment instance, TeamTimesheetsViewmodel teamTimesheetsViewmodel) {
        instance.teamTimesheetsViewmodel = teamTimesheetsViewmodel;
    }

    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.braroTecTimesheetUtil")
    public static void injectBraroTecTimesheetUtil(TeamTimeOverviewListFragment instance, BraroTecTimesheetUtil braroTecTimesheetUtil) {
        instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
    }

    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.braroTecWidgetViewModel")
    public static void injectBraroTecWidgetViewModel(TeamTimeOverviewListFragment instance, BraroTecWidgetViewModel braroTecWidgetViewModel) {
        instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
    }

    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.timesheetController")
    public static void injectTimesheetController(TeamTimeOverviewListFragment instance, TimesheetController timesheetController) {
        instance.timesheetController = timesheetController;
    }

    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.widgetController")
    public static void injectWidgetController(TeamTimeOverviewListFragment instance, WidgetController widgetController) {
        instance.widgetController = widgetController;
    }

    @InjectedFieldSignature("com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment.widgetPlatformUtil")
    public static void injectWidgetPlatformUtil(TeamTimeOverviewListFragment instance, WidgetPlatformUtil widgetPlatformUtil) {
        instance.widgetPlatformUtil = widgetPlatformUtil;
    }
}
