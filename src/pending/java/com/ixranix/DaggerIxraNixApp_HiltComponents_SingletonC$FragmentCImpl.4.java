package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.common.BaseGenericRecyclerViewFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment;
import com.ixranix.galralia.inout.view.CrewInOutAddTimeEntryFragment_MembersInjector;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment;
import com.ixranix.galralia.inout.view.CrewInOutContainerFragment_MembersInjector;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.CrewCopyBaseFragment;
import com.ixranix.galralia.view.CrewCopyBaseFragment_MembersInjector;
import com.ixranix.galralia.view.CrewCopyFragment;
import com.ixranix.galralia.view.CrewCopyFragment_MembersInjector;
import com.ixranix.galralia.view.CrewCopyFromUserFragment;
import com.ixranix.galralia.view.CrewCopyOptionsFragment;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment_MembersInjector;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import de.greenrobot.event.EventBus;

final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl extends IxraNixApp_HiltComponents$FragmentC {
    /**
     * Source of every provider used below. Each get() runs at injection time, so an unscoped
     * binding yields a new object on every call, and a scoped one returns the shared object.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Used only for braroTecTimesheetUtil when injecting CrewAddBraroTecFragment. Every other
     * field in this class is resolved through singletonCImpl.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Returns the same instance it was given, so callers may drop the result. The fragment is
     * filled in place.
     */
    @CanIgnoreReturnValue
    private CrewAddBraroTecFragment injectCrewAddBraroTecFragment2(CrewAddBraroTecFragment instance) {
        // Injection runs from base to subclass: IxnerexBaseFragment, then
        // BraroTecWidgetPunchBaseFragment, then BraroTecWidgetAddPunchFragment, then
        // CrewAddBraroTecFragment. A field added to any of these classes needs its line in the
        // matching group.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
        // The one binding in this method taken from the activity component rather than from
        // singletonCImpl.
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProviderOf(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetControllerFrom(singletonCImpl));
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
        // punchCardUtil() and objectExtensionUIUtil() are methods of this component and are
        // invoked once per injection, not fetched through a provider's get().
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecControllerFrom(singletonCImpl));
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, (BraroTecWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecWidgetViewModelProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getDstTimeUtilProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        // braroTecViewModel() is called once for this field and again for the next one. The two
        // fields are declared in different classes, and they hold the same object only if that
        // method returns one.
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
        BraroTecWidgetAddPunchFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
        // A second TimesheetWidgetsViewModel field, declared by BraroTecWidgetAddPunchFragment.
        // It gets its own get() on the same provider used for the base-class field above.
        BraroTecWidgetAddPunchFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        CrewAddBraroTecFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
        CrewAddBraroTecFragment_MembersInjector.injectMineTecPunchUtil(instance, (MineTecPunchUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchUtilProvider(singletonCImpl).get());
        CrewAddBraroTecFragment_MembersInjector.injectMineTecPunchViewModel(instance, (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
        CrewAddBraroTecFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorHandlerProvider(singletonCImpl).get());
        CrewAddBraroTecFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
        CrewAddBraroTecFragment_MembersInjector.injectCrewMassOptionsViewModel(instance, (CrewMassOptionsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Fills only the fields declared by IxnerexBaseFragment and CrewCopyBaseFragment.
     */
    @CanIgnoreReturnValue
    private CrewCopyBaseFragment injectCrewCopyBaseFragment2(CrewCopyBaseFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        CrewCopyBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
        CrewCopyBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorHandlerProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Repeats the three CrewCopyBaseFragment-level lines of injectCrewCopyBaseFragment2, then adds
     * CrewUtil. A new field on CrewCopyBaseFragment has to be added here as well as in every other
     * method that injects that base class.
     */
    @CanIgnoreReturnValue
    private CrewCopyFragment injectCrewCopyFragment2(CrewCopyFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        CrewCopyBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
        CrewCopyBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorHandlerProvider(singletonCImpl).get());
        CrewCopyFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Uses only the CrewCopyBaseFragment injectors, so this fragment receives no CrewUtil, unlike
     * CrewCopyFragment.
     */
    @CanIgnoreReturnValue
    private CrewCopyFromUserFragment injectCrewCopyFromUserFragment2(CrewCopyFromUserFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        CrewCopyBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
        CrewCopyBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorHandlerProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Goes through BaseGenericRecyclerViewFragment's injector after the IxnerexBaseFragment
     * field. This fragment gets no crew view models.
     */
    @CanIgnoreReturnValue
    private CrewCopyOptionsFragment injectCrewCopyOptionsFragment2(CrewCopyOptionsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        BaseGenericRecyclerViewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The TimeEntryBaseFragment fields come first, then the fields declared by
     * CrewInOutAddTimeEntryFragment itself.
     */
    @CanIgnoreReturnValue
    private CrewInOutAddTimeEntryFragment injectCrewInOutAddTimeEntryFragment2(CrewInOutAddTimeEntryFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        // A new WidgetPlatformUtil is built for every injection, so no two fragments share one and
        // no provider is involved.
        TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
        // getMetadataOEFUtil is called directly on singletonCImpl rather than through a provider's
        // get().
        TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWBSFavoritesViewModelProvider(singletonCImpl).get());
        // These crew fields are set only after every TimeEntryBaseFragment field is in place.
        CrewInOutAddTimeEntryFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
        CrewInOutAddTimeEntryFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
        CrewInOutAddTimeEntryFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
        CrewInOutAddTimeEntryFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorHandlerProvider(singletonCImpl).get());
        CrewInOutAddTimeEntryFragment_MembersInjector.injectDstTimeUtil(instance, (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getDstTimeUtilProvider(singletonCImpl).get());
        CrewInOutAddTimeEntryFragment_MembersInjector.injectCrewMassOptionsViewModel(instance, (CrewMassOptionsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModelProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The MineTecEntryWidgetBaseFragment fields come first, then the fields declared by
     * CrewInOutContainerFragment.
     */
    @CanIgnoreReturnValue
    private CrewInOutContainerFragment injectCrewInOutContainerFragment2(CrewInOutContainerFragment instance) {
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
      // A fresh WidgetPlatformUtil per fragment, as in the time-entry injection above.
      MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
      // Taken directly from singletonCImpl, like the other MetadataOEFUtil injection, not through
      // a provider.
      MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
      MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
      MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
      // The container's own fields are set after all MineTecEntryWidgetBaseFragment fields.
      CrewInOutContainerFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilProvider(singletonCImpl).get());
      CrewInOutContainerFragment_MembersInjector.injectInOutViewModel(instance, (InOutViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelProvider(singletonCImpl).get());
      CrewInOutContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
      return instance;
    }
}
