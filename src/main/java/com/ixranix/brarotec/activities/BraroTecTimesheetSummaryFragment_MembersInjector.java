/*
 * Fills the base-class tracker and four fields of BraroTecTimesheetSummaryFragment from five
 * providers passed to the constructor or create. injectMembers first delegates the masterTracker
 * assignment to the base fragment's injector. It then sets the timesheet controller, widget util,
 * event bus and timeline controller through static methods that write each field directly. Those
 * fields must therefore be reachable from this package.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Injects BraroTecTimesheetSummaryFragment, including the masterTracker field that is set through
 * the IxnerexBaseFragment injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class BraroTecTimesheetSummaryFragment_MembersInjector implements MembersInjector<BraroTecTimesheetSummaryFragment> {
    /**
     * Its value goes to the base-class injector rather than to a field set in this class.
     */
    private final Provider<MasterTracker> masterTrackerProvider;
    private final Provider<EventBus> mEventBusProvider;
    /**
     * This is the same TimelineController type that BraroTecTimesheetFragment receives.
     */
    private final Provider<TimelineController> timelineControllerProvider;
    /**
     * This TimesheetController is the ngmobileservicelib timesheet one, not the ixranix
     * controller injected into BraroTecTimesheetFragment.
     */
    private final Provider<TimesheetController> timesheetControllerProvider;
    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(BraroTecTimesheetSummaryFragment instance) {
        // The base-class field is filled before the fields of this class, so it is already set by
        // the time any of them is assigned.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        // The four fields below are each filled with a new get() result on every injection, in
        // this order.
        injectTimesheetController(instance, timesheetControllerProvider.get());
        injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
        injectMEventBus(instance, mEventBusProvider.get());
        injectTimelineController(instance, timelineControllerProvider.get());
    }

    /**
     * The constructor and create take providers in the same order, which differs from the field
     * declaration order above, so arguments must follow the parameter list.
     */
    public BraroTecTimesheetSummaryFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider, Provider<TimesheetController> timesheetControllerProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<EventBus> mEventBusProvider, Provider<TimelineController> timelineControllerProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.timesheetControllerProvider = timesheetControllerProvider;
        this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
        this.mEventBusProvider = mEventBusProvider;
        this.timelineControllerProvider = timelineControllerProvider;
    }

    /**
     * Only forwards to the constructor; no provider is checked or called here.
     */
    public static MembersInjector<BraroTecTimesheetSummaryFragment> create(Provider<MasterTracker> masterTrackerProvider, Provider<TimesheetController> timesheetControllerProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<EventBus> mEventBusProvider, Provider<TimelineController> timelineControllerProvider) {
        return new BraroTecTimesheetSummaryFragment_MembersInjector(masterTrackerProvider, timesheetControllerProvider, widgetPlatformUtilProvider, mEventBusProvider, timelineControllerProvider);
    }

    /**
     * Each InjectedFieldSignature names the fully qualified field that the method below it writes.
     */
    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment.mEventBus")
    public static void injectMEventBus(BraroTecTimesheetSummaryFragment instance, EventBus mEventBus) {
        instance.mEventBus = mEventBus;
    }

    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment.timelineController")
    public static void injectTimelineController(BraroTecTimesheetSummaryFragment instance, TimelineController timelineController) {
        instance.timelineController = timelineController;
    }

    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment.timesheetController")
    public static void injectTimesheetController(BraroTecTimesheetSummaryFragment instance, TimesheetController timesheetController) {
        instance.timesheetController = timesheetController;
    }

    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment.widgetPlatformUtil")
    public static void injectWidgetPlatformUtil(BraroTecTimesheetSummaryFragment instance, WidgetPlatformUtil widgetPlatformUtil) {
        instance.widgetPlatformUtil = widgetPlatformUtil;
    }
}
