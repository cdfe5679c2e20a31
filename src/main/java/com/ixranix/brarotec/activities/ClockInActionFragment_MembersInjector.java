/*
 * Fills the injectable fields of a ClockInActionFragment from twelve Dagger providers, one per
 * dependency. create, or the constructor, only stores the providers. injectMembers then calls
 * get() on each provider in turn and passes the value to a static field setter. Eleven of those
 * setters belong to IxnerexBaseFragment_MembersInjector and
 * PunchActionBaseFragment_MembersInjector, so the fields declared higher in the class chain are
 * set first. braroTecTimesheetUtil, the only field set through this class's own setter, comes
 * last.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means no qualifier annotations take part, so each provider is
 * matched to its field by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class ClockInActionFragment_MembersInjector implements MembersInjector<ClockInActionFragment> {
    /**
     * Providers are kept rather than values so that every injectMembers call takes its own get().
     * Whether that returns a shared or a new object depends on the binding's scope, not on this
     * class.
     */
    private final Provider<EventBus> mEventBusProvider;

    private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

    private final Provider<PunchCardUtil> mPunchCardUtilProvider;

    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<PunchCardCreator> punchCardCreatorProvider;

    private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

    private final Provider<GPSTracker> gpsTrackerProvider;

    private final Provider<PermissionHelper> permissionHelperProvider;

    private final Provider<LocationHelper> locationHelperProvider;

    private final Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

    /**
     * The parameter order follows the order used in injectMembers (tracker first, timesheet util
     * last), not the order of the field declarations. create passes its arguments in this same
     * order.
     */
    public ClockInActionFragment_MembersInjector(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<PunchCardCreator> punchCardCreatorProvider,
            Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
            Provider<PunchCardUtil> mPunchCardUtilProvider,
            Provider<GPSTracker> gpsTrackerProvider,
            Provider<PermissionHelper> permissionHelperProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.punchCardCreatorProvider = punchCardCreatorProvider;
        this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
        this.mEventBusProvider = mEventBusProvider;
        this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
        this.mPunchCardUtilProvider = mPunchCardUtilProvider;
        this.gpsTrackerProvider = gpsTrackerProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.objectExtensionUIUtilProvider = objectExtensionUIUtilProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    }

    /**
     * Static factory that only forwards all twelve providers to the constructor, in the same
     * order.
     */
    public static MembersInjector<ClockInActionFragment> create(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<PunchCardCreator> punchCardCreatorProvider,
            Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
            Provider<PunchCardUtil> mPunchCardUtilProvider,
            Provider<GPSTracker> gpsTrackerProvider,
            Provider<PermissionHelper> permissionHelperProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
        return new ClockInActionFragment_MembersInjector(masterTrackerProvider, punchCardCreatorProvider, mPunchWithAttributeControllerProvider, mEventBusProvider, mLastPunchDataStoreObservableProvider, mPunchCardUtilProvider, gpsTrackerProvider, permissionHelperProvider, locationHelperProvider, objectExtensionUIUtilProvider, launchDarklyConfigUtilProvider, braroTecTimesheetUtilProvider);
    }

    @Override
    public void injectMembers(ClockInActionFragment instance) {
        // masterTracker is declared on the base fragment, so it is set through the base class's
        // injector and not through a setter in this class.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        // These ten fields belong to the punch action base class, and its injector's static
        // setters are reused here instead of being duplicated.
        PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, punchCardCreatorProvider.get());
        PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
        PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
        PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, mPunchCardUtilProvider.get());
        PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
        PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
        PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
        PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtilProvider.get());
        PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
        // This is the one field that ClockInActionFragment declares itself.
        injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    }

    /**
     * The annotation names the exact field that the setter writes, keyed by its fully qualified
     * name.
     */
    @InjectedFieldSignature("com.ixranix.brarotec.activities.ClockInActionFragment.braroTecTimesheetUtil")
    public static void injectBraroTecTimesheetUtil(ClockInActionFragment instance,
                                                    BraroTecTimesheetUtil braroTecTimesheetUtil) {
        // A direct assignment, which needs the field to be visible from this package because the
        // fragment and the injector share it.
        instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
    }
}
