package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixranix.common.BaseGenericRecyclerViewFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment_MembersInjector;
import com.ixranix.demo.activity.VideoFragment;
import com.ixranix.demo.activity.VideoFragment_MembersInjector;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.brarotec.activities.ClockInActionFragment_MembersInjector;
import com.ixranix.brarotec.activities.PunchActionBaseFragment_MembersInjector;
import com.ixranix.brarotec.activities.TransferActionFragment;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment;
import com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment_MembersInjector;
import com.ixranix.timesheet.activities.TimesheetsFragment;
import com.ixranix.timesheet.activities.TimesheetsFragment_MembersInjector;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment;
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment_MembersInjector;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment;
import com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment;
import com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment_MembersInjector;
import com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment;
import com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment_MembersInjector;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment;
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSClientFragment;
import com.ixranix.widget.metadata.view.WBSFavoritesFragment;
import com.ixranix.widget.metadata.view.WBSFilterOptionsListFragment;
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment;
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment_MembersInjector;
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment_MembersInjector;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;

import de.greenrobot.event.EventBus;

/**
 * Fragment-level injector: fills the fields of each supported fragment type from bindings held by
 * the app-wide and activity-wide components it keeps. Each inject method fills the instance passed
 * in and returns that same object.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
        extends IxraNixApp_HiltComponents$FragmentC {
    /**
     * App-wide component; most bindings below come from its providers, so fragments of different
     * types can be handed whatever that provider returns for them.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Activity-wide component; only the transfer punch fragment reads from it here, so that
     * binding follows the hosting activity rather than the app.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * The caller may drop the return value, because the fragment passed in is the one that gets
     * its fields set.
     */
    @CanIgnoreReturnValue
    private TimesheetHistoryWidgetContainerFragment injectTimesheetHistoryWidgetContainerFragment2(
        TimesheetHistoryWidgetContainerFragment instance) {
        // Base-class fields are set first and subclass fields after. If two injectors ever wrote
        // the same field, the later call would win, so keep this order when adding fields.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        TimesheetHistoryWidgetContainerFragment_MembersInjector.injectModificationHistoryWidgetViewModel(instance, (ModificationHistoryWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.modificationHistoryWidgetViewModelProvider(singletonCImpl).get());
        TimesheetHistoryWidgetContainerFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, (ApprovalHistoryWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalHistoryWidgetViewModelProvider(singletonCImpl).get());
        return instance;
    }

    @CanIgnoreReturnValue
    private TimesheetPeriodSelectionDialogFragment injectTimesheetPeriodSelectionDialogFragment2(
        TimesheetPeriodSelectionDialogFragment instance) {
        // A new WidgetPlatformUtil is made on every injection, so each dialog has its own and
        // nothing is shared between dialogs.
        TimesheetPeriodSelectionDialogFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        return instance;
    }

    @CanIgnoreReturnValue
    private TimesheetPopulationScriptsFragment injectTimesheetPopulationScriptsFragment2(
        TimesheetPopulationScriptsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        // The flag utility is set twice on purpose: once for the field in the generic recycler
        // base fragment and once for the field in this fragment. Both calls ask the same provider,
        // so dropping either one leaves that class's field unset.
        BaseGenericRecyclerViewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        TimesheetPopulationScriptsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }

    @CanIgnoreReturnValue
    private TimesheetProjectSummaryFragment injectTimesheetProjectSummaryFragment2(
        TimesheetProjectSummaryFragment instance) {
        TimesheetProjectSummaryFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
        return instance;
    }

    @CanIgnoreReturnValue
    private TimesheetResubmitCommentsFragment injectTimesheetResubmitCommentsFragment2(
        TimesheetResubmitCommentsFragment instance) {
        // The older and newer timesheet controllers are both injected. The older one comes through
        // a provider, while the newer one is obtained by a direct call on the app component for
        // each injection.
        TimesheetResubmitCommentsFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
        TimesheetResubmitCommentsFragment_MembersInjector.injectTimesheetControllerNew(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerNew(singletonCImpl));
        return instance;
    }

    @CanIgnoreReturnValue
    private TimesheetsFragment injectTimesheetsFragment2(TimesheetsFragment instance) {
        // This fragment gets no MasterTracker here, unlike the base-fragment subclasses below; any
        // tracker use in it needs its own source.
        TimesheetsFragment_MembersInjector.injectTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerProvider(singletonCImpl).get());
        TimesheetsFragment_MembersInjector.injectMobileTimeoffController(instance, (MobileTimeoffController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.mobileTimeoffControllerProvider(singletonCImpl).get());
        return instance;
    }

    @CanIgnoreReturnValue
    private TouchIdAuthenticationDialogFragment injectTouchIdAuthenticationDialogFragment2(
        TouchIdAuthenticationDialogFragment instance) {
        // A fresh TouchIdUtil is created for each dialog instance.
        TouchIdAuthenticationDialogFragment_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
        return instance;
    }

    /**
     * Fills fields declared at three levels: the base fragment, the punch action base fragment and
     * the clock-in fragment injector. Because the clock-in injector accepts this instance, a
     * transfer fragment can also be used as its parameter type.
     */
    @CanIgnoreReturnValue
    private TransferActionFragment injectTransferActionFragment2(TransferActionFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        // The punch action base fields come from app-wide providers. The exceptions are the punch
        // card util and the object extension UI util, which this component builds itself, and the
        // permission helper, which is new on each injection.
        PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
        PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
        // The EventBus here comes from the same provider as the one given to VideoFragment, so
        // both fragments get whatever that single binding supplies.
        PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideEventBusProvider(singletonCImpl).get());
        PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
        PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
        PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, (GPSTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.gpsTrackerProvider(singletonCImpl).get());
        // Each injection creates its own PermissionHelper; it is not taken from a provider.
        PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
        PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, (LocationHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLocationHelperProvider(singletonCImpl).get());
        PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
        PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        // This is the only binding in this class that is read from the activity component.
        ClockInActionFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
        return instance;
    }

    @CanIgnoreReturnValue
    private UserDetailsRecyclerViewFragment injectUserDetailsRecyclerViewFragment2(
        UserDetailsRecyclerViewFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        // The dashboard view model is built by this component instead of being taken from an
        // app-wide provider.
        UserDetailsRecyclerViewFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
        return instance;
    }

    @CanIgnoreReturnValue
    private VideoFragment injectVideoFragment2(VideoFragment instance) {
        // Only the event bus is injected; this fragment receives no MasterTracker.
        VideoFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideEventBusProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The advanced filter fragment gets the metadata view model and the search filter observable
     * from the same providers as the WBS list fragments. A filter applied here can reach them only
     * if those providers hand out a shared instance.
     */
    @CanIgnoreReturnValue
    private WBSAdvancedSearchFilterOptionsFragment injectWBSAdvancedSearchFilterOptionsFragment2(
        WBSAdvancedSearchFilterOptionsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        // The cast narrows the provider result to the field type; if the binding ever returns a
        // different type, the cast fails here with ClassCastException.
        WBSAdvancedSearchFilterOptionsFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        WBSAdvancedSearchFilterOptionsFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideApplySearchFilterObservableProvider(singletonCImpl).get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WBSClientFragment injectWBSClientFragment2(WBSClientFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        // WBS list fragments share one set of six fields from the metadata base injector.
        // WBSClientFragment and WBSFilterOptionsListFragment must stay identical apart from the
        // instance type.
        WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideApplySearchFilterObservableProvider(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.wbsFavoritesViewModelProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The favorites fragment is filled through the global search injector, so it must stay
     * assignable to WBSGlobalSearchFragment. Its field list has to match
     * injectWBSGlobalSearchFragment2.
     */
    @CanIgnoreReturnValue
    private WBSFavoritesFragment injectWBSFavoritesFragment2(WBSFavoritesFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        // The search view model is obtained from this component on each call, not from an app-wide
        // provider.
        WBSGlobalSearchFragment_MembersInjector.injectGlobalSearchViewModel(instance, globalSearchViewModel());
        WBSGlobalSearchFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideApplySearchFilterObservableProvider(singletonCImpl).get());
        WBSGlobalSearchFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
        WBSGlobalSearchFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        WBSGlobalSearchFragment_MembersInjector.injectWBSFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.wbsFavoritesViewModelProvider(singletonCImpl).get());
        WBSGlobalSearchFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Same six fields as the client fragment, in the same order.
     */
    @CanIgnoreReturnValue
    private WBSFilterOptionsListFragment injectWBSFilterOptionsListFragment2(
        WBSFilterOptionsListFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideApplySearchFilterObservableProvider(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        WBSMetadataBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.wbsFavoritesViewModelProvider(singletonCImpl).get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WBSGlobalSearchFragment injectWBSGlobalSearchFragment2(WBSGlobalSearchFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMasterTracker(singletonCImpl).get());
        // The search view model is obtained the same way as for the favorites fragment; keep both
        // methods in step when a field is added.
        WBSGlobalSearchFragment_MembersInjector.injectGlobalSearchViewModel(instance, globalSearchViewModel());
        WBSGlobalSearchFragment_MembersInjector.injectApplySearchFilterObservable(instance, (ApplySearchFilterObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideApplySearchFilterObservableProvider(singletonCImpl).get());
        WBSGlobalSearchFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
        WBSGlobalSearchFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        WBSGlobalSearchFragment_MembersInjector.injectWBSFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.wbsFavoritesViewModelProvider(singletonCImpl).get());
        WBSGlobalSearchFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }
}
