/*
 * Fills the four @Inject fields of BraroTecTimesheetFragment from Dagger providers. create or the
 * constructor stores one provider for each field. injectMembers then calls get() on each provider
 * and passes the value to a static inject method that assigns the field directly. Because the
 * assignments are plain field writes from another class in the same package, those fields must
 * stay non-private. Renaming one also means changing its InjectedFieldSignature string.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BraroTecTimesheetFragment_MembersInjector implements MembersInjector<BraroTecTimesheetFragment> {
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;
    private final Provider<TimelineController> timelineControllerProvider;
    private final Provider<TimesheetController> timesheetControllerProvider;

    /**
     * Assigns timesheetController, braroTecTimesheetUtil, timelineController and then mEventBus,
     * calling get() again on each injection. Whether repeated calls give the same instance depends
     * on how each binding is scoped.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(BraroTecTimesheetFragment instance) {
        injectTimesheetController(instance, timesheetControllerProvider.get());
        injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
        injectTimelineController(instance, timelineControllerProvider.get());
        injectMEventBus(instance, mEventBusProvider.get());
    }

    /**
     * The parameter order here and in create differs from the field declaration order, so callers
     * must pass providers in this order.
     */
    public BraroTecTimesheetFragment_MembersInjector(Provider<TimesheetController> timesheetControllerProvider, Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider, Provider<TimelineController> timelineControllerProvider, Provider<EventBus> mEventBusProvider) {
        this.timesheetControllerProvider = timesheetControllerProvider;
        this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
        this.timelineControllerProvider = timelineControllerProvider;
        this.mEventBusProvider = mEventBusProvider;
    }

    public static MembersInjector<BraroTecTimesheetFragment> create(Provider<TimesheetController> timesheetControllerProvider, Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider, Provider<TimelineController> timelineControllerProvider, Provider<EventBus> mEventBusProvider) {
        return new BraroTecTimesheetFragment_MembersInjector(timesheetControllerProvider, braroTecTimesheetUtilProvider, timelineControllerProvider, mEventBusProvider);
    }

    /**
     * Records the fully qualified name of the field this method writes.
     */
    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetFragment.mEventBus")
    public static void injectMEventBus(BraroTecTimesheetFragment instance, EventBus mEventBus) {
        instance.mEventBus = mEventBus;
    }

    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetFragment.braroTecTimesheetUtil")
    public static void injectBraroTecTimesheetUtil(BraroTecTimesheetFragment instance, BraroTecTimesheetUtil braroTecTimesheetUtil) {
        instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
    }

    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetFragment.timelineController")
    public static void injectTimelineController(BraroTecTimesheetFragment instance, TimelineController timelineController) {
        instance.timelineController = timelineController;
    }

    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetFragment.timesheetController")
    public static void injectTimesheetController(BraroTecTimesheetFragment instance, TimesheetController timesheetController) {
        instance.timesheetController = timesheetController;
    }
}
